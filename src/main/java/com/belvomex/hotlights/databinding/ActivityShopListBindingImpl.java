/*
 * Fills the shop list binding from a view tree: a static table gives each of eleven view ids a
 * slot, mapBindings fills a twelve-slot array with the root at index 0, and the constructor passes
 * the views to the superclass in its parameter order. No variables exist, so the rebind cycle only
 * toggles one dirty bit.
 */
package com.belvomex.hotlights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShopListBindingImpl extends ActivityShopListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No include table is used, and this layout wraps no nested binding.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 11 are fixed here, and each must match the index the constructor reads.
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actFavShopTextHeader, 1);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actShopListCoordinatorLayout, 2);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actShopListMap, 3);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actShopListUseMyLocationButton, 4);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actShopListScrollView, 5);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actShopListFavoriteSection, 6);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actShopListFavoriteItem, 7);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actShopListShopsListHeader, 8);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actShopListShopsListCount, 9);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actShopListShopsList, 10);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actShopListDetailsHolder, 11);
  }

  public ActivityShopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size is 12, for the eleven table entries plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers follow the table, not the parameter order, so actShopListDetailsHolder comes
    // from bindings[11] and the root from bindings[0] as actShopListRootLayout. A wrong cast
    // throws ClassCastException while the binding is built.
    super(bindingComponent, root, 0
        , (com.belvomex.hotlights.widgets.TextHeader) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[11]
        , (com.belvomex.hotlights.shops.views.ShopListItemView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageButton) bindings[4]
        );
    // Clears the root's tag now that the mapping has read it.
    this.actShopListRootLayout.setTag(null);
    // Stores this binding on the root view so a later bind of the same view can find it.
    setRootTag(root);
    // Sets the dirty bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag in use and means "rebind everything".
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The field starts as all ones, so this reports pending until the first pass runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is reported as set, and its value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields, there is no observable to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass has nothing to evaluate, so it only clears the dirty bits.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
