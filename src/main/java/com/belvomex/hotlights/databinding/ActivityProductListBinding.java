/*
 * Holds typed references to five views of activity_product_list: a ViewPager with its TabLayout, a
 * CartHeader, and a LinearLayout holding a TextView for a snack-bar style message. Callers get an
 * instance either by inflating the layout through an inflate overload or by wrapping an existing
 * tree with bind. Every non-deprecated overload adds DataBindingUtil's default component and
 * forwards to the deprecated overload, which calls into ViewDataBinding with the layout id.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.ordering.views.CartHeader;

public abstract class ActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actProductListSnackBar;

  @NonNull
  public final TextView actProductListSnackBarText;

  @NonNull
  public final ViewPager actProductListViewPager;

  @NonNull
  public final CartHeader cartHeader;

  @NonNull
  public final TabLayout tabs;

  /**
   * Views arrive in field-name order, which is not slot order. The subclass passes slots 4, 5, 2,
   * 6 and then 3, and each must land in its own parameter for the fields to refer to the right
   * views.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actProductListSnackBar, TextView actProductListSnackBarText,
      ViewPager actProductListViewPager, CartHeader cartHeader, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actProductListSnackBar = actProductListSnackBar;
    this.actProductListSnackBarText = actProductListSnackBarText;
    this.actProductListViewPager = actProductListViewPager;
    this.cartHeader = cartHeader;
    this.tabs = tabs;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree becomes a child of root. With
    // false, root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the tree is returned detached and its top view carries no container layout
    // parameters.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_product_list tree. The base's bind resolves
    // the binding from that layout id.
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
