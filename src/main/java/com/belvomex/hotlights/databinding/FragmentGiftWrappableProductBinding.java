/*
 * Wraps the fragment_gift_wrappable_product layout and exposes its index and name text views as
 * final fields set once by the constructor. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads attach to a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.belvomex.hotlights.R;

public abstract class FragmentGiftWrappableProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragGiftWrapProductIndex;

  @NonNull
  public final TextView fragGiftWrapProductName;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Subclasses must give the index view first
   * and the name view second, because both are TextViews and a swap would still compile.
   */
  protected FragmentGiftWrappableProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fragGiftWrapProductIndex, TextView fragGiftWrapProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragGiftWrapProductIndex = fragGiftWrapProductIndex;
    this.fragGiftWrapProductName = fragGiftWrapProductName;
  }

  @NonNull
  public static FragmentGiftWrappableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftWrappableProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until the caller adds it
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftWrappableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_wrappable_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGiftWrappableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_wrappable_product, null, false, component);
  }

  public static FragmentGiftWrappableProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftWrappableProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to build over the view, and the cast narrows it to this
    // type.
    return (FragmentGiftWrappableProductBinding)bind(component, view, R.layout.fragment_gift_wrappable_product);
  }
}
