/*
 * Exposes fourteen views of the activity_product_details layout as public final fields, so callers
 * reach them without findViewById. They include a quantity Spinner, a special-instructions
 * EditText, a NestedScrollView and an ImageView. An inflate overload inflates the layout and
 * builds the binding, while bind wraps a view tree already inflated from that layout. Each
 * non-deprecated overload supplies DataBindingUtil's default component and forwards to the
 * deprecated overload with an explicit component, which calls into ViewDataBinding with the layout
 * id.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.TextHeader;

public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button actProductDetailsAddToOrder;

  @NonNull
  public final LinearLayout actProductDetailsAvailableLayout;

  @NonNull
  public final TextHeader actProductDetailsHeader;

  @NonNull
  public final TextView actProductDetailsPriceAndCalories;

  @NonNull
  public final Spinner actProductDetailsQuantity;

  @NonNull
  public final NestedScrollView actProductDetailsScrollView;

  @NonNull
  public final LinearLayout actProductDetailsSpecialInstructionsLayout;

  @NonNull
  public final EditText actProductDetailsSpecialInstructionsText;

  @NonNull
  public final TextView actProductDetailsUnavailable;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nutritionLinkText;

  @NonNull
  public final LinearLayout optionGroupsLayout;

  @NonNull
  public final ImageView productImage;

  /**
   * The parameters follow the fields sorted by name, from the add-to-order Button first to the
   * product ImageView last. A subclass must pass each view in exactly this position. Java checks
   * only types, and the several TextView and LinearLayout parameters could be swapped with each
   * other without any error.
   */
  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actProductDetailsAddToOrder, LinearLayout actProductDetailsAvailableLayout,
      TextHeader actProductDetailsHeader, TextView actProductDetailsPriceAndCalories,
      Spinner actProductDetailsQuantity, NestedScrollView actProductDetailsScrollView,
      LinearLayout actProductDetailsSpecialInstructionsLayout,
      EditText actProductDetailsSpecialInstructionsText, TextView actProductDetailsUnavailable,
      TextView descriptionText, TextView nameText, TextView nutritionLinkText,
      LinearLayout optionGroupsLayout, ImageView productImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actProductDetailsAddToOrder = actProductDetailsAddToOrder;
    this.actProductDetailsAvailableLayout = actProductDetailsAvailableLayout;
    this.actProductDetailsHeader = actProductDetailsHeader;
    this.actProductDetailsPriceAndCalories = actProductDetailsPriceAndCalories;
    this.actProductDetailsQuantity = actProductDetailsQuantity;
    this.actProductDetailsScrollView = actProductDetailsScrollView;
    this.actProductDetailsSpecialInstructionsLayout = actProductDetailsSpecialInstructionsLayout;
    this.actProductDetailsSpecialInstructionsText = actProductDetailsSpecialInstructionsText;
    this.actProductDetailsUnavailable = actProductDetailsUnavailable;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.nutritionLinkText = nutritionLinkText;
    this.optionGroupsLayout = optionGroupsLayout;
    this.productImage = productImage;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the tree is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the returned binding always belongs to
    // activity_product_details.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the tree detached, and its top view gets no
    // container layout parameters.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
  }

  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_product_details tree. The base's bind
    // builds the binding from that layout id.
    return (ActivityProductDetailsBinding)bind(component, view, R.layout.activity_product_details);
  }
}
