/*
 * Fills the privacy policy binding from the inflated view tree. mapBindings places the root in
 * slot 0 and the three mapped ids in slots 1 to 3, and the private constructor casts them into the
 * base fields. The loader slot holds the included layout's root view, which LoaderBinding.bind
 * wraps. After that the class keeps only a dirty flag, set by invalidateAll and read by
 * hasPendingBindings under the object's lock.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.TextHeader;

/**
 * The concrete class that mapBindings feeds.
 */
public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * view id to slot in the bindings array; slot 0 is the root
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actPrivacyPolicyTextHeader, 1);
        sViewsWithIds.put(R.id.actPrivacyPolicyWebView, 2);
        sViewsWithIds.put(R.id.loaderLayout, 3);
    }
    /**
     * Starts at -1L so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public ActivityPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextHeader) bindings[1]
            , (WebView) bindings[2]
            , bindings[3] != null ? LoaderBinding.bind((View) bindings[3]) : null
            );
        // The base class has no field for the root, so this class holds the root itself.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // no variables or expressions, so a pass only clears the flags
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, but nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int variableId, Object view, int varResId) {
        return false;
    }
}
