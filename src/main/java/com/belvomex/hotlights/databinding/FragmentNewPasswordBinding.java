/*
 * Binds the new-password layout to typed references for its footer image, instructions label,
 * password field with its layout, and set-password button. Views are created in one order: inflate
 * builds the tree and hands its root to bind. bind looks up each required child and only then
 * calls the private constructor, so a finished binding never holds a null view. Any absent child
 * stops construction with a NullPointerException that names the missing resource.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.FooterImageView;
import com.belvomex.hotlights.widgets.FormFieldLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNewPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its static type is ConstraintLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FooterImageView fragNewPasswordFooterImg;

  @NonNull
  public final TextView fragNewPasswordInstructionsLbl;

  @NonNull
  public final FormFieldLayout fragNewPasswordPasswordLayout;

  @NonNull
  public final TextInputEditText fragNewPasswordPasswordTxt;

  @NonNull
  public final Button fragNewPasswordSetPasswordBtn;

  /**
   * Only bind calls this, and only after all five lookups have succeeded.
   */
  private FragmentNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FooterImageView fragNewPasswordFooterImg,
      @NonNull TextView fragNewPasswordInstructionsLbl,
      @NonNull FormFieldLayout fragNewPasswordPasswordLayout,
      @NonNull TextInputEditText fragNewPasswordPasswordTxt,
      @NonNull Button fragNewPasswordSetPasswordBtn) {
    this.rootView = rootView;
    this.fragNewPasswordFooterImg = fragNewPasswordFooterImg;
    this.fragNewPasswordInstructionsLbl = fragNewPasswordInstructionsLbl;
    this.fragNewPasswordPasswordLayout = fragNewPasswordPasswordLayout;
    this.fragNewPasswordPasswordTxt = fragNewPasswordPasswordTxt;
    this.fragNewPasswordSetPasswordBtn = fragNewPasswordSetPasswordBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false.
   */
  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, so the returned root is the layout's own top view
    // rather than the parent. That is what bind needs to search under.
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the five ids. The root cast still requires a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If the footer image is missing, the block is left before any other view is searched, so the
    // error reports the footer image's id even if others are absent too.
    missingId: {
      id = R.id.fragNewPasswordFooterImg;
      FooterImageView fragNewPasswordFooterImg = (FooterImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragNewPasswordFooterImg == null) {
        break missingId;
      }

      id = R.id.fragNewPasswordInstructionsLbl;
      TextView fragNewPasswordInstructionsLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragNewPasswordInstructionsLbl == null) {
        break missingId;
      }

      id = R.id.fragNewPasswordPasswordLayout;
      FormFieldLayout fragNewPasswordPasswordLayout = (FormFieldLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragNewPasswordPasswordLayout == null) {
        break missingId;
      }

      id = R.id.fragNewPasswordPasswordTxt;
      TextInputEditText fragNewPasswordPasswordTxt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (fragNewPasswordPasswordTxt == null) {
        break missingId;
      }

      id = R.id.fragNewPasswordSetPasswordBtn;
      Button fragNewPasswordSetPasswordBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fragNewPasswordSetPasswordBtn == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which differs from the order of the lookups
      // above.
      return new FragmentNewPasswordBinding((ConstraintLayout) rootView, fragNewPasswordFooterImg,
          fragNewPasswordInstructionsLbl, fragNewPasswordPasswordLayout, fragNewPasswordPasswordTxt,
          fragNewPasswordSetPasswordBtn);
    }
    // getResourceName yields the full package:type/name form, which makes the missing view easy to
    // find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
