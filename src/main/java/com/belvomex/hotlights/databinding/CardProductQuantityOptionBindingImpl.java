/*
 * Finds the card_product_quantity_option views once and gives them to
 * CardProductQuantityOptionBinding, with no variables or observed fields to bind. mapBindings
 * fills a 10-slot array from the root according to sViewsWithIds, with the root at slot 0. The
 * private constructor casts each slot to its widget and keeps the root LinearLayout in
 * mboundView0. mDirtyFlags, guarded by synchronized(this), is shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.R;

public class CardProductQuantityOptionBindingImpl extends CardProductQuantityOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives slots 1 to 9 to the nine id-bearing views; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.name, 2);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.calories, 3);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.qtyLayout, 4);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.decQtyButton, 5);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.qtyText, 6);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.incQtyButton, 7);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.productUnavailable, 8);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.infoButton, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set by -1, so a new binding reports pending work at once.
     */
    private long mDirtyFlags = -1L;

    public CardProductQuantityOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine mapped ids, with 9 as the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardProductQuantityOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: calories is registered at 3, so bindings[3] is
        // passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings read from the root, then setRootTag attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags; views are left untouched.
            mDirtyFlags = 0;
        }
    }
}
