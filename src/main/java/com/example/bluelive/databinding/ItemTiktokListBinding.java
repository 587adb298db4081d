/*
 * Binds the item_tiktok_list layout, a ConstraintLayout root holding three ImageViews, three
 * TextViews and a LinearLayout, each found by id. inflate creates the tree from the resource and
 * hands its root to bind, and bind can also be applied to a tree inflated elsewhere. The seven
 * lookups run in a fixed order. The first one that returns null ends bind with a
 * NullPointerException carrying that view's resource name, so no binding is returned with a
 * missing field. The private constructor sets every field once, and they never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

/**
 A view binding class for the layout `R.layout.item_tiktok_list`.

 Provides direct access to all views declared in the XML without having to use `findViewById`.
 */
public final class ItemTiktokListBinding implements ViewBinding {
    /**
     * Exposed through getRoot with its ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView awardImg;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final ImageView tiktokAvatar;

    @NonNull
    public final TextView tiktokInfo;

    @NonNull
    public final LinearLayout tiktokLayout;

    @NonNull
    public final TextView tiktokLikeSum;

    @NonNull
    public final TextView tiktokTitle;

    /**
     * Reachable only from bind, which calls it after all seven children are found.
     */
    private ItemTiktokListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView awardImg,
        @NonNull ImageView ivThumb,
        @NonNull ImageView tiktokAvatar,
        @NonNull TextView tiktokInfo,
        @NonNull LinearLayout tiktokLayout,
        @NonNull TextView tiktokLikeSum,
        @NonNull TextView tiktokTitle
    ) {
        this.rootView = rootView;
        this.awardImg = awardImg;
        this.ivThumb = ivThumb;
        this.tiktokAvatar = tiktokAvatar;
        this.tiktokInfo = tiktokInfo;
        this.tiktokLayout = tiktokLayout;
        this.tiktokLikeSum = tiktokLikeSum;
        this.tiktokTitle = tiktokTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached.
     */
    @NonNull
    public static ItemTiktokListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTiktokListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the layout parameters. Attachment is done by hand below, so bind
        // always receives the ConstraintLayout root rather than the parent.
        View root = inflater.inflate(R.layout.item_tiktok_list, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTiktokListBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure path names the view that was missing.
        int id;
        missingId: {
            id = R.id.award_img;
            ImageView awardImg = ViewBindings.findChildViewById(rootView, id);
            if (awardImg == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.tiktok_avatar;
            ImageView tiktokAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tiktokAvatar == null) {
                break missingId;
            }

            id = R.id.tiktok_info;
            TextView tiktokInfo = ViewBindings.findChildViewById(rootView, id);
            if (tiktokInfo == null) {
                break missingId;
            }

            id = R.id.tiktok_layout;
            LinearLayout tiktokLayout = ViewBindings.findChildViewById(rootView, id);
            if (tiktokLayout == null) {
                break missingId;
            }

            id = R.id.tiktok_likeSum;
            TextView tiktokLikeSum = ViewBindings.findChildViewById(rootView, id);
            if (tiktokLikeSum == null) {
                break missingId;
            }

            id = R.id.tiktok_title;
            TextView tiktokTitle = ViewBindings.findChildViewById(rootView, id);
            if (tiktokTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when bind is given a root that is not a
            // ConstraintLayout.
            return new ItemTiktokListBinding((ConstraintLayout) rootView, awardImg, ivThumb,
                    tiktokAvatar, tiktokInfo, tiktokLayout, tiktokLikeSum, tiktokTitle);
        }
        // Example: a tree that has the four views before tiktok_layout but lacks tiktok_layout
        // exits the block with id at R.id.tiktok_layout; the like count and title are not
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
