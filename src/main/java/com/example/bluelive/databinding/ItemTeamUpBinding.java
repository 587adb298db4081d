/*
 * Binds the item_team_up layout, a LinearLayout root with one TextView and one ImageView found by
 * id. inflate builds the tree and hands it to bind, which returns a binding only if both children
 * exist and otherwise throws with the missing one's resource name.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

/**
 A view binding class for the layout `R.layout.item_team_up`.

 Provides direct access to all views declared in the XML without having to use `findViewById`.
 */
public final class ItemTeamUpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTeamUpDetails;

    @NonNull
    public final ImageView itemTeamUpImage;

    private ItemTeamUpBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView itemTeamUpDetails,
        @NonNull ImageView itemTeamUpImage
    ) {
        this.rootView = rootView;
        this.itemTeamUpDetails = itemTeamUpDetails;
        this.itemTeamUpImage = itemTeamUpImage;
    }

    /**
     * Returns the root typed as a LinearLayout, the same view that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeamUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent only to get layout parameters. The root is added to the parent
     * by hand when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static ItemTeamUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_team_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamUpBinding bind(@NonNull View rootView) {
        // Holds the id being searched so the failure path can report it.
        int id;
        missingId: {
            id = R.id.item_team_up_details;
            TextView itemTeamUpDetails = ViewBindings.findChildViewById(rootView, id);
            if (itemTeamUpDetails == null) {
                break missingId;
            }

            id = R.id.item_team_up_image;
            ImageView itemTeamUpImage = ViewBindings.findChildViewById(rootView, id);
            if (itemTeamUpImage == null) {
                break missingId;
            }

            // Reached only if both lookups succeeded. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ItemTeamUpBinding((LinearLayout) rootView, itemTeamUpDetails,
                    itemTeamUpImage);
        }
        // If item_team_up_details is missing, the block exits at the first check, so the message
        // names it and the image is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
