/*
 * Declares the abstract data-binding class for the fragment_faqs layout, exposing its
 * ExpandableListView and an optional included loader binding. Every inflate and bind variant ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_faqs layout id. The
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public abstract class FragmentFaqsBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView fragFaqsList;

  /**
   * Nullable because the concrete class passes null when the included loader view is not found in
   * the inflated tree.
   */
  @Nullable
  public final LoaderBinding loaderLayout;

  protected FragmentFaqsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView fragFaqsList, LoaderBinding loaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragFaqsList = fragFaqsList;
    this.loaderLayout = loaderLayout;
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaqsBinding>inflateInternal(inflater, R.layout.fragment_faqs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFaqsBinding>inflateInternal(inflater, R.layout.fragment_faqs, null, false, component);
  }

  @NonNull
  public static FragmentFaqsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for fragment_faqs being a subclass of this type, such
    // as FragmentFaqsBindingImpl.
    return (FragmentFaqsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_faqs);
  }
}
