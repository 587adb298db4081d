/*
 * Binds the item_team_upfm layout, whose root is the app's RadiusCardView, to fields for one
 * ImageView and four TextViews found by id. inflate creates the tree from the resource and passes
 * its root to bind, and bind can also be called on an existing tree. Lookups go in a fixed order,
 * the image first and then tv1 to tv4. The first one that is absent stops the bind with a
 * NullPointerException naming it. All fields are final and set once by the private constructor.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.RadiusCardView;

/**
 A view binding class for the layout `R.layout.item_team_upfm`.

 Provides direct access to all views declared in the XML without having to use `findViewById`.
 */
public final class ItemTeamUpfmBinding implements ViewBinding {
    /**
     * Typed as RadiusCardView, so getRoot exposes the root with that type rather than as a plain
     * View.
     */
    @NonNull
    private final RadiusCardView rootView;

    @NonNull
    public final ImageView itemTeamUpfmImage;

    @NonNull
    public final TextView itemTeamUpfmTv1;

    @NonNull
    public final TextView itemTeamUpfmTv2;

    @NonNull
    public final TextView itemTeamUpfmTv3;

    @NonNull
    public final TextView itemTeamUpfmTv4;

    /**
     * Only bind calls this, after confirming that each of the five children is non-null.
     */
    private ItemTeamUpfmBinding(
        @NonNull RadiusCardView rootView,
        @NonNull ImageView itemTeamUpfmImage,
        @NonNull TextView itemTeamUpfmTv1,
        @NonNull TextView itemTeamUpfmTv2,
        @NonNull TextView itemTeamUpfmTv3,
        @NonNull TextView itemTeamUpfmTv4
    ) {
        this.rootView = rootView;
        this.itemTeamUpfmImage = itemTeamUpfmImage;
        this.itemTeamUpfmTv1 = itemTeamUpfmTv1;
        this.itemTeamUpfmTv2 = itemTeamUpfmTv2;
        this.itemTeamUpfmTv3 = itemTeamUpfmTv3;
        this.itemTeamUpfmTv4 = itemTeamUpfmTv4;
    }

    @Override
    @NonNull
    public RadiusCardView getRoot() {
        return rootView;
    }

    /**
     * No parent means the root gets no container layout parameters and is not attached.
     */
    @NonNull
    public static ItemTeamUpfmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeamUpfmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled below rather than passed here, so root is always the card
        // itself, which bind casts.
        View root = inflater.inflate(R.layout.item_team_upfm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeamUpfmBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up, for use in the error message.
        int id;
        missingId: {
            id = R.id.item_team_upfm_image;
            ImageView itemTeamUpfmImage = ViewBindings.findChildViewById(rootView, id);
            if (itemTeamUpfmImage == null) {
                break missingId;
            }

            id = R.id.item_team_upfm_tv1;
            TextView itemTeamUpfmTv1 = ViewBindings.findChildViewById(rootView, id);
            if (itemTeamUpfmTv1 == null) {
                break missingId;
            }

            id = R.id.item_team_upfm_tv2;
            TextView itemTeamUpfmTv2 = ViewBindings.findChildViewById(rootView, id);
            if (itemTeamUpfmTv2 == null) {
                break missingId;
            }

            id = R.id.item_team_upfm_tv3;
            TextView itemTeamUpfmTv3 = ViewBindings.findChildViewById(rootView, id);
            if (itemTeamUpfmTv3 == null) {
                break missingId;
            }

            id = R.id.item_team_upfm_tv4;
            TextView itemTeamUpfmTv4 = ViewBindings.findChildViewById(rootView, id);
            if (itemTeamUpfmTv4 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root given to bind is not a RadiusCardView.
            return new ItemTeamUpfmBinding((RadiusCardView) rootView, itemTeamUpfmImage,
                    itemTeamUpfmTv1, itemTeamUpfmTv2, itemTeamUpfmTv3, itemTeamUpfmTv4);
        }
        // Example: if tv1 and tv2 exist but tv3 does not, id is R.id.item_team_upfm_tv3 when the
        // block exits, so the message names it and tv4 is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
