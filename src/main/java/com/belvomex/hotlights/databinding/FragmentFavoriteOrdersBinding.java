/*
 * Holds typed references to three views of the fragment_favorite_orders layout, and offers static
 * ways to get them either by inflating that layout or by attaching to a view already inflated from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal, and both bind overloads go
 * through ViewDataBinding.bind, with the layout id tying the result to this layout.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvomex.hotlights.R;

public abstract class FragmentFavoriteOrdersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Only subclasses build instances, after they have found the views. The fields are final and set
   * once here, so they stay fixed for the binding's lifetime.
   */
  protected FragmentFavoriteOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout empty, ListView list, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentFavoriteOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container until the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_orders, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_orders, null, false, component);
  }

  public static FragmentFavoriteOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build over the view, and the
    // cast narrows the returned ViewDataBinding to this type.
    return (FragmentFavoriteOrdersBinding)bind(component, view, R.layout.fragment_favorite_orders);
  }
}
