/*
 * Binds the activity_payment_method_details layout. The constructor walks the tree once, placing
 * the root LinearLayout in slot 0 and the eleven views with ids in slots 1 to 11. It then passes
 * those eleven to the parent in slot order and tags the root with this binding. With no variables
 * or expressions, a binding pass only clears the flag that invalidateAll sets. So
 * hasPendingBindings is true from construction until the first pass.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.CustomCheckBox;
import com.belvomex.hotlights.widgets.FormFieldLayout;
import com.belvomex.hotlights.widgets.TextHeader;
import com.google.android.material.textfield.TextInputEditText;

public class ActivityPaymentMethodDetailsBindingImpl extends ActivityPaymentMethodDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * view id to slot in the bindings array; slot 0 is the root
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in alphabetical id order, which matches the parent constructor's
        // parameter order, so the casts below read straight through from 1 to 11.
        sViewsWithIds.put(R.id.actPaymentMethodDetailsAddCardButton, 1);
        sViewsWithIds.put(R.id.actPaymentMethodDetailsCardNameLayout, 2);
        sViewsWithIds.put(R.id.actPaymentMethodDetailsCardNameText, 3);
        sViewsWithIds.put(R.id.actPaymentMethodDetailsCardNumberEditText, 4);
        sViewsWithIds.put(R.id.actPaymentMethodDetailsCardNumberLayout, 5);
        sViewsWithIds.put(R.id.actPaymentMethodDetailsExpDateLayout, 6);
        sViewsWithIds.put(R.id.actPaymentMethodDetailsExpDateText, 7);
        sViewsWithIds.put(R.id.actPaymentMethodDetailsPrimaryCheckBox, 8);
        sViewsWithIds.put(R.id.actPaymentMethodDetailsRemoveCardButton, 9);
        sViewsWithIds.put(R.id.actPaymentMethodDetailsScanButton, 10);
        sViewsWithIds.put(R.id.actPaymentMethodDetailsTextHeader, 11);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public ActivityPaymentMethodDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven ids above. Adding an id means raising this count
        // and the slot numbers together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentMethodDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (FormFieldLayout) bindings[2]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[4]
            , (FormFieldLayout) bindings[5]
            , (FormFieldLayout) bindings[6]
            , (TextInputEditText) bindings[7]
            , (CustomCheckBox) bindings[8]
            , (Button) bindings[9]
            , (ImageButton) bindings[10]
            , (TextHeader) bindings[11]
            );
        // The root must be a LinearLayout or this cast fails at construction.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a pass, so the binding reports pending until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // no variables or expressions, so a pass only clears the flags
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id; nothing is stored because the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int variableId, Object view, int varResId) {
        return false;
    }
}
