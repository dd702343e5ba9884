/*
 * Gives typed access to the six views of activity_pre_enrolled: two buttons, a footer image, a
 * header, an instructions label and the ConstraintLayout. The static factories either inflate that
 * layout or bind a tree already inflated from it. The non-deprecated overloads supply
 * DataBindingUtil's default component and call the deprecated ones, which pass the layout id to
 * ViewDataBinding and cast the result.
 */
package com.belvomex.hotlights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Gives typed access to the six views of activity_pre_enrolled. Each field is final and set once by
 * the constructor.
 */
public abstract class ActivityPreEnrolledBinding extends ViewDataBinding {
    /**
     * Parameters are the six views in alphabetical order. Each is assigned once to the matching
     * final field, which Java allows to be declared below the constructor.
     */
    @SuppressWarnings("unchecked")
    protected ActivityPreEnrolledBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull android.widget.Button actPreEnrolledBackToSignInBtn, @NonNull android.widget.Button actPreEnrolledCreateAccountBtn, @NonNull com.belvomex.hotlights.widgets.FooterImageView actPreEnrolledFooterImg, @NonNull com.belvomex.hotlights.widgets.TextHeader actPreEnrolledHeader, @NonNull android.widget.TextView actPreEnrolledInstructionsLbl, @NonNull androidx.constraintlayout.widget.ConstraintLayout actPreEnrolledLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actPreEnrolledBackToSignInBtn = actPreEnrolledBackToSignInBtn;
        this.actPreEnrolledCreateAccountBtn = actPreEnrolledCreateAccountBtn;
        this.actPreEnrolledFooterImg = actPreEnrolledFooterImg;
        this.actPreEnrolledHeader = actPreEnrolledHeader;
        this.actPreEnrolledInstructionsLbl = actPreEnrolledInstructionsLbl;
        this.actPreEnrolledLayout = actPreEnrolledLayout;
    }

    /**
     * Fully qualified types stand in for imports throughout this class.
     */
    public final android.widget.Button actPreEnrolledBackToSignInBtn;
    public final android.widget.Button actPreEnrolledCreateAccountBtn;
    public final com.belvomex.hotlights.widgets.FooterImageView actPreEnrolledFooterImg;
    public final com.belvomex.hotlights.widgets.TextHeader actPreEnrolledHeader;
    public final android.widget.TextView actPreEnrolledInstructionsLbl;
    public final androidx.constraintlayout.widget.ConstraintLayout actPreEnrolledLayout;

    /**
     * attachToRoot true adds the tree to root. With false, root only supplies layout params.
     */
    @NonNull
    public static ActivityPreEnrolledBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, leaving the root detached.
     */
    @NonNull
    public static ActivityPreEnrolledBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityPreEnrolledBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes inflateInternal returns the binding for the layout id passed here.
        return (ActivityPreEnrolledBinding)ViewDataBinding.inflateInternal(inflater, com.belvomex.hotlights.R.layout.activity_pre_enrolled, root, attachToRoot, component);
    }

    @Nullable
    @Deprecated
    public static ActivityPreEnrolledBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPreEnrolledBinding)ViewDataBinding.inflateInternal(inflater, com.belvomex.hotlights.R.layout.activity_pre_enrolled, null, false, component);
    }

    /**
     * Binds an already inflated tree with the default component.
     */
    public static ActivityPreEnrolledBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreEnrolledBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of an activity_pre_enrolled layout.
        return (ActivityPreEnrolledBinding)ViewDataBinding.bind(component, view, com.belvomex.hotlights.R.layout.activity_pre_enrolled);
    }
}
