/*
 * Concrete binding for fragment_faqs, with no variables and no observed fields, so its only work
 * is mapping views once and tracking a single dirty flag. The constructor collects the views into
 * an array indexed by the static id table, wraps the loader view if it is present, tags the root
 * and marks itself dirty. executeBindings later just clears that flag.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public class FragmentFaqsBindingImpl extends FragmentFaqsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        IncludedLayouts includes = null;
        // Slot 0 holds the root RelativeLayout and the two ids map to slots 1 and 2, which is why
        // mapBindings is asked for an array of 3.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loaderLayout, 1);
        viewsWithIds.put(R.id.fragFaqsList, 2);
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    @NonNull
    private final RelativeLayout mboundView0;
    public FragmentFaqsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFaqsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list in slot 2 is passed as found, while slot 1 is wrapped with LoaderBinding.bind
        // only when that view exists and becomes null otherwise.
        super(bindingComponent, root, 0, (ExpandableListView) bindings[2]
            , (bindings[1] != null) ? LoaderBinding.bind((View) bindings[1]) : null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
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
