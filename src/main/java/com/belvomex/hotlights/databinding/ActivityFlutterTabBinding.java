/*
 * Exposes a single FrameLayout of the activity_flutter_tab layout and creates binding objects for
 * that layout. The overloads without a component parameter fill in DataBindingUtil's default
 * component and delegate. The overloads that take a component call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout and cast the result to this type.
 */
package com.belvomex.hotlights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFlutterTabBinding extends ViewDataBinding {
    @SuppressWarnings("unchecked")
    protected ActivityFlutterTabBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull android.widget.FrameLayout fragmentHolder) {
        // Registers the local field count with ViewDataBinding before storing the view.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentHolder = fragmentHolder;
    }

    /**
     * Set once by the constructor; subclasses must pass a non-null view.
     */
    public final android.widget.FrameLayout fragmentHolder;

    @NonNull
    public static ActivityFlutterTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fetches the default component for the four-argument overload, which inflates and
        // optionally attaches to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFlutterTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent by way of the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityFlutterTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because the resource is fixed to activity_flutter_tab.
        return (ActivityFlutterTabBinding)ViewDataBinding.inflateInternal(inflater, com.belvomex.hotlights.R.layout.activity_flutter_tab, root, attachToRoot, component);
    }

    @Nullable
    @Deprecated
    public static ActivityFlutterTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the hierarchy is created detached.
        return (ActivityFlutterTabBinding)ViewDataBinding.inflateInternal(inflater, com.belvomex.hotlights.R.layout.activity_flutter_tab, null, false, component);
    }

    public static ActivityFlutterTabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFlutterTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. It must be the root of activity_flutter_tab.
        return (ActivityFlutterTabBinding)ViewDataBinding.bind(component, view, com.belvomex.hotlights.R.layout.activity_flutter_tab);
    }
}
