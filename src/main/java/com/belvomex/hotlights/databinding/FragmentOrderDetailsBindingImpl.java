/*
 * Implements the order-details binding for a layout that declares no variables or expressions. It
 * maps each id'd view into a numbered slot and passes the slots to the parent constructor. A
 * single dirty flag tracks whether a rebind is pending. When the library runs executeBindings, it
 * clears that flag and sets nothing on any view.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids take slots 1 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragOrderDetailsTextHeader, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.fragOrderDetailsOrderNumber, 3);
        sViewsWithIds.put(R.id.fragOrderDetailsTitle, 4);
        sViewsWithIds.put(R.id.fragOrderDetailsStorePhone, 5);
        sViewsWithIds.put(R.id.fragOrderDetailsLocationAndTiming, 6);
        sViewsWithIds.put(R.id.fragOrderDetailsItems, 7);
        sViewsWithIds.put(R.id.fragOrderDetailsPayment, 8);
        sViewsWithIds.put(R.id.fragOrderDetailsPaymentItems, 9);
        sViewsWithIds.put(R.id.fragOrderDetailsAmounts, 10);
        sViewsWithIds.put(R.id.fragOrderDetailsCancel, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the eleven mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reports that no observable fields are tracked. Each slot is cast to the type the
        // parent field declares, for example slot 10 to OrderAmountsView.
        super(bindingComponent, root, 0
            , (com.belvomex.hotlights.ordering.views.OrderAmountsView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.belvomex.hotlights.ordering.views.OrderLocationAndTimingView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.belvomex.hotlights.widgets.TextHeader) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Slot 0 is the root, which must be a RelativeLayout or this cast fails.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can later find the binding from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock, so invalidation and a pending
        // rebind on another thread see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the starting all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, consistent with the zero
        // local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings report false after a rebind, since there
            // are no values to apply.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
