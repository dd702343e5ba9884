/*
 * Binds a FAQ answer list item to typed fields. inflate builds list_item_faq_answer unattached,
 * adds it to the parent on request, and passes the root to bind. bind finds the answer text and
 * then the divider under the LinearLayout root. It returns a binding holding both, or throws
 * naming the first id that is missing.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemFaqAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView widgetFaqAnswer;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View widgetFaqAnswerDivider;

  private ListItemFaqAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView widgetFaqAnswer, @NonNull View widgetFaqAnswerDivider) {
    this.rootView = rootView;
    this.widgetFaqAnswer = widgetFaqAnswer;
    this.widgetFaqAnswerDivider = widgetFaqAnswerDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFaqAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFaqAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root is returned; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.list_item_faq_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFaqAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If widgetFaqAnswer is missing, the break skips the divider lookup, so the error names
    // R.id.widgetFaqAnswer even when both views are absent.
    missingId: {
      id = R.id.widgetFaqAnswer;
      TextView widgetFaqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (widgetFaqAnswer == null) {
        break missingId;
      }

      id = R.id.widgetFaqAnswerDivider;
      View widgetFaqAnswerDivider = ViewBindings.findChildViewById(rootView, id);
      if (widgetFaqAnswerDivider == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error when the root is not a
      // LinearLayout.
      return new ListItemFaqAnswerBinding((LinearLayout) rootView, widgetFaqAnswer,
          widgetFaqAnswerDivider);
    }
    // Resolves the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
