/*
 * Binds the dialog_number_picker layout, holding its FrameLayout root and the single NumberPicker
 * inside it, with the same inflate-then-bind path as the other layout bindings.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBindings;

public final class DialogNumberPickerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NumberPicker picker;

  private DialogNumberPickerBinding(@NonNull FrameLayout rootView, @NonNull NumberPicker picker) {
    this.rootView = rootView;
    this.picker = picker;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attaching happens by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With a single view, the block has one exit. Either the picker is found and a binding is
    // returned, or control falls through to the throw with id equal to R.id.picker.
    missingId: {
      id = R.id.picker;
      NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogNumberPickerBinding((FrameLayout) rootView, picker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Also thrown when bind is given a view from some other layout that has no picker id beneath
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
