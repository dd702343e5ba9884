/*
 * Declares the abstract data-binding type for the contact-us layout, exposing its web view and
 * loading view. Each overload without a component argument passes DataBindingUtil's default
 * component on to the matching deprecated overload. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_contact_us, and
 * the binding they return is cast to this type.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.LoadingView;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final WebView fragContactUsWebView;

  @NonNull
  public final LoadingView loader;

  /**
   * Forwards the component, root and count of observed local fields to ViewDataBinding; subclasses
   * supply the two child views.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView fragContactUsWebView, LoadingView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragContactUsWebView = fragContactUsWebView;
    this.loader = loader;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; the binding comes back either
    // way.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is not attached to any container.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_contact_us.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
