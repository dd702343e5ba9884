/*
 * Exposes the views of fragment_gift_wrappable_products as final fields: close, previous and next
 * image buttons, a title, two ViewPager2 pagers, and the no-thanks and review-order buttons.
 * Static inflate and bind overloads produce the binding; the short ones supply DataBindingUtil's
 * default component and delegate to those that call inflateInternal or ViewDataBinding.bind with
 * this layout's id. Callers read the fields directly once inflate or bind returns, and the fields
 * never change after that.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.belvomex.hotlights.R;

public abstract class FragmentGiftWrappableProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton fragGiftWrapNextProduct;

  @NonNull
  public final ViewPager2 fragGiftWrapOptions;

  @NonNull
  public final ImageButton fragGiftWrapPreviousProduct;

  @NonNull
  public final TextView fragGiftWrapTitle;

  @NonNull
  public final Button fragGiftWrappableProductNoThanks;

  @NonNull
  public final Button fragGiftWrappableProductReviewOrder;

  @NonNull
  public final ViewPager2 fragGiftWrappableProductSelector;

  /**
   * Eight views arrive in alphabetical field-name order. Several share a type (three ImageButtons,
   * two Buttons, two ViewPager2s), so a swapped argument still compiles but points a field at the
   * wrong view. For example, the options pager is the third argument and the product selector
   * pager is the last.
   */
  protected FragmentGiftWrappableProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, ImageButton fragGiftWrapNextProduct,
      ViewPager2 fragGiftWrapOptions, ImageButton fragGiftWrapPreviousProduct,
      TextView fragGiftWrapTitle, Button fragGiftWrappableProductNoThanks,
      Button fragGiftWrappableProductReviewOrder,
      ViewPager2 fragGiftWrappableProductSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.fragGiftWrapNextProduct = fragGiftWrapNextProduct;
    this.fragGiftWrapOptions = fragGiftWrapOptions;
    this.fragGiftWrapPreviousProduct = fragGiftWrapPreviousProduct;
    this.fragGiftWrapTitle = fragGiftWrapTitle;
    this.fragGiftWrappableProductNoThanks = fragGiftWrappableProductNoThanks;
    this.fragGiftWrappableProductReviewOrder = fragGiftWrappableProductReviewOrder;
    this.fragGiftWrappableProductSelector = fragGiftWrappableProductSelector;
  }

  @NonNull
  public static FragmentGiftWrappableProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftWrappableProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftWrappableProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic result to this binding type.
    return ViewDataBinding.<FragmentGiftWrappableProductsBinding>inflateInternal(inflater, R.layout.fragment_gift_wrappable_products, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGiftWrappableProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the binding's root view to a container
    // itself.
    return ViewDataBinding.<FragmentGiftWrappableProductsBinding>inflateInternal(inflater, R.layout.fragment_gift_wrappable_products, null, false, component);
  }

  public static FragmentGiftWrappableProductsBinding bind(@NonNull View view) {
    // Uses the default component. The component-taking overload it calls is marked deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftWrappableProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGiftWrappableProductsBinding)bind(component, view, R.layout.fragment_gift_wrappable_products);
  }
}
