/*
 * Concrete binding for the guest layout. mapBindings fills 4 slots: sViewsWithIds places the
 * header, sign-up and sign-in views at 1, 2 and 3, and slot 0 holds the root LinearLayout. With no
 * variables or observed fields, the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.TextHeader;

public class ActivityScanRewardsGuestBindingImpl extends ActivityScanRewardsGuestBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set. invalidateAll narrows it to 0x1, and executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.actAccountSignUpButton, 2);
    sViewsWithIds.put(R.id.actAccountSignInButton, 3);
  }

  public ActivityScanRewardsGuestBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 4 slots: the root at 0 plus three views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityScanRewardsGuestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 goes to sign-in and slot 2 to sign-up, as the table above assigns. Both are Buttons,
    // so reversing them would compile but mislabel the fields.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        , (com.belvomex.hotlights.widgets.TextHeader) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and requests a rebind, so the new binding reports pending work.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id without storing a value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
