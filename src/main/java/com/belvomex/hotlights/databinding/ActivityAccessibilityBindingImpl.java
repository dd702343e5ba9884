/*
 * Concrete binding for the activity_accessibility layout. The public constructor walks the
 * inflated tree once, gathers the root and three id-marked views into a four-slot array, and
 * passes them to the abstract parent, wrapping the loader slot in its own binding. Nothing is
 * bound from data, so a dirty flag only records whether a rebind is pending, and executing
 * bindings just clears it.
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

public class ActivityAccessibilityBindingImpl extends ActivityAccessibilityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots; slot 0 holds the root, so these start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 1);
        sViewsWithIds.put(R.id.textHeader, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    /**
     * Starts with every bit set and is reset to 1 by the constructor's invalidateAll; it is
     * guarded by this object's monitor.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public ActivityAccessibilityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAccessibilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the loader is an included layout; its slot holds the root view to bind
        super (bindingComponent, root, 0
            , bindings[1] != null ? LoaderBinding.bind((View) bindings[1]) : null
            , (TextHeader) bindings[2]
            , (WebView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int variableId, Object view, int varResId) {
        return false;
    }
}
