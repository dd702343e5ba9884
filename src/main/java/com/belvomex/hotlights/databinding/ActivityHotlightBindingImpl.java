/*
 * Binds the hotlight layout's eight views, with no variables. A static table maps each view ID to
 * a slot from 1 to 8 in the 9-slot mapBindings array, and slot 0 holds the root ScrollView. The
 * private constructor reorders those slots into the parent's parameter order. A dirty-flag long,
 * touched only under synchronization on the binding, marks pending rebinds. invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public class ActivityHotlightBindingImpl extends ActivityHotlightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 leaves every bit set, so the binding is pending from creation. Only executeBindings
     * brings it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot assignments: red background 1, close button 2, hot-now image 3, about title 4,
        // about text 5, check-now button 6, about background 7, detail title 8.
        sViewsWithIds.put(R.id.actHotlightRedBackground, 1);
        sViewsWithIds.put(R.id.actHotlightCloseBtn, 2);
        sViewsWithIds.put(R.id.actHotlightHotNowImage, 3);
        sViewsWithIds.put(R.id.actHotlightAboutTitle, 4);
        sViewsWithIds.put(R.id.actHotlightAboutText, 5);
        sViewsWithIds.put(R.id.actHotlightCheckNowBtn, 6);
        sViewsWithIds.put(R.id.actHotlightAboutBackground, 7);
        sViewsWithIds.put(R.id.actHotlightDetailTitle, 8);
    }

    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public ActivityHotlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the root in slot 0 and eight mapped IDs in slots 1–8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so execution just marks the binding clean.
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

    private ActivityHotlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The parent's parameter order differs from the table: about background (7), about text
        // (5), about title (4), check-now button (6), close button (2), detail title (8), hot-now
        // image (3), red background (1). A wrong index either throws a ClassCastException at a
        // cast or silently swaps views of the same type.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[3], (android.view.View) bindings[1]);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's lookup tag. setRootTag then stores this binding on the root so it can
        // be fetched from the view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Puts the binding in the dirty state and asks for its first rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
