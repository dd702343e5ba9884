/*
 * Declares typed fields for the start-help layout's tabs, pager and header, with static factories
 * that inflate that layout or bind an existing view through ViewDataBinding. The class is
 * abstract: the inflate and bind paths resolve R.layout.activity_start_help to a concrete binding
 * and return it as this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.TextHeader;

public abstract class ActivityStartHelpBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout actStartHelpTabs;

  @NonNull
  public final ViewPager actStartHelpViewPager;

  @NonNull
  public final TextHeader textHeader;

  /**
   * Fields are filled once here from views the subclass has already located, and _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ActivityStartHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout actStartHelpTabs, ViewPager actStartHelpViewPager, TextHeader textHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actStartHelpTabs = actStartHelpTabs;
    this.actStartHelpViewPager = actStartHelpViewPager;
    this.textHeader = textHeader;
  }

  /**
   * Passes the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityStartHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityStartHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_start_help, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityStartHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityStartHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload with a null root and attachToRoot false.
    return inflateInternal(inflater, R.layout.activity_start_help, null, false, component);
  }

  @NonNull
  public static ActivityStartHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityStartHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind builds for
    // R.layout.activity_start_help is of this type.
    return (ActivityStartHelpBinding) bind(component, view, R.layout.activity_start_help);
  }
}
