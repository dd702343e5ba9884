/*
 * Gives fragment_gift_wrap_option's add-to-cart button, image, name and price views as final
 * fields, plus static inflate and bind factories that produce the binding for that layout. The
 * short overloads fill in DataBindingUtil's default component and delegate, so every path reaches
 * inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.belvomex.hotlights.R;

public abstract class FragmentGiftWrapOptionBinding extends ViewDataBinding {
  @NonNull
  public final Button cardGiftWrapAddToCart;

  @NonNull
  public final ImageView cardGiftWrapImage;

  @NonNull
  public final TextView cardGiftWrapName;

  @NonNull
  public final TextView cardGiftWrapPrice;

  /**
   * Views arrive in alphabetical field-name order (button, image, name, price), not in the order
   * of their slots in the bindings array. The two TextViews must not be swapped, because a swap
   * would still compile.
   */
  protected FragmentGiftWrapOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cardGiftWrapAddToCart, ImageView cardGiftWrapImage,
      TextView cardGiftWrapName, TextView cardGiftWrapPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGiftWrapAddToCart = cardGiftWrapAddToCart;
    this.cardGiftWrapImage = cardGiftWrapImage;
    this.cardGiftWrapName = cardGiftWrapName;
    this.cardGiftWrapPrice = cardGiftWrapPrice;
  }

  @NonNull
  public static FragmentGiftWrapOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller's
    // container must add the view. With true, the tree is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftWrapOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftWrapOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_wrap_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGiftWrapOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_wrap_option, null, false, component);
  }

  public static FragmentGiftWrapOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftWrapOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties the view to this layout through its resource id and narrows the result to this type.
    return (FragmentGiftWrapOptionBinding)bind(component, view, R.layout.fragment_gift_wrap_option);
  }
}
