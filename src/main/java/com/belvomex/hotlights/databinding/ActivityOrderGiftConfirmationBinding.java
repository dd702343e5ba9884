/*
 * Gives typed access to the three text views and the OK button of
 * activity_order_gift_confirmation. The static factories either inflate that layout or bind a tree
 * already inflated from it. The non-deprecated overloads supply DataBindingUtil's default
 * component and defer to the deprecated ones, which pass the layout id. Fields are filled only
 * through the constructor, which the Impl calls with views from its slot array.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.belvomex.hotlights.R;

/**
 * Holds the title, body, arrival and OK button of activity_order_gift_confirmation, set once in
 * the constructor.
 */
public abstract class ActivityOrderGiftConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView actGiftConfirmationArrival;

  @NonNull
  public final TextView actGiftConfirmationBody;

  @NonNull
  public final TextView actGiftConfirmationTitle;

  @NonNull
  public final Button okButton;

  /**
   * Parameters are in alphabetical order, while the Impl numbers ids in layout order: title 1,
   * body 2, arrival 3, button 4. So the Impl passes bindings[3], [2], [1], [4], in that order, to
   * reach arrival, body, title, button.
   */
  protected ActivityOrderGiftConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actGiftConfirmationArrival, TextView actGiftConfirmationBody, TextView actGiftConfirmationTitle, Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actGiftConfirmationArrival = actGiftConfirmationArrival;
    this.actGiftConfirmationBody = actGiftConfirmationBody;
    this.actGiftConfirmationTitle = actGiftConfirmationTitle;
    this.okButton = okButton;
  }

  /**
   * attachToRoot true adds the tree to root. With false, root only lends layout params.
   */
  @NonNull
  public static ActivityOrderGiftConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderGiftConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderGiftConfirmationBinding>inflateInternal(inflater, R.layout.activity_order_gift_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root detached.
   */
  @NonNull
  public static ActivityOrderGiftConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderGiftConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderGiftConfirmationBinding>inflateInternal(inflater, R.layout.activity_order_gift_confirmation, null, false, component);
  }

  /**
   * Binds an existing tree; it must have been inflated from activity_order_gift_confirmation for
   * the cast in the overload below to hold.
   */
  public static ActivityOrderGiftConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderGiftConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an activity_order_gift_confirmation layout.
    return (ActivityOrderGiftConfirmationBinding)bind(component, view, R.layout.activity_order_gift_confirmation);
  }
}
