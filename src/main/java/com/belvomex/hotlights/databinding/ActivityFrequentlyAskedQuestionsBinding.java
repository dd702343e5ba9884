/*
 * Gives typed access to the list, header and loader of the activity_frequently_asked_questions
 * layout and creates bindings for it. The loader is held as its own LoaderBinding rather than as a
 * view. The overloads without a component parameter obtain DataBindingUtil's default component and
 * forward to the ones that take one. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout and cast the result. A subclass resolves the views and the
 * child binding and passes them to the protected constructor.
 */
package com.belvomex.hotlights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFrequentlyAskedQuestionsBinding extends ViewDataBinding {
    @SuppressWarnings("unchecked")
    protected ActivityFrequentlyAskedQuestionsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull android.widget.ExpandableListView actFaqList, @NonNull com.belvomex.hotlights.widgets.TextHeader header, @Nullable com.belvomex.hotlights.databinding.LoaderBinding loaderLayout) {
        // The field count goes to ViewDataBinding first; the views are stored after.
        super(_bindingComponent, _root, _localFieldCount);
        this.actFaqList = actFaqList;
        this.header = header;
        // May receive null: the parameter is Nullable, and the subclass passes null when no loader
        // view was found.
        this.loaderLayout = loaderLayout;
    }

    public final android.widget.ExpandableListView actFaqList;
    public final com.belvomex.hotlights.widgets.TextHeader header;
    /**
     * A child binding over the included loader. It can be null, so check it before use.
     */
    public final com.belvomex.hotlights.databinding.LoaderBinding loaderLayout;

    @NonNull
    public static ActivityFrequentlyAskedQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFrequentlyAskedQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the result comes back detached from any view group.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityFrequentlyAskedQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the new hierarchy to root only when attachToRoot is true. The cast relies on
        // the fixed layout resource.
        return (ActivityFrequentlyAskedQuestionsBinding)ViewDataBinding.inflateInternal(inflater, com.belvomex.hotlights.R.layout.activity_frequently_asked_questions, root, attachToRoot, component);
    }

    @Nullable
    @Deprecated
    public static ActivityFrequentlyAskedQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout parameters are not resolved against any container.
        return (ActivityFrequentlyAskedQuestionsBinding)ViewDataBinding.inflateInternal(inflater, com.belvomex.hotlights.R.layout.activity_frequently_asked_questions, null, false, component);
    }

    public static ActivityFrequentlyAskedQuestionsBinding bind(@NonNull View view) {
        // Uses the default component and wraps a view that already exists.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFrequentlyAskedQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_frequently_asked_questions, or the cast fails.
        return (ActivityFrequentlyAskedQuestionsBinding)ViewDataBinding.bind(component, view, com.belvomex.hotlights.R.layout.activity_frequently_asked_questions);
    }
}
