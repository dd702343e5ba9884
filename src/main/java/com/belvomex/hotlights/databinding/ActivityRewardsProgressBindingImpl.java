/*
 * Implements the rewards-progress binding. mapBindings fills a 5-slot array from the view tree,
 * and the private constructor casts slots 2 to 4 into the parent's fields, keeps slot 0 as the
 * root RelativeLayout and wraps slot 1 in a LoaderBinding when present. Rebinding only sets and
 * clears mDirtyFlags, since setVariable stores nothing and onFieldChange always returns false.
 */
package com.belvomex.hotlights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

public class ActivityRewardsProgressBindingImpl extends ActivityRewardsProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots begin at 2 because slot 0 is the root and slot 1 the loader view, neither listed
        // here.
        sViewsWithIds.put(R.id.actRewardsProgressTextHeader, 2);
        sViewsWithIds.put(R.id.actRewardsProgressList, 3);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.fragmentHolder, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.belvomex.hotlights.databinding.LoaderBinding mboundView01;

    public ActivityRewardsProgressBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one past fragmentHolder's slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRewardsProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order puts the ListView first, so bindings[3] precedes the TextHeader at
        // bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[3]
            , (com.belvomex.hotlights.widgets.TextHeader) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Left null when slot 1 is empty, so any later use must check it.
        this.mboundView01 = (bindings[1] != null) ? com.belvomex.hotlights.databinding.LoaderBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        // Replaces the all-bits-set initial flag with 0x1 and schedules the first bindings pass.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, so hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
