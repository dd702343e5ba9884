/*
 * Gives typed access to the five TextViews of the conflicting-account dialog, held under a
 * LinearLayout root. inflate creates R.layout.dialog_conflict_account, adds it to a parent only
 * when asked, and passes the root to bind. bind looks up the children in alphabetical order of
 * their ids and builds the binding only when all are found. The first lookup that fails ends the
 * search with a NullPointerException naming that id.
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

public final class DialogConflictAccountBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dlgConflictAccountAction;

  @NonNull
  public final TextView dlgConflictAccountBody;

  @NonNull
  public final TextView dlgConflictAccountOk;

  @NonNull
  public final TextView dlgConflictAccountResolutionCode;

  @NonNull
  public final TextView dlgConflictAccountTitle;

  private DialogConflictAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dlgConflictAccountAction, @NonNull TextView dlgConflictAccountBody,
      @NonNull TextView dlgConflictAccountOk, @NonNull TextView dlgConflictAccountResolutionCode,
      @NonNull TextView dlgConflictAccountTitle) {
    this.rootView = rootView;
    this.dlgConflictAccountAction = dlgConflictAccountAction;
    this.dlgConflictAccountBody = dlgConflictAccountBody;
    this.dlgConflictAccountOk = dlgConflictAccountOk;
    this.dlgConflictAccountResolutionCode = dlgConflictAccountResolutionCode;
    this.dlgConflictAccountTitle = dlgConflictAccountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConflictAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConflictAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the value returned is the dialog root, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_conflict_account, parent, false);
    // With attachToParent true, a non-null parent is required, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConflictAccountBinding bind(@NonNull View rootView) {
    // Kept outside the block so the error path can report the id in use when a lookup failed.
    int id;
    // Each null result breaks out here. Only the return inside the block avoids the exception
    // below.
    missingId: {
      id = R.id.dlgConflictAccountAction;
      TextView dlgConflictAccountAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dlgConflictAccountAction == null) {
        break missingId;
      }

      id = R.id.dlgConflictAccountBody;
      TextView dlgConflictAccountBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dlgConflictAccountBody == null) {
        break missingId;
      }

      id = R.id.dlgConflictAccountOk;
      TextView dlgConflictAccountOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dlgConflictAccountOk == null) {
        break missingId;
      }

      id = R.id.dlgConflictAccountResolutionCode;
      // Example: if the first three views are found but dlgConflictAccountResolutionCode is not,
      // the break leaves id on that resource, and dlgConflictAccountTitle is never looked up.
      TextView dlgConflictAccountResolutionCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dlgConflictAccountResolutionCode == null) {
        break missingId;
      }

      id = R.id.dlgConflictAccountTitle;
      TextView dlgConflictAccountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dlgConflictAccountTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout root inflated from dialog_conflict_account.
      return new DialogConflictAccountBinding((LinearLayout) rootView, dlgConflictAccountAction,
          dlgConflictAccountBody, dlgConflictAccountOk, dlgConflictAccountResolutionCode,
          dlgConflictAccountTitle);
    }
    // Reached only after a break; the message carries the full resource name of the id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
