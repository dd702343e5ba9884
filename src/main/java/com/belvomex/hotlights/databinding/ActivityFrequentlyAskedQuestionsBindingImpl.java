/*
 * Binds the FAQ layout's views, with no variables. The table maps the loader, header and list IDs
 * to slots 1–3 of the mapBindings array, and slot 0 is the root RelativeLayout. The constructor
 * passes list, header and an optional LoaderBinding to the parent and keeps the root privately. A
 * synchronized dirty-flag long starts nonzero. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public class ActivityFrequentlyAskedQuestionsBindingImpl extends ActivityFrequentlyAskedQuestionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers: loader 1, header 2, list 3. The constructor depends on these indices.
        sViewsWithIds.put(R.id.loaderLayout, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.actFaqList, 3);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityFrequentlyAskedQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover the root plus the three mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running bindings only clears the dirty
            // flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ActivityFrequentlyAskedQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Passes slots in the parent's order: list (3), header (2), then the loader (1). The
        // loader is wrapped in a LoaderBinding only when slot 1 is non-null; otherwise it is
        // passed as null.
        super(bindingComponent, root, 0, (android.widget.ExpandableListView) bindings[3], (com.belvomex.hotlights.widgets.TextHeader) bindings[2], bindings[1] != null ? com.belvomex.hotlights.databinding.LoaderBinding.bind((android.view.View) bindings[1]) : null
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag on the root. setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding as dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to store, because the layout declares no variables; any id yields true.
        boolean variableSet = true;
        return variableSet;
    }
}
