/*
 * Provides the concrete binding for activity_review_order: it finds the id'd views in one pass and
 * hands them to the abstract parent's constructor. It also keeps the root RelativeLayout and an
 * optional nested LoaderBinding. sViewsWithIds maps each R.id to a slot in a 32-entry array that
 * mapBindings fills from the view tree, and the private constructor casts each slot to its field
 * type. mDirtyFlags drives rebinding: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.belvomex.hotlights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

public class ActivityReviewOrderBindingImpl extends ActivityReviewOrderBinding {

    /**
     * Null, so mapBindings resolves no included layouts itself; slot 1 is turned into a
     * LoaderBinding by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Listed slots start at 2 because slot 0 holds the root and slot 1 the loader view, and
        // neither has an entry here. For example, R.id.cartHeader lands in bindings[2], which the
        // constructor casts to CartHeader.
        sViewsWithIds.put(R.id.cartHeader, 2);
        sViewsWithIds.put(R.id.actReviewOrderTitle, 3);
        sViewsWithIds.put(R.id.actReviewOrderLocationAndTiming, 4);
        sViewsWithIds.put(R.id.actReviewOrderLineItemsLayout, 5);
        sViewsWithIds.put(R.id.actReviewOrderAddGiftWrapLayout, 6);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actReviewOrderAddGiftWrapTitle, 7);
        sViewsWithIds.put(R.id.actReviewOrderAddGiftWrapDescription, 8);
        sViewsWithIds.put(R.id.actReviewOrderAddGiftWrapButton, 9);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actReviewOrderAddGiftWrapImage, 10);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actReviewOrderAddGiftwWrapHorizontalCenter, 11);
        sViewsWithIds.put(R.id.actReviewOrderTipLayout, 12);
        sViewsWithIds.put(R.id.actReviewOrderTip, 13);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actReviewOrderCouponLayout, 14);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actReviewOrderCouponHeading, 15);
        sViewsWithIds.put(R.id.actReviewOrderCoupon, 16);
        sViewsWithIds.put(R.id.actReviewOrderApplyCoupon, 17);
        sViewsWithIds.put(R.id.actReviewOrderCouponApplied, 18);
        sViewsWithIds.put(R.id.actReviewOrderSpecialInstructions, 19);
        sViewsWithIds.put(R.id.actReviewOrderSpecialInstructionsText, 20);
        sViewsWithIds.put(R.id.actReviewOrderGiftDriverNotification, 21);
        sViewsWithIds.put(R.id.actReviewOrderDeliveryAddressType, 22);
        sViewsWithIds.put(R.id.actReviewOrderDeliveryAddressTypeResidence, 23);
        sViewsWithIds.put(R.id.actReviewOrderDeliveryAddressTypeBusiness, 24);
        sViewsWithIds.put(R.id.actReviewOrderDeliveryAddressTypeSchool, 25);
        sViewsWithIds.put(R.id.actReviewOrderDeliveryAddressTypeOther, 26);
        sViewsWithIds.put(R.id.tvInstructions, 27);
        sViewsWithIds.put(R.id.actReviewOrderAmounts, 28);
        sViewsWithIds.put(R.id.checkoutButton, 29);
        sViewsWithIds.put(R.id.actReviewOrderContinueShopping, 30);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.fragmentHolder, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Null whenever bindings[1] is null, so any use needs a null check.
     */
    @Nullable
    private final com.belvomex.hotlights.databinding.LoaderBinding mboundView01;

    public ActivityReviewOrderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one past the highest slot, 31 for fragmentHolder. Adding an id means adding a
        // slot, raising this count and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityReviewOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The first,
        // actReviewOrderAddGiftWrapButton, comes from bindings[9] because its id maps to 9. The 0
        // local field count matches onFieldChange, which returns false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.belvomex.hotlights.ordering.views.OrderAmountsView) bindings[28]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (com.belvomex.hotlights.ordering.views.OrderLocationAndTimingView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (com.belvomex.hotlights.widgets.TipSpinner) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.belvomex.hotlights.ordering.views.CartHeader) bindings[2]
            , (android.widget.Button) bindings[29]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears whatever tag the root view carried before setRootTag records this binding on
        // root.
        this.mboundView0.setTag(null);
        this.mboundView01 = (bindings[1] != null) ? com.belvomex.hotlights.databinding.LoaderBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        // mDirtyFlags starts with all bits set, and this call replaces that with 0x1 and schedules
        // the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same monitor that invalidateAll and executeBindings use to write the
        // flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps no reference to variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, returning false never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag; with no expressions to evaluate, the views keep their
        // inflated state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
