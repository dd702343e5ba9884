/*
 * Binds the profile screen's view tree to typed fields of ActivityProfileBinding: the static table
 * assigns each view id a slot, mapBindings fills an array of 34 views from the root, and the
 * constructor hands those views to the superclass. No variables or observables are bound, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears one
 * bit.
 */
package com.belvomex.hotlights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The superclass holds the public view fields, and this class only fills them and runs the empty
 * rebind cycle that ViewDataBinding expects.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

  /**
   * Stays null because no layout is bound through the include table; the loader view is wrapped by
   * hand from slot 1 in the constructor instead.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its index in the bindings array; indices run from 1 to 33, and index 0 is
   * kept for the root view.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 holds the loader view, which the constructor wraps with LoaderBinding.bind rather
    // than passing it on as a plain view.
    sViewsWithIds.put(com.belvomex.hotlights.R.id.loaderLayout, 1);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actProfileTextHeader, 2);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actSuccessMessage, 3);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actSuccessTextMessage, 4);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actProfileFirstNameLayout, 5);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actEditProfileFirstName, 6);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actFNTooltipButton, 7);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actFNTooltipButtonSave, 8);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actFNTooltipButtonCancel, 9);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actProfileLastNameLayout, 10);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actEditProfileLastName, 11);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actLNTooltipButton, 12);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actLNTooltipButtonSave, 13);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actLNTooltipButtonCancel, 14);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actProfileEmailLayout, 15);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actEditProfileEmail, 16);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actProfileEmailTooltipButton, 17);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actProfileBirthdayLayout, 18);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actProfileBirthdayEditText, 19);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actProfileBirthdayTooltipButton, 20);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actProfileBirthdayTooltipButtonEdit, 21);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actProfileBirthdayTooltipButtonSave, 22);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actProfileBirthdayTooltipButtonCancel, 23);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actProfileZipCodeLayout, 24);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actEditProfileZipCode, 25);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actZipTooltipButton, 26);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actZipTooltipButtonSave, 27);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actZipTooltipButtonCancel, 28);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actProfilePhoneLayout, 29);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actProfilePhoneEditText, 30);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actProfilePhoneTooltipButton, 31);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actProfileChangePasswordMenuItem, 32);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actProfileDeleteAccountRequestMenuItem, 33);
  }

  public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 34, for the 33 ids in the table plus the root at index 0; a size below the
    // highest index plus one would overflow the array during mapping.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the first is bindings[16],
    // the email field, and the last is bindings[0], the root, as rootLayout. Each cast must match
    // the view's real class or construction throws ClassCastException. The loader binding is null
    // when slot 1 was not found in the tree.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[19]
        , (com.belvomex.hotlights.widgets.ProfileFormFieldLayout) bindings[18]
        , (android.widget.ImageButton) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (com.belvomex.hotlights.account.widgets.AccountMenuItemView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (com.belvomex.hotlights.widgets.ProfileFormFieldLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (com.belvomex.hotlights.widgets.ProfileFormFieldLayout) bindings[5]
        , (com.belvomex.hotlights.widgets.ProfileFormFieldLayout) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[30]
        , (com.belvomex.hotlights.widgets.ProfileFormFieldLayout) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (com.belvomex.hotlights.widgets.TextHeader) bindings[2]
        , (com.belvomex.hotlights.widgets.ProfileFormFieldLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , bindings[1] != null ? com.belvomex.hotlights.databinding.LoaderBinding.bind((android.view.View) bindings[1]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the root's tag after mapping has read it, so the view no longer carries the layout
    // marker.
    this.rootLayout.setTag(null);
    // Records this binding on the root view so a later lookup or bind of the same view finds this
    // instance.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag in use, and it stands for "rebind everything"; the field starts
        // as all ones, so it reads as pending even before this call.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which clears the flag again.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings has not run since the last invalidation.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no variables to store, every id is reported as set and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldCount is 0, so there is no observed field and no change can ever need a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so a pass only clears the dirty bits, and
        // hasPendingBindings turns false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
