/*
 * Concrete binding for fragment_delivery_manual_address. It maps the view tree into a nine-slot
 * array and passes the slots to the base constructor in the order of the base parameters. With no
 * variables or expressions, the only binding state is a dirty flag. invalidateAll sets the flag
 * and schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.belvomex.hotlights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

public class FragmentDeliveryManualAddressBindingImpl extends FragmentDeliveryManualAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id its array slot, 2 to 8. Slots 0 and 1 are read directly by the
        // constructor as the NestedScrollView root and the inner LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.widgetGuestFooter, 2);
        sViewsWithIds.put(R.id.fragDeliveryManualAddressFieldLayout, 3);
        sViewsWithIds.put(R.id.fragDeliveryManualAddressSuiteFieldLayout, 4);
        sViewsWithIds.put(R.id.fragDeliveryManualAddressCityFieldLayout, 5);
        sViewsWithIds.put(R.id.fragDeliveryManualAddressStateFieldLayout, 6);
        sViewsWithIds.put(R.id.fragDeliveryManualAddressZipFieldLayout, 7);
        sViewsWithIds.put(R.id.submitButton, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDeliveryManualAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryManualAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the city layout is slot 5 and the address
        // layout is slot 3. A swapped index would hand the wrong field to a handle, or fail a
        // cast. The footer is bound only if slot 2 is non-null.
        super(bindingComponent, root, 0
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[5]
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[3]
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[6]
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[4]
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (bindings[2] != null) ? com.belvomex.hotlights.databinding.WidgetGuestFooterBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears this view's tag now that the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later binding lookup for the root returns the same
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used; this also replaces the all-bits-set starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags stay non-zero from invalidateAll until executeBindings resets them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id, although no variable is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply; resetting the flags marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
