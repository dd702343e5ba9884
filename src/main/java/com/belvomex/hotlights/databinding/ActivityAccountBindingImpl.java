/*
 * Concrete binding for the activity_account layout. The public constructor walks the inflated tree
 * once and collects the LinearLayout root and nineteen id-marked views into a twenty-slot array.
 * It then reorders those slots into the parent's alphabetical parameter list and wraps the loader
 * slot in its own binding. No data is bound, so the dirty flag only marks whether a rebind is
 * pending, and executing bindings simply clears it.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.account.widgets.AccountMenuItemView;
import com.belvomex.hotlights.widgets.TextHeader;

public class ActivityAccountBindingImpl extends ActivityAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root; the private constructor depends
        // on these exact numbers.
        sViewsWithIds.put(R.id.loaderLayout, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.actAccountPaymentMethodsMenuItem, 4);
        sViewsWithIds.put(R.id.actAccountProfileMenuItem, 5);
        sViewsWithIds.put(R.id.actAccountNotificationsMenuItem, 6);
        sViewsWithIds.put(R.id.actAccountFavoriteShopMenuItem, 7);
        sViewsWithIds.put(R.id.actAccountOrderHistory, 8);
        sViewsWithIds.put(R.id.actAccountSendEGiftCard, 9);
        sViewsWithIds.put(R.id.actAccountPrivacyPolicyMenuItem, 10);
        sViewsWithIds.put(R.id.actAccountTermsOfUseMenuItem, 11);
        sViewsWithIds.put(R.id.actAccountAccessibilityMenuItem, 12);
        sViewsWithIds.put(R.id.actAccountTourMenuItem, 13);
        sViewsWithIds.put(R.id.actAccountNeedHelp, 14);
        sViewsWithIds.put(R.id.bottomLayout, 15);
        sViewsWithIds.put(R.id.actAccountLoyaltySignOutButton, 16);
        sViewsWithIds.put(R.id.tvCopyright, 17);
        sViewsWithIds.put(R.id.actAccountSignUpButton, 18);
        sViewsWithIds.put(R.id.actAccountSignInButton, 19);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the root plus the nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Translates slot numbers to parameter positions. For example, slot 12, the accessibility menu
     * item, is passed first because its field name sorts first, while slot 1 becomes the
     * seventeenth argument after being wrapped by LoaderBinding.bind.
     */
    private ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the loader is an included layout; its slot holds the root view to bind
        super (bindingComponent, root, 0
            , (AccountMenuItemView) bindings[12]
            , (AccountMenuItemView) bindings[7]
            , (Button) bindings[16]
            , (AccountMenuItemView) bindings[14]
            , (AccountMenuItemView) bindings[6]
            , (AccountMenuItemView) bindings[8]
            , (AccountMenuItemView) bindings[4]
            , (AccountMenuItemView) bindings[10]
            , (AccountMenuItemView) bindings[5]
            , (AccountMenuItemView) bindings[9]
            , (Button) bindings[19]
            , (Button) bindings[18]
            , (AccountMenuItemView) bindings[11]
            , (AccountMenuItemView) bindings[13]
            , (LinearLayout) bindings[15]
            , (TextHeader) bindings[2]
            , bindings[1] != null ? LoaderBinding.bind((View) bindings[1]) : null
            , (ScrollView) bindings[3]
            , (AppCompatTextView) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view property depends on data here.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int variableId, Object view, int varResId) {
        // With zero local fields passed to the parent there is nothing to react to, so every
        // change is ignored.
        return false;
    }
}
