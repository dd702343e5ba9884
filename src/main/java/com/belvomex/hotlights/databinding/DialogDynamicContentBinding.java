/*
 * Inflates or binds the dialog_dynamic_content layout and keeps its ScrollView root together with
 * a close button, a title, a body text, an acknowledge checkbox and a submit button as public
 * final fields. The no-parent inflate delegates to the three-argument inflate, which hands the
 * inflated view to bind. bind looks up the five views in a fixed order and stops at the first one
 * that is absent. It either returns a fully populated binding or throws, so a returned binding
 * never holds a null view.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.CustomCheckBox;

import androidx.viewbinding.ViewBindings;

public final class DialogDynamicContentBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CustomCheckBox dialogDynamicContentAcknowledgeCheckbox;

  @NonNull
  public final TextView dialogDynamicContentBody;

  @NonNull
  public final TextView dialogDynamicContentTitle;

  @NonNull
  public final Button submitButton;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private DialogDynamicContentBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton closeButton,
      @NonNull CustomCheckBox dialogDynamicContentAcknowledgeCheckbox,
      @NonNull TextView dialogDynamicContentBody, @NonNull TextView dialogDynamicContentTitle,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogDynamicContentAcknowledgeCheckbox = dialogDynamicContentAcknowledgeCheckbox;
    this.dialogDynamicContentBody = dialogDynamicContentBody;
    this.dialogDynamicContentTitle = dialogDynamicContentTitle;
    this.submitButton = submitButton;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view is detached and has default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false gives the root the parent's layout params
    // without adding it. The addView below does the attaching, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.dialog_dynamic_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.dialogDynamicContentAcknowledgeCheckbox;
      // findChildViewById is generic, so if a view of another class carried this id, a
      // ClassCastException would be thrown at this assignment rather than a null being returned.
      CustomCheckBox dialogDynamicContentAcknowledgeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dialogDynamicContentAcknowledgeCheckbox == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.dialogDynamicContentBody;
      TextView dialogDynamicContentBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogDynamicContentBody == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.dialogDynamicContentTitle;
      TextView dialogDynamicContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDynamicContentTitle == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Casting to ScrollView throws if bind is handed a view whose root is of another type.
      return new DialogDynamicContentBinding((ScrollView) rootView, closeButton,
          dialogDynamicContentAcknowledgeCheckbox, dialogDynamicContentBody,
          dialogDynamicContentTitle, submitButton);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, so the
    // intended NullPointerException only appears for ids that exist in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
