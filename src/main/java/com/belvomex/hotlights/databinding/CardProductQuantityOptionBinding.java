/*
 * Gives typed access to the views of the card_product_quantity_option layout and static ways to
 * obtain that binding. A card can be inflated fresh or bound to a view already inflated from the
 * layout. The component-free overloads add DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones. Those pass R.layout.card_product_quantity_option to
 * ViewDataBinding.inflateInternal or the base bind method. All nine view fields are final and set
 * once by the protected constructor.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.belvomex.hotlights.R;

public abstract class CardProductQuantityOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView calories;

  @NonNull
  public final Button decQtyButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button incQtyButton;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView productUnavailable;

  @NonNull
  public final LinearLayout qtyLayout;

  @NonNull
  public final TextView qtyText;

  protected CardProductQuantityOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView calories, Button decQtyButton, ImageView image,
      Button incQtyButton, ImageButton infoButton, TextView name, TextView productUnavailable,
      LinearLayout qtyLayout, TextView qtyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calories = calories;
    this.decQtyButton = decQtyButton;
    this.image = image;
    this.incQtyButton = incQtyButton;
    this.infoButton = infoButton;
    this.name = name;
    this.productUnavailable = productUnavailable;
    this.qtyLayout = qtyLayout;
    this.qtyText = qtyText;
  }

  @NonNull
  public static CardProductQuantityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardProductQuantityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated card to root; otherwise root only lends layout
    // parameters and the card stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_product_quantity_option, root, attachToRoot, component);
  }

  @NonNull
  public static CardProductQuantityOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardProductQuantityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, returning a detached card for the caller to add.
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_product_quantity_option, null, false, component);
  }

  public static CardProductQuantityOptionBinding bind(@NonNull View view) {
    // The view must come from card_product_quantity_option; the default component from
    // DataBindingUtil is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardProductQuantityOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result for this layout id to CardProductQuantityOptionBinding.
    return (CardProductQuantityOptionBinding)bind(component, view, R.layout.card_product_quantity_option);
  }
}
