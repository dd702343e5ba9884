/*
 * Binds the fragment_category_products layout, a ConstraintLayout holding two text views, a grid,
 * a sub-category container and two lists. inflate creates the tree and passes its root to bind.
 * bind resolves all six children by id in order and builds the binding with them. The first absent
 * id ends the lookups, and bind throws NullPointerException naming it. Callers then use the public
 * fields directly and getRoot for the root view.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvomex.hotlights.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCategoryProductsBinding {
  /**
   * The ConstraintLayout root is held privately and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView coffeeUpsellItemName;

  @NonNull
  public final AppCompatTextView fragBackButton;

  @NonNull
  public final GridView grid;

  @NonNull
  public final LinearLayout linearSubCategory;

  @NonNull
  public final ListView list;

  @NonNull
  public final ListView listSubCategory;

  private FragmentCategoryProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView coffeeUpsellItemName, @NonNull AppCompatTextView fragBackButton,
      @NonNull GridView grid, @NonNull LinearLayout linearSubCategory, @NonNull ListView list,
      @NonNull ListView listSubCategory) {
    this.rootView = rootView;
    this.coffeeUpsellItemName = coffeeUpsellItemName;
    this.fragBackButton = fragBackButton;
    this.grid = grid;
    this.linearSubCategory = linearSubCategory;
    this.list = list;
    this.listSubCategory = listSubCategory;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the parent is null and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater only uses parent for layout params. The addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(com.belvomex.hotlights.R.layout.fragment_category_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryProductsBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The six lookups run in a fixed order. If coffeeUpsellItemName and fragBackButton are
      // present but grid is absent, id ends as grid's id and the remaining three lookups are
      // skipped.
      id = R.id.coffeeUpsellItemName;
      AppCompatTextView coffeeUpsellItemName = ViewBindings.findChildViewById(rootView, id);
      if (coffeeUpsellItemName == null) {
        break missingId;
      }

      id = R.id.fragBackButton;
      AppCompatTextView fragBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fragBackButton == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.linearSubCategory;
      LinearLayout linearSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (linearSubCategory == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listSubCategory;
      ListView listSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (listSubCategory == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCategoryProductsBinding((ConstraintLayout) rootView,
          coffeeUpsellItemName, fragBackButton, grid, linearSubCategory, list, listSubCategory);
    }
    // Only reached through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
