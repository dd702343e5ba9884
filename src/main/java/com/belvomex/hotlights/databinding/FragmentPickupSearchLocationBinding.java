/*
 * Binds the fragment_pickup_search_location layout: a ConstraintLayout root with a LinearLayout
 * body, a FormFieldLayout field, a submit Button and an included footer. The footer is stored not
 * as a view but as a nested WidgetGuestFooterBinding, built by passing the footer view it finds to
 * that class's own bind. Construction follows the same order as the other bindings here: inflate,
 * then bind, then the private constructor once every lookup has succeeded.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.FormFieldLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for <code>fragment_pickup_search_location.xml</code> files.
 */
public final class FragmentPickupSearchLocationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragPickupSearchLocationBody;

  @NonNull
  public final FormFieldLayout fragPickupSearchLocationFieldLayout;

  @NonNull
  public final Button submitButton;

  /**
   * A nested binding rather than a View; the footer's root and children are reached through it.
   */
  @NonNull
  public final WidgetGuestFooterBinding widgetGuestFooter;

  private FragmentPickupSearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragPickupSearchLocationBody,
      @NonNull FormFieldLayout fragPickupSearchLocationFieldLayout,
      @NonNull Button submitButton, @NonNull WidgetGuestFooterBinding widgetGuestFooter) {
    this.rootView = rootView;
    this.fragPickupSearchLocationBody = fragPickupSearchLocationBody;
    this.fragPickupSearchLocationFieldLayout = fragPickupSearchLocationFieldLayout;
    this.submitButton = submitButton;
    this.widgetGuestFooter = widgetGuestFooter;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pickup_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupSearchLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragPickupSearchLocationBody;
      LinearLayout fragPickupSearchLocationBody = ViewBindings.findChildViewById(rootView, id);
      if (fragPickupSearchLocationBody == null) {
        break missingId;
      }

      // The fully qualified R is the same class as the imported R, so the id it yields is
      // identical.
      id = com.belvomex.hotlights.R.id.fragPickupSearchLocationFieldLayout;
      FormFieldLayout fragPickupSearchLocationFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragPickupSearchLocationFieldLayout == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.widgetGuestFooter;
      // Looked up as a plain View because the nested binding, not this class, decides the footer's
      // type and children.
      View widgetGuestFooter = ViewBindings.findChildViewById(rootView, id);
      if (widgetGuestFooter == null) {
        break missingId;
      }
      // Runs only after the footer view has been found here. Any requirement the nested bind
      // places on the footer's contents is checked inside that call, not by the missingId block.
      WidgetGuestFooterBinding binding_widgetGuestFooter = WidgetGuestFooterBinding.bind(widgetGuestFooter);

      return new FragmentPickupSearchLocationBinding((ConstraintLayout) rootView,
          fragPickupSearchLocationBody, fragPickupSearchLocationFieldLayout, submitButton,
          binding_widgetGuestFooter);
    }
    // Reports the first missing id among the four lookups, in the order body, field, submit
    // button, footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
