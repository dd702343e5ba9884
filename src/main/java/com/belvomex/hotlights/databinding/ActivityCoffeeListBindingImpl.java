/*
 * Fills the coffee-list binding's view fields from an inflated tree. The id table assigns slots 2
 * to 5, and mapBindings places views into a 6-slot array. The private constructor casts those
 * slots into the superclass fields and wraps slot 1, when present, as a loader binding. One
 * dirty-flag word, synchronized on this binding, tracks pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it because nothing is bound.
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

public class ActivityCoffeeListBindingImpl extends ActivityCoffeeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not in this table: 0 is the root frame layout and 1 is read for the
        // loader.
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.actProductListSnackBar, 3);
        sViewsWithIds.put(R.id.actProductListSnackBarText, 4);
        sViewsWithIds.put(R.id.cartHeader, 5);
    }
    // views
    @NonNull
    private final FrameLayout rootFrameLayout;
    @Nullable
    private final LoaderBinding loaderBinding;

    public ActivityCoffeeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest slot (5) used in the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCoffeeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order (snack bar, its text, cart header, list), so
        // slot 3 comes before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.belvomex.hotlights.ordering.views.CartHeader) bindings[5]
            , (android.widget.ListView) bindings[2]
            );
        // Null when nothing occupies slot 1, in which case no loader binding exists.
        this.loaderBinding = bindings[1] != null ? LoaderBinding.bind((View) bindings[1]) : null;
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used. It replaces the all-ones starting value.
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
        return false;
    }

    /**
     * There are no expressions to evaluate, so the pass only clears the flags, and
     * hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
