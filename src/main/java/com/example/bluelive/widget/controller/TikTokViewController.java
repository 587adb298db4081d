/*
 * Callbacks a video page's views invoke on the feed screen. Most pass the item's position and its
 * TiktokBean. The follow, like and collect ones also pass the button that was tapped.
 */
package com.example.bluelive.widget.controller;

import com.example.bluelive.ui.video.bean.TiktokBean;
import com.example.bluelive.widget.FollowAnimationButton;
import com.example.bluelive.widget.likebutton.LikeButton;

/**
 * What a video page's buttons ask of the screen that shows the feed.
 */
public interface TikTokViewController {
    void setPhotoView(int position, TiktokBean tiktokBean);

    void setForwardTextView(int position, TiktokBean tiktokBean, FollowAnimationButton followAnimationButton);

    void setLikeTextView(int position, TiktokBean tiktokBean, LikeButton likeImg);

    void setCommentTextView(int position, TiktokBean tiktokBean);

    void setShareTextView(int position, TiktokBean tiktokBean);

    void setAdvDetailsTextView(int position, TiktokBean tiktokBean);

    void setDeleteTextView(int position, TiktokBean tiktokBean);

    void setCollectTextView(int position, TiktokBean tiktokBean, LikeButton collectImg);

    /**
     * The only callback that carries no position or item.
     */
    void setVideoError();
}
