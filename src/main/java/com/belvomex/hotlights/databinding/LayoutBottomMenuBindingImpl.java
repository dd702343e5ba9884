/*
 * Binds a bottom menu layout of five rows, each holding one icon. It maps the inflated views into
 * fields, turns eight nullable Booleans into icon drawables, and routes row clicks to a
 * LayoutBottomMenu instance. Each setter stores its value, ORs one bit into mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears those bits and redraws
 * only the icons whose inputs changed. Clicks go through five callback.OnClickListener objects,
 * each carrying a source id, into _internalCallbackOnClick. That method reads the instance at
 * click time, so the instance needs no rebind.
 */
package com.belvomex.hotlights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvomex.hotlights.R;

/**
 * Implements the callback Listener interface so each listener object can forward its click, with
 * its source id, to _internalCallbackOnClick on this binding.
 */
public class LayoutBottomMenuBindingImpl extends LayoutBottomMenuBinding implements com.belvomex.hotlights.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-to-slot table for
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The field suffix differs from the source id each listener carries: mCallback6 carries 1
     * (home), mCallback7 carries 2 (offers), mCallback8 carries 3 (orders), mCallback9 carries 4
     * (scan) and mCallback10 carries 5 (reward), as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 11 is the slot count of the bindings array (indexes 0 to 10): the root LinearLayout plus
     * ten child views.
     */
    public LayoutBottomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutBottomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by array index in the superclass parameter order. Apart from slot 0,
        // each row sits just before its icon: home 1/2, offers 3/4, orders 5/6, scan 7/8, reward
        // 9/10. The 0 means no observable fields are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Tags are cleared once mapBindings has used them to place each view in its slot.
        this.ivHome.setTag(null);
        this.ivOffers.setTag(null);
        this.ivOrders.setTag(null);
        this.ivReward.setTag(null);
        this.ivScan.setTag(null);
        this.linearHome.setTag(null);
        this.linearOffers.setTag(null);
        this.linearOrders.setTag(null);
        this.linearReward.setTag(null);
        this.linearScan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.belvomex.hotlights.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.belvomex.hotlights.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.belvomex.hotlights.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.belvomex.hotlights.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.belvomex.hotlights.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit and schedules the first pass, so every icon is drawn and the
        // listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter or from invalidateAll, is one executeBindings has not
        // yet consumed.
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
        else if (6 == variableId) {
            setActiveOffer((java.lang.Boolean) variable);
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
            setInstance((com.belvomex.hotlights.layout.LayoutBottomMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActiveNotificationReward(@Nullable java.lang.Boolean ActiveNotificationReward) {
        this.mActiveNotificationReward = ActiveNotificationReward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setActiveHome(@Nullable java.lang.Boolean ActiveHome) {
        this.mActiveHome = ActiveHome;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setActiveNotificationOrder(@Nullable java.lang.Boolean ActiveNotificationOrder) {
        this.mActiveNotificationOrder = ActiveNotificationOrder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActiveScan(@Nullable java.lang.Boolean ActiveScan) {
        this.mActiveScan = ActiveScan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActiveOffer(@Nullable java.lang.Boolean ActiveOffer) {
        this.mActiveOffer = ActiveOffer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setActiveOrder(@Nullable java.lang.Boolean ActiveOrder) {
        this.mActiveOrder = ActiveOrder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setActiveNotificationOffer(@Nullable java.lang.Boolean ActiveNotificationOffer) {
        this.mActiveNotificationOffer = ActiveNotificationOffer;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActiveReward(@Nullable java.lang.Boolean ActiveReward) {
        this.mActiveReward = ActiveReward;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setInstance(@Nullable com.belvomex.hotlights.layout.LayoutBottomMenu Instance) {
        this.mInstance = Instance;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setter that runs during this pass
        // sets its bit for the next pass, and the bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, and the rest of the pass uses only these copies.
        java.lang.Boolean activeNotificationReward = mActiveNotificationReward;
        java.lang.Boolean activeHome = mActiveHome;
        java.lang.Boolean activeNotificationOrder = mActiveNotificationOrder;
        java.lang.Boolean activeScan = mActiveScan;
        java.lang.Boolean activeOffer = mActiveOffer;
        java.lang.Boolean activeOrder = mActiveOrder;
        java.lang.Boolean activeNotificationOffer = mActiveNotificationOffer;
        java.lang.Boolean activeReward = mActiveReward;
        boolean unboxActiveOffer = false;
        boolean unboxActiveOrder = false;
        boolean unboxActiveReward = false;
        boolean unboxActiveNotificationReward = false;
        boolean unboxActiveNotificationOrder = false;
        boolean unboxActiveNotificationOffer = false;
        boolean activeOfferWithNotification = false;
        boolean activeRewardWithNotification = false;
        boolean activeOrderWithNotification = false;
        boolean activeOfferEqualsTrue = false;
        boolean activeRewardEqualsTrue = false;
        boolean activeNotificationRewardEqualsFalse = false;
        boolean activeNotificationOfferEqualsFalse = false;
        android.graphics.drawable.Drawable activeHomeDrawable = null;
        android.graphics.drawable.Drawable activeScanDrawable = null;
        android.graphics.drawable.Drawable activeOrderDrawable = null;
        android.graphics.drawable.Drawable activeRewardDrawable = null;
        android.graphics.drawable.Drawable activeOfferDrawable = null;
        android.graphics.drawable.Drawable ivOffersDrawable = null;

        // Example: setActiveHome(true) leaves 0x2 set, and 0x2 & 0x202 is nonzero. safeUnbox then
        // gives true and ivHome gets ic_home_selected. A null Boolean unboxes to false and gives
        // ic_home_unselected.
        if ((dirtyFlags & 0x202L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(activeHome)
                    boolean unboxActiveHome = androidx.databinding.ViewDataBinding.safeUnbox(activeHome);
                if((dirtyFlags & 0x202L) != 0) {
                    if(unboxActiveHome) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    activeHomeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivHome.getContext(), unboxActiveHome ? R.drawable.ic_home_selected : R.drawable.ic_home_unselected);
            }
        // Scan uses the same two-icon rule as home, keyed on bit 0x8 or a full refresh.
        if ((dirtyFlags & 0x208L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(activeScan)
                    boolean unboxActiveScan = androidx.databinding.ViewDataBinding.safeUnbox(activeScan);
                if((dirtyFlags & 0x208L) != 0) {
                    if(unboxActiveScan) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    activeScanDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivScan.getContext(), unboxActiveScan ? R.drawable.ic_scan_selected : R.drawable.ic_scan_unselected);
            }
        // unboxActiveOffer is declared outside this block because the combined offer test below
        // reuses it. A true offer also records branch bit 0x200000, which gates the early read of
        // the offer notification flag.
        if ((dirtyFlags & 0x250L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(activeOffer)
                    unboxActiveOffer = androidx.databinding.ViewDataBinding.safeUnbox(activeOffer);
                if((dirtyFlags & 0x250L) != 0) {
                    if(unboxActiveOffer) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
        // A true order records 0x2000000, which gates the early read of the order notification
        // flag.
        if ((dirtyFlags & 0x224L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(activeOrder)
                    unboxActiveOrder = androidx.databinding.ViewDataBinding.safeUnbox(activeOrder);
                if((dirtyFlags & 0x224L) != 0) {
                    if(unboxActiveOrder) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
        // A true reward records 0x800000, which gates the early read of the reward notification
        // flag.
        if ((dirtyFlags & 0x281L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(activeReward)
                    unboxActiveReward = androidx.databinding.ViewDataBinding.safeUnbox(activeReward);
                if((dirtyFlags & 0x281L) != 0) {
                    if(unboxActiveReward) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        // The reward notification is read here only when the reward is on, because the combined
        // test below needs it only then.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(activeNotificationReward)
                unboxActiveNotificationReward = androidx.databinding.ViewDataBinding.safeUnbox(activeNotificationReward);
            if((dirtyFlags & 0x40000L) != 0) {
                if(unboxActiveNotificationReward) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        if ((dirtyFlags & 0x2000000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(activeNotificationOrder)
                unboxActiveNotificationOrder = androidx.databinding.ViewDataBinding.safeUnbox(activeNotificationOrder);
            if((dirtyFlags & 0x1000000000L) != 0) {
                if(unboxActiveNotificationOrder) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(activeNotificationOffer)
                unboxActiveNotificationOffer = androidx.databinding.ViewDataBinding.safeUnbox(activeNotificationOffer);
            if((dirtyFlags & 0x4000000000L) != 0) {
                if(unboxActiveNotificationOffer) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Offers get the combined icon only when both the offer and its notification unbox to
        // true. The false side records 0x4000000000, which gates the second notification read and
        // the unselected-with-notification icon further down.
        if ((dirtyFlags & 0x250L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(activeOffer) ? androidx.databinding.ViewDataBinding.safeUnbox(activeNotificationOffer) : false
                activeOfferWithNotification = unboxActiveOffer ? unboxActiveNotificationOffer : false;
            if((dirtyFlags & 0x250L) != 0) {
                if(activeOfferWithNotification) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
        }
        // The false side records 0x40000, which gates the second notification read at the next
        // reward step and the ic_reward_unselect_notification choice.
        if ((dirtyFlags & 0x281L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(activeReward) ? androidx.databinding.ViewDataBinding.safeUnbox(activeNotificationReward) : false
                activeRewardWithNotification = unboxActiveReward ? unboxActiveNotificationReward : false;
            if((dirtyFlags & 0x281L) != 0) {
                if(activeRewardWithNotification) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // The false side records 0x1000000000, which gates the second order notification read and
        // the ic_order_unselected_notification choice.
        if ((dirtyFlags & 0x224L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(activeOrder) ? androidx.databinding.ViewDataBinding.safeUnbox(activeNotificationOrder) : false
                activeOrderWithNotification = unboxActiveOrder ? unboxActiveNotificationOrder : false;
            if((dirtyFlags & 0x224L) != 0) {
                if(activeOrderWithNotification) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // On the path without the combined icon, the notification is read again, since it was
        // skipped earlier when the reward was off. Its false side, 0x400000000, leads on to the
        // plain selected-or-unselected test.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(activeNotificationReward)
                unboxActiveNotificationReward = androidx.databinding.ViewDataBinding.safeUnbox(activeNotificationReward);
            if((dirtyFlags & 0x40000L) != 0) {
                if(unboxActiveNotificationReward) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        // Its false side, 0x10000000000, leads to the plain order test.
        if ((dirtyFlags & 0x1000000000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(activeNotificationOrder)
                unboxActiveNotificationOrder = androidx.databinding.ViewDataBinding.safeUnbox(activeNotificationOrder);
            if((dirtyFlags & 0x1000000000L) != 0) {
                if(unboxActiveNotificationOrder) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
        }
        // Its false side, 0x10000000, leads to the plain offer test.
        if ((dirtyFlags & 0x4000000000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(activeNotificationOffer)
                unboxActiveNotificationOffer = androidx.databinding.ViewDataBinding.safeUnbox(activeNotificationOffer);
            if((dirtyFlags & 0x4000000000L) != 0) {
                if(unboxActiveNotificationOffer) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Uses equals(TRUE) instead of safeUnbox, so a null offer leaves activeOfferEqualsTrue
        // false. A true result records 0x80000000, which gates the notification equals(FALSE)
        // check.
        if ((dirtyFlags & 0x10000000L) != 0) {

                // read activeOffer.equals(true)
                if (activeOffer != null) {
                    activeOfferEqualsTrue = activeOffer.equals(java.lang.Boolean.TRUE);
                }
            if((dirtyFlags & 0x10000000L) != 0) {
                if(activeOfferEqualsTrue) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // Orders need only the order to equal TRUE here; they do not also test the notification
        // for FALSE. Example: order true with notification null fails the combined test, the
        // notification unboxes to false, and ivOrders gets ic_order_selected.
        if ((dirtyFlags & 0x10000000000L) != 0) {

                // read activeOrder.equals(true)
                boolean activeOrderEqualsTrue = false;
                if (activeOrder != null) {
                    activeOrderEqualsTrue = activeOrder.equals(java.lang.Boolean.TRUE);
                }
            if((dirtyFlags & 0x10000000000L) != 0) {
                if(activeOrderEqualsTrue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                activeOrderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivOrders.getContext(), activeOrderEqualsTrue ? R.drawable.ic_order_selected : R.drawable.ic_order_unselected);
        }
        // A true result records 0x20000, which gates the reward notification equals(FALSE) check.
        if ((dirtyFlags & 0x400000000L) != 0) {

                // read activeReward.equals(true)
                if (activeReward != null) {
                    activeRewardEqualsTrue = activeReward.equals(java.lang.Boolean.TRUE);
                }
            if((dirtyFlags & 0x400000000L) != 0) {
                if(activeRewardEqualsTrue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Orders end up with this priority: the combined notification icon first, then
        // ic_order_unselected_notification when the notification is on, then the plain selected or
        // unselected icon chosen above.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (unboxActiveNotificationOrder) {
                activeOrderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivOrders.getContext(), R.drawable.ic_order_unselected_notification);
            }
        }
        else {
            activeOrderDrawable = null;
        }
        // This runs after the block above, so the combined icon replaces anything chosen there.
        if ((dirtyFlags & 0x224L) != 0) {
            if (activeOrderWithNotification) {
                activeOrderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivOrders.getContext(), R.drawable.ic_order_selected_notification);
            }
        }
        else {
            activeOrderDrawable = null;
        }
        // A null reward notification gives false here. So reward true with notification null fails
        // the combined test, reaches this check, and shows ic_reward_unselected.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read activeNotificationReward.equals(false)
                if (activeNotificationReward != null) {
                    activeNotificationRewardEqualsFalse = activeNotificationReward.equals(java.lang.Boolean.FALSE);
                }
        }
        if ((dirtyFlags & 0x80000000L) != 0) {

                // read activeNotificationOffer.equals(false)
                if (activeNotificationOffer != null) {
                    activeNotificationOfferEqualsFalse = activeNotificationOffer.equals(java.lang.Boolean.FALSE);
                }
        }
        // Example: reward TRUE with notification FALSE gives activeRewardSelected true and
        // ic_reward_selected. Reward FALSE gives ic_reward_unselected.
        if ((dirtyFlags & 0x400000000L) != 0) {

                // read activeReward.equals(true) ? activeNotificationReward.equals(false) : false
                boolean activeRewardSelected = activeRewardEqualsTrue ? activeNotificationRewardEqualsFalse : false;
            if((dirtyFlags & 0x400000000L) != 0) {
                if(activeRewardSelected) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                activeRewardDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivReward.getContext(), activeRewardSelected ? R.drawable.ic_reward_selected : R.drawable.ic_reward_unselected);
        }
        // Same rule as rewards: the offer must equal TRUE and its notification must equal FALSE,
        // so offer true with notification null shows ic_offer_unselected.
        if ((dirtyFlags & 0x10000000L) != 0) {

                // read activeOffer.equals(true) ? activeNotificationOffer.equals(false) : false
                boolean activeOfferSelected = activeOfferEqualsTrue ? activeNotificationOfferEqualsFalse : false;
            if((dirtyFlags & 0x10000000L) != 0) {
                if(activeOfferSelected) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                activeOfferDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivOffers.getContext(), activeOfferSelected ? R.drawable.ic_offer_selected : R.drawable.ic_offer_unselected);
        }
        // With the notification on but the offer off, this replaces the plain icon with
        // ic_offer_unselected_notification.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (unboxActiveNotificationOffer) {
                activeOfferDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivOffers.getContext(), R.drawable.ic_offer_unselected_notification);
            }
        }
        else {
            activeOfferDrawable = null;
        }
        // With the notification on but the reward off, the reward icon becomes
        // ic_reward_unselect_notification.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (unboxActiveNotificationReward) {
                activeRewardDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivReward.getContext(), R.drawable.ic_reward_unselect_notification);
            }
        }
        else {
            activeRewardDrawable = null;
        }
        // Comes last in the reward chain, so the combined icon wins over any earlier choice.
        if ((dirtyFlags & 0x281L) != 0) {
            if (activeRewardWithNotification) {
                activeRewardDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivReward.getContext(), R.drawable.ic_reward_select_notification);
            }
        }
        else {
            activeRewardDrawable = null;
        }
        if ((dirtyFlags & 0x250L) != 0) {
            // Offers settle the combined case in this conditional rather than in a chain, but the
            // result follows the same priority as orders and rewards.
            ivOffersDrawable = activeOfferWithNotification ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivOffers.getContext(), R.drawable.ic_offer_selected_notification) : activeOfferDrawable;
        }
        // Each icon is set only when its group mask matched, so icons with unchanged inputs keep
        // their current drawable.
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHome, activeHomeDrawable);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOffers, ivOffersDrawable);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOrders, activeOrderDrawable);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivReward, activeRewardDrawable);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivScan, activeScanDrawable);
        }
        // The listeners depend on no variable, so they are attached only when the full-refresh bit
        // 0x200 is set. linearReward gets the listener with source id 5 and linearScan the one
        // with id 4.
        if ((dirtyFlags & 0x200L) != 0) {

            this.linearHome.setOnClickListener(mCallback6);
            this.linearOffers.setOnClickListener(mCallback7);
            this.linearOrders.setOnClickListener(mCallback8);
            this.linearReward.setOnClickListener(mCallback10);
            this.linearScan.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id each listener was given in the constructor. mInstance is
        // read when the click happens, so a click before setInstance, or after it was set to null,
        // does nothing.
        switch(sourceId) {
            // Orders row (id 3): the label string is resolved from the clicked row's resources and
            // passed as both arguments to onMenuItemClicks.
            case 3: {
                // instance
                com.belvomex.hotlights.layout.LayoutBottomMenu instance = mInstance;
                // instance != null
                boolean instanceJavaLangObjectNull = (instance) != (null);
                if (instanceJavaLangObjectNull) {
                    java.lang.String linearOrdersGetResourcesGetStringRString = this.linearOrders.getResources().getString(com.belvomex.hotlights.R.string.action_order);

                    instance.onMenuItemClicks(linearOrdersGetResourcesGetStringRString, linearOrdersGetResourcesGetStringRString);
                }
                break;
            }
            // Reward row (id 5), using the rewards label string in the same way.
            case 5: {
                // instance
                com.belvomex.hotlights.layout.LayoutBottomMenu instance = mInstance;
                // instance != null
                boolean instanceJavaLangObjectNull = (instance) != (null);
                if (instanceJavaLangObjectNull) {
                    java.lang.String linearRewardGetResourcesGetStringRString = this.linearReward.getResources().getString(com.belvomex.hotlights.R.string.action_rewards);

                    instance.onMenuItemClicks(linearRewardGetResourcesGetStringRString, linearRewardGetResourcesGetStringRString);
                }
                break;
            }
            // Offers row (id 2), using the offers label string.
            case 2: {
                // instance
                com.belvomex.hotlights.layout.LayoutBottomMenu instance = mInstance;
                // instance != null
                boolean instanceJavaLangObjectNull = (instance) != (null);
                if (instanceJavaLangObjectNull) {
                    java.lang.String linearOffersGetResourcesGetStringRString = this.linearOffers.getResources().getString(com.belvomex.hotlights.R.string.action_offers);

                    instance.onMenuItemClicks(linearOffersGetResourcesGetStringRString, linearOffersGetResourcesGetStringRString);
                }
                break;
            }
            // Scan row (id 4), using the scan label string.
            case 4: {
                // instance
                com.belvomex.hotlights.layout.LayoutBottomMenu instance = mInstance;
                // instance != null
                boolean instanceJavaLangObjectNull = (instance) != (null);
                if (instanceJavaLangObjectNull) {
                    java.lang.String linearScanGetResourcesGetStringRString = this.linearScan.getResources().getString(com.belvomex.hotlights.R.string.action_scan);

                    instance.onMenuItemClicks(linearScanGetResourcesGetStringRString, linearScanGetResourcesGetStringRString);
                }
                break;
            }
            // Home row (id 1), using the home label string.
            case 1: {
                // instance
                com.belvomex.hotlights.layout.LayoutBottomMenu instance = mInstance;
                // instance != null
                boolean instanceJavaLangObjectNull = (instance) != (null);
                if (instanceJavaLangObjectNull) {
                    java.lang.String linearHomeGetResourcesGetStringRString = this.linearHome.getResources().getString(com.belvomex.hotlights.R.string.action_home);

                    instance.onMenuItemClicks(linearHomeGetResourcesGetStringRString, linearHomeGetResourcesGetStringRString);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): activeNotificationReward
        flag 1 (0x2L): activeHome
        flag 2 (0x4L): activeNotificationOrder
        flag 3 (0x8L): activeScan
        flag 4 (0x10L): activeOffer
        flag 5 (0x20L): activeOrder
        flag 6 (0x40L): activeNotificationOffer
        flag 7 (0x80L): activeReward
        flag 8 (0x100L): instance
        flag 9 (0x200L): null
    flag mapping end*/
}
