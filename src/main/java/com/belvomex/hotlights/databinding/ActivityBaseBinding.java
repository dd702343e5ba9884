/*
 * Exposes the views of the activity_base layout as typed fields; three of them, layoutCartButton,
 * layoutOrder and loaderLayout, are bindings of included layouts rather than views. Static inflate
 * and bind overloads create or wrap a tree of R.layout.activity_base. Those without a component
 * argument forward to deprecated counterparts using DataBindingUtil's default component.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.belvomex.hotlights.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout actHomeDrawerLayout;

  @NonNull
  public final NavigationView actHomeNav;

  @NonNull
  public final FrameLayout actHomeNavDrawerHolder;

  @NonNull
  public final FrameLayout frmBaseContainer;

  /**
   * An included layout's binding, created while the tree is mapped rather than wrapped afterwards
   * like the loader.
   */
  @NonNull
  public final WidgetCartIndicatorButtonBinding layoutCartButton;

  @NonNull
  public final LinearLayout layoutContainerBottom;

  @NonNull
  public final IncludeBottomOrderBinding layoutOrder;

  /**
   * The only reference marked nullable: the subclass passes null when the tree has no loader view,
   * so callers must check before use.
   */
  @Nullable
  public final LoaderBinding loaderLayout;

  @NonNull
  public final ConstraintLayout rlMain;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view0;

  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull DrawerLayout actHomeDrawerLayout, @NonNull NavigationView actHomeNav,
      @NonNull FrameLayout actHomeNavDrawerHolder, @NonNull FrameLayout frmBaseContainer,
      @NonNull WidgetCartIndicatorButtonBinding layoutCartButton,
      @NonNull LinearLayout layoutContainerBottom, @NonNull IncludeBottomOrderBinding layoutOrder,
      @Nullable LoaderBinding loaderLayout, @NonNull ConstraintLayout rlMain, @NonNull View view0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actHomeDrawerLayout = actHomeDrawerLayout;
    this.actHomeNav = actHomeNav;
    this.actHomeNavDrawerHolder = actHomeNavDrawerHolder;
    this.frmBaseContainer = frmBaseContainer;
    this.layoutCartButton = layoutCartButton;
    this.layoutContainerBottom = layoutContainerBottom;
    this.layoutOrder = layoutOrder;
    this.loaderLayout = loaderLayout;
    this.rlMain = rlMain;
    this.view0 = view0;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to the given parent or only takes layout
    // parameters from it.
    return (ActivityBaseBinding)inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBaseBinding)inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  @Deprecated
  @Nullable
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Marked @Nullable, unlike the inflate overloads, so callers should check the result.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
