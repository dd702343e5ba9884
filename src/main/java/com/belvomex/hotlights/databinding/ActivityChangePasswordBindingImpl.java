/*
 * Builds the change-password binding by letting mapBindings collect views into slots keyed through
 * sViewsWithIds, then casting each slot into the parent's fields. Slot 0 is the root
 * ConstraintLayout and is kept here as mboundView0. The layout has no variables or observables, so
 * a rebind only resets the dirty flag under the instance lock.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets its own slot. For example, R.id.actChangePasswordCurrentPasswordEditText maps
    // to slot 3, which the constructor casts to TextInputEditText.
    sViewsWithIds.put(R.id.actChangePasswordTextHeader, 1);
    sViewsWithIds.put(R.id.actChangePasswordCurrentPasswordLayout, 2);
    sViewsWithIds.put(R.id.actChangePasswordCurrentPasswordEditText, 3);
    sViewsWithIds.put(R.id.actChangePasswordNewPasswordLayout, 4);
    sViewsWithIds.put(R.id.actChangePasswordNewPasswordEditText, 5);
    sViewsWithIds.put(R.id.actChangePasswordConfirmNewPasswordLayout, 6);
    sViewsWithIds.put(R.id.actChangePasswordConfirmNewPasswordEditText, 7);
    sViewsWithIds.put(R.id.actChangePasswordUpdatePasswordButton, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 9 is the root's slot 0 plus the 8 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order. For example, slot 7 goes first
    // because that parameter is the confirm edit text.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[4]
        , (com.belvomex.hotlights.widgets.TextHeader) bindings[1]
        , (android.widget.Button) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view after clearing the root's own tag.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Always reports success, since there is no variable to assign.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so no change can ask for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, because there is nothing to write to the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
