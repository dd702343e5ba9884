/*
 * Gives typed access to the views of the activity_accessibility layout and offers static ways to
 * obtain it. The inflate overloads build a new view tree from that layout, and the bind overloads
 * wrap a tree that is already inflated. Each overload without a component argument forwards to its
 * deprecated counterpart with DataBindingUtil's default component. A concrete subclass supplies
 * the three final fields through the protected constructor.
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

public abstract class ActivityAccessibilityBinding extends ViewDataBinding {
  /**
   * Kept as the included loader's own binding rather than as a plain view; the subclass passes
   * null when the tree has no such view.
   */
  public final LoaderBinding loaderLayout;

  public final TextHeader textHeader;

  public final WebView webView;

  protected ActivityAccessibilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoaderBinding loaderLayout, TextHeader textHeader, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderLayout = loaderLayout;
    this.textHeader = textHeader;
    this.webView = webView;
  }

  public static ActivityAccessibilityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccessibilityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccessibilityBinding bind(View view, Object component) {
    return (ActivityAccessibilityBinding)bind(component, view, R.layout.activity_accessibility);
  }

  @Deprecated
  public static ActivityAccessibilityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityAccessibilityBinding)inflateInternal(inflater, R.layout.activity_accessibility, root, attachToRoot, component);
  }

  public static ActivityAccessibilityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccessibilityBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return (ActivityAccessibilityBinding)inflateInternal(inflater, R.layout.activity_accessibility, null, false, component);
  }
}
