/*
 * Builds the wrappable products binding by mapping eight views with ids from an inflated tree with
 * a FrameLayout root into array slots, then passing them to the parent in its parameter order.
 * With no bound variables, invalidateAll, hasPendingBindings and executeBindings handle only a
 * dirty flag under the binding's monitor, and setVariable and onFieldChange have nothing to act
 * on.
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

public class FragmentGiftWrappableProductsBindingImpl extends FragmentGiftWrappableProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 8, leaving 0 for the root. Adding an id here means raising
        // the slot count of 9 passed to mapBindings.
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.fragGiftWrapTitle, 2);
        sViewsWithIds.put(R.id.fragGiftWrapPreviousProduct, 3);
        sViewsWithIds.put(R.id.fragGiftWrappableProductSelector, 4);
        sViewsWithIds.put(R.id.fragGiftWrapNextProduct, 5);
        sViewsWithIds.put(R.id.fragGiftWrapOptions, 6);
        sViewsWithIds.put(R.id.fragGiftWrappableProductNoThanks, 7);
        sViewsWithIds.put(R.id.fragGiftWrappableProductReviewOrder, 8);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentGiftWrappableProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGiftWrappableProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The reordering in practice: the close button is slot 1, the next button 5, the options
        // pager 6, the previous button 3, the title 2, no-thanks 7, review-order 8 and the product
        // selector pager 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so the library can find it from that
        // view later.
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
            // There is nothing to apply, so only the flag is cleared. hasPendingBindings then
            // returns false until invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
