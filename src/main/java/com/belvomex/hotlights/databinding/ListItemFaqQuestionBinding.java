/*
 * Binds a FAQ question list item to typed fields. inflate builds list_item_faq_question
 * unattached, adds it to the parent on request, and passes the root to bind. bind looks up the
 * question text, then the toggle ImageButton, under the ConstraintLayout root. It either returns a
 * binding holding them or throws with the name of the first id not found.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemFaqQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView widgetFaqText;

  /**
   * The lookup result is cast to ImageButton through the variable's type, so a different view
   * class under this id throws ClassCastException during bind.
   */
  @NonNull
  public final ImageButton widgetFaqToggle;

  private ListItemFaqQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView widgetFaqText, @NonNull ImageButton widgetFaqToggle) {
    this.rootView = rootView;
    this.widgetFaqText = widgetFaqText;
    this.widgetFaqToggle = widgetFaqToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_faq_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFaqQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order; a missing widgetFaqText stops the block before widgetFaqToggle
    // is searched, so only the first missing id is ever reported.
    missingId: {
      id = R.id.widgetFaqText;
      TextView widgetFaqText = ViewBindings.findChildViewById(rootView, id);
      if (widgetFaqText == null) {
        break missingId;
      }

      id = R.id.widgetFaqToggle;
      ImageButton widgetFaqToggle = ViewBindings.findChildViewById(rootView, id);
      if (widgetFaqToggle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ListItemFaqQuestionBinding((ConstraintLayout) rootView, widgetFaqText,
          widgetFaqToggle);
    }
    // Turns the id left by the failed lookup into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
