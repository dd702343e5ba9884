/*
 * Concrete binding for activity_base_account. The public constructor has mapBindings walk the
 * inflated tree into a seventeen-slot array, using the id-to-slot table built in the static block.
 * The private constructor casts each slot to its view type and passes the views to the parent in
 * its alphabetical parameter order, keeping slot 0 as the root LinearLayout. With no variables or
 * observed fields, the only state is the dirty flag. Construction sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.belvomex.hotlights.R;

public class ActivityBaseAccountBindingImpl extends ActivityBaseAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from rl_header at 1 to frm_base_container at 16. Each index must match a cast
        // in the private constructor; for example, widgetTextHeaderText at 3 is cast to TextView,
        // and actAccountTourMenuItem at 15 is cast to TabItem.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        // R and com.belvomex.hotlights.R name the same class here, since R is imported from that
        // package.
        sViewsWithIds.put(com.belvomex.hotlights.R.id.widgetTextHeaderBackBtn, 2);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.widgetTextHeaderText, 3);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actMyShopLayout, 4);
        sViewsWithIds.put(R.id.actOrderDeliveryButton, 5);
        sViewsWithIds.put(R.id.actOrderPickupButton, 6);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.tabs, 7);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actAccountProfileMenuItem, 8);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actAccountPaymentMethodsMenuItem, 9);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actAccountNotificationsMenuItem, 10);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actAccountFavoriteShopMenuItem, 11);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actAccountPrivacyPolicyMenuItem, 12);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actAccountTermsOfUseMenuItem, 13);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actAccountAccessibilityMenuItem, 14);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actAccountTourMenuItem, 15);
        sViewsWithIds.put(R.id.frm_base_container, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBaseAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is slot 0 for the root plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBaseAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabItem) bindings[14]
            , (TabItem) bindings[11]
            , (TabItem) bindings[10]
            , (TabItem) bindings[9]
            , (TabItem) bindings[12]
            , (TabItem) bindings[8]
            , (TabItem) bindings[13]
            , (TabItem) bindings[15]
            , (LinearLayout) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (FrameLayout) bindings[16]
            , (RelativeLayout) bindings[1]
            , (TabLayout) bindings[7]
            , (ImageButton) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
