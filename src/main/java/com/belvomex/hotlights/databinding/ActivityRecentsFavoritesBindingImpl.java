/*
 * Fills the recents-and-favorites binding from a view tree: a static table gives each view id a
 * slot, mapBindings collects the five views, and the constructor hands four of them to the
 * superclass and keeps the root itself. With no variables, the rebind cycle only sets and clears
 * one dirty bit.
 */
package com.belvomex.hotlights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecentsFavoritesBindingImpl extends ActivityRecentsFavoritesBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No include table is used; the loader in slot 1 is wrapped with LoaderBinding.bind in the
    // constructor.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 4 are fixed here; slot 0 is always the root.
    sViewsWithIds.put(com.belvomex.hotlights.R.id.loaderLayout, 1);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actRecentsFavoritesTextHeader, 2);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actRecentsFavoritesViewPager, 3);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.fragmentHolder, 4);
  }
  /**
   * The root is stored here because the superclass has no field for it.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityRecentsFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size is 5, for the four ids in the table plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityRecentsFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor, so slot 2 goes first as the header. The
    // loader binding is null if slot 1 was absent from the tree.
    super(bindingComponent, root, 0
        , (com.belvomex.hotlights.widgets.TextHeader) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , bindings[1] != null ? com.belvomex.hotlights.databinding.LoaderBinding.bind((android.view.View) bindings[1]) : null
        );
    // The root must really be a RelativeLayout, or this cast throws.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later bind of the same view can reuse it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 means "rebind all", and it is the only bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The field starts as all ones, so a pass is pending until executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is accepted and reported as set, but nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes never call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the bits is the whole pass, since no bound expression exists.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
