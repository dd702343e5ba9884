/*
 * Fills the shop search binding from a view tree. A static table maps seven view ids to slots 2 to
 * 8 of a nine-slot array, mapBindings walks the tree into that array, and the private constructor
 * casts each slot to its field. Slot 0 holds the root layout and slot 1 an optional nested loader
 * binding. With no variables or observed fields, the binding cycle reduces to one dirty bit:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public class FragmentShopSearchBindingImpl extends FragmentShopSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings indexes the constructor reads. For example,
        // fragShopSearchButton goes to slot 4, and bindings[4] is cast to ImageButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragShopSearchTextHeader, 2);
        sViewsWithIds.put(R.id.fragShopSearchInputText, 3);
        sViewsWithIds.put(R.id.fragShopSearchButton, 4);
        sViewsWithIds.put(R.id.fragShopSearchListHeader, 5);
        sViewsWithIds.put(R.id.fragShopSearchCount, 6);
        sViewsWithIds.put(R.id.fragShopSearchList, 7);
        sViewsWithIds.put(R.id.fragShopSearchNoResult, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @Nullable
    private final com.belvomex.hotlights.databinding.LoaderBinding mboundView0;

    public FragmentShopSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slots 0 through 8: the root, the loader and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShopSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ListView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.belvomex.hotlights.widgets.TextHeader) bindings[2]
            );
        // When slot 1 is empty, mboundView0 is set to null and no loader bind is attempted.
        this.mboundView0 = bindings[1] != null ? com.belvomex.hotlights.databinding.LoaderBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        // setRootTag stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Starts with the dirty bit set, so the first executeBindings pass has work pending.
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
            return false;
        }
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
