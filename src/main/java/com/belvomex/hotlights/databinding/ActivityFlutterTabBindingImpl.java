/*
 * Builds a binding for a layout with a root RelativeLayout, a frame layout and a loader view. The
 * static table maps only the frame layout's ID, to slot 2 of the 3-slot mapBindings array. The
 * constructor reads slot 0 as the root and slot 1 as the loader. The loader is wrapped in its own
 * LoaderBinding when present, so this binding holds a child binding. The usual synchronized
 * dirty-flag long tracks pending rebinds, and no variables are bound.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public class ActivityFlutterTabBindingImpl extends ActivityFlutterTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Only the frame layout is looked up by ID. Slots 0 and 1 are read by the constructor as
        // the root and the loader view.
        sViewsWithIds.put(R.id.fragmentHolder, 2);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Null when slot 1 held no view; otherwise a separate binding over the loader view.
     */
    @Nullable
    private final com.belvomex.hotlights.databinding.LoaderBinding loaderBinding;

    public ActivityFlutterTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the loader and the frame layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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

    private ActivityFlutterTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[2]);
        // Slot 1 may be empty, so LoaderBinding.bind runs only when a view was found there.
        Object loaderBindingObj = bindings[1];
        this.loaderBinding = loaderBindingObj != null ? com.belvomex.hotlights.databinding.LoaderBinding.bind((android.view.View) loaderBindingObj) : null;
        // The root is held privately only to clear its tag; it is not exposed like the frame
        // layout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
