/*
 * Ties the verify-phone layout's views to the fields declared by ActivityVerifyPhoneBinding. The
 * public constructor has mapBindings fill a 15-slot array from the root, using sViewsWithIds to
 * choose each view's slot. The private constructor casts the slots into the parent's fields and
 * binds slot 1 as a LoaderBinding. There are no variables or observable fields, so rebinding only
 * sets and clears one dirty bit under the instance lock.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.FormFieldLayout;
import com.belvomex.hotlights.widgets.TextHeader;

public class ActivityVerifyPhoneBindingImpl extends ActivityVerifyPhoneBinding {

    /**
     * Null because no include is registered; the loader slot is bound directly with
     * LoaderBinding.bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root ConstraintLayout, so the 14 ids fill slots 1 to 14 and
        // mapBindings gets a count of 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 1);
        sViewsWithIds.put(R.id.actProfileTextHeader, 2);
        sViewsWithIds.put(R.id.fragCreateAccount3Form, 3);
        sViewsWithIds.put(R.id.actErrorMessage, 4);
        sViewsWithIds.put(R.id.actPhoneMessageErrorTitle, 5);
        sViewsWithIds.put(R.id.actPhoneMessageErrorMsg, 6);
        sViewsWithIds.put(R.id.actCurrentPhone, 7);
        sViewsWithIds.put(R.id.actNewPhoneNumber, 8);
        sViewsWithIds.put(R.id.actButtonChange, 9);
        sViewsWithIds.put(R.id.fragCreateAccount3PhoneLayout, 10);
        sViewsWithIds.put(R.id.actVerificationCode, 11);
        sViewsWithIds.put(R.id.actVerifyCode, 12);
        sViewsWithIds.put(R.id.actVerifyCodeResendCodeBtn, 13);
        sViewsWithIds.put(R.id.actProfileEmailTooltipButton, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityVerifyPhoneBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's constructor order, so slot 3 (fragCreateAccount3Form)
        // comes before slot 10 (fragCreateAccount3PhoneLayout). The verify-email class passes
        // these two the other way round, because its parent's constructor lists them in the other
        // order.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[14]
            , (TextHeader) bindings[2]
            , (TextInputEditText) bindings[11]
            , (Button) bindings[12]
            , (Button) bindings[13]
            , (NestedScrollView) bindings[3]
            , (FormFieldLayout) bindings[10]
            , bindings[1] != null ? LoaderBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the root's binding tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 dirty and requests a rebind, so the first executeBindings clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside this instance's lock, here and in the two
        // methods below.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings has reset the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so binding only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
