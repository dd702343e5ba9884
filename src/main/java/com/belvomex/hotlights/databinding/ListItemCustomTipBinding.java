/*
 * Wraps the custom tip row layout: a ConstraintLayout root holding an EditText, an ImageView and a
 * TextView. Each of these is looked up by id when the layout is bound, and a missing one stops the
 * bind with an exception.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvomex.hotlights.R;

public final class ListItemCustomTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText customTipEditText;

  @NonNull
  public final ImageView submitTipIcon;

  @NonNull
  public final TextView text;

  private ListItemCustomTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText customTipEditText, @NonNull ImageView submitTipIcon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.customTipEditText = customTipEditText;
    this.submitTipIcon = submitTipIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCustomTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout file are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCustomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached and the view is added afterwards. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_custom_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCustomTipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      // Views are checked in declaration order, so when several are missing the message names only
      // the first one, starting with customTipEditText.
      id = R.id.customTipEditText;
      EditText customTipEditText = ViewBindings.findChildViewById(rootView, id);
      if (customTipEditText == null) {
        break missingId;
      }

      id = R.id.submitTipIcon;
      ImageView submitTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (submitTipIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ListItemCustomTipBinding((ConstraintLayout) rootView, customTipEditText,
          submitTipIcon, text);
    }
    // The message carries the full package:type/entry name of whichever id was last assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
