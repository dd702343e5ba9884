/*
 * Holds the tour layout's views in final fields, without relying on ViewDataBinding. inflate
 * creates the tree from R.layout.activity_tour, attaching it to the parent itself when asked. bind
 * then resolves seven required child views by id and returns a holder only when it finds all of
 * them; otherwise it throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityTourBinding {
  /**
   * Kept private and exposed two ways: typed through getRootView, and widened to View through
   * getRoot.
   */
  private final ConstraintLayout rootView;

  public final ImageButton closeButton;

  public final Button doneButton;

  public final Guideline guide;

  public final Button nextButton;

  public final Button skipButton;

  public final TabLayout tabs;

  public final ViewPager viewPager;

  private ActivityTourBinding(ConstraintLayout rootView, ImageButton closeButton,
      Button doneButton, Guideline guide, Button nextButton,
      Button skipButton, TabLayout tabs, ViewPager viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.guide = guide;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public View getRoot() {
    // Returns the same object as getRootView, typed as View.
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ActivityTourBinding inflate(LayoutInflater inflater) {
    // No parent, so the root is returned detached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  public static ActivityTourBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params and the
    // returned view is the layout's own root. Attaching happens separately below.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.activity_tour, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTourBinding bind(View rootView) {
    // id is updated before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Each break skips the return and goes to the error path after the block. The return is
    // reached only when all seven lookups succeed.
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no match exists.
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = com.belvomex.hotlights.R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityTourBinding((ConstraintLayout) rootView, closeButton, doneButton, guide,
          nextButton, skipButton, tabs, viewPager);
    }
    // Converts the numeric id to its full resource name for the message. For example, if
    // closeButton failed, the message ends with the package-qualified "id/closeButton" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
