/*
 * Builds the change-phone binding from a root view. mapBindings fills one slot per id in
 * sViewsWithIds, plus slot 0 for the root, and the private constructor casts the slots into the
 * parent's fields. With no variables or observables, executeBindings only clears mDirtyFlags,
 * which is always accessed under the instance lock.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Assigns each id a slot. For example, R.id.actCompleteProfilePhoneNumberText goes to slot 9,
    // which becomes the TextInputEditText field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loaderLayout, 1);
    sViewsWithIds.put(R.id.actProfileTextHeader, 2);
    sViewsWithIds.put(R.id.fragCreateAccount3Form, 3);
    sViewsWithIds.put(R.id.actErrorMessage, 4);
    sViewsWithIds.put(R.id.actPhoneMessageErrorTitle, 5);
    sViewsWithIds.put(R.id.actPhoneMessageErrorMsg, 6);
    sViewsWithIds.put(R.id.tvCurrentPhone, 7);
    sViewsWithIds.put(R.id.tvPhoneHelp, 8);
    sViewsWithIds.put(R.id.actCompleteProfilePhoneNumberText, 9);
    sViewsWithIds.put(R.id.actContinueButton, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 11 covers the root's slot 0 and the 10 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is turned into a nested LoaderBinding only when a view was found there; otherwise
    // null is passed. The other slots are cast in the parent's parameter order.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.belvomex.hotlights.widgets.TextHeader) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (bindings[1] != null) ? com.belvomex.hotlights.databinding.LoaderBinding.bind((android.view.View) bindings[1]) : null
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root's tag, then setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit suffices with no variables; any nonzero value marks a pending rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every id as set while storing nothing, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
