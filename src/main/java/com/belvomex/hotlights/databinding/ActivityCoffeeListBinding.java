/*
 * Declares the coffee-list layout's typed view fields and the static ways to get a binding for
 * that layout. The inflate overloads without a component supply DataBindingUtil's default
 * component, and all of them end in inflateInternal with this layout's resource id. bind wraps a
 * view that is already inflated. A subclass provides the four views through the protected
 * constructor.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.ordering.views.CartHeader;

public abstract class ActivityCoffeeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actProductListSnackBar;

  @NonNull
  public final TextView actProductListSnackBarText;

  @NonNull
  public final CartHeader cartHeader;

  @NonNull
  public final ListView list;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The four views are
   * kept in final fields, so they cannot be replaced after construction.
   */
  protected ActivityCoffeeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actProductListSnackBar, TextView actProductListSnackBarText,
      CartHeader cartHeader, ListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actProductListSnackBar = actProductListSnackBar;
    this.actProductListSnackBarText = actProductListSnackBarText;
    this.cartHeader = cartHeader;
    this.list = list;
  }

  @NonNull
  public static ActivityCoffeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoffeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoffeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id, parent and attach flag to inflateInternal, which inflates the layout
    // and returns the matching binding.
    return ViewDataBinding.<ActivityCoffeeListBinding>inflateInternal(inflater, R.layout.activity_coffee_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCoffeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it.
    return ViewDataBinding.<ActivityCoffeeListBinding>inflateInternal(inflater, R.layout.activity_coffee_list, null, false, component);
  }

  public static ActivityCoffeeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoffeeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind helper returns the base ViewDataBinding type. The
    // layout id tells the helper which binding to build.
    return (ActivityCoffeeListBinding)bind(component, view, R.layout.activity_coffee_list);
  }
}
