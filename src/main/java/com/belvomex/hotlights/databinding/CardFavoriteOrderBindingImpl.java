/*
 * Finds the card_favorite_order views once and hands them to CardFavoriteOrderBinding, with no
 * variables or observed fields to bind afterwards. The public constructor has mapBindings walk the
 * root into a 7-slot array, placing each id in sViewsWithIds at its slot and the root at slot 0;
 * the private constructor casts the slots to widget types. mDirtyFlags, guarded by
 * synchronized(this), ties invalidateAll, hasPendingBindings and executeBindings together.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.belvomex.hotlights.R;

public class CardFavoriteOrderBindingImpl extends CardFavoriteOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardFavoriteOrderName, 1);
        sViewsWithIds.put(R.id.cardFavoriteOrderLocationAndTiming, 2);
        sViewsWithIds.put(R.id.cardFavoriteOrderThumbnails, 3);
        sViewsWithIds.put(R.id.cardFavoriteOrderProducts, 4);
        sViewsWithIds.put(R.id.cardFavoriteOrderReorder, 5);
        sViewsWithIds.put(R.id.cardFavoriteOrderToggleFavorite, 6);
    }

    /**
     * Starts at -1, all bits set, so a new binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public CardFavoriteOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots hold the root plus the six ids in sViewsWithIds; a smaller count would leave no
        // room for slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardFavoriteOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not parameter order: cardFavoriteOrderName is registered at
        // 1, so bindings[1] feeds the second view parameter.
        super(bindingComponent, root, 0
            , (com.belvomex.hotlights.ordering.views.OrderLocationAndTimingView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (com.belvomex.hotlights.widgets.FavoriteButton) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[0]
            );
        // Clears the tag mapBindings read from the root, then setRootTag records this binding on
        // the root view.
        this.cardFavoriteOrderWrapper.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout, since nothing finer is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings sets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
