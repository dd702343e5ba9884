/*
 * Typed handle for the offers-list layout: a ListView, a TextHeader and a ViewStubProxy for the
 * emptyList stub, each final and set once by the constructor. The short bind and inflate overloads
 * supply DataBindingUtil's default component and forward to deprecated overloads. Those pass
 * R.layout.activity_offers to ViewDataBinding and cast the result to this abstract type.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.TextHeader;

public abstract class ActivityOffersBinding extends ViewDataBinding {

    @NonNull
    public final ListView actOffersList;

    @NonNull
    public final TextHeader actOffersTextHeader;

    /**
     * Held as a proxy rather than a view, because a ViewStub is replaced when it inflates; the
     * inflated view and its binding are reached through the proxy.
     */
    @NonNull
    public final ViewStubProxy emptyList;

    protected ActivityOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ListView actOffersList, TextHeader actOffersTextHeader, ViewStubProxy emptyList) {
        // _localFieldCount sizes ViewDataBinding's observed-field tracking; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actOffersList = actOffersList;
        this.actOffersTextHeader = actOffersTextHeader;
        this.emptyList = emptyList;
    }

    public static ActivityOffersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOffersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id mapping to a subclass of this type.
        return (ActivityOffersBinding)bind(component, view, R.layout.activity_offers);
    }

    @Deprecated
    public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOffersBinding)inflateInternal(inflater, R.layout.activity_offers, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent.
        return (ActivityOffersBinding)inflateInternal(inflater, R.layout.activity_offers, null, false, component);
    }
}
