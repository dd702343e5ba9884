/*
 * Declares the privacy policy screen's binding: the view fields a subclass fills and the static
 * bind and inflate entry points. Each entry point without a component passes DataBindingUtil's
 * default component to its deprecated overload. That overload calls ViewDataBinding's bind or
 * inflateInternal with R.layout.activity_privacy_policy and casts the result to this type.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.TextHeader;

/**
 * binding for activity_privacy_policy: a header, the web view showing the policy and the loader over it
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  public final TextHeader actPrivacyPolicyTextHeader;

  public final WebView actPrivacyPolicyWebView;

  /**
   * This is a nested binding for the included loader layout, not a view. It is null when the
   * layout has no view with that id.
   */
  public final LoaderBinding loaderLayout;

  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextHeader actPrivacyPolicyTextHeader,
      WebView actPrivacyPolicyWebView,
      LoaderBinding loaderLayout) {
    // _localFieldCount is the number of observed fields; the implementation passes 0 because
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.actPrivacyPolicyTextHeader = actPrivacyPolicyTextHeader;
    this.actPrivacyPolicyWebView = actPrivacyPolicyWebView;
    this.loaderLayout = loaderLayout;
  }

  public static ActivityPrivacyPolicyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyBinding bind(View view, Object component) {
    // Works on a view that is already inflated. The cast assumes that view came from
    // activity_privacy_policy.
    return (ActivityPrivacyPolicyBinding)bind(component, view, R.layout.activity_privacy_policy);
  }

  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the new tree is not added to
    // it.
    return (ActivityPrivacyPolicyBinding)inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
  }

  public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and attachToRoot false leave the inflated root detached and without parent
    // layout params, for example for use as an activity's content view.
    return (ActivityPrivacyPolicyBinding)inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
  }
}
