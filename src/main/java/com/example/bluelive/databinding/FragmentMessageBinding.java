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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

/**
 * View binding for fragment_message.xml
 */
public final class FragmentMessageBinding implements ViewBinding {
  /**
   * This property stores a reference to a LinearLayout object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This property stores a LinearLayout object.
   */
  @NonNull
  public final LinearLayout bottleLv;

  /**
   * This property stores the unread count view of the bottle entry.
   */
  @NonNull
  public final UnreadCountTextView bottleUnreadTv;

  /**
   * This property stores an ImageView object.
   */
  @NonNull
  public final ImageView chatGroupImg;

  /**
   * This property stores a ConversationLayout object.
   */
  @NonNull
  public final ConversationLayout conversationLayout;

  /**
   * This property stores a LinearLayout object.
   */
  @NonNull
  public final LinearLayout noticeInteractionLv;

  /**
   * This property stores the unread count view of the notice interaction entry.
   */
  @NonNull
  public final UnreadCountTextView noticeInteractionUnreadTv;

  /**
   * This property stores a LinearLayout object.
   */
  @NonNull
  public final LinearLayout noticeLv;

  /**
   * This property stores the unread count view of the notice entry.
   */
  @NonNull
  public final UnreadCountTextView noticeUnreadTv;

  /**
   * This property stores a SmartRefreshLayout object.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * This property stores a TextView object.
   */
  @NonNull
  public final TextView titleTv;

  /**
   * This property stores an ImageView object.
   */
  @NonNull
  public final ImageView yaoyaoImg;

  /**
   * Private so that every instance comes from bind with all eleven child views present.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottleLv, @NonNull UnreadCountTextView bottleUnreadTv,
      @NonNull ImageView chatGroupImg, @NonNull ConversationLayout conversationLayout,
      @NonNull LinearLayout noticeInteractionLv,
      @NonNull UnreadCountTextView noticeInteractionUnreadTv, @NonNull LinearLayout noticeLv,
      @NonNull UnreadCountTextView noticeUnreadTv, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView titleTv, @NonNull ImageView yaoyaoImg) {
    this.rootView = rootView;
    this.bottleLv = bottleLv;
    this.bottleUnreadTv = bottleUnreadTv;
    this.chatGroupImg = chatGroupImg;
    this.conversationLayout = conversationLayout;
    this.noticeInteractionLv = noticeInteractionLv;
    this.noticeInteractionUnreadTv = noticeInteractionUnreadTv;
    this.noticeLv = noticeLv;
    this.noticeUnreadTv = noticeUnreadTv;
    this.refresh = refresh;
    this.titleTv = titleTv;
    this.yaoyaoImg = yaoyaoImg;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a FragmentMessageBinding object.
   *
   * @param inflater The LayoutInflater used to inflate the layout file.
   * @return A FragmentMessageBinding object.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a FragmentMessageBinding object from the given layout resource.
   * 
   * @param inflater The LayoutInflater used to inflate the layout resource.
   * @param parent   The parent view of the inflated layout.
   * @param attachToParent Whether to attach the inflated layout to the parent view.
   * @return A FragmentMessageBinding object.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the inflated root rather than
    // parent, which bind needs. Parent, when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to a FragmentMessageBinding object.
   *
   * @param rootView The root view of the layout.
   * @return A FragmentMessageBinding object.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // The block holds eleven lookups in a fixed order. Each stores its ID in id before searching,
    // so a break leaves id naming the first view that is missing. Reordering these steps changes
    // which ID the exception reports, not whether it is thrown.
    missingId: {
      // Every lookup searches only the children of rootView, so a root that is not a ViewGroup
      // fails at this first check.
      id = R.id.bottle_lv;
      LinearLayout bottleLv = ViewBindings.findChildViewById(rootView, id);
      if (bottleLv == null) {
        break missingId;
      }

      id = R.id.bottle_unread_tv;
      // The lookup's type comes from the assignment. A view with this ID but another class fails
      // with ClassCastException here rather than at the null check.
      UnreadCountTextView bottleUnreadTv = ViewBindings.findChildViewById(rootView, id);
      if (bottleUnreadTv == null) {
        break missingId;
      }

      id = R.id.chat_group_img;
      ImageView chatGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupImg == null) {
        break missingId;
      }

      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.notice_interaction_lv;
      LinearLayout noticeInteractionLv = ViewBindings.findChildViewById(rootView, id);
      if (noticeInteractionLv == null) {
        break missingId;
      }

      id = R.id.notice_interaction_unread_tv;
      UnreadCountTextView noticeInteractionUnreadTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeInteractionUnreadTv == null) {
        break missingId;
      }

      id = R.id.notice_lv;
      LinearLayout noticeLv = ViewBindings.findChildViewById(rootView, id);
      if (noticeLv == null) {
        break missingId;
      }

      id = R.id.notice_unread_tv;
      UnreadCountTextView noticeUnreadTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeUnreadTv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.yaoyao_img;
      ImageView yaoyaoImg = ViewBindings.findChildViewById(rootView, id);
      if (yaoyaoImg == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException.
      return new FragmentMessageBinding((LinearLayout) rootView, bottleLv, bottleUnreadTv,
          chatGroupImg, conversationLayout, noticeInteractionLv, noticeInteractionUnreadTv,
          noticeLv, noticeUnreadTv, refresh, titleTv, yaoyaoImg);
    }
    // The message uses the full resource name of id, so the missing view can be traced to its
    // entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
