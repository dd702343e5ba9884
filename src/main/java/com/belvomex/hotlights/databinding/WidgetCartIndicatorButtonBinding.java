/*
 * Declares the data-binding holder for the cart indicator button layout: a card view plus three
 * text views, exposed as final fields. Every inflate and bind overload goes through the data
 * binding library, which picks the concrete binding for the layout id. The overloads without a
 * component fill in the library's default component and delegate to the deprecated variants that
 * take one. The class is abstract, so instances come only through these factories.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public abstract class WidgetCartIndicatorButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cartButtonCardView;

  @NonNull
  public final TextView widgetCartActionText;

  @NonNull
  public final TextView widgetCartQuantityText;

  @NonNull
  public final TextView widgetCartTotalText;

  @SuppressWarnings({"unchecked", "deprecation"})
  protected WidgetCartIndicatorButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cartButtonCardView, TextView widgetCartActionText, TextView widgetCartQuantityText,
        TextView widgetCartTotalText) {
    // _localFieldCount is the number of observable slots the superclass tracks; the implementation
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.cartButtonCardView = cartButtonCardView;
    this.widgetCartActionText = widgetCartActionText;
    this.widgetCartQuantityText = widgetCartQuantityText;
    this.widgetCartTotalText = widgetCartTotalText;
  }

  @NonNull
  public static WidgetCartIndicatorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes alongside it, this one allows root to be null and leaves
    // attachment to the caller. With attachToRoot false and a non-null root, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static WidgetCartIndicatorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library maps R.layout.widget_cart_indicator_button to this type's
    // implementation.
    return (WidgetCartIndicatorButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_cart_indicator_button, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCartIndicatorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static WidgetCartIndicatorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the view comes back detached, and the caller must add it
    // to a container.
    return (WidgetCartIndicatorButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_cart_indicator_button, null, false, component);
  }

  @NonNull
  public static WidgetCartIndicatorButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static WidgetCartIndicatorButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the inherited static bind of ViewDataBinding for a view already built from this layout.
    // The layout id selects which binding class is created.
    return (WidgetCartIndicatorButtonBinding)bind(component, view, R.layout.widget_cart_indicator_button);
  }
}
