/*
 * Holds typed references to the views of the fragment_cvv_tooltip layout: a ScrollView root, a
 * TextHeader and a description TextView. Callers either inflate the layout, optionally adding it
 * to a parent, or pass in a view that is already inflated. Both routes end in bind, which looks up
 * each child by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.TextHeader;

public final class FragmentCvvTooltipBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextHeader header;

  @NonNull
  public final TextView widgetRequiredFieldTooltipFieldDescriptionText;

  private FragmentCvvTooltipBinding(@NonNull ScrollView rootView, @NonNull TextHeader header,
      @NonNull TextView widgetRequiredFieldTooltipFieldDescriptionText) {
    this.rootView = rootView;
    this.header = header;
    this.widgetRequiredFieldTooltipFieldDescriptionText = widgetRequiredFieldTooltipFieldDescriptionText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCvvTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCvvTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself; attachment
    // happens next through addView, and parent must then be non-null.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.fragment_cvv_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCvvTooltipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id; only a
    // full set of views reaches the return inside.
    missingId: {
      id = R.id.header;
      TextHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.widgetRequiredFieldTooltipFieldDescriptionText;
      TextView widgetRequiredFieldTooltipFieldDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (widgetRequiredFieldTooltipFieldDescriptionText == null) {
        break missingId;
      }

      // The root view must itself be a ScrollView, otherwise this cast throws ClassCastException.
      return new FragmentCvvTooltipBinding((ScrollView) rootView, header,
          widgetRequiredFieldTooltipFieldDescriptionText);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
