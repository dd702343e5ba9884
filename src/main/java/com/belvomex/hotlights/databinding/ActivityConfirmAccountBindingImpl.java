/*
 * Binds the views of one screen layout to a binding object without any data variables. A static
 * table maps three view IDs to slots 1–3 of the array that ViewDataBinding.mapBindings builds, and
 * slot 0 holds the root layout. The private constructor casts each slot into the parent's view
 * fields. A single dirty-flag long, read and written only while synchronized on the binding,
 * records whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public class ActivityConfirmAccountBindingImpl extends ActivityConfirmAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so a new binding counts as pending. invalidateAll sets it
     * to 1, executeBindings sets it to 0, and hasPendingBindings reports true for any nonzero
     * value.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each value is a slot in the bindings array. The header goes to slot 1, the frame layout
        // to 2 and the loader to 3.
        sViewsWithIds.put(R.id.actConfirmAccountHeader, 1);
        sViewsWithIds.put(R.id.actConfirmAccountFrameLayout, 2);
        sViewsWithIds.put(R.id.loader, 3);
    }

    public ActivityConfirmAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 4 slots: the root plus three mapped IDs. The size must stay one above
        // the highest slot in the table, because the private constructor reads slot 3 directly.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ActivityConfirmAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not table order: frame
        // layout (2), header (1), root layout (0), loader (3). Each cast must match the view type
        // declared in the layout.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[2], (com.belvomex.hotlights.widgets.TextHeader) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.belvomex.hotlights.widgets.LoadingView) bindings[3]);
        // Clears the tag that mapBindings used to locate the root. setRootTag then records this
        // binding on the root view.
        this.actCreateAccountLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
