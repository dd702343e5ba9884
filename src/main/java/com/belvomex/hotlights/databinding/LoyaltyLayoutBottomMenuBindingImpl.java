/*
 * Binds a five-icon bottom menu to a set of Boolean selection flags and a menu host object. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits, recomputes only the icons whose
 * inputs changed, and pushes drawables into the five image views. The reward icon is the only one
 * whose drawable depends on two inputs: the reward flag and the reward notification flag. Clicks
 * on any icon pass through one numbered listener per view into _internalCallbackOnClick, which
 * forwards a string resource to the host's onMenuItemClicks.
 */
package com.belvomex.hotlights.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.generated.callback.OnClickListener;

public class LoyaltyLayoutBottomMenuBindingImpl extends LoyaltyLayoutBottomMenuBinding implements com.belvomex.hotlights.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no id-only views to map.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * There is one click listener per icon, and each carries the source id that
     * _internalCallbackOnClick switches on: 1 home, 2 reward, 3 orders, 4 scan, 5 more.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public LoyaltyLayoutBottomMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 6 slots. Index 0 is the root ConstraintLayout and indexes 1 to
        // 5 are the icons, in the order home, reward, orders, scan, more, as the private
        // constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoyaltyLayoutBottomMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, which matches onFieldChange having nothing to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.ivHome.setTag(null);
        this.ivMore.setTag(null);
        this.ivOrders.setTag(null);
        this.ivReward.setTag(null);
        this.ivScan.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // This replaces the all-ones starting mask with the single full-refresh bit. As a result,
        // the first executeBindings sets every icon and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. Every icon mask in executeBindings includes it,
                // and so does the listener block.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false and change nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // The ids used here are the same ones each setter passes to notifyPropertyChanged: 1 home,
        // 2 more, 5 reward notification, 7 order, 8 reward, 9 scan, 10 instance.
        if (5 == variableId) {
            setActiveNotificationReward((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setActiveHome((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setActiveNotificationOrder((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setActiveScan((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setActiveOrder((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setActiveNotificationOffer((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setActiveReward((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setInstance((com.belvomex.hotlights.layout.LoyaltyLayoutBottomMenu) variable);
        }
        else if (2 == variableId) {
            setActiveMore((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActiveNotificationReward(java.lang.Boolean ActiveNotificationReward) {
        this.mActiveNotificationReward = ActiveNotificationReward;
        synchronized(this) {
            // Input bits are 0x1 reward notification, 0x2 home, 0x8 scan, 0x10 order, 0x40 reward,
            // 0x80 instance, 0x100 more and 0x200 full refresh. Bits from 0x400 upward are only
            // set on the local copy in executeBindings, to record which branch each condition
            // took.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // requestRebind defers the view update, so several setters called in a row lead to a
        // single executeBindings that sees all their bits.
        super.requestRebind();
    }
    @Override
    public void setActiveHome(java.lang.Boolean ActiveHome) {
        this.mActiveHome = ActiveHome;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setActiveNotificationOrder(java.lang.Boolean ActiveNotificationOrder) {
        this.mActiveNotificationOrder = ActiveNotificationOrder;
    }
    @Override
    public void setActiveScan(java.lang.Boolean ActiveScan) {
        this.mActiveScan = ActiveScan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActiveOrder(java.lang.Boolean ActiveOrder) {
        this.mActiveOrder = ActiveOrder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setActiveNotificationOffer(java.lang.Boolean ActiveNotificationOffer) {
        this.mActiveNotificationOffer = ActiveNotificationOffer;
    }
    @Override
    public void setActiveReward(java.lang.Boolean ActiveReward) {
        this.mActiveReward = ActiveReward;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setInstance(com.belvomex.hotlights.layout.LoyaltyLayoutBottomMenu Instance) {
        this.mInstance = Instance;
        synchronized(this) {
            // No mask in executeBindings includes 0x80, so a new instance redraws nothing. Clicks
            // read mInstance at the moment they happen.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setActiveMore(java.lang.Boolean ActiveMore) {
        this.mActiveMore = ActiveMore;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported as needing a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock. A setter that runs during the
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that a setter racing this pass cannot change a value
        // halfway through the decisions below.
        java.lang.Boolean activeNotificationReward = mActiveNotificationReward;
        java.lang.Boolean activeHome = mActiveHome;
        java.lang.Boolean activeScan = mActiveScan;
        java.lang.Boolean activeOrder = mActiveOrder;
        java.lang.Boolean activeReward = mActiveReward;
        java.lang.Boolean activeMore = mActiveMore;
        android.graphics.drawable.Drawable homeDrawable = null;
        android.graphics.drawable.Drawable scanDrawable = null;
        android.graphics.drawable.Drawable ordersDrawable = null;
        android.graphics.drawable.Drawable moreDrawable = null;
        android.graphics.drawable.Drawable rewardDrawable = null;
        android.graphics.drawable.Drawable rewardNotificationDrawable = null;
        boolean safeUnboxActiveReward = false;
        boolean safeUnboxActiveNotificationReward = false;
        boolean activeRewardAndNotification = false;
        boolean activeRewardEqualsTrue = false;
        boolean activeNotificationRewardEqualsFalse = false;
        boolean rewardSelected = false;

        // This runs when activeHome changed or on a full refresh. A null Boolean unboxes to false,
        // which gives the unselected home icon.
        if ((dirtyFlags & 0x202L) != 0) {
            // read activeHome
            boolean safeUnboxActiveHome = androidx.databinding.ViewDataBinding.safeUnbox(activeHome);
            if((dirtyFlags & 0x202L) != 0) {
                if(safeUnboxActiveHome) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            homeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivHome.getContext(),
                    safeUnboxActiveHome ? R.drawable.ic_loyalty_home_selected : R.drawable.ic_loyalty_home_unselected);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // read activeScan
            boolean safeUnboxActiveScan = androidx.databinding.ViewDataBinding.safeUnbox(activeScan);
            if((dirtyFlags & 0x208L) != 0) {
                if(safeUnboxActiveScan) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            scanDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivScan.getContext(),
                    safeUnboxActiveScan ? R.drawable.ic_loyalty_scan_selected : R.drawable.ic_loyalty_scan_unselected);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // read activeOrder
            boolean safeUnboxActiveOrder = androidx.databinding.ViewDataBinding.safeUnbox(activeOrder);
            if((dirtyFlags & 0x210L) != 0) {
                if(safeUnboxActiveOrder) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            ordersDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivOrders.getContext(),
                    safeUnboxActiveOrder ? R.drawable.ic_loyalty_order_selected : R.drawable.ic_loyalty_order_unselected);
        }
        // Mask 0x241 covers reward, reward notification and full refresh, because the reward icon
        // depends on both flags.
        if ((dirtyFlags & 0x241L) != 0) {
            // read activeReward
            safeUnboxActiveReward = androidx.databinding.ViewDataBinding.safeUnbox(activeReward);
            if((dirtyFlags & 0x241L) != 0) {
                if(safeUnboxActiveReward) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // read activeMore
            boolean safeUnboxActiveMore = androidx.databinding.ViewDataBinding.safeUnbox(activeMore);
            if((dirtyFlags & 0x300L) != 0) {
                if(safeUnboxActiveMore) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            moreDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivMore.getContext(),
                    safeUnboxActiveMore ? R.drawable.ic_loyalty_more_selected : R.drawable.ic_loyalty_more_unselected);
        }
        // 0x80000 is set just above only when activeReward is true, so here the notification flag
        // is read only while the reward tab is active.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read activeNotificationReward
            safeUnboxActiveNotificationReward = androidx.databinding.ViewDataBinding.safeUnbox(activeNotificationReward);
            if((dirtyFlags & 0x4000L) != 0) {
                if(safeUnboxActiveNotificationReward) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // read activeReward ? activeNotificationReward : false
            activeRewardAndNotification = safeUnboxActiveReward ? safeUnboxActiveNotificationReward : false;
            if((dirtyFlags & 0x241L) != 0) {
                if(activeRewardAndNotification) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // 0x4000 means the reward-plus-notification case did not hold, so the notification flag is
        // read to choose between the plain icon and the notification icon.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read activeNotificationReward
            safeUnboxActiveNotificationReward = androidx.databinding.ViewDataBinding.safeUnbox(activeNotificationReward);
            if((dirtyFlags & 0x4000L) != 0) {
                if(safeUnboxActiveNotificationReward) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // 0x100000 marks the notification flag as false. equals is used so that a null
        // activeReward simply counts as not true.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read activeReward.equals(true)
            if (activeReward != null) {
                activeRewardEqualsTrue = activeReward.equals(java.lang.Boolean.TRUE);
            }
            if((dirtyFlags & 0x100000L) != 0) {
                if(activeRewardEqualsTrue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // read activeNotificationReward.equals(false)
            if (activeNotificationReward != null) {
                activeNotificationRewardEqualsFalse = activeNotificationReward.equals(java.lang.Boolean.FALSE);
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // For example, reward TRUE with notification FALSE sets rewardSelected to true, while
            // reward FALSE or null leaves it false.
            rewardSelected = activeRewardEqualsTrue ? activeNotificationRewardEqualsFalse : false;
            if((dirtyFlags & 0x100000L) != 0) {
                if(rewardSelected) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            rewardDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivReward.getContext(),
                    rewardSelected ? R.drawable.ic_loyalty_rewards_selected : R.drawable.ic_loyalty_rewards_unselected);
        }
        // a pending reward notification replaces the plain reward icon
        if ((dirtyFlags & 0x4000L) != 0) {
            // For example, reward false with notification true skips the plain icon above and
            // shows the unselected notification icon here.
            if (safeUnboxActiveNotificationReward) {
                rewardDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivReward.getContext(), R.drawable.ic_reward_unselect_notification);
            }
        }
        else {
            // Without 0x4000 the combined case held, so the plain drawable is discarded and the
            // selected-notification icon is chosen next.
            rewardDrawable = null;
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // Worked cases: both true gives the selected notification icon, reward false with
            // notification true gives the unselected notification icon, reward true with
            // notification false gives the selected reward icon, and both false gives the
            // unselected reward icon.
            rewardNotificationDrawable = activeRewardAndNotification
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivReward.getContext(), R.drawable.ic_reward_select_notification)
                    : rewardDrawable;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on a full refresh, which is the first bind after
            // construction or any later invalidateAll.
            this.ivHome.setOnClickListener(mCallback1);
            this.ivMore.setOnClickListener(mCallback5);
            this.ivOrders.setOnClickListener(mCallback3);
            this.ivReward.setOnClickListener(mCallback2);
            this.ivScan.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // Each view is updated only when its own inputs changed, so the other icons keep their
            // current drawables.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHome, homeDrawable);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMore, moreDrawable);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOrders, ordersDrawable);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivReward, rewardNotificationDrawable);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivScan, scanDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.belvomex.hotlights.layout.LoyaltyLayoutBottomMenu instance = mInstance;
        boolean instanceIvReferenceLayoutIconOrders = false;
        boolean instanceIvReferenceLayoutIconHomeOnMenuIt = false;
        boolean instanceIvReferenceLayoutIconScanOnMenuIt = false;
        boolean instanceIvReferenceLayoutIconMoreOnMenuIt = false;
        boolean instanceIvReferenceLayoutIconReward = false;

        // When no instance has been set, every case does nothing, so a click before setInstance is
        // ignored.
        switch(sourceId) {
            case 1: {
                if ((instance != null)) {
                    instanceIvReferenceLayoutIconHomeOnMenuIt = (instance != null);
                    if (instanceIvReferenceLayoutIconHomeOnMenuIt) {
                        // The same label string, read from the clicked view's resources, is passed
                        // as both arguments; the other cases do the same with their own labels.
                        instance.onMenuItemClicks(this.ivHome.getResources().getString(R.string.action_home), this.ivHome.getResources().getString(R.string.action_home));
                    }
                }
                break;
            }
            case 3: {
                if ((instance != null)) {
                    instanceIvReferenceLayoutIconOrders = (instance != null);
                    if (instanceIvReferenceLayoutIconOrders) {
                        instance.onMenuItemClicks(this.ivOrders.getResources().getString(R.string.action_order), this.ivOrders.getResources().getString(R.string.action_order));
                    }
                }
                break;
            }
            case 2: {
                if ((instance != null)) {
                    instanceIvReferenceLayoutIconReward = (instance != null);
                    if (instanceIvReferenceLayoutIconReward) {
                        instance.onMenuItemClicks(this.ivReward.getResources().getString(R.string.action_rewards), this.ivReward.getResources().getString(R.string.action_rewards));
                    }
                }
                break;
            }
            case 4: {
                if ((instance != null)) {
                    instanceIvReferenceLayoutIconScanOnMenuIt = (instance != null);
                    if (instanceIvReferenceLayoutIconScanOnMenuIt) {
                        instance.onMenuItemClicks(this.ivScan.getResources().getString(R.string.action_scan), this.ivScan.getResources().getString(R.string.action_scan));
                    }
                }
                break;
            }
            case 5: {
                if ((instance != null)) {
                    instanceIvReferenceLayoutIconMoreOnMenuIt = (instance != null);
                    if (instanceIvReferenceLayoutIconMoreOnMenuIt) {
                        instance.onMenuItemClicks(this.ivMore.getResources().getString(R.string.action_more), this.ivMore.getResources().getString(R.string.action_more));
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
