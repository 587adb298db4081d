/*
 * Turns an inflated item_society_xiangyu_dialog_list view tree into an object whose final fields
 * point at its root LinearLayout and at eleven child views found by id. Callers either go through
 * inflate, which builds the tree from the layout and then hands it to bind, or call bind directly
 * on a tree they already have. bind looks the children up one at a time in a fixed order. It stops
 * at the first child that is absent and throws with that view's resource name. Once built, the
 * object never changes, so each field points at the same view for the life of the tree.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;

/**
 A view binding class for the layout `R.layout.item_society_xiangyu_dialog_list`.

 Provides direct access to all views declared in the XML without having to use `findViewById`.
 */
public final class ItemSocietyXiangyuDialogListBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout so
     * callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout conLv;

    @NonNull
    public final TextView infoTv;

    @NonNull
    public final CircleImageView islineImg;

    @NonNull
    public final TextView kmTv;

    @NonNull
    public final TextView nikeTv;

    @NonNull
    public final CircleImageView photoImg;

    @NonNull
    public final FrameLayout photoRl;

    /**
     * Not looked up by id: bind fills it with the root itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout rootLv;

    @NonNull
    public final LinearLayout sendLv;

    @NonNull
    public final TextView sendTv;

    @NonNull
    public final TextView signatureTv;

    @NonNull
    public final TextView vipTv;

    /**
     * Private so that instances come only from bind, after every required child has been found and
     * checked for null.
     */
    private ItemSocietyXiangyuDialogListBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout conLv,
        @NonNull TextView infoTv,
        @NonNull CircleImageView islineImg,
        @NonNull TextView kmTv,
        @NonNull TextView nikeTv,
        @NonNull CircleImageView photoImg,
        @NonNull FrameLayout photoRl,
        @NonNull LinearLayout rootLv,
        @NonNull LinearLayout sendLv,
        @NonNull TextView sendTv,
        @NonNull TextView signatureTv,
        @NonNull TextView vipTv
    ) {
        this.rootView = rootView;
        this.conLv = conLv;
        this.infoTv = infoTv;
        this.islineImg = islineImg;
        this.kmTv = kmTv;
        this.nikeTv = nikeTv;
        this.photoImg = photoImg;
        this.photoRl = photoRl;
        this.rootLv = rootLv;
        this.sendLv = sendLv;
        this.sendTv = sendTv;
        this.signatureTv = signatureTv;
        this.vipTv = vipTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemSocietyXiangyuDialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSocietyXiangyuDialogListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attachment is left false here and done by hand below, so bind always receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.item_society_xiangyu_dialog_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSocietyXiangyuDialogListBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup fails, the block is left with id
        // still set to that view, and that is the id the error message reports.
        int id;
        // Leaving this labeled block by break skips the return and falls through to the exception,
        // so reaching the return means every lookup succeeded.
        missingId: {
            id = R.id.con_lv;
            LinearLayout conLv = ViewBindings.findChildViewById(rootView, id);
            if (conLv == null) {
                break missingId;
            }

            id = R.id.info_tv;
            TextView infoTv = ViewBindings.findChildViewById(rootView, id);
            if (infoTv == null) {
                break missingId;
            }

            id = R.id.isline_img;
            CircleImageView islineImg = ViewBindings.findChildViewById(rootView, id);
            if (islineImg == null) {
                break missingId;
            }

            id = R.id.km_tv;
            TextView kmTv = ViewBindings.findChildViewById(rootView, id);
            if (kmTv == null) {
                break missingId;
            }

            id = R.id.nike_tv;
            TextView nikeTv = ViewBindings.findChildViewById(rootView, id);
            if (nikeTv == null) {
                break missingId;
            }

            id = R.id.photo_img;
            CircleImageView photoImg = ViewBindings.findChildViewById(rootView, id);
            if (photoImg == null) {
                break missingId;
            }

            id = R.id.photo_rl;
            FrameLayout photoRl = ViewBindings.findChildViewById(rootView, id);
            if (photoRl == null) {
                break missingId;
            }

            // A cast, not a lookup: it throws ClassCastException if the root passed to bind is not
            // a LinearLayout.
            LinearLayout rootLv = (LinearLayout) rootView;

            id = R.id.send_lv;
            LinearLayout sendLv = ViewBindings.findChildViewById(rootView, id);
            if (sendLv == null) {
                break missingId;
            }

            id = R.id.send_tv;
            TextView sendTv = ViewBindings.findChildViewById(rootView, id);
            if (sendTv == null) {
                break missingId;
            }

            id = R.id.signature_tv;
            TextView signatureTv = ViewBindings.findChildViewById(rootView, id);
            if (signatureTv == null) {
                break missingId;
            }

            id = R.id.vip_tv;
            TextView vipTv = ViewBindings.findChildViewById(rootView, id);
            if (vipTv == null) {
                break missingId;
            }

            return new ItemSocietyXiangyuDialogListBinding((LinearLayout) rootView, conLv, infoTv,
                    islineImg, kmTv, nikeTv, photoImg, photoRl, rootLv, sendLv, sendTv,
                    signatureTv, vipTv);
        }
        // Example: if con_lv through nike_tv are found but photo_img is not, id is R.id.photo_img
        // here and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
