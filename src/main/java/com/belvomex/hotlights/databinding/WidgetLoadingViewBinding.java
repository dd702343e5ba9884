/*
 * Holds references for a loading view: four constraint guidelines, one per edge, and an image
 * view. The views go straight into a caller's parent, and bind looks up the five children by id
 * beneath it in a fixed order. The holder is built only when all five are present. A missing one
 * stops the search and raises a NullPointerException that names it.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetLoadingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView widgetLoadingViewImage;

  private WidgetLoadingViewBinding(@NonNull View rootView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView widgetLoadingViewImage) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.widgetLoadingViewImage = widgetLoadingViewImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null: it receives the inflated views and is then the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is discarded, since parent now contains the children and serves as the
    // root.
    inflater.inflate(R.layout.widget_loading_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetLoadingViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // The order is bottom, left, right, top, image. If guidelineRight is missing, id holds
    // R.id.guidelineRight at the break, and neither guidelineTop nor the image is checked.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.widgetLoadingViewImage;
      ImageView widgetLoadingViewImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetLoadingViewImage == null) {
        break missingId;
      }

      // All five references are non-null here; the holder exposes the guidelines as well as the
      // image.
      return new WidgetLoadingViewBinding(rootView, guidelineBottom, guidelineLeft, guidelineRight,
          guidelineTop, widgetLoadingViewImage);
    }
    // The failing id is turned into its resource name so the thrown message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
