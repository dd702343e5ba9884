/*
 * Concrete binding for activity_byod. mapBindings fills a fourteen-slot array from the id table in
 * the static block. The private constructor casts slots 2 to 13 plus slot 0 to the parent's view
 * types, so the ByodLayout in slot 0 becomes rootLayout. Slot 1 has no id entry and is read only
 * for the optional loader binding. No variables or observed fields exist, so the dirty flag is the
 * only state, and executeBindings just clears it.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.ordering.views.ByodLayout;

public class ActivityByodBindingImpl extends ActivityByodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2: slot 0 is the root, and slot 1 is read only for the loader
        // binding.
        sViewsWithIds.put(R.id.optionsListView, 2);
        sViewsWithIds.put(R.id.drawerLayout, 3);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.centerGuideline, 4);
        sViewsWithIds.put(R.id.actByodStartOver, 5);
        sViewsWithIds.put(R.id.randomDozenButton, 6);
        sViewsWithIds.put(R.id.addToOrderButton, 7);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actByodTapToRemoveBanner, 8);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.boxBannerView, 9);
        sViewsWithIds.put(R.id.boxLayout, 10);
        sViewsWithIds.put(R.id.headerLayout, 11);
        sViewsWithIds.put(R.id.counterText, 12);
        sViewsWithIds.put(R.id.headerButton, 13);
    }
    // views
    // included loader layout; null when it is not present
    @Nullable
    private final LoaderBinding mboundView0;

    public ActivityByodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers root slot 0, slot 1 and the twelve ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityByodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (LinearLayout) bindings[8]
            , (Button) bindings[7]
            , (ImageView) bindings[9]
            , (AbsoluteLayout) bindings[10]
            , (Guideline) bindings[4]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[3]
            , (ImageButton) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (ListView) bindings[2]
            , (Button) bindings[6]
            , (ByodLayout) bindings[0]
            );
        // When slot 1 is null, no LoaderBinding.bind call is made and the field stays null.
        this.mboundView0 = (bindings[1] != null) ? LoaderBinding.bind((View) bindings[1]) : null;
        // rootLayout is the root view itself, so its plain tag is cleared before setRootTag
        // attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the rebind is requested only after rootLayout and the optional loader
        // binding are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
