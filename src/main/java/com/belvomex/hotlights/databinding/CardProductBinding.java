/*
 * Gives typed access to the views of the card_product layout and static ways to obtain it:
 * inflating the layout fresh or binding to a view already inflated from it. Overloads without a
 * component insert DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those hand R.layout.card_product to ViewDataBinding.inflateInternal or the base bind method and
 * return the result typed as CardProductBinding. The ten view fields are final and assigned once
 * in the protected constructor, which CardProductBindingImpl calls with views found by id.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.belvomex.hotlights.R;

public abstract class CardProductBinding extends ViewDataBinding {
  @NonNull
  public final Button cardProductAddToCart;

  @NonNull
  public final LinearLayout cardProductAvailableLayout;

  @NonNull
  public final Button cardProductCustomize;

  @NonNull
  public final LinearLayout cardProductCustomizeLayout;

  @NonNull
  public final Spinner cardProductOption;

  @NonNull
  public final TextView cardProductPriceAndCalories;

  @NonNull
  public final Spinner cardProductQuantity;

  @NonNull
  public final TextView cardProductUnavailable;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  protected CardProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cardProductAddToCart, LinearLayout cardProductAvailableLayout,
      Button cardProductCustomize, LinearLayout cardProductCustomizeLayout, Spinner cardProductOption,
      TextView cardProductPriceAndCalories, Spinner cardProductQuantity, TextView cardProductUnavailable,
      ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardProductAddToCart = cardProductAddToCart;
    this.cardProductAvailableLayout = cardProductAvailableLayout;
    this.cardProductCustomize = cardProductCustomize;
    this.cardProductCustomizeLayout = cardProductCustomizeLayout;
    this.cardProductOption = cardProductOption;
    this.cardProductPriceAndCalories = cardProductPriceAndCalories;
    this.cardProductQuantity = cardProductQuantity;
    this.cardProductUnavailable = cardProductUnavailable;
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static CardProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the component from DataBindingUtil.getDefaultComponent() for callers that pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the card becomes a child of root; when false, root still provides
    // its layout parameters but the card stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_product, root, attachToRoot, component);
  }

  @NonNull
  public static CardProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent yields a detached card without container layout parameters, which the caller
    // must place itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_product, null, false, component);
  }

  /**
   * Expects a view inflated from card_product; the component used is
   * DataBindingUtil.getDefaultComponent().
   */
  public static CardProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast narrows the result of the base bind, looked up with R.layout.card_product, to this
    // type.
    return (CardProductBinding)bind(component, view, R.layout.card_product);
  }
}
