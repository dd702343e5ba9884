/*
 * Concrete binding for the offers-list layout with no bindable variables. The constructor maps the
 * root into five slots, wraps slot 4's ViewStub in a ViewStubProxy for the parent and links that
 * proxy back to this binding. It then binds the loader view in slot 1 when present and marks
 * itself dirty. executeBindings clears the shared dirty flag, then runs pending bindings of the
 * stub's layout once the stub has been inflated.
 */
package com.belvomex.hotlights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

public class ActivityOffersBindingImpl extends ActivityOffersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2; the constructor reads 0 as the root and 1 as the loader view.
        sViewsWithIds.put(R.id.actOffersTextHeader, 2);
        sViewsWithIds.put(R.id.actOffersList, 3);
        sViewsWithIds.put(R.id.emptyList, 4);
    }
    @Nullable
    private final LoaderBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;

    public ActivityOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, the highest being the emptyList stub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[3]
            , (com.belvomex.hotlights.widgets.TextHeader) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            );
        // Must come after super, since emptyList is the parent's field; this ties the stub's
        // binding, once inflated, to this binding.
        this.emptyList.setContainingBinding(this);
        // Null when slot 1 is empty, rather than passing null to LoaderBinding.bind.
        this.mboundView0 = bindings[1] != null ? LoaderBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 from its all-ones start and requests the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
            // True for any id; the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub inflates, or if its layout has no binding, so
        // nothing runs before then.
        if (emptyList.getBinding() != null) {
            executeBindingsOn(emptyList.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
