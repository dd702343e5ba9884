/*
 * Connects the checkout screen's view tree to typed fields. The static id table assigns each view
 * id a slot, and mapBindings fills a 56-slot array from the root view. The private constructor
 * then casts each slot and passes it to the superclass constructor. A single dirty-flag word,
 * guarded by synchronizing on this binding, records whether a rebind is pending: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without touching any view. No
 * variables or observable fields are tracked (local field count 0).
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.belvomex.hotlights.R;

public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding  {

    /**
     * Null because no include descriptors are given to mapBindings, so slot 1, which the loader
     * binding reads, is not filled from an include entry.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The array size passed to mapBindings
     * (56) must stay one more than the highest slot used here (55).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slot 0 holds the root layout and slot 1 is read for the loader
        // binding.
        sViewsWithIds.put(R.id.cartHeader, 2);
        sViewsWithIds.put(R.id.actCheckoutScrollView, 3);
        sViewsWithIds.put(R.id.actCheckoutLayout, 4);
        sViewsWithIds.put(R.id.actCheckoutLocationAndTiming, 5);
        sViewsWithIds.put(R.id.actCheckoutGiftRecipient, 6);
        sViewsWithIds.put(R.id.actCheckoutGiftRecipientFirstNameLayout, 7);
        sViewsWithIds.put(R.id.actCheckoutGiftRecipientLastNameLayout, 8);
        sViewsWithIds.put(R.id.actCheckoutSendGiftRecipientEmail, 9);
        sViewsWithIds.put(R.id.actCheckoutSendRecipientEmailYes, 10);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actCheckoutSendRecipientEmailNo, 11);
        sViewsWithIds.put(R.id.actCheckoutGiftRecipientEmailLayout, 12);
        sViewsWithIds.put(R.id.actCheckoutGiftMessageLayout, 13);
        sViewsWithIds.put(R.id.actCheckoutGiftMessageError, 14);
        sViewsWithIds.put(R.id.actCheckoutGiftMessage, 15);
        sViewsWithIds.put(R.id.actCheckoutGiftMessageRemaining, 16);
        sViewsWithIds.put(R.id.actCheckoutGiftPhoneNumber, 17);
        sViewsWithIds.put(R.id.actCheckoutGiftRecipientPhoneLayout, 18);
        sViewsWithIds.put(R.id.actCheckoutCustomerInfoLayout, 19);
        sViewsWithIds.put(R.id.actCheckoutCustomerNameView, 20);
        sViewsWithIds.put(R.id.actCheckoutCustomerEmailView, 21);
        sViewsWithIds.put(R.id.actCheckoutCustomerPhoneView, 22);
        sViewsWithIds.put(R.id.actCheckoutGuestInfoForm, 23);
        sViewsWithIds.put(R.id.actCheckoutGuestFirstNameLayout, 24);
        sViewsWithIds.put(R.id.actCheckoutGuestLastNameLayout, 25);
        sViewsWithIds.put(R.id.actCheckoutGuestEmailLayout, 26);
        sViewsWithIds.put(R.id.actCheckoutGuestPhoneLayout, 27);
        sViewsWithIds.put(R.id.actCheckoutPaymentMethodAsv, 28);
        sViewsWithIds.put(R.id.actCheckoutPaymentMethodAsvApplied, 29);
        sViewsWithIds.put(R.id.actCheckoutPaymentMethodAsvAppliedDescription, 30);
        sViewsWithIds.put(R.id.actCheckoutPaymentMethodGc, 31);
        sViewsWithIds.put(R.id.actCheckoutPaymentMethodGcNumber, 32);
        sViewsWithIds.put(R.id.actCheckoutPaymentMethodGcToggle, 33);
        sViewsWithIds.put(R.id.actCheckoutPaymentMethodGcAppliedDescription, 34);
        sViewsWithIds.put(R.id.actCheckoutPaymentMethodCc, 35);
        sViewsWithIds.put(R.id.actCheckoutPaymentMethods, 36);
        sViewsWithIds.put(R.id.actCheckoutNewPaymentMethodForm, 37);
        sViewsWithIds.put(R.id.actCheckoutCardNbrLayout, 38);
        sViewsWithIds.put(R.id.actCheckoutCardScanButton, 39);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actCheckoutExpirationMonthLayout, 40);
        sViewsWithIds.put(R.id.actCheckoutExpirationMonth, 41);
        sViewsWithIds.put(R.id.actCheckoutExpirationMonthLabel, 42);
        sViewsWithIds.put(R.id.actCheckoutExpirationMonthError, 43);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actCheckoutExpirationYearLayout, 44);
        sViewsWithIds.put(R.id.actCheckoutExpirationYear, 45);
        sViewsWithIds.put(R.id.actCheckoutExpirationYearLabel, 46);
        sViewsWithIds.put(R.id.actCheckoutExpirationYearError, 47);
        sViewsWithIds.put(R.id.actCheckoutCvvLayout, 48);
        sViewsWithIds.put(R.id.actCheckoutZipLayout, 49);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actCheckoutZipEditText, 50);
        sViewsWithIds.put(R.id.actCheckoutSaveCard, 51);
        sViewsWithIds.put(R.id.actCheckoutPaymentMethodCcAppliedDescription, 52);
        sViewsWithIds.put(R.id.actCheckoutOrderAmounts, 53);
        sViewsWithIds.put(R.id.actCheckoutAgreeText, 54);
        sViewsWithIds.put(R.id.placeOrderButton, 55);
    }
    // views
    @NonNull
    private final RelativeLayout rootRelativeLayout;
    /**
     * Null whenever slot 1 of the mapped array is empty, so any use of it needs a null check.
     */
    @Nullable
    private final LoaderBinding loaderBinding;

    /**
     * Maps the tree into the array before delegating, because every superclass view field is final
     * and must be supplied at construction.
     */
    public ActivityCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the local field count. Each cast must match the view class found at
        // that slot's id, or building the binding throws ClassCastException. Arguments follow the
        // superclass parameter order, not slot order: slot 54 comes first and slot 2 near the end.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[54]
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[38]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[48]
            , (android.widget.Spinner) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (com.belvomex.hotlights.widgets.FormFieldLabel) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.Spinner) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (com.belvomex.hotlights.widgets.FormFieldLabel) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[12]
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[7]
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[8]
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[18]
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[26]
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[25]
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[4]
            , (com.belvomex.hotlights.ordering.views.OrderLocationAndTimingView) bindings[5]
            , (android.widget.LinearLayout) bindings[37]
            , (com.belvomex.hotlights.ordering.views.OrderAmountsView) bindings[53]
            , (com.belvomex.hotlights.widgets.ExpandableViewGroup) bindings[28]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.belvomex.hotlights.widgets.ExpandableViewGroup) bindings[35]
            , (android.widget.TextView) bindings[52]
            , (com.belvomex.hotlights.widgets.ExpandableViewGroup) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (android.widget.Button) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (com.belvomex.hotlights.widgets.CustomCheckBox) bindings[51]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[50]
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[49]
            , (com.belvomex.hotlights.ordering.views.CartHeader) bindings[2]
            , (android.widget.Button) bindings[55]
            );
        // Wraps the view in slot 1 as a loader binding only when mapBindings put a view there.
        // Otherwise the field stays null.
        this.loaderBinding = bindings[1] != null ? LoaderBinding.bind((View) bindings[1]) : null;
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on the root view.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    /**
     * Writes 0x1, the only dirty bit this binding uses, over the all-ones starting value, then
     * asks the framework to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The read is synchronized with the writes in
     * invalidateAll and executeBindings.
     */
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
            return variableSet;
    }

    /**
     * Returns false for every field id, since no observable fields are registered, so no field
     * change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags. There are no bound expressions, so nothing is written to the views,
     * and hasPendingBindings returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
