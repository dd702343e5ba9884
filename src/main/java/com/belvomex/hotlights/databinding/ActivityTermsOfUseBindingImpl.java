/*
 * Concrete terms-of-use binding. Its constructor maps the inflated tree into a five-slot array,
 * hands the button, header and web view to the parent, wraps the included loader view in a
 * LoaderBinding, then requests the first rebind. No variables or observables are handled, so
 * mDirtyFlags just tracks whether that rebind is still pending. invalidateAll and executeBindings
 * write it and hasPendingBindings reads it, all under the instance lock.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public class ActivityTermsOfUseBindingImpl extends ActivityTermsOfUseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is mboundView0, so the four ids fill slots 1 to 4 and mapBindings gets a count of
        // 5. The constructor reads slots by these numbers, for example the agree button from slot
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 1);
        sViewsWithIds.put(R.id.actTermsOfUseTextHeader, 2);
        sViewsWithIds.put(R.id.actTermsOfUseWebView, 3);
        sViewsWithIds.put(R.id.actTermsOfUseAgreeButton, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityTermsOfUseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTermsOfUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.belvomex.hotlights.widgets.TextHeader) bindings[2]
            , (android.webkit.WebView) bindings[3]
            , bindings[1] != null ? com.belvomex.hotlights.databinding.LoaderBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields and tags are set, so the scheduled rebind sees a complete object.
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
        // Nothing is observed, so no field change ever asks for a rebind.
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
