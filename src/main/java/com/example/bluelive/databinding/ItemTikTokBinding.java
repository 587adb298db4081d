/*
 * Binds the item_tik_tok layout, a FrameLayout root that holds the app's TikTokView, found by id.
 * inflate builds the tree and passes the root to bind, which fails with the missing view's
 * resource name if the TikTokView is absent.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.dk.component.TikTokView;

/**
 A view binding class for the layout `R.layout.item_tik_tok`.

 Provides direct access to all views declared in the XML without having to use `findViewById`.
 */
public final class ItemTikTokBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Not a separate child: bind assigns the root itself, so it is the same FrameLayout that
     * getRoot returns.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TikTokView tiktokView;

    private ItemTikTokBinding(
        @NonNull FrameLayout rootView,
        @NonNull FrameLayout container,
        @NonNull TikTokView tiktokView
    ) {
        this.rootView = rootView;
        this.container = container;
        this.tiktokView = tiktokView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Needs a non-null parent when attachToParent is true. Otherwise the parent only supplies
     * layout parameters during inflation.
     */
    @NonNull
    public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tik_tok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTikTokBinding bind(@NonNull View rootView) {
        // Assigned only before the single lookup, which is the only place the block can break, so
        // it is always set when the error path reads it.
        int id;
        missingId: {
            // This cast runs before any lookup and throws ClassCastException for a root that is
            // not a FrameLayout.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.tiktok_View;
            TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
            if (tiktokView == null) {
                break missingId;
            }

            return new ItemTikTokBinding((FrameLayout) rootView, container, tiktokView);
        }
        // Only R.id.tiktok_View can be reported here, since it is the only id searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
