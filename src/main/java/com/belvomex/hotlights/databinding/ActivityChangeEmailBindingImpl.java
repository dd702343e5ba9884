/*
 * Builds the change-email binding from a root view. mapBindings walks the tree and fills one array
 * slot for each id in sViewsWithIds, with slot 0 holding the root, and the private constructor
 * casts each slot into the matching parent field. The layout has no variables, so a rebind only
 * clears the dirty flag and never touches a view. Every read and write of mDirtyFlags happens
 * under the instance lock.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public class ActivityChangeEmailBindingImpl extends ActivityChangeEmailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to array slots. For example, R.id.actContinueButton lands in slot 10, which
    // the constructor casts to Button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loaderLayout, 1);
    sViewsWithIds.put(R.id.actProfileTextHeader, 2);
    sViewsWithIds.put(R.id.fragCreateAccount3Form, 3);
    sViewsWithIds.put(R.id.actErrorMessage, 4);
    sViewsWithIds.put(R.id.actEmailMessageErrorTitle, 5);
    sViewsWithIds.put(R.id.actEmailMessageErrorMsg, 6);
    sViewsWithIds.put(R.id.tvCurrentEmailAddress, 7);
    sViewsWithIds.put(R.id.tvEmailHelp, 8);
    sViewsWithIds.put(R.id.actProfileEmailLayout, 9);
    sViewsWithIds.put(R.id.actContinueButton, 10);
    sViewsWithIds.put(R.id.actSignIn, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityChangeEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 12 covers slot 0 for the root plus the 11 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityChangeEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not the slot order. Slot 1 is wrapped with
    // LoaderBinding.bind and becomes null when no view was found there.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.belvomex.hotlights.widgets.TextHeader) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (bindings[1] != null) ? com.belvomex.hotlights.databinding.LoaderBinding.bind((android.view.View) bindings[1]) : null
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root so it can be found
    // from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
