/*
 * Concrete binding for the scan-rewards layout. The public constructor has mapBindings collect 18
 * slots from the view tree, and sViewsWithIds places the id-bearing views at indices 2 to 17. The
 * private constructor then casts those slots into the base-class fields, keeps slot 0 as the root
 * RelativeLayout, and wraps slot 1 as an optional LoaderBinding. The class declares no variables
 * or observed fields, so a dirty flag is its only state: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.account.widgets.AccountMenuItemView;
import com.belvomex.hotlights.widgets.TextHeader;

public class ActivityScanRewardsBindingImpl extends ActivityScanRewardsBinding {

  /**
   * Null because no included layouts are listed for mapBindings to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry, so neither
   * is located by id.
   */
  private static final SparseIntArray sViewsWithIds;

  private final LoaderBinding mboundView0;

  private final RelativeLayout mboundView01;

  /**
   * Starts with every bit set. invalidateAll narrows it to 0x1, and executeBindings resets it to
   * 0. All reads and writes lock on this.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actScanRewardsTextHeader, 2);
    sViewsWithIds.put(R.id.actScanRewardsLoyaltyCardLayout, 3);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actScanRewardsLoyaltyCardHeader, 4);
    sViewsWithIds.put(R.id.actScanRewardsLoyaltyCardImage, 5);
    sViewsWithIds.put(R.id.actScanRewardsLoyaltyCardNumber, 6);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actScanRewardsLoyaltyCardDivider, 7);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actScanRewardsLoyaltyCardBalanceLabel, 8);
    sViewsWithIds.put(R.id.actScanRewardsLoyaltyCardBalance, 9);
    sViewsWithIds.put(R.id.actScanRewardsLoyaltyAddFunds, 10);
    sViewsWithIds.put(R.id.actScanRewardsRewardsRedemption, 11);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actScanRewardsRewardsRedemptionTitle, 12);
    sViewsWithIds.put(com.belvomex.hotlights.R.id.actScanRewardsRewardsRedemptionHeading, 13);
    sViewsWithIds.put(R.id.actScanRewardsRewardsList, 14);
    sViewsWithIds.put(R.id.actScanRewardsRewardsProgressMenuItem, 15);
    sViewsWithIds.put(R.id.actScanRewardsMissedTransactionsMenuItem, 16);
    sViewsWithIds.put(R.id.actScanRewardsAddToGooglePayMenuItem, 17);
  }

  public ActivityScanRewardsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 18 is the slot count: indices 0 through 17, matching the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityScanRewardsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, the
    // first view passed is slot 17 and the last is slot 2. The 0 means no local observable fields.
    super(bindingComponent, root, 0
        , (com.belvomex.hotlights.account.widgets.AccountMenuItemView) bindings[17]
        , (android.widget.Button) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (com.belvomex.hotlights.account.widgets.AccountMenuItemView) bindings[16]
        , (android.widget.LinearLayout) bindings[14]
        , (com.belvomex.hotlights.account.widgets.AccountMenuItemView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (com.belvomex.hotlights.widgets.TextHeader) bindings[2]
        );
    // No id maps to slot 1, so it may be empty. In that case mboundView0 stays null instead of
    // being passed to LoaderBinding.bind.
    this.mboundView0 = bindings[1] != null ? LoaderBinding.bind((View) bindings[1]) : null;
    this.mboundView01 = (RelativeLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root view.
    this.mboundView01.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locks on this, so a flag written here is seen consistently by hasPendingBindings and
    // executeBindings on other threads.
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
  public boolean setVariable(int variableId, Object variable)  {
    // Reports success for every variable id without storing anything, because this class keeps no
    // variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so no field change ever triggers
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is set on any view; the only effect is clearing the flag, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
