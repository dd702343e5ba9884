/*
 * Declares typed fields for the terms-of-use layout: an agree button, a header, a web view, and a
 * nested LoaderBinding for the included loader layout. Static factories inflate or bind that
 * layout through ViewDataBinding. The class is abstract, and each path resolves
 * R.layout.activity_terms_of_use to a concrete binding returned as this type. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and forward to the ones that take one.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.TextHeader;

public abstract class ActivityTermsOfUseBinding extends ViewDataBinding {
  @NonNull
  public final Button actTermsOfUseAgreeButton;

  @NonNull
  public final TextHeader actTermsOfUseTextHeader;

  @NonNull
  public final WebView actTermsOfUseWebView;

  /**
   * A binding rather than a view, so the included loader's own views are reached through this
   * binding's fields.
   */
  @NonNull
  public final LoaderBinding loaderLayout;

  /**
   * The subclass passes the views it located; these final fields are set once here and never
   * reassigned.
   */
  protected ActivityTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actTermsOfUseAgreeButton, TextHeader actTermsOfUseTextHeader,
      WebView actTermsOfUseWebView, LoaderBinding loaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actTermsOfUseAgreeButton = actTermsOfUseAgreeButton;
    this.actTermsOfUseTextHeader = actTermsOfUseTextHeader;
    this.actTermsOfUseWebView = actTermsOfUseWebView;
    this.loaderLayout = loaderLayout;
  }

  /**
   * Passes the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated view.
    return inflateInternal(inflater, R.layout.activity_terms_of_use, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds getRoot() where needed.
    return inflateInternal(inflater, R.layout.activity_terms_of_use, null, false, component);
  }

  @NonNull
  public static ActivityTermsOfUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTermsOfUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind produces for
    // R.layout.activity_terms_of_use is of this type.
    return (ActivityTermsOfUseBinding) bind(component, view, R.layout.activity_terms_of_use);
  }
}
