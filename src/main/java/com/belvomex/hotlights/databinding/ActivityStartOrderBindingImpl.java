/*
 * Concrete binding for the start-order layout. mapBindings fills 7 slots: sViewsWithIds puts the
 * cart header, title, tabs and the two containers at 2 through 6, slot 0 is the root FrameLayout,
 * and slot 1 is an optional LoaderBinding. No variables or observed fields exist, so a dirty flag
 * set by invalidateAll and cleared by executeBindings is the only state.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.ordering.views.CartHeader;

public class ActivityStartOrderBindingImpl extends ActivityStartOrderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LoaderBinding mboundView0;

  private final FrameLayout mboundView01;

  /**
   * Starts with every bit set. invalidateAll narrows it to 0x1, and executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 2 to 6 are listed; slots 0 and 1 are not found by id.
    sViewsWithIds.put(R.id.cartHeader, 2);
    sViewsWithIds.put(R.id.actStartOrderHeader, 3);
    sViewsWithIds.put(R.id.tabs, 4);
    sViewsWithIds.put(R.id.deliveryContainerFragment, 5);
    sViewsWithIds.put(R.id.pickupContainerFragment, 6);
  }

  public ActivityStartOrderBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 7 slots: indices 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityStartOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base parameter order, not slot order. For example, the title TextView
    // is slot 3 while the CartHeader is slot 2, and delivery is slot 5 while pickup is slot 6.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (com.belvomex.hotlights.ordering.views.CartHeader) bindings[2]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        );
    // Slot 1 has no id mapping, so it may be empty. In that case mboundView0 stays null rather
    // than being passed to LoaderBinding.bind.
    this.mboundView0 = bindings[1] != null ? LoaderBinding.bind((View) bindings[1]) : null;
    this.mboundView01 = (FrameLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root view.
    this.mboundView01.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so hasPendingBindings starts out true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending, whichever bit is set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any variable id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole bind step; no view is changed.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
