/*
 * Binds user avatars into a row of overlapping photo cells and runs a timed highlight cycle on
 * them. convert shrinks each cell to 0.8 scale with a -35 left margin, except the cell at absolute
 * position 2, which stays full size and plays anim_small. When that animation ends the cell drops
 * to 0.8. After a 2-second wait on the main thread, the view captured at position 0 fades out over
 * one second. The end of the fade calls randomOpoData on the owning fragment.
 */
package com.example.bluelive.ui.starsociety.adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.starsociety.StarSocietyNearbyFragment
import com.example.bluelive.ui.starsociety.bean.UserInfo
import com.example.bluelive.utils.GlideUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KuoLiePhotoAdapter(
        mutableList: MutableList<UserInfo>,
        activity: StarSocietyNearbyFragment
) :
    BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.activity_star_photo_item, mutableList),
    LoadMoreModule {
    /**
     * Set only in convert when position 0 is bound, so alphaTween must not run before that cell
     * has been bound.
     */
    lateinit var lastImg: ImageView
    var activityMain = activity
    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        val ivImage = holder.getView<ImageView>(R.id.photo_img)
        if (!item.avatar.isNullOrEmpty()) {
            GlideUtils.loadImage(context, item.avatar, ivImage)
        }
        // Both branches set scale and margin because holders are recycled and would otherwise keep
        // the values of their previous position.
        if (holder.absoluteAdapterPosition != 2) {
            ivImage.scaleX = 0.8f
            ivImage.scaleY = 0.8f
            setMargins(holder.getView(R.id.root_rl), -35, 0, 0, 0)
        } else {
            ivImage.scaleX = 1f
            ivImage.scaleY = 1f
            setMargins(holder.getView(R.id.root_rl), 0, 0, 0, 0)
        }
        // Position 0 is stored for the later fade, and position 2 starts the highlight animation.
        if (holder.adapterPosition == 0) {
            lastImg = ivImage
        } else if (holder.absoluteAdapterPosition == 2) {
            scaleAnimation(ivImage)
        }
    }
    /**
     * Changes margins only when the view's layout params support them, and otherwise does nothing;
     * requestLayout is needed because editing the params object in place does not start a new
     * layout pass.
     */
    private fun setMargins(
            v: View,
            l: Int,
            t: Int,
            r: Int,
            b: Int
    ) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }

    /**
     * Fades lastImg, the position-0 view, from opaque to transparent over 1000 ms, and then hands
     * control back to the fragment.
     */
    fun alphaTween(img: ImageView) {
        val alpha = AlphaAnimation(1f, 0f)
        alpha.duration = 1000
        lastImg.startAnimation(alpha)
        alpha.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                activityMain.randomOpoData()

            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    fun scaleAnimation(img: ImageView) {
        val animationUp = AnimationUtils.loadAnimation(
            context, R.anim.anim_small
        )
        img.startAnimation(animationUp)
        animationUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            // Resetting the scale to 0.8 makes the highlighted cell match its neighbours before
            // the fade starts.
            override fun onAnimationEnd(animation: Animation?) {
                img.scaleX = 0.8f
                img.scaleY = 0.8f
                GlobalScope.launch(Dispatchers.Main) {
                    delay(2000)
                    // The check runs after the delay because the fragment may have been removed
                    // during those two seconds, and the fade calls back into it.
                    if (activityMain.isAdded) {
                        alphaTween(img)
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }
}
