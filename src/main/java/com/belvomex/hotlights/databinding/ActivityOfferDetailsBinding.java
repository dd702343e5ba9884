/*
 * Declares the typed handle for the offer-details layout: five non-null final view references set
 * once by the constructor, plus static bind and inflate entry points. Each non-deprecated method
 * adds DataBindingUtil's default component and forwards to a deprecated overload. That overload
 * passes R.layout.activity_offer_details to ViewDataBinding's bind or inflateInternal and casts
 * the result. The class is abstract, so instances come from a subclass such as
 * ActivityOfferDetailsBindingImpl, whose constructor supplies the views.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.TextHeader;

public abstract class ActivityOfferDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Button actOfferDetailsActionButton;

    @NonNull
    public final TextView actOfferDetailsBodyText;

    @NonNull
    public final ImageView actOfferDetailsImage;

    @NonNull
    public final TextView actOfferDetailsTitleText;

    @NonNull
    public final TextHeader actViewOfferTextHeader;

    protected ActivityOfferDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button actOfferDetailsActionButton, TextView actOfferDetailsBodyText,
        ImageView actOfferDetailsImage, TextView actOfferDetailsTitleText,
        TextHeader actViewOfferTextHeader) {
        // ActivityOfferDetailsBindingImpl passes 0 here because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actOfferDetailsActionButton = actOfferDetailsActionButton;
        this.actOfferDetailsBodyText = actOfferDetailsBodyText;
        this.actOfferDetailsImage = actOfferDetailsImage;
        this.actOfferDetailsTitleText = actOfferDetailsTitleText;
        this.actViewOfferTextHeader = actViewOfferTextHeader;
    }

    public static ActivityOfferDetailsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; the view must be the root of
        // activity_offer_details for the cast in the overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOfferDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the binding library mapping this layout id to a subclass of this
        // type.
        return (ActivityOfferDetailsBinding)bind(component, view, R.layout.activity_offer_details);
    }

    @Deprecated
    public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOfferDetailsBinding)inflateInternal(inflater, R.layout.activity_offer_details, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false inflate the view detached, with no parent layout
        // params applied.
        return (ActivityOfferDetailsBinding)inflateInternal(inflater, R.layout.activity_offer_details, null, false, component);
    }
}
