/*
 * Binds the item_society_yao_screen layout: a LinearLayout root and four children found by id,
 * which are two images, a LinearLayout and a TextView. inflate builds the tree and passes it to
 * bind. bind checks each child in a fixed order and throws, naming the first one missing, so an
 * instance always has all four. The fields are final and set only by the private constructor.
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
 A view binding class for the layout `R.layout.item_society_yao_screen`.

 Provides direct access to all views declared in the XML without having to use `findViewById`.
 */
public final class ItemSocietyYaoScreenBinding implements ViewBinding {
    /**
     * Returned by getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView deleteImg;

    @NonNull
    public final LinearLayout desLv;

    @NonNull
    public final TextView desTv;

    @NonNull
    public final ImageView selectImg;

    private ItemSocietyYaoScreenBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView deleteImg,
        @NonNull LinearLayout desLv,
        @NonNull TextView desTv,
        @NonNull ImageView selectImg
    ) {
        this.rootView = rootView;
        this.deleteImg = deleteImg;
        this.desLv = desLv;
        this.desTv = desTv;
        this.selectImg = selectImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSocietyYaoScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters during inflation, but attachment is done separately so
     * bind sees the layout's root. Passing attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ItemSocietyYaoScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_society_yao_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSocietyYaoScreenBinding bind(@NonNull View rootView) {
        // The id of the most recent lookup, read after the block only when a lookup came back
        // null.
        int id;
        missingId: {
            id = R.id.delete_img;
            ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
            if (deleteImg == null) {
                break missingId;
            }

            id = R.id.des_lv;
            LinearLayout desLv = ViewBindings.findChildViewById(rootView, id);
            if (desLv == null) {
                break missingId;
            }

            id = R.id.des_tv;
            TextView desTv = ViewBindings.findChildViewById(rootView, id);
            if (desTv == null) {
                break missingId;
            }

            id = R.id.select_img;
            ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
            if (selectImg == null) {
                break missingId;
            }

            // The root cast here throws ClassCastException if bind is handed a view that is not a
            // LinearLayout.
            return new ItemSocietyYaoScreenBinding((LinearLayout) rootView, deleteImg, desLv,
                    desTv, selectImg);
        }
        // Example: a tree with delete_img and des_lv but no des_tv leaves id at R.id.des_tv, and
        // that name ends up in the message; select_img is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
