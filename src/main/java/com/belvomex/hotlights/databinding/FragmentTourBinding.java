/*
 * Wraps the tour page layout with typed references to its title, description, image and a
 * guideline. Inflate calls lead to bind, which finds each of the four children by id and builds
 * the binding only when all of them exist. Otherwise it throws a NullPointerException carrying the
 * missing id's resource name. getRoot returns the ConstraintLayout, which must be the layout's top
 * element.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvomex.hotlights.R;

public final class FragmentTourBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final Guideline guide;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    private FragmentTourBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
            @NonNull Guideline guide, @NonNull ImageView image, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.guide = guide;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTourBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree; the caller adds getRoot() to its own parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so bind always receives the inflated root itself, not the parent. Attaching
        // is done below and needs a non-null parent.
        View root = inflater.inflate(com.belvomex.hotlights.R.layout.fragment_tour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTourBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception
        int id;
        // Each failed check breaks to the throw after the block; reaching the return means all
        // four views were found.
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = com.belvomex.hotlights.R.id.guide;
            Guideline guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
            return new FragmentTourBinding((ConstraintLayout) rootView, description, guide, image, title);
        }
        // id holds the last lookup attempted, which is the one that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
