/*
 * Gives typed access to four views of the activity_create_account layout and builds binding
 * objects for it. The inflate and bind overloads without a component parameter fetch
 * DataBindingUtil's default component. They hand it to the overloads that take one, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource and cast the
 * result. A concrete subclass resolves the view references and passes them to the protected
 * constructor, which stores them in public final fields.
 */
package com.belvomex.hotlights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateAccountBinding extends ViewDataBinding {
    @SuppressWarnings("unchecked")
    protected ActivityCreateAccountBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull android.widget.FrameLayout actCreateAccountFrameLayout, @NonNull com.belvomex.hotlights.widgets.TextHeader actCreateAccountHeader, @NonNull androidx.constraintlayout.widget.ConstraintLayout actCreateAccountLayout, @NonNull com.belvomex.hotlights.widgets.LoadingView loader) {
        // The local field count must reach ViewDataBinding before anything else. Subclasses pass 0
        // here because they observe no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actCreateAccountFrameLayout = actCreateAccountFrameLayout;
        this.actCreateAccountHeader = actCreateAccountHeader;
        this.actCreateAccountLayout = actCreateAccountLayout;
        this.loader = loader;
    }

    /**
     * Each view field is assigned once in the constructor and cannot change afterwards. The
     * constructor parameters are marked NonNull, so a subclass must supply every view.
     */
    public final android.widget.FrameLayout actCreateAccountFrameLayout;
    public final com.belvomex.hotlights.widgets.TextHeader actCreateAccountHeader;
    public final androidx.constraintlayout.widget.ConstraintLayout actCreateAccountLayout;
    public final com.belvomex.hotlights.widgets.LoadingView loader;

    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Only fetches the default component. The four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent given, this path goes through the two-argument overload, which inflates
        // detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityCreateAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new hierarchy is added to root. The cast holds only
        // because the resource is fixed to activity_create_account.
        return (ActivityCreateAccountBinding)ViewDataBinding.inflateInternal(inflater, com.belvomex.hotlights.R.layout.activity_create_account, root, attachToRoot, component);
    }

    @Nullable
    @Deprecated
    public static ActivityCreateAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout parameters are not taken from any parent and
        // nothing is attached.
        return (ActivityCreateAccountBinding)ViewDataBinding.inflateInternal(inflater, com.belvomex.hotlights.R.layout.activity_create_account, null, false, component);
    }

    public static ActivityCreateAccountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of creating one. The view must come from
        // activity_create_account, or the cast fails.
        return (ActivityCreateAccountBinding)ViewDataBinding.bind(component, view, com.belvomex.hotlights.R.layout.activity_create_account);
    }
}
