/*
 * Gives typed access to the recent-orders layout: an empty-state container, a start-order label
 * inside it, a list and a refresh layout. inflate builds the tree and calls bind. bind checks that
 * each of the four views is present before the private constructor keeps them. A missing view
 * raises a NullPointerException that names its resource id.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRecentOrdersBinding implements ViewBinding {
  /**
   * The root's static type is FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView fragRecentOrdersStartOrder;

  /**
   * Typed as ListView, so bind fails with a cast error if this id resolves to another widget
   * class.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentRecentOrdersBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout empty, @NonNull TextView fragRecentOrdersStartOrder,
      @NonNull ListView list, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.fragRecentOrdersStartOrder = fragRecentOrdersStartOrder;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds root to parent only after inflation. Passing parent still gives the root layout params
   * sized for that container.
   */
  @NonNull
  public static FragmentRecentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recent_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in this order: empty, start-order label, list, refresh layout. The first view found
   * missing is the one reported.
   */
  @NonNull
  public static FragmentRecentOrdersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.empty;
      LinearLayout empty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.fragRecentOrdersStartOrder;
      TextView fragRecentOrdersStartOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragRecentOrdersStartOrder == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. Otherwise control falls to the
      // throw below.
      return new FragmentRecentOrdersBinding((FrameLayout) rootView, empty,
          fragRecentOrdersStartOrder, list, refreshLayout);
    }
    // id still holds the value from the failed step. For example, a missing list leaves id at
    // R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
