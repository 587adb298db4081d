/*
 * Binds the item_society_xiangyu_list layout: its root LinearLayout plus thirteen children found
 * by id, including a RecyclerView and an ImageView that the dialog-list layout does not have.
 * inflate creates the tree from the layout resource and hands its root to bind, and bind can also
 * be used on its own with an existing tree. Lookups run in a fixed order, and the first missing
 * child aborts the whole bind with a NullPointerException naming it, so a partly filled binding is
 * never returned. The fields are final and set once in the private constructor.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;

/**
 A view binding class for the layout `R.layout.item_society_xiangyu_list`.

 Provides direct access to all views declared in the XML without having to use `findViewById`.
 */
public final class ItemSocietyXiangyuListBinding implements ViewBinding {
    /**
     * The root as a LinearLayout. getRoot returns this field, so callers get the narrower type
     * without casting.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout conLv;

    /**
     * Only the view reference is held; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView hobbyRl;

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
     * Same object as the root, because bind casts rootView rather than searching for a child.
     */
    @NonNull
    public final LinearLayout rootLv;

    @NonNull
    public final ImageView sendImg;

    @NonNull
    public final LinearLayout sendLv;

    @NonNull
    public final TextView sendTv;

    @NonNull
    public final TextView signatureTv;

    @NonNull
    public final TextView vipTv;

    /**
     * Private, so bind is the only path that creates instances, and it calls this only after all
     * thirteen lookups return non-null.
     */
    private ItemSocietyXiangyuListBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout conLv,
        @NonNull RecyclerView hobbyRl,
        @NonNull TextView infoTv,
        @NonNull CircleImageView islineImg,
        @NonNull TextView kmTv,
        @NonNull TextView nikeTv,
        @NonNull CircleImageView photoImg,
        @NonNull FrameLayout photoRl,
        @NonNull LinearLayout rootLv,
        @NonNull ImageView sendImg,
        @NonNull LinearLayout sendLv,
        @NonNull TextView sendTv,
        @NonNull TextView signatureTv,
        @NonNull TextView vipTv
    ) {
        this.rootView = rootView;
        this.conLv = conLv;
        this.hobbyRl = hobbyRl;
        this.infoTv = infoTv;
        this.islineImg = islineImg;
        this.kmTv = kmTv;
        this.nikeTv = nikeTv;
        this.photoImg = photoImg;
        this.photoRl = photoRl;
        this.rootLv = rootLv;
        this.sendImg = sendImg;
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
     * Shortcut with no parent and no attachment, which leaves the root without container layout
     * parameters until something adds it.
     */
    @NonNull
    public static ItemSocietyXiangyuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSocietyXiangyuListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so the returned root is always the
        // layout's own root, which is what bind needs. Attaching, if asked for, happens in the
        // next step.
        View root = inflater.inflate(R.layout.item_society_xiangyu_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSocietyXiangyuListBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that, on failure, it names exactly the view that was
        // not found.
        int id;
        // Every failed check breaks out of this block to the throw below, so only a complete set
        // of views reaches the constructor call.
        missingId: {
            id = R.id.con_lv;
            LinearLayout conLv = ViewBindings.findChildViewById(rootView, id);
            if (conLv == null) {
                break missingId;
            }

            id = R.id.hobby_rl;
            RecyclerView hobbyRl = ViewBindings.findChildViewById(rootView, id);
            if (hobbyRl == null) {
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

            // Throws ClassCastException, not the missing-view exception, when the root passed in
            // is some other kind of view.
            LinearLayout rootLv = (LinearLayout) rootView;

            id = R.id.send_img;
            ImageView sendImg = ViewBindings.findChildViewById(rootView, id);
            if (sendImg == null) {
                break missingId;
            }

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

            // The root is cast again here for the rootView field, so rootView and rootLv hold the
            // same instance.
            return new ItemSocietyXiangyuListBinding((LinearLayout) rootView, conLv, hobbyRl,
                    infoTv, islineImg, kmTv, nikeTv, photoImg, photoRl, rootLv, sendImg, sendLv,
                    sendTv, signatureTv, vipTv);
        }
        // For instance, if hobby_rl is absent, the break happens right after the second lookup, id
        // is R.id.hobby_rl, and the exception names that resource; no later view is searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
