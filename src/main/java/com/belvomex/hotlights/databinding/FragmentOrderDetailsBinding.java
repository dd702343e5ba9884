/*
 * Declares the data-binding type for the order-details layout: eleven typed view references plus
 * static factories that create or attach instances. The concrete object comes from the data
 * binding library, which the factories reach through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. Each non-deprecated factory fills in the
 * library's default binding component and defers to the deprecated overload that takes an explicit
 * component. Unlike the view-binding classes, no lookup code appears here, because the library
 * resolves the views.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.ordering.views.OrderAmountsView;
import com.belvomex.hotlights.ordering.views.OrderLocationAndTimingView;
import com.belvomex.hotlights.widgets.TextHeader;

public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {

  @NonNull
  public final OrderAmountsView fragOrderDetailsAmounts;

  @NonNull
  public final Button fragOrderDetailsCancel;

  @NonNull
  public final LinearLayout fragOrderDetailsItems;

  @NonNull
  public final OrderLocationAndTimingView fragOrderDetailsLocationAndTiming;

  @NonNull
  public final TextView fragOrderDetailsOrderNumber;

  @NonNull
  public final LinearLayout fragOrderDetailsPayment;

  @NonNull
  public final LinearLayout fragOrderDetailsPaymentItems;

  @NonNull
  public final TextView fragOrderDetailsStorePhone;

  @NonNull
  public final TextHeader fragOrderDetailsTextHeader;

  @NonNull
  public final TextView fragOrderDetailsTitle;

  /**
   * Exposed so a host can drive the pull-to-refresh gesture directly.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Subclasses supply every view. _localFieldCount is the number of observable fields the concrete
   * binding tracks, and it goes straight to the library base class.
   */
  protected FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderAmountsView fragOrderDetailsAmounts, Button fragOrderDetailsCancel,
      LinearLayout fragOrderDetailsItems, OrderLocationAndTimingView fragOrderDetailsLocationAndTiming,
      TextView fragOrderDetailsOrderNumber, LinearLayout fragOrderDetailsPayment,
      LinearLayout fragOrderDetailsPaymentItems, TextView fragOrderDetailsStorePhone,
      TextHeader fragOrderDetailsTextHeader, TextView fragOrderDetailsTitle,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragOrderDetailsAmounts = fragOrderDetailsAmounts;
    this.fragOrderDetailsCancel = fragOrderDetailsCancel;
    this.fragOrderDetailsItems = fragOrderDetailsItems;
    this.fragOrderDetailsLocationAndTiming = fragOrderDetailsLocationAndTiming;
    this.fragOrderDetailsOrderNumber = fragOrderDetailsOrderNumber;
    this.fragOrderDetailsPayment = fragOrderDetailsPayment;
    this.fragOrderDetailsPaymentItems = fragOrderDetailsPaymentItems;
    this.fragOrderDetailsStorePhone = fragOrderDetailsStorePhone;
    this.fragOrderDetailsTextHeader = fragOrderDetailsTextHeader;
    this.fragOrderDetailsTitle = fragOrderDetailsTitle;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as default, which may be null if
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the root is returned detached. The cast assumes the
    // library maps this layout id to a subclass of this type.
    return (FragmentOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_details, null, false, component);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attaching is done by the library inside inflateInternal,
    // not by a separate addView call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null only when attachToRoot is false, as with LayoutInflater itself.
    return (FragmentOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, for example one produced without data
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View view, Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (FragmentOrderDetailsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_order_details);
  }
}
