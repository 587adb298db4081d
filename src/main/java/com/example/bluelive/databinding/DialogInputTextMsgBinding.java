/*
 * Holds typed references to the views of the dialog_input_text_msg layout: a LinearLayout root, a
 * SelectionEditText, image views, several LinearLayout containers, a text view, a plain View and a
 * ViewPager. Both inflate overloads build the tree and pass it to bind. Bind resolves ten children
 * by id, reuses the root for rlOutsideView, and constructs the instance only when all ten are
 * present. Fields are final and set once, so rootView and rlOutsideView always refer to the same
 * object.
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
import androidx.viewpager.widget.ViewPager;

import com.example.bluelive.R;
import com.example.bluelive.widget.at_user_helper.SelectionEditText;

@SuppressWarnings("all")
public final class DialogInputTextMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteEmojiImg;

  @NonNull
  public final SelectionEditText dialogCommentsEdit;

  @NonNull
  public final LinearLayout dialogSendComment;

  @NonNull
  public final LinearLayout ivImage;

  @NonNull
  public final LinearLayout llFacechoose;

  /**
   * Not a separate child: bind assigns the root itself here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rlOutsideView;

  @NonNull
  public final ImageView smileyBtn;

  @NonNull
  public final TextView subTv;

  @NonNull
  public final ImageView taTv;

  @NonNull
  public final View viewRoot;

  @NonNull
  public final ViewPager vpContains;

  /**
   * Private, so it is reached only from bind, after every lookup has returned a non-null view.
   */
  private DialogInputTextMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteEmojiImg, @NonNull SelectionEditText dialogCommentsEdit,
      @NonNull LinearLayout dialogSendComment, @NonNull LinearLayout ivImage,
      @NonNull LinearLayout llFacechoose, @NonNull LinearLayout rlOutsideView,
      @NonNull ImageView smileyBtn, @NonNull TextView subTv, @NonNull ImageView taTv,
      @NonNull View viewRoot, @NonNull ViewPager vpContains) {
    this.rootView = rootView;
    this.deleteEmojiImg = deleteEmojiImg;
    this.dialogCommentsEdit = dialogCommentsEdit;
    this.dialogSendComment = dialogSendComment;
    this.ivImage = ivImage;
    this.llFacechoose = llFacechoose;
    this.rlOutsideView = rlOutsideView;
    this.smileyBtn = smileyBtn;
    this.subTv = subTv;
    this.taTv = taTv;
    this.viewRoot = viewRoot;
    this.vpContains = vpContains;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so there are no container layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only supplies layout params. The addView below does
    // the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.delete_emoji_img;
      ImageView deleteEmojiImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteEmojiImg == null) {
        break missingId;
      }

      id = R.id.dialog_comments_edit;
      SelectionEditText dialogCommentsEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentsEdit == null) {
        break missingId;
      }

      id = R.id.dialog_send_comment;
      LinearLayout dialogSendComment = ViewBindings.findChildViewById(rootView, id);
      if (dialogSendComment == null) {
        break missingId;
      }

      id = R.id.iv_image;
      LinearLayout ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_facechoose;
      LinearLayout llFacechoose = ViewBindings.findChildViewById(rootView, id);
      if (llFacechoose == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById searches only beneath
      // the root. The cast requires the root to be a LinearLayout.
      LinearLayout rlOutsideView = (LinearLayout) rootView;

      id = R.id.smiley_btn;
      ImageView smileyBtn = ViewBindings.findChildViewById(rootView, id);
      if (smileyBtn == null) {
        break missingId;
      }

      id = R.id.sub_tv;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      id = R.id.ta_tv;
      ImageView taTv = ViewBindings.findChildViewById(rootView, id);
      if (taTv == null) {
        break missingId;
      }

      id = R.id.view_root;
      // Typed as plain View, so a view of any class carrying this id satisfies the lookup.
      View viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      id = R.id.vp_contains;
      ViewPager vpContains = ViewBindings.findChildViewById(rootView, id);
      if (vpContains == null) {
        break missingId;
      }

      return new DialogInputTextMsgBinding((LinearLayout) rootView, deleteEmojiImg,
          dialogCommentsEdit, dialogSendComment, ivImage, llFacechoose, rlOutsideView, smileyBtn,
          subTv, taTv, viewRoot, vpContains);
    }
    // id holds the last lookup tried, so only the first missing view in order is reported. For
    // example, if ll_facechoose is absent, later ids such as smiley_btn are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
