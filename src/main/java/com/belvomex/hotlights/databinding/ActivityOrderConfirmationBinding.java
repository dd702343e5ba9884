/*
 * Typed handle for the order-confirmation layout, exposing 28 views as final public fields that
 * the constructor sets once, with parameters in alphabetical field-name order. By their types and
 * names, the fields cover a DrawerLayout with a NavigationView and its holder; order number,
 * total, title and pickup text; gift message and recipient rows; join-rewards and rewards-progress
 * sections; and an OrderLocationAndTimingView. Static bind and inflate overloads without a
 * component add DataBindingUtil's default one and forward to deprecated overloads. Those pass
 * R.layout.activity_order_confirmation to ViewDataBinding and cast the result to this abstract
 * type.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.ordering.views.OrderLocationAndTimingView;

public abstract class ActivityOrderConfirmationBinding extends ViewDataBinding {

    /**
     * The only field without the actOrderConfirmation prefix; that name sorts first, which is why
     * it is the first constructor view parameter.
     */
    @NonNull
    public final LinearLayout actCheckoutLayout;

    @NonNull
    public final Button actOrderConfirmationBackToHomeScreen;

    /**
     * Typed as DrawerLayout, so the drawer can be opened or closed through this field without a
     * cast.
     */
    @NonNull
    public final DrawerLayout actOrderConfirmationDrawerLayout;

    @NonNull
    public final FrameLayout actOrderConfirmationFragmentContainer;

    @NonNull
    public final TextView actOrderConfirmationGiftMessage;

    /**
     * The gift message TextView and its enclosing LinearLayout are separate fields, so the text
     * and the row's visibility can be set independently.
     */
    @NonNull
    public final LinearLayout actOrderConfirmationGiftMessageLayout;

    @NonNull
    public final TextView actOrderConfirmationGiftRecipientEmailView;

    /**
     * The recipient layout sorts between the email and name views, so in the constructor it sits
     * in the middle of the three recipient TextViews rather than ahead of them.
     */
    @NonNull
    public final LinearLayout actOrderConfirmationGiftRecipientLayout;

    @NonNull
    public final TextView actOrderConfirmationGiftRecipientNameView;

    @NonNull
    public final TextView actOrderConfirmationGiftRecipientPhoneView;

    /**
     * A LinearLayout rather than a list view, so any item rows are added to it as child views.
     */
    @NonNull
    public final LinearLayout actOrderConfirmationItems;

    @NonNull
    public final Button actOrderConfirmationJoinRewardsButton;

    @NonNull
    public final ImageView actOrderConfirmationJoinRewardsIcon;

    @NonNull
    public final TextView actOrderConfirmationJoinRewardsLabel;

    @NonNull
    public final LinearLayout actOrderConfirmationJoinRewardsLayout;

    /**
     * Held as the app's own OrderLocationAndTimingView type, so its methods are reachable without
     * casting.
     */
    @NonNull
    public final OrderLocationAndTimingView actOrderConfirmationLocationAndTiming;

    @NonNull
    public final ImageView actOrderConfirmationMenuButton;

    @NonNull
    public final FrameLayout actOrderConfirmationMenuButtonLayout;

    /**
     * The Material NavigationView; the FrameLayout holding it is a separate field,
     * actOrderConfirmationNavDrawerHolder.
     */
    @NonNull
    public final NavigationView actOrderConfirmationNav;

    @NonNull
    public final FrameLayout actOrderConfirmationNavDrawerHolder;

    @NonNull
    public final TextView actOrderConfirmationOrderNumber;

    @NonNull
    public final TextView actOrderConfirmationOrderTotal;

    /**
     * Two pickup TextViews, numbered 1 and 2; the digit suffix keeps them in that order in the
     * constructor.
     */
    @NonNull
    public final TextView actOrderConfirmationPickupInstructions1;

    @NonNull
    public final TextView actOrderConfirmationPickupInstructions2;

    @NonNull
    public final LinearLayout actOrderConfirmationRewardsProgressLayout;

    /**
     * The progress list and its enclosing layout are both LinearLayouts and adjacent in the
     * constructor, so swapping them compiles and passes every cast.
     */
    @NonNull
    public final LinearLayout actOrderConfirmationRewardsProgressList;

    @NonNull
    public final TextView actOrderConfirmationStorePhone;

    @NonNull
    public final TextView actOrderConfirmationTitle;

    /**
     * Parameters follow the fields' alphabetical order, and a subclass must pass its views in
     * exactly this order. Many share the TextView, LinearLayout or FrameLayout types, so a slip
     * swaps views without any compile-time or cast error.
     */
    protected ActivityOrderConfirmationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout actCheckoutLayout,
        Button actOrderConfirmationBackToHomeScreen, DrawerLayout actOrderConfirmationDrawerLayout,
        FrameLayout actOrderConfirmationFragmentContainer, TextView actOrderConfirmationGiftMessage,
        LinearLayout actOrderConfirmationGiftMessageLayout,
        TextView actOrderConfirmationGiftRecipientEmailView,
        LinearLayout actOrderConfirmationGiftRecipientLayout,
        TextView actOrderConfirmationGiftRecipientNameView,
        TextView actOrderConfirmationGiftRecipientPhoneView, LinearLayout actOrderConfirmationItems,
        Button actOrderConfirmationJoinRewardsButton, ImageView actOrderConfirmationJoinRewardsIcon,
        TextView actOrderConfirmationJoinRewardsLabel,
        LinearLayout actOrderConfirmationJoinRewardsLayout,
        OrderLocationAndTimingView actOrderConfirmationLocationAndTiming,
        ImageView actOrderConfirmationMenuButton,
        FrameLayout actOrderConfirmationMenuButtonLayout, NavigationView actOrderConfirmationNav,
        FrameLayout actOrderConfirmationNavDrawerHolder,
        TextView actOrderConfirmationOrderNumber, TextView actOrderConfirmationOrderTotal,
        TextView actOrderConfirmationPickupInstructions1,
        TextView actOrderConfirmationPickupInstructions2,
        LinearLayout actOrderConfirmationRewardsProgressLayout,
        LinearLayout actOrderConfirmationRewardsProgressList,
        TextView actOrderConfirmationStorePhone, TextView actOrderConfirmationTitle) {
        // _localFieldCount is passed to ViewDataBinding, which sizes its observed-field tracking
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once here. Nothing checks the values, so the
        // @NonNull markers rely on the caller.
        this.actCheckoutLayout = actCheckoutLayout;
        this.actOrderConfirmationBackToHomeScreen = actOrderConfirmationBackToHomeScreen;
        this.actOrderConfirmationDrawerLayout = actOrderConfirmationDrawerLayout;
        this.actOrderConfirmationFragmentContainer = actOrderConfirmationFragmentContainer;
        this.actOrderConfirmationGiftMessage = actOrderConfirmationGiftMessage;
        this.actOrderConfirmationGiftMessageLayout = actOrderConfirmationGiftMessageLayout;
        this.actOrderConfirmationGiftRecipientEmailView = actOrderConfirmationGiftRecipientEmailView;
        this.actOrderConfirmationGiftRecipientLayout = actOrderConfirmationGiftRecipientLayout;
        this.actOrderConfirmationGiftRecipientNameView = actOrderConfirmationGiftRecipientNameView;
        this.actOrderConfirmationGiftRecipientPhoneView = actOrderConfirmationGiftRecipientPhoneView;
        this.actOrderConfirmationItems = actOrderConfirmationItems;
        this.actOrderConfirmationJoinRewardsButton = actOrderConfirmationJoinRewardsButton;
        this.actOrderConfirmationJoinRewardsIcon = actOrderConfirmationJoinRewardsIcon;
        this.actOrderConfirmationJoinRewardsLabel = actOrderConfirmationJoinRewardsLabel;
        this.actOrderConfirmationJoinRewardsLayout = actOrderConfirmationJoinRewardsLayout;
        this.actOrderConfirmationLocationAndTiming = actOrderConfirmationLocationAndTiming;
        this.actOrderConfirmationMenuButton = actOrderConfirmationMenuButton;
        this.actOrderConfirmationMenuButtonLayout = actOrderConfirmationMenuButtonLayout;
        this.actOrderConfirmationNav = actOrderConfirmationNav;
        this.actOrderConfirmationNavDrawerHolder = actOrderConfirmationNavDrawerHolder;
        this.actOrderConfirmationOrderNumber = actOrderConfirmationOrderNumber;
        this.actOrderConfirmationOrderTotal = actOrderConfirmationOrderTotal;
        this.actOrderConfirmationPickupInstructions1 = actOrderConfirmationPickupInstructions1;
        this.actOrderConfirmationPickupInstructions2 = actOrderConfirmationPickupInstructions2;
        this.actOrderConfirmationRewardsProgressLayout = actOrderConfirmationRewardsProgressLayout;
        this.actOrderConfirmationRewardsProgressList = actOrderConfirmationRewardsProgressList;
        this.actOrderConfirmationStorePhone = actOrderConfirmationStorePhone;
        this.actOrderConfirmationTitle = actOrderConfirmationTitle;
    }

    public static ActivityOrderConfirmationBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderConfirmationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the binding library maps this layout id to a subclass of this type.
        return (ActivityOrderConfirmationBinding)bind(component, view, R.layout.activity_order_confirmation);
    }

    @Deprecated
    public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding created for it, which is
        // cast here.
        return (ActivityOrderConfirmationBinding)inflateInternal(inflater, R.layout.activity_order_confirmation, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above, with a null root and attachToRoot false.
        return (ActivityOrderConfirmationBinding)inflateInternal(inflater, R.layout.activity_order_confirmation, null, false, component);
    }
}
