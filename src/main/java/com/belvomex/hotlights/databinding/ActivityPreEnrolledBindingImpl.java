/*
 * Maps the pre-enrolled screen's views into array slots and hands them to
 * ActivityPreEnrolledBinding, then tracks only a dirty flag. The public constructor asks
 * mapBindings for the slots. The private constructor casts each slot to its view type and passes
 * it on. invalidateAll raises the flag and requests a pass, executeBindings lowers it, and
 * hasPendingBindings reads it, each under the object's lock.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

/**
 * Holds the views of activity_pre_enrolled. It has no variables or observed fields, so a rebind
 * only clears the dirty flag.
 */
public class ActivityPreEnrolledBindingImpl extends ActivityPreEnrolledBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1L, all bits set, so a new binding reports pending bindings until its first pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root ConstraintLayout, and the mapped ids fill slots 1 to 5.
        sViewsWithIds.put(R.id.actPreEnrolledHeader, 1);
        sViewsWithIds.put(R.id.actPreEnrolledInstructionsLbl, 2);
        sViewsWithIds.put(R.id.actPreEnrolledCreateAccountBtn, 3);
        sViewsWithIds.put(R.id.actPreEnrolledBackToSignInBtn, 4);
        sViewsWithIds.put(R.id.actPreEnrolledFooterImg, 5);
    }

    public ActivityPreEnrolledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root plus five mapped ids. It must stay one more than the
        // highest slot in sViewsWithIds, or mapBindings has no room for that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writes in executeBindings and invalidateAll, so a pass
        // on another thread is seen at once.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings is already true while
            // the pass is queued.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ActivityPreEnrolledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots go in the order of the base constructor's parameters, not in slot order. Slot 4
        // (back to sign-in) and slot 3 (create account) come first, and the root from slot 0 comes
        // last. Putting a slot in the wrong place fails the cast at runtime.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[4], (android.widget.Button) bindings[3]
                , (com.belvomex.hotlights.widgets.FooterImageView) bindings[5], (com.belvomex.hotlights.widgets.TextHeader) bindings[1]
                , (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // The root's tag is cleared once the views are mapped, and setRootTag then ties the root
        // view to this binding.
        this.actPreEnrolledLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass, which drops the dirty flag from -1 to 0.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as accepted, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
