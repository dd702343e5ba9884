/*
 * Typed handle on activity_byod, exposing thirteen views. They are a ByodLayout root, a ListView,
 * an AbsoluteLayout, an ImageView, three Buttons, a LinearLayout, a Guideline, a TextView, an
 * ImageButton and two ConstraintLayouts. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing one through
 * ViewDataBinding.bind, all keyed to R.layout.activity_byod. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the one that takes it. The protected constructor takes
 * the views in alphabetical order and stores each in a final field.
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
import com.belvomex.hotlights.ordering.views.ByodLayout;

public abstract class ActivityByodBinding extends ViewDataBinding {
  @NonNull
  public final Button actByodStartOver;

  @NonNull
  public final LinearLayout actByodTapToRemoveBanner;

  @NonNull
  public final Button addToOrderButton;

  @NonNull
  public final ImageView boxBannerView;

  @NonNull
  public final AbsoluteLayout boxLayout;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView counterText;

  /**
   * drawerLayout and headerLayout share the ConstraintLayout type, so only their argument
   * positions keep them apart.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final ImageButton headerButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ListView optionsListView;

  @NonNull
  public final Button randomDozenButton;

  /**
   * rootLayout is the tree's root itself, slot 0 in ActivityByodBindingImpl, not a child found by
   * id.
   */
  @NonNull
  public final ByodLayout rootLayout;

  /**
   * Assigns every argument straight to its field, so argument order is the only thing tying each
   * view to its name.
   */
  protected ActivityByodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actByodStartOver, LinearLayout actByodTapToRemoveBanner, Button addToOrderButton,
      ImageView boxBannerView, AbsoluteLayout boxLayout, Guideline centerGuideline,
      TextView counterText, ConstraintLayout drawerLayout, ImageButton headerButton,
      ConstraintLayout headerLayout, ListView optionsListView, Button randomDozenButton,
      ByodLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actByodStartOver = actByodStartOver;
    this.actByodTapToRemoveBanner = actByodTapToRemoveBanner;
    this.addToOrderButton = addToOrderButton;
    this.boxBannerView = boxBannerView;
    this.boxLayout = boxLayout;
    this.centerGuideline = centerGuideline;
    this.counterText = counterText;
    this.drawerLayout = drawerLayout;
    this.headerButton = headerButton;
    this.headerLayout = headerLayout;
    this.optionsListView = optionsListView;
    this.randomDozenButton = randomDozenButton;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityByodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityByodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityByodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; the binding is typed to
    // ActivityByodBinding.
    return ViewDataBinding.<ActivityByodBinding>inflateInternal(inflater, R.layout.activity_byod, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityByodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and no attach.
    return ViewDataBinding.<ActivityByodBinding>inflateInternal(inflater, R.layout.activity_byod, null, false, component);
  }

  public static ActivityByodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityByodBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing activity_byod tree by layout id and casts it.
    return (ActivityByodBinding)bind(component, view, R.layout.activity_byod);
  }
}
