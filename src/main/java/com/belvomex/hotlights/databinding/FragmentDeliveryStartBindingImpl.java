/*
 * Concrete binding for fragment_delivery_start. It maps the tree into an eight-slot array and
 * passes each slot to the matching base constructor parameter. No variables or expressions are
 * held, so the rebind cycle only sets and clears one dirty flag. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reads it, and executeBindings resets it.
 */
package com.belvomex.hotlights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

public class FragmentDeliveryStartBindingImpl extends FragmentDeliveryStartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id a slot from 2 to 7; slots 0 and 1 are read directly by the constructor as
        // the root NestedScrollView and the inner LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.widgetGuestFooter, 2);
        sViewsWithIds.put(R.id.fragDeliveryStartAddressChangeButton, 3);
        sViewsWithIds.put(R.id.fragDeliveryStartAddress, 4);
        sViewsWithIds.put(R.id.fragDeliveryStartTiming, 5);
        sViewsWithIds.put(R.id.giftToggle, 6);
        sViewsWithIds.put(R.id.submitButton, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDeliveryStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, matching slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the id map above, not parameter order: the address text is slot 4 and its
        // change button is slot 3. The footer binding is created only if slot 2 holds a view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.belvomex.hotlights.ordering.views.OrderTimingView) bindings[5]
            , (com.belvomex.hotlights.ordering.views.GiftOrderToggle) bindings[6]
            , (android.widget.Button) bindings[7]
            , (bindings[2] != null) ? com.belvomex.hotlights.databinding.WidgetGuestFooterBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the view's tag after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so a later lookup for that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so this replaces the all-bits-set starting value.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Set by invalidateAll and cleared only by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates to perform; this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
