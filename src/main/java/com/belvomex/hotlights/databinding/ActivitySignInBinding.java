/*
 * Wraps the sign-in layout as a view binding: inflate creates the tree and bind looks up the three
 * required children by id. bind stores them in final fields along with the root, and it fails with
 * the name of the first missing id.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.LoadingView;
import com.belvomex.hotlights.widgets.TextHeader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Unlike the data bindings, this class keeps no dirty state and runs no rebind pass; it only holds
 * view references.
 */
public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind requires the given root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actSignInFrameLayout;

  @NonNull
  public final TextHeader actSignInHeader;

  @NonNull
  public final LoadingView loader;

  private ActivitySignInBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actSignInFrameLayout, @NonNull TextHeader actSignInHeader,
      @NonNull LoadingView loader) {
    this.rootView = rootView;
    this.actSignInFrameLayout = actSignInFrameLayout;
    this.actSignInHeader = actSignInHeader;
    this.loader = loader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, which leaves adding the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned root is the layout's own top view
    // and not the parent; the add below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up the children in the new tree in the same way as for a view inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, with id still
    // holding the id that failed.
    missingId: {
      // Lookups run in this order, so with two views missing the error names the frame layout, as
      // it is checked first.
      id = R.id.actSignInFrameLayout;
      FrameLayout actSignInFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (actSignInFrameLayout == null) {
        break missingId;
      }

      id = R.id.actSignInHeader;
      TextHeader actSignInHeader = (TextHeader) ViewBindings.findChildViewById(rootView, id);
      if (actSignInHeader == null) {
        break missingId;
      }

      id = R.id.loader;
      LoadingView loader = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root cast throws if the view is not a
      // RelativeLayout.
      return new ActivitySignInBinding((RelativeLayout) rootView, actSignInFrameLayout,
          actSignInHeader, loader);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
