/*
 * Wraps the loader layout, whose root is itself a LoadingView, so no child lookup is done. inflate
 * builds the layout unattached and adds it to a parent on request. bind checks the root for null
 * and casts it, storing the same object as both the root and the loader field.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.LoadingView;

import androidx.viewbinding.ViewBinding;

public final class LoaderBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  /**
   * Refers to the same instance as rootView, so changes made through loader act on the root
   * returned by getRoot.
   */
  @NonNull
  public final LoadingView loader;

  private LoaderBinding(@NonNull LoadingView rootView, @NonNull LoadingView loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the LoadingView itself is returned; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a null argument is rejected here with the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LoadingView.
    LoadingView loader = (LoadingView) rootView;

    return new LoaderBinding((LoadingView) rootView, loader);
  }
}
