/*
 * Holds the inflated list footer layout, a FrameLayout root with a single TextView, and checks
 * that the TextView is present when binding.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListFooterRewardsOffersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView listFooter;

  private ListFooterRewardsOffersBinding(@NonNull FrameLayout rootView,
      @NonNull TextView listFooter) {
    this.rootView = rootView;
    this.listFooter = listFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFooterRewardsOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout file are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFooterRewardsOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards. Passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.list_footer_rewards_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooterRewardsOffersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.listFooter;
      TextView listFooter = ViewBindings.findChildViewById(rootView, id);
      if (listFooter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root view is not a FrameLayout.
      return new ListFooterRewardsOffersBinding((FrameLayout) rootView, listFooter);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which becomes part
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
