/*
 * Concrete binding for fragment_delivery_autocomplete_address. It maps the inflated tree into an
 * array of 12 views and passes the entries to the base constructor by index. It holds no variables
 * and evaluates no expressions, so its dirty-flag cycle only records that a rebind was asked for.
 * invalidateAll sets a flag and schedules a rebind, hasPendingBindings reports whether the flag is
 * set, and executeBindings clears it.
 */
package com.belvomex.hotlights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

public class FragmentDeliveryAutocompleteAddressBindingImpl extends FragmentDeliveryAutocompleteAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed here;
        // the constructor reads them directly as the root and inner LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.widgetGuestFooter, 2);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.fragDeliveryAutocompleteBody, 3);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.textView, 4);
        sViewsWithIds.put(R.id.fragDeliveryAutocompleteAddressLayout, 5);
        sViewsWithIds.put(R.id.fragDeliveryAutocompleteAddressQuery, 6);
        sViewsWithIds.put(R.id.fragDeliveryAutocompleteSuiteLayout, 7);
        sViewsWithIds.put(R.id.fragDeliveryAutocompleteSuite, 8);
        sViewsWithIds.put(R.id.fragDeliveryAutocompletePredictions, 9);
        sViewsWithIds.put(R.id.giftToggle, 10);
        sViewsWithIds.put(R.id.submitButton, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDeliveryAutocompleteAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one slot for each index 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryAutocompleteAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. When slot 2 is empty, a null footer
        // binding is passed instead of calling bind.
        super(bindingComponent, root, 0
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[7]
            , (com.belvomex.hotlights.ordering.views.GiftOrderToggle) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (bindings[2] != null) ? com.belvomex.hotlights.databinding.WidgetGuestFooterBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's tag once the view has been mapped into its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that a later lookup of the binding for the same view
        // returns this instance.
        setRootTag(root);
        // Leaves the new binding with a pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits-set starting value with bit 0 alone, the only flag this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means invalidateAll has run since executeBindings last cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set, but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views; clearing the flags only ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
