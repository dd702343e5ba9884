/*
 * Gives typed access to two views of activity_product_nutrition: a TextHeader and a WebView. An
 * instance comes either from an inflate overload, which inflates the layout, or from bind, which
 * wraps an existing tree of that layout. The non-deprecated overloads add DataBindingUtil's
 * default component and forward to the deprecated ones that call ViewDataBinding.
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
import com.belvomex.hotlights.widgets.TextHeader;

public abstract class ActivityProductNutritionBinding extends ViewDataBinding {
  @NonNull
  public final TextHeader headerText;

  @NonNull
  public final WebView webView;

  /**
   * The header and the WebView must be passed in this order; the subclass takes them from slots 2
   * and 3.
   */
  protected ActivityProductNutritionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextHeader headerText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.webView = webView;
  }

  @NonNull
  public static ActivityProductNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the tree is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductNutritionBinding>inflateInternal(inflater, R.layout.activity_product_nutrition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns the tree detached, with no container layout parameters on its top
    // view.
    return ViewDataBinding.<ActivityProductNutritionBinding>inflateInternal(inflater, R.layout.activity_product_nutrition, null, false, component);
  }

  public static ActivityProductNutritionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductNutritionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_product_nutrition tree, which the base
    // resolves by layout id.
    return (ActivityProductNutritionBinding)bind(component, view, R.layout.activity_product_nutrition);
  }
}
