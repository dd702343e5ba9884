/*
 * Concrete binding for dialog_order_confirm_start_over, and it has no bound expressions. Its
 * constructor maps the layout's views into a six-slot array, using the static id-to-slot table,
 * and passes them to the parent class. It then tags the root and marks the binding dirty.
 * mDirtyFlags is the only state. invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reads it, and executeBindings clears it, each under the instance lock so the three see one
 * consistent value.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public class DialogOrderConfirmStartOverBindingImpl extends DialogOrderConfirmStartOverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot in the bindings array that mapBindings fills. Slot 0 is reserved for
        // the root LinearLayout, and these views take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.dlgStartOverTitle, 2);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.tvMessage, 3);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.dlgStartOverConfirmButton, 4);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.dlgStartOverCancelButton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogOrderConfirmStartOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root in slot 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogOrderConfirmStartOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The slots are reordered to match the
        // parent constructor, so bindings[5] becomes the cancel button and bindings[4] becomes the
        // confirm button, not the other way round.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout, which leaves the tag on root set below as the one
        // that identifies this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field starts at all ones. This call then sets it to 1, so right after construction
        // hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because executeBindings does nothing with particular
                // bits and only resets the value to 0.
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
        boolean variableSet = true;
            // No variable is stored, and true is returned for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed object exists to report a change, so the answer is
        // always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the rebind does, and it makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
