/*
 * Binds the widget_messages_list_item layout, an arrow image plus date, preview and title texts,
 * placed directly inside a caller-supplied parent. inflate attaches the contents to parent and
 * binds against parent, so the binding's root is that container rather than a view of its own.
 * bind resolves the arrow, date, preview and title in that order and throws naming the first one
 * missing.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvomex.hotlights.R;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

public final class WidgetMessagesListItemBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView widgetMessagesListItemArrow;

  @NonNull
  public final TextView widgetMessagesListItemDate;

  @NonNull
  public final TextView widgetMessagesListItemPreview;

  @NonNull
  public final TextView widgetMessagesListItemTitle;

  private WidgetMessagesListItemBinding(@NonNull View rootView,
      @NonNull ImageView widgetMessagesListItemArrow, @NonNull TextView widgetMessagesListItemDate,
      @NonNull TextView widgetMessagesListItemPreview,
      @NonNull TextView widgetMessagesListItemTitle) {
    this.rootView = rootView;
    this.widgetMessagesListItemArrow = widgetMessagesListItemArrow;
    this.widgetMessagesListItemDate = widgetMessagesListItemDate;
    this.widgetMessagesListItemPreview = widgetMessagesListItemPreview;
    this.widgetMessagesListItemTitle = widgetMessagesListItemTitle;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMessagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message parent, since the contents cannot be
    // attached anywhere else.
    Objects.requireNonNull(parent, "parent");
    // Attaches to parent because no attachToRoot flag is given. The inflater's return value is
    // ignored and parent is bound directly.
    inflater.inflate(R.layout.widget_messages_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetMessagesListItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path with id still set to the
    // missing view. For example, with the arrow and date present but no preview, the title is
    // never searched and the message names the preview.
    missingId: {
      id = R.id.widgetMessagesListItemArrow;
      ImageView widgetMessagesListItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (widgetMessagesListItemArrow == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.widgetMessagesListItemDate;
      TextView widgetMessagesListItemDate = ViewBindings.findChildViewById(rootView, id);
      if (widgetMessagesListItemDate == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.widgetMessagesListItemPreview;
      TextView widgetMessagesListItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (widgetMessagesListItemPreview == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.widgetMessagesListItemTitle;
      TextView widgetMessagesListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetMessagesListItemTitle == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so whatever view was searched becomes
      // getRoot's result.
      return new WidgetMessagesListItemBinding(rootView, widgetMessagesListItemArrow,
          widgetMessagesListItemDate, widgetMessagesListItemPreview, widgetMessagesListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
