/*
 * Holds typed references to the views with ids in the activity_review_order layout and offers the
 * static entry points that produce such a binding. The inflate overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which inflate R.layout.activity_review_order through ViewDataBinding.inflateInternal. bind does
 * the same for a view tree that already exists. The constructor is protected, so a subclass must
 * look up each view, cast it and pass it in. Every view field is final, annotated @NonNull and
 * assigned only in that constructor.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.ordering.views.CartHeader;
import com.belvomex.hotlights.ordering.views.OrderAmountsView;
import com.belvomex.hotlights.ordering.views.OrderLocationAndTimingView;
import com.belvomex.hotlights.widgets.TipSpinner;

/**
 * Abstract, so callers get an instance from inflate or bind, never from new.
 */
public abstract class ActivityReviewOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button actReviewOrderAddGiftWrapButton;

  @NonNull
  public final TextView actReviewOrderAddGiftWrapDescription;

  @NonNull
  public final ImageView actReviewOrderAddGiftWrapImage;

  @NonNull
  public final ConstraintLayout actReviewOrderAddGiftWrapLayout;

  @NonNull
  public final TextView actReviewOrderAddGiftWrapTitle;

  /**
   * Typed as ConstraintLayout's Guideline, a positioning helper that draws nothing, so it has no
   * content to set from code.
   */
  @NonNull
  public final Guideline actReviewOrderAddGiftwWrapHorizontalCenter;

  @NonNull
  public final OrderAmountsView actReviewOrderAmounts;

  @NonNull
  public final Button actReviewOrderApplyCoupon;

  @NonNull
  public final Button actReviewOrderContinueShopping;

  /**
   * TextInputEditText is a subclass of EditText, so its text is read with getText() just like
   * actReviewOrderSpecialInstructionsText.
   */
  @NonNull
  public final TextInputEditText actReviewOrderCoupon;

  @NonNull
  public final TextView actReviewOrderCouponApplied;

  @NonNull
  public final TextView actReviewOrderCouponHeading;

  @NonNull
  public final ConstraintLayout actReviewOrderCouponLayout;

  /**
   * Typed as LinearLayout, not RadioGroup, so no RadioGroup API such as getCheckedRadioButtonId is
   * reachable through this field; the four RadioButtons are exposed one by one.
   */
  @NonNull
  public final LinearLayout actReviewOrderDeliveryAddressType;

  /**
   * Fields and constructor parameters for the four address types run alphabetically (Business,
   * Other, Residence, School), but their slots in the implementation are Residence 23, Business
   * 24, School 25 and Other 26, so match them by name, not by position.
   */
  @NonNull
  public final RadioButton actReviewOrderDeliveryAddressTypeBusiness;

  @NonNull
  public final RadioButton actReviewOrderDeliveryAddressTypeOther;

  @NonNull
  public final RadioButton actReviewOrderDeliveryAddressTypeResidence;

  @NonNull
  public final RadioButton actReviewOrderDeliveryAddressTypeSchool;

  @NonNull
  public final TextView actReviewOrderGiftDriverNotification;

  @NonNull
  public final LinearLayout actReviewOrderLineItemsLayout;

  @NonNull
  public final OrderLocationAndTimingView actReviewOrderLocationAndTiming;

  @NonNull
  public final LinearLayout actReviewOrderSpecialInstructions;

  @NonNull
  public final EditText actReviewOrderSpecialInstructionsText;

  @NonNull
  public final TipSpinner actReviewOrderTip;

  @NonNull
  public final ConstraintLayout actReviewOrderTipLayout;

  @NonNull
  public final TextView actReviewOrderTitle;

  @NonNull
  public final CartHeader cartHeader;

  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  public final TextView tvInstructions;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks for this
   * binding. The view arguments arrive already cast, and this constructor only stores them.
   */
  protected ActivityReviewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actReviewOrderAddGiftWrapButton, TextView actReviewOrderAddGiftWrapDescription,
      ImageView actReviewOrderAddGiftWrapImage,
      ConstraintLayout actReviewOrderAddGiftWrapLayout, TextView actReviewOrderAddGiftWrapTitle,
      Guideline actReviewOrderAddGiftwWrapHorizontalCenter, OrderAmountsView actReviewOrderAmounts,
      Button actReviewOrderApplyCoupon, Button actReviewOrderContinueShopping,
      TextInputEditText actReviewOrderCoupon, TextView actReviewOrderCouponApplied,
      TextView actReviewOrderCouponHeading, ConstraintLayout actReviewOrderCouponLayout,
      LinearLayout actReviewOrderDeliveryAddressType,
      RadioButton actReviewOrderDeliveryAddressTypeBusiness,
      RadioButton actReviewOrderDeliveryAddressTypeOther,
      RadioButton actReviewOrderDeliveryAddressTypeResidence,
      RadioButton actReviewOrderDeliveryAddressTypeSchool,
      TextView actReviewOrderGiftDriverNotification, LinearLayout actReviewOrderLineItemsLayout,
      OrderLocationAndTimingView actReviewOrderLocationAndTiming,
      LinearLayout actReviewOrderSpecialInstructions,
      EditText actReviewOrderSpecialInstructionsText, TipSpinner actReviewOrderTip,
      ConstraintLayout actReviewOrderTipLayout, TextView actReviewOrderTitle, CartHeader cartHeader,
      Button checkoutButton, FrameLayout fragmentHolder, TextView tvInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actReviewOrderAddGiftWrapButton = actReviewOrderAddGiftWrapButton;
    this.actReviewOrderAddGiftWrapDescription = actReviewOrderAddGiftWrapDescription;
    this.actReviewOrderAddGiftWrapImage = actReviewOrderAddGiftWrapImage;
    this.actReviewOrderAddGiftWrapLayout = actReviewOrderAddGiftWrapLayout;
    this.actReviewOrderAddGiftWrapTitle = actReviewOrderAddGiftWrapTitle;
    this.actReviewOrderAddGiftwWrapHorizontalCenter = actReviewOrderAddGiftwWrapHorizontalCenter;
    this.actReviewOrderAmounts = actReviewOrderAmounts;
    this.actReviewOrderApplyCoupon = actReviewOrderApplyCoupon;
    this.actReviewOrderContinueShopping = actReviewOrderContinueShopping;
    this.actReviewOrderCoupon = actReviewOrderCoupon;
    this.actReviewOrderCouponApplied = actReviewOrderCouponApplied;
    this.actReviewOrderCouponHeading = actReviewOrderCouponHeading;
    this.actReviewOrderCouponLayout = actReviewOrderCouponLayout;
    this.actReviewOrderDeliveryAddressType = actReviewOrderDeliveryAddressType;
    this.actReviewOrderDeliveryAddressTypeBusiness = actReviewOrderDeliveryAddressTypeBusiness;
    this.actReviewOrderDeliveryAddressTypeOther = actReviewOrderDeliveryAddressTypeOther;
    this.actReviewOrderDeliveryAddressTypeResidence = actReviewOrderDeliveryAddressTypeResidence;
    this.actReviewOrderDeliveryAddressTypeSchool = actReviewOrderDeliveryAddressTypeSchool;
    this.actReviewOrderGiftDriverNotification = actReviewOrderGiftDriverNotification;
    this.actReviewOrderLineItemsLayout = actReviewOrderLineItemsLayout;
    this.actReviewOrderLocationAndTiming = actReviewOrderLocationAndTiming;
    this.actReviewOrderSpecialInstructions = actReviewOrderSpecialInstructions;
    this.actReviewOrderSpecialInstructionsText = actReviewOrderSpecialInstructionsText;
    this.actReviewOrderTip = actReviewOrderTip;
    this.actReviewOrderTipLayout = actReviewOrderTipLayout;
    this.actReviewOrderTitle = actReviewOrderTitle;
    this.cartHeader = cartHeader;
    this.checkoutButton = checkoutButton;
    this.fragmentHolder = fragmentHolder;
    this.tvInstructions = tvInstructions;
  }

  /**
   * Uses the default DataBindingComponent, which stays null unless the app has called
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller must add it or pass it to setContentView.
   */
  @NonNull
  public static ActivityReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so every inflate overload returns a binding for
   * activity_review_order whatever the caller passes.
   */
  @Deprecated
  @NonNull
  public static ActivityReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewOrderBinding>inflateInternal(inflater, R.layout.activity_review_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewOrderBinding>inflateInternal(inflater, R.layout.activity_review_order, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere instead of inflating a new one.
   */
  public static ActivityReviewOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a plain ViewDataBinding chosen by
    // layout id.
    return (ActivityReviewOrderBinding)bind(component, view, R.layout.activity_review_order);
  }
}
