/*
 * View binding for the activity_add_funds_failure layout, holding its button, two error text
 * views, image and header plus the ConstraintLayout root. bind looks up the five children one
 * after another and builds the binding only when all are found; the first missing one stops the
 * chain. Both inflate overloads inflate without attaching and finish in bind, so a failed lookup
 * also surfaces from inflate.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.TextHeader;

public final class ActivityAddFundsFailureBinding {
   public final Button actAddFundsFailureButton;
   public final TextView actAddFundsFailureErrorSubtext;
   public final TextView actAddFundsFailureErrorText;
   public final ImageView actAddFundsFailureImage;
   private final ConstraintLayout rootView;
   public final TextHeader textHeader;

   private ActivityAddFundsFailureBinding(ConstraintLayout rootView, Button actAddFundsFailureButton, TextView actAddFundsFailureErrorSubtext, TextView actAddFundsFailureErrorText, ImageView actAddFundsFailureImage, TextHeader textHeader) {
      this.rootView = rootView;
      this.actAddFundsFailureButton = actAddFundsFailureButton;
      this.actAddFundsFailureErrorSubtext = actAddFundsFailureErrorSubtext;
      this.actAddFundsFailureErrorText = actAddFundsFailureErrorText;
      this.actAddFundsFailureImage = actAddFundsFailureImage;
      this.textHeader = textHeader;
   }

   public static ActivityAddFundsFailureBinding bind(View rootView) {
      // id always holds the resource id of the view being looked up, so after a failed lookup it
      // names that exact view for the error below. For example, if the image is missing, id is
      // actAddFundsFailureImage.
      int id = R.id.actAddFundsFailureButton;
      Button button = (Button)ViewBindings.findChildViewById(rootView, R.id.actAddFundsFailureButton);
      if (button != null) {
         id = R.id.actAddFundsFailureErrorSubtext;
         TextView errorSubtext = (TextView)ViewBindings.findChildViewById(rootView, R.id.actAddFundsFailureErrorSubtext);
         if (errorSubtext != null) {
            id = com.belvomex.hotlights.R.id.actAddFundsFailureErrorText;
            TextView errorText = (TextView)ViewBindings.findChildViewById(rootView, com.belvomex.hotlights.R.id.actAddFundsFailureErrorText);
            if (errorText != null) {
               id = com.belvomex.hotlights.R.id.actAddFundsFailureImage;
               ImageView image = (ImageView)ViewBindings.findChildViewById(rootView, com.belvomex.hotlights.R.id.actAddFundsFailureImage);
               if (image != null) {
                  id = R.id.textHeader;
                  TextHeader header = (TextHeader)ViewBindings.findChildViewById(rootView, R.id.textHeader);
                  if (header != null) {
                     // The root must be a ConstraintLayout; otherwise this cast throws
                     // ClassCastException.
                     return new ActivityAddFundsFailureBinding((ConstraintLayout)rootView, button, errorSubtext, errorText, image, header);
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns the id into its full
      // resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static ActivityAddFundsFailureBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivityAddFundsFailureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, so the parent only supplies layout params; attaching is
      // done separately below.
      View root = inflater.inflate(com.belvomex.hotlights.R.layout.activity_add_funds_failure, parent, false);
      if (attachToParent) {
         // parent must be non-null whenever attachToParent is true, or this call throws
         // NullPointerException.
         parent.addView(root);
      }

      return bind(root);
   }

   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
