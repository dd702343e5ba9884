/*
 * Gives typed access to a switch, a linear layout and a header in the activity_notifications
 * layout, and creates binding objects for it. The inflate and bind overloads without a component
 * parameter substitute DataBindingUtil's default component. They forward to the overloads that
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout and cast the
 * result. A concrete subclass supplies the three resolved views to the protected constructor,
 * which stores them in public final fields.
 */
package com.belvomex.hotlights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
    @SuppressWarnings("unchecked")
    protected ActivityNotificationsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull androidx.appcompat.widget.SwitchCompat actNotificationsOffersSwitch, @NonNull android.widget.LinearLayout actNotificationsStoresList, @NonNull com.belvomex.hotlights.widgets.TextHeader actNotificationsTextHeader) {
        // ViewDataBinding takes the root and local field count first; the view fields are filled
        // in after.
        super(_bindingComponent, _root, _localFieldCount);
        this.actNotificationsOffersSwitch = actNotificationsOffersSwitch;
        this.actNotificationsStoresList = actNotificationsStoresList;
        this.actNotificationsTextHeader = actNotificationsTextHeader;
    }

    /**
     * A SwitchCompat from the AppCompat library, not the framework Switch, so its API is
     * AppCompat's.
     */
    public final androidx.appcompat.widget.SwitchCompat actNotificationsOffersSwitch;
    /**
     * A LinearLayout whose children are not declared in this binding. Any views placed inside it
     * are reached through the layout itself.
     */
    public final android.widget.LinearLayout actNotificationsStoresList;
    /**
     * All three fields are final and assigned once in the constructor from NonNull parameters.
     */
    public final com.belvomex.hotlights.widgets.TextHeader actNotificationsTextHeader;

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Only supplies the default component; the four-argument overload inflates and optionally
        // attaches to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new hierarchy joins root. The cast is valid because the
        // resource is fixed to activity_notifications.
        return (ActivityNotificationsBinding)ViewDataBinding.inflateInternal(inflater, com.belvomex.hotlights.R.layout.activity_notifications, root, attachToRoot, component);
    }

    @Nullable
    @Deprecated
    public static ActivityNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the result is detached and no parent layout parameters are
        // applied.
        return (ActivityNotificationsBinding)ViewDataBinding.inflateInternal(inflater, com.belvomex.hotlights.R.layout.activity_notifications, null, false, component);
    }

    public static ActivityNotificationsBinding bind(@NonNull View view) {
        // Binds an existing view through the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_notifications, or the cast fails.
        return (ActivityNotificationsBinding)ViewDataBinding.bind(component, view, com.belvomex.hotlights.R.layout.activity_notifications);
    }
}
