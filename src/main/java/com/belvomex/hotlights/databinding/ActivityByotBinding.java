/*
 * Exposes the views of the activity_byot layout as typed public fields, and offers static methods
 * that inflate that layout or attach to a view already built from it. Each inflate or bind
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to a deprecated overload. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_byot. The class is abstract, so the object returned
 * is a concrete subclass whose constructor supplies every view.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.ordering.views.ByotLayout;

public abstract class ActivityByotBinding extends ViewDataBinding {
  @NonNull
  public final Button actByotStartOver;

  @NonNull
  public final LinearLayout actByotTapToRemoveBanner;

  @NonNull
  public final Button addToOrderButton;

  @NonNull
  public final ImageView boxBannerView;

  @NonNull
  public final AbsoluteLayout boxLayout;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView counterTextT;

  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final ImageButton headerButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ListView optionsListView;

  @NonNull
  public final Button randomThreeButton;

  /**
   * A ByotLayout is the app's own view type; in ActivityByotBindingImpl it receives slot 0 of the
   * mapped views, the layout's root.
   */
  @NonNull
  public final ByotLayout rootLayout;

  /**
   * Views are matched by position, so a reordered parameter can silently put a view in the wrong
   * field; headerLayout and drawerLayout are both ConstraintLayout, so swapping them in a subclass
   * call would still compile.
   */
  protected ActivityByotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actByotStartOver, LinearLayout actByotTapToRemoveBanner, Button addToOrderButton,
      ImageView boxBannerView, AbsoluteLayout boxLayout, Guideline centerGuideline,
      TextView counterTextT, ConstraintLayout drawerLayout, ImageButton headerButton,
      ConstraintLayout headerLayout, ListView optionsListView, Button randomThreeButton,
      ByotLayout rootLayout) {
    // super must run first; it records the binding component, the root view and the count of
    // observed local fields (ActivityByotBindingImpl passes 0).
    super(_bindingComponent, _root, _localFieldCount);
    this.actByotStartOver = actByotStartOver;
    this.actByotTapToRemoveBanner = actByotTapToRemoveBanner;
    this.addToOrderButton = addToOrderButton;
    this.boxBannerView = boxBannerView;
    this.boxLayout = boxLayout;
    this.centerGuideline = centerGuideline;
    this.counterTextT = counterTextT;
    this.drawerLayout = drawerLayout;
    this.headerButton = headerButton;
    this.headerLayout = headerLayout;
    this.optionsListView = optionsListView;
    this.randomThreeButton = randomThreeButton;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityByotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityByotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityByotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityByotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_byot, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityByotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the inflated tree detached and without layout
    // params from any parent.
    return (ActivityByotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_byot, null, false, bindingComponent);
  }

  public static ActivityByotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityByotBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects view to be the root of an activity_byot tree; the layout id tells
    // ViewDataBinding.bind which binding to build.
    return (ActivityByotBinding)bind(bindingComponent, view, R.layout.activity_byot);
  }
}
