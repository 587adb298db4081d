package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

/**
 * View binding for fragment_commend_msg_dialog.xml.
 */
public final class FragmentCommendMsgDialogBinding implements ViewBinding {
  /**
   * This property stores the root layout of the fragment.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This property stores an ImageView object used to close a dialog box.
   */
  @NonNull
  public final ImageView dialogBottomsheetIvClose;

  /**
   * This property stores a RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout dialogBottomsheetRlTitle;

  /**
   * This property stores a reference to a RecyclerView in the layout.
   */
  @NonNull
  public final RecyclerView dialogBottomsheetRvLists;

  /**
   * This property stores an ImageView object.
   */
  @NonNull
  public final ImageView expressionImg;

  /**
   * This property stores a reference to a RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout rlComment;

  /**
   * Reached only from bind, after all five child lookups returned non-null views.
   */
  private FragmentCommendMsgDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogBottomsheetIvClose,
      @NonNull RelativeLayout dialogBottomsheetRlTitle,
      @NonNull RecyclerView dialogBottomsheetRvLists, @NonNull ImageView expressionImg,
      @NonNull RelativeLayout rlComment) {
    this.rootView = rootView;
    this.dialogBottomsheetIvClose = dialogBottomsheetIvClose;
    this.dialogBottomsheetRlTitle = dialogBottomsheetRlTitle;
    this.dialogBottomsheetRvLists = dialogBottomsheetRvLists;
    this.expressionImg = expressionImg;
    this.rlComment = rlComment;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a FragmentCommendMsgDialogBinding object from the layout resource.
   * 
   * @param inflater The inflater used to inflate the layout.
   * @return A FragmentCommendMsgDialogBinding object.
   */
  @NonNull
  public static FragmentCommendMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a FragmentCommendMsgDialogBinding object from the layout resource.
   * 
   * @param inflater the inflater used to create the view
   * @param parent the parent view of the inflated view
   * @param attachToParent whether to attach the inflated view to the parent view
   * @return a FragmentCommendMsgDialogBinding object 
   */
  @NonNull
  public static FragmentCommendMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the inflated root, which bind
    // needs. Parent, when given, still supplies the root's layout parameters, and the add happens
    // below.
    View root = inflater.inflate(R.layout.fragment_commend_msg_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view to a FragmentCommendMsgDialogBinding object.
   * @param rootView The root view of the fragment.
   * @return A FragmentCommendMsgDialogBinding object.
   */
  @NonNull
  public static FragmentCommendMsgDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each check writes its ID to id first. A break skips the constructor, and the code below
    // turns that ID into a resource name for the exception. With several views absent, only the
    // first in this order is reported.
    missingId: {
      // Lookups search the children of rootView, so a rootView that is not a ViewGroup yields null
      // and this first check fails.
      id = R.id.dialog_bottomsheet_iv_close;
      ImageView dialogBottomsheetIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomsheetIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_bottomsheet_rl_title;
      RelativeLayout dialogBottomsheetRlTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomsheetRlTitle == null) {
        break missingId;
      }

      id = R.id.dialog_bottomsheet_rv_lists;
      RecyclerView dialogBottomsheetRvLists = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomsheetRvLists == null) {
        break missingId;
      }

      id = R.id.expression_Img;
      ImageView expressionImg = ViewBindings.findChildViewById(rootView, id);
      if (expressionImg == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentCommendMsgDialogBinding((RelativeLayout) rootView,
          dialogBottomsheetIvClose, dialogBottomsheetRlTitle, dialogBottomsheetRvLists,
          expressionImg, rlComment);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
