/*
 * Concrete binding for the messages layout. mapBindings fills a two-slot array: slot 1 becomes the
 * ListView passed up to ActivityMessagesBinding, and slot 0 the root LinearLayout. The binding has
 * no variables, so the dirty flags are its only state. invalidateAll sets them, executeBindings
 * clears them, and hasPendingBindings checks them, all under the binding's lock.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public class ActivityMessagesBindingImpl extends ActivityMessagesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * view id to slot in the bindings array; slot 0 is the root
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actMessagesList, 1);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    /**
     * Two slots: the root at 0 and actMessagesList at 1, per sViewsWithIds.
     */
    public ActivityMessagesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ListView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends dirty with a rebind pending, and the next executeBindings pass sets
        // the flags to 0.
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

    /**
     * Setting 1 rather than -1 still makes hasPendingBindings true, since it only tests for
     * non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for any variableId and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * Returns false, so a field change never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int variableId, Object view, int varResId) {
        return false;
    }
}
