/*
 * Binds the missed-transactions layout to the typed view fields of its abstract parent and has no
 * bindable variables. The constructor resolves a 15-slot array of views from the inflated root
 * using the id-to-slot table. It passes those slots to the parent in the order the parent's
 * constructor declares, wraps slot 1 as a loader sub-binding when present, and then marks the
 * binding dirty. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag word
 * under the object's lock: invalidation sets it, execution clears it, and no step writes to the
 * views.
 */
package com.belvomex.hotlights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

public class ActivityMissedTransactionsBindingImpl extends ActivityMissedTransactionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left null, so mapBindings gets no include table; slot 1 is still read in the constructor
        // and null-checked there.
        sIncludes = null;
        // Slot numbers start at 2 because the constructor reads slot 0 as the root RelativeLayout
        // and slot 1 as the loader view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actMissedTransactionsTextHeader, 2);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actMissedTransactionsLayout, 3);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actMissedTransactionsLocationLayout, 4);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actMissedTransactionsLocationText, 5);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actMissedTransactionsVisitDateLayout, 6);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actMissedTransactionsVisitDateText, 7);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actMissedTransactionsCheckNbrLayout, 8);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actMissedTransactionsCheckNbrText, 9);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actMissedTransactionsCheckNbrTooltip, 10);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actMissedTransactionsCheckAmountLayout, 11);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actMissedTransactionsCheckAmountText, 12);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actMissedTransactionsSubmitButton, 13);
        sViewsWithIds.put(R.id.fragmentHolder, 14);
    }
    @Nullable
    private final LoaderBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;

    public ActivityMissedTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, covering indices 0 through 14, where 14 is the highest slot
        // (fragmentHolder).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMissedTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast fixes which slot feeds which
        // parent parameter, so a slot renumbered in the table above must be moved to the matching
        // position here.
        super(bindingComponent, root, 0
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.Button) bindings[13]
            , (com.belvomex.hotlights.widgets.TextHeader) bindings[2]
            , (com.belvomex.hotlights.widgets.FormFieldLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            );
        // Slot 1 can be empty, so mboundView0 stays null instead of passing null to
        // LoaderBinding.bind.
        this.mboundView0 = bindings[1] != null ? LoaderBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root; setRootTag then stores this binding on the
        // root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so every invalidation is a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and ignores the value; the result is always true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the work done here: there are no expressions, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
