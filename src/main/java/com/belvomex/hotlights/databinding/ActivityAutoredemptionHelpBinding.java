/*
 * Typed handle on the activity_autoredemption_help layout, exposing an ImageButton, a TextView and
 * a Button. Inflation goes through ViewDataBinding.inflateInternal, and wrapping an existing tree
 * goes through ViewDataBinding.bind, both keyed to R.layout.activity_autoredemption_help. The
 * overloads without a component parameter supply DataBindingUtil.getDefaultComponent() and
 * delegate to the ones that take it.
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

import com.belvomex.hotlights.R;

public abstract class ActivityAutoredemptionHelpBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor. ActivityAutoredemptionHelpBindingImpl fills
   * closeButton, header and okButton from slots 1, 2 and 3 of its mapped array.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button okButton;

  /**
   * Reserved for subclasses, which supply the three views already resolved from the inflated tree.
   */
  protected ActivityAutoredemptionHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, TextView header, Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.header = header;
    this.okButton = okButton;
  }

  @NonNull
  public static ActivityAutoredemptionHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, passing the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAutoredemptionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoredemptionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. The result is typed to this
    // binding class.
    return ViewDataBinding.<ActivityAutoredemptionHelpBinding>inflateInternal(inflater, R.layout.activity_autoredemption_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAutoredemptionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the tree comes back
    // detached.
    return ViewDataBinding.<ActivityAutoredemptionHelpBinding>inflateInternal(inflater, R.layout.activity_autoredemption_help, null, false, component);
  }

  public static ActivityAutoredemptionHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoredemptionHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view by this layout's id, then casts it.
    return (ActivityAutoredemptionHelpBinding)bind(component, view, R.layout.activity_autoredemption_help);
  }
}
