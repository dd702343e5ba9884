/*
 * Binds a layout whose root is a LinearLayout containing one annotation text view. It inflates
 * without attaching and then, if asked, adds the result to a parent. bind finds the text view by
 * id and throws with its resource name when it is absent.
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

public final class WidgetGiftOrderAnnotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView widgetGiftOrderAnnotation;

  private WidgetGiftOrderAnnotationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView widgetGiftOrderAnnotation) {
    this.rootView = rootView;
    this.widgetGiftOrderAnnotation = widgetGiftOrderAnnotation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGiftOrderAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container, and the caller adds
    // it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGiftOrderAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method can bind the new root rather than parent; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.widget_gift_order_annotation, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGiftOrderAnnotationBinding bind(@NonNull View rootView) {
    // The child view is required; a missing id is reported.
    int id;
    // A single lookup, so any failure reports R.id.widgetGiftOrderAnnotation.
    missingId: {
      id = R.id.widgetGiftOrderAnnotation;
      TextView widgetGiftOrderAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (widgetGiftOrderAnnotation == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException, even after the child lookup has passed.
      return new WidgetGiftOrderAnnotationBinding((LinearLayout) rootView,
          widgetGiftOrderAnnotation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
