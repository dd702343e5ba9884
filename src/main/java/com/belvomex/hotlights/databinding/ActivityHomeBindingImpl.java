/*
 * Binds the home screen layout. A static table maps each view id to a slot,
 * ViewDataBinding.mapBindings fills a 17-slot array from the inflated view tree, and the private
 * constructor casts slots 1 to 16 into ActivityHomeBinding's fields while keeping slot 0 as the
 * root. The binding holds no variables, so mDirtyFlags is its only state. invalidateAll sets the
 * flags and asks for a rebind, executeBindings clears them, and hasPendingBindings reports whether
 * they are non-zero. All three touch the flags under the binding's own lock.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * Null because the views are mapped without any included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set, so hasPendingBindings is true until executeBindings first clears them.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root LinearLayout; the sixteen id'd views take slots 1 to 16 in the order
        // of ActivityHomeBinding's constructor.
        sViewsWithIds.put(R.id.actHomeCards, 1);
        sViewsWithIds.put(R.id.actHomeMenuButton, 2);
        sViewsWithIds.put(R.id.actHomeNearestShopClosedText, 3);
        sViewsWithIds.put(R.id.actHomeNearestShopHeaderText, 4);
        sViewsWithIds.put(R.id.actHomeNearestShopLocationText, 5);
        sViewsWithIds.put(R.id.actHomeOrderNowButton, 6);
        sViewsWithIds.put(R.id.actHomePromotionImage, 7);
        sViewsWithIds.put(R.id.actHomeReorderButton, 8);
        sViewsWithIds.put(R.id.actHomeRewardsSummary, 9);
        sViewsWithIds.put(R.id.actHomeScanRewardsLayout, 10);
        sViewsWithIds.put(R.id.actHomeShopImage, 11);
        sViewsWithIds.put(R.id.actHomeSignUpLayout, 12);
        sViewsWithIds.put(R.id.actMyShopLayout, 13);
        sViewsWithIds.put(R.id.actMyShopLayout1, 14);
        sViewsWithIds.put(R.id.rl_header, 15);
        sViewsWithIds.put(R.id.tv_greeting, 16);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 17 is the slot count: the root in slot 0 plus the sixteen mapped ids in slots 1 to 16.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * With nothing to bind, a pass only resets the flags, after which hasPendingBindings returns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by executeBindings and invalidateAll, so a 64-bit write
        // from another thread is seen whole.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets one bit rather than all of them; any non-zero value is enough for hasPendingBindings to
     * report true.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The 0 passed to super is the count of observed local fields, which matches onFieldChange
     * returning false.
     */
    private ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.belvomex.hotlights.widgets.FitTopImageView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Construction ends with the flags at 1 and a rebind requested, so the first
        // executeBindings pass runs and clears them.
        invalidateAll();
    }

    /**
     * No fields are observed, so a change reported here never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts and ignores any variable, returning true whatever variableId is given.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
