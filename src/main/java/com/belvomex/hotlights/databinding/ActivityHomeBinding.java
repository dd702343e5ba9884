/*
 * Declares the home layout's typed view fields and the static ways to obtain a binding for that
 * layout. The fields cover the header and greeting, the nearest-shop texts and image, the order
 * buttons, the promotion image and the rewards and sign-up sections. A subclass passes sixteen
 * views to the protected constructor, which stores each in a final field. The inflate overloads
 * without a component substitute DataBindingUtil's default component and end in inflateInternal
 * with the home layout id, while bind wraps a view that is already inflated.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.FitTopImageView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actHomeCards;

  @NonNull
  public final ImageButton actHomeMenuButton;

  @NonNull
  public final TextView actHomeNearestShopClosedText;

  @NonNull
  public final TextView actHomeNearestShopHeaderText;

  @NonNull
  public final TextView actHomeNearestShopLocationText;

  @NonNull
  public final Button actHomeOrderNowButton;

  @NonNull
  public final FitTopImageView actHomePromotionImage;

  @NonNull
  public final Button actHomeReorderButton;

  @NonNull
  public final TextView actHomeRewardsSummary;

  @NonNull
  public final LinearLayout actHomeScanRewardsLayout;

  @NonNull
  public final ImageView actHomeShopImage;

  @NonNull
  public final LinearLayout actHomeSignUpLayout;

  @NonNull
  public final LinearLayout actMyShopLayout;

  @NonNull
  public final LinearLayout actMyShopLayout1;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvGreeting;

  /**
   * Arguments must arrive in exactly this order. Swapping two views of the same type, such as the
   * three nearest-shop TextViews, would still compile but store each view in the wrong field.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actHomeCards, ImageButton actHomeMenuButton, TextView actHomeNearestShopClosedText,
      TextView actHomeNearestShopHeaderText, TextView actHomeNearestShopLocationText,
      Button actHomeOrderNowButton, FitTopImageView actHomePromotionImage,
      Button actHomeReorderButton, TextView actHomeRewardsSummary,
      LinearLayout actHomeScanRewardsLayout, ImageView actHomeShopImage,
      LinearLayout actHomeSignUpLayout, LinearLayout actMyShopLayout,
      LinearLayout actMyShopLayout1, RelativeLayout rlHeader, TextView tvGreeting) {
    // The superclass keeps the component, root and local field count before the views are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actHomeCards = actHomeCards;
    this.actHomeMenuButton = actHomeMenuButton;
    this.actHomeNearestShopClosedText = actHomeNearestShopClosedText;
    this.actHomeNearestShopHeaderText = actHomeNearestShopHeaderText;
    this.actHomeNearestShopLocationText = actHomeNearestShopLocationText;
    this.actHomeOrderNowButton = actHomeOrderNowButton;
    this.actHomePromotionImage = actHomePromotionImage;
    this.actHomeReorderButton = actHomeReorderButton;
    this.actHomeRewardsSummary = actHomeRewardsSummary;
    this.actHomeScanRewardsLayout = actHomeScanRewardsLayout;
    this.actHomeShopImage = actHomeShopImage;
    this.actHomeSignUpLayout = actHomeSignUpLayout;
    this.actMyShopLayout = actMyShopLayout;
    this.actMyShopLayout1 = actMyShopLayout1;
    this.rlHeader = rlHeader;
    this.tvGreeting = tvGreeting;
  }

  /**
   * Convenience form that supplies the default component and keeps the caller's parent and attach
   * flag.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the home layout into root, attaching it only when attachToRoot is
    // true, and returns the binding for it.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the returned root unattached.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the shared helper's base-type result to this binding, which is chosen by
    // the home layout id.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
