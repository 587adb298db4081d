/*
 * Runs when invoked for the video at position. It hides the follow button, then passes that
 * video's member_id, as the only argument, to the personal view model's setMemberAttention.
 */
package com.example.bluelive.ui.video.fragment

import android.view.View
import com.example.bluelive.ui.video.bean.TiktokBean
import com.example.bluelive.widget.FollowAnimationButton

class SetForwardAttentionAction constructor(private val followAnimationButton:FollowAnimationButton, private val fragment: RecommendedVideoFragment, private val position: Int) : () -> Unit {

    override fun invoke() {
        followAnimationButton.visibility = View.INVISIBLE
        val childArgs = HashMap<String, String>()
        childArgs["member_id"] = (fragment.mVideoList[position] as TiktokBean).member_id!!
        fragment.mPersonalViewModel.setMemberAttention(childArgs)
    }

}
