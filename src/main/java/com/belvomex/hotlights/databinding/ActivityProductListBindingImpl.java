/*
 * Concrete binding for activity_product_list. It maps the inflated tree into seven slots, passes
 * slots 2 to 6 to the base class, wraps slot 1 with LoaderBinding and keeps slot 0 as the
 * FrameLayout root. It keeps one dirty-flag word under the instance lock. Construction and
 * invalidateAll set it to 0x1 and request a rebind, and executeBindings clears it. With no
 * variables or observed fields, a pass changes no views.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.belvomex.hotlights.R;

public class ActivityProductListBindingImpl extends ActivityProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings uses these id-to-slot pairs to place each view. The same numbers then pick
        // the casts in the private constructor; for example, the CartHeader sits in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actProductListViewPager, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.actProductListSnackBar, 4);
        sViewsWithIds.put(R.id.actProductListSnackBarText, 5);
        sViewsWithIds.put(R.id.cartHeader, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final LoaderBinding mboundView1;
    // all bits dirty until the first binding pass
    private long mDirtyFlags = -1L;

    public ActivityProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root, 1 for the view given to LoaderBinding, and 2 to 6 for the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.belvomex.hotlights.ordering.views.CartHeader) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        // Slot 1 may be null; then mboundView1 is null too.
        this.mboundView1 = bindings[1] != null ? LoaderBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind on the same root returns it.
        setRootTag(root);
        // Drops the flags from -1L to 0x1 and queues the first pass.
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
            // Any set bit means a pass is still owed. This holds from construction until
            // executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id by returning true and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was told there are 0 local fields, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the lock ends the pending state that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
