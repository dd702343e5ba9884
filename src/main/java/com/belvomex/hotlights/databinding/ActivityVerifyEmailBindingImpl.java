/*
 * Ties the verify-email layout's views to the fields declared by ActivityVerifyEmailBinding. The
 * public constructor has mapBindings walk the root and fill a 15-slot array, placing each view
 * with an id at the index listed in sViewsWithIds. The private constructor then casts each slot
 * into the parent's fields, wraps slot 1 in a LoaderBinding and keeps slot 0 as the root
 * ConstraintLayout. No variables or observable fields are bound, so the rebind cycle only sets and
 * clears a single dirty bit.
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

public class ActivityVerifyEmailBindingImpl extends ActivityVerifyEmailBinding {

    /**
     * Null because no layout is registered as an include; the loader is bound instead by calling
     * LoaderBinding.bind on the view found at slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root, so the ids take slots 1 to 14; that is why mapBindings is
        // asked for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 1);
        sViewsWithIds.put(R.id.actProfileTextHeader, 2);
        sViewsWithIds.put(R.id.fragCreateAccount3Form, 3);
        sViewsWithIds.put(R.id.actErrorMessage, 4);
        sViewsWithIds.put(R.id.actPhoneMessageErrorTitle, 5);
        sViewsWithIds.put(R.id.actPhoneMessageErrorMsg, 6);
        sViewsWithIds.put(R.id.actCurrentEmailAddress, 7);
        sViewsWithIds.put(R.id.actNewEmailAddress, 8);
        sViewsWithIds.put(R.id.actButtonChange, 9);
        sViewsWithIds.put(R.id.fragCreateAccount3EmailLayout, 10);
        sViewsWithIds.put(R.id.actVerificationCode, 11);
        sViewsWithIds.put(R.id.actVerifyCode, 12);
        sViewsWithIds.put(R.id.actVerifyCodeResendCodeBtn, 13);
        sViewsWithIds.put(R.id.actProfileEmailTooltipButton, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityVerifyEmailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments follow the parent constructor's
        // order, not slot order, so bindings[9] (actButtonChange) comes first.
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
            , (FormFieldLayout) bindings[10]
            , (NestedScrollView) bindings[3]
            , bindings[1] != null ? LoaderBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings reads on the root, before setRootTag records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first pass through executeBindings runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags goes through this instance's lock, in this method,
        // hasPendingBindings and executeBindings alike.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until the next executeBindings resets the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored; the method reports success for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
