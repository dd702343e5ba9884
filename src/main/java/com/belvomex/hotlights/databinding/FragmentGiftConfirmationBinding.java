/*
 * Exposes the title, arrival and body text views and the OK button of fragment_gift_confirmation
 * as final fields. Static factories either inflate that layout or wrap a view already inflated
 * from it. Overloads without a component use DataBindingUtil's default component and forward to
 * the overloads that call inflateInternal; bind works the same way through ViewDataBinding.bind.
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

public abstract class FragmentGiftConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragGiftConfirmationArrival;

  @NonNull
  public final TextView fragGiftConfirmationBody;

  @NonNull
  public final TextView fragGiftConfirmationTitle;

  @NonNull
  public final Button okButton;

  /**
   * Views arrive in alphabetical field-name order (arrival, body, title, okButton), not in layout
   * order. A subclass must pass each view in this order, because the three TextViews share a type
   * and a swapped argument would still compile.
   */
  protected FragmentGiftConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fragGiftConfirmationArrival, TextView fragGiftConfirmationBody,
      TextView fragGiftConfirmationTitle, Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragGiftConfirmationArrival = fragGiftConfirmationArrival;
    this.fragGiftConfirmationBody = fragGiftConfirmationBody;
    this.fragGiftConfirmationTitle = fragGiftConfirmationTitle;
    this.okButton = okButton;
  }

  @NonNull
  public static FragmentGiftConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGiftConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_confirmation, null, false, component);
  }

  public static FragmentGiftConfirmationBinding bind(@NonNull View view) {
    // Uses the process-wide default component, which is null if none was set through
    // setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftConfirmationBinding)bind(component, view, R.layout.fragment_gift_confirmation);
  }
}
