/*
 * Gives typed access to eight views of the activity_hotlight layout: images, texts, a button and a
 * plain view. It also creates binding objects for that layout. Overloads without a component
 * parameter pick up DataBindingUtil's default component and delegate to the overloads that take
 * one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout and
 * cast to this type. A concrete subclass finds the views and passes all eight to the protected
 * constructor in its declared parameter order.
 */
package com.belvomex.hotlights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHotlightBinding extends ViewDataBinding {
    @SuppressWarnings("unchecked")
    protected ActivityHotlightBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull android.widget.ImageView actHotlightAboutBackground, @NonNull android.widget.TextView actHotlightAboutText, @NonNull android.widget.TextView actHotlightAboutTitle, @NonNull android.widget.Button actHotlightCheckNowBtn, @NonNull android.widget.ImageView actHotlightCloseBtn, @NonNull android.widget.TextView actHotlightDetailTitle, @NonNull android.widget.ImageView actHotlightHotNowImage, @NonNull android.view.View actHotlightRedBackground) {
        // ViewDataBinding receives the root and local field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter goes to the field of the same name. Because the parameters share types, a
        // subclass that passes two same-typed views in the wrong order compiles but wires the
        // wrong views.
        this.actHotlightAboutBackground = actHotlightAboutBackground;
        this.actHotlightAboutText = actHotlightAboutText;
        this.actHotlightAboutTitle = actHotlightAboutTitle;
        this.actHotlightCheckNowBtn = actHotlightCheckNowBtn;
        this.actHotlightCloseBtn = actHotlightCloseBtn;
        this.actHotlightDetailTitle = actHotlightDetailTitle;
        this.actHotlightHotNowImage = actHotlightHotNowImage;
        this.actHotlightRedBackground = actHotlightRedBackground;
    }

    /**
     * All eight fields are final and set only in the constructor. The parameters are NonNull, so
     * every view must exist in the layout.
     */
    public final android.widget.ImageView actHotlightAboutBackground;
    public final android.widget.TextView actHotlightAboutText;
    public final android.widget.TextView actHotlightAboutTitle;
    public final android.widget.Button actHotlightCheckNowBtn;
    public final android.widget.ImageView actHotlightCloseBtn;
    public final android.widget.TextView actHotlightDetailTitle;
    public final android.widget.ImageView actHotlightHotNowImage;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final android.view.View actHotlightRedBackground;

    @NonNull
    public static ActivityHotlightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fetches the default component; the four-argument overload performs the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotlightBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityHotlightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated hierarchy becomes a child of root. The cast
        // depends on the resource being activity_hotlight.
        return (ActivityHotlightBinding)ViewDataBinding.inflateInternal(inflater, com.belvomex.hotlights.R.layout.activity_hotlight, root, attachToRoot, component);
    }

    @Nullable
    @Deprecated
    public static ActivityHotlightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean nothing is attached and no parent layout parameters apply.
        return (ActivityHotlightBinding)ViewDataBinding.inflateInternal(inflater, com.belvomex.hotlights.R.layout.activity_hotlight, null, false, component);
    }

    public static ActivityHotlightBinding bind(@NonNull View view) {
        // Wraps an already-inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHotlightBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_hotlight for the cast to succeed.
        return (ActivityHotlightBinding)ViewDataBinding.bind(component, view, com.belvomex.hotlights.R.layout.activity_hotlight);
    }
}
