/*
 * Locates the card_product views once and passes them to CardProductBinding, with no variables or
 * observed fields to bind later. mapBindings walks the root into an 11-slot array using
 * sViewsWithIds, with the root at slot 0. The private constructor casts each slot to its widget
 * type and keeps the root LinearLayout in mboundView0, as the parent type has no field for it.
 * mDirtyFlags, guarded by synchronized(this), connects invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.R;

public class CardProductBindingImpl extends CardProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 10 to the ten id-bearing views in layout order; slot 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belvomex.hotlights.R.id.image, 1);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.name, 2);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.cardProductPriceAndCalories, 3);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.cardProductAvailableLayout, 4);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.cardProductQuantity, 5);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.cardProductOption, 6);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.cardProductAddToCart, 7);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.cardProductUnavailable, 8);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.cardProductCustomizeLayout, 9);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.cardProductCustomize, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public CardProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root plus ten mapped ids; the count must exceed the highest slot
        // index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by parameter, not slot: cardProductAddToCart is registered at 7,
        // so bindings[7] comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root, then setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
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
            // True from construction or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id, keeps nothing and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view properties are set.
            mDirtyFlags = 0;
        }
    }
}
