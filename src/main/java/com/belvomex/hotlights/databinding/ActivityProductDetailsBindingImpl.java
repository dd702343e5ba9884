/*
 * Builds the concrete binding for activity_product_details. The public constructor walks the root
 * view into a sixteen-slot array. The private constructor hands slots 2 to 15 to the base class in
 * its parameter order, wraps slot 1 with LoaderBinding and keeps slot 0 as the ConstraintLayout
 * root. A single dirty-flag word, guarded by the instance lock, records whether a binding pass is
 * pending: invalidateAll sets it and schedules a rebind, and executeBindings clears it. No
 * variables or observed fields are bound, so a pass updates no views.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.belvomex.hotlights.R;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots here run from 2 to 15 in list order, but the base constructor takes views in name
        // order. So the private constructor picks each slot by hand; for example, slot 14, the
        // add-to-order Button, is passed first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actProductDetailsScrollView, 2);
        sViewsWithIds.put(R.id.productImage, 3);
        sViewsWithIds.put(R.id.nameText, 4);
        sViewsWithIds.put(R.id.actProductDetailsPriceAndCalories, 5);
        sViewsWithIds.put(R.id.descriptionText, 6);
        sViewsWithIds.put(R.id.nutritionLinkText, 7);
        sViewsWithIds.put(R.id.optionGroupsLayout, 8);
        sViewsWithIds.put(R.id.actProductDetailsSpecialInstructionsLayout, 9);
        sViewsWithIds.put(R.id.actProductDetailsSpecialInstructionsText, 10);
        sViewsWithIds.put(R.id.actProductDetailsHeader, 11);
        sViewsWithIds.put(R.id.actProductDetailsAvailableLayout, 12);
        sViewsWithIds.put(R.id.actProductDetailsQuantity, 13);
        sViewsWithIds.put(R.id.actProductDetailsAddToOrder, 14);
        sViewsWithIds.put(R.id.actProductDetailsUnavailable, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final LoaderBinding mboundView1;
    // all bits dirty until the first binding pass
    private long mDirtyFlags = -1L;

    public ActivityProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15, so both fixed slots 0 and 1 and every
        // id-mapped view fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout; a wrong type throws
        // ClassCastException here, during construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.belvomex.hotlights.widgets.TextHeader) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            );
        // A null slot 1 leaves mboundView1 null, which its @Nullable mark allows.
        this.mboundView1 = bindings[1] != null ? LoaderBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind on the same root returns this instance.
        setRootTag(root);
        // Replaces the initial -1L, which has all 64 bits set, with 0x1 and requests the first
        // pass.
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
            // The flags are non-zero from construction until executeBindings runs, so a freshly
            // built binding always reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the base got a local field count of 0, so this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is all a pass does. After it, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
