/*
 * Wraps the rewards help layout with typed, non-null references to its close button, header,
 * hide-help checkbox, OK button and placeholder view. Both inflate overloads lead into bind, which
 * looks up each child by id once and passes all of them to the private constructor. A binding
 * therefore exists only when every view was found. A missing view instead ends in a
 * NullPointerException that names that id. getRoot returns the scroll view, which must be the
 * layout's top element.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.CustomCheckBox;

public final class FragmentRewardsHelpBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView header;

    @NonNull
    public final CustomCheckBox hideHelpCheckbox;

    @NonNull
    public final Button okButton;

    @NonNull
    public final View placeholder;

    /**
     * Private, so instances come only from bind, after each view has been checked.
     */
    private FragmentRewardsHelpBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageButton closeButton, @NonNull TextView header,
            @NonNull CustomCheckBox hideHelpCheckbox, @NonNull Button okButton,
            @NonNull View placeholder) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.header = header;
        this.hideHelpCheckbox = hideHelpCheckbox;
        this.okButton = okButton;
        this.placeholder = placeholder;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRewardsHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add getRoot() to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRewardsHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater only uses parent for layout parameters. Attaching is done
        // below, and a caller asking to attach must supply a non-null parent.
        View root = inflater.inflate(com.belvomex.hotlights.R.layout.fragment_rewards_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRewardsHelpBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception
        int id;
        // Labeled block: any failed lookup breaks out to the throw, and success returns from
        // inside, so the code after the block runs only when a view is missing.
        missingId: {
            id = R.id.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.hideHelpCheckbox;
            CustomCheckBox hideHelpCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (hideHelpCheckbox == null) {
                break missingId;
            }

            id = R.id.okButton;
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a NestedScrollView; any other root type throws
            // ClassCastException here.
            return new FragmentRewardsHelpBinding((NestedScrollView) rootView, closeButton, header,
                    hideHelpCheckbox, okButton, placeholder);
        }
        // id still holds the last id tried, so getResourceName yields the full name of the view
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
