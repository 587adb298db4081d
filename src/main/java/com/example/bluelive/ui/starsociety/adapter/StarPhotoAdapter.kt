/*
 * Shows a row of user avatars where the item at adapter position 2 is drawn full size and every
 * other item is shrunk to 0.8 and pulled left by a negative margin to overlap its neighbour.
 * Binding position 2 plays anim_small on it. When that ends the view goes back to 0.8, and two
 * seconds later the view saved from position 0 fades out over one second, after which the
 * constructor's callback runs. Position 0 must be bound before that fade starts, since lastImg is
 * lateinit.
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

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StarPhotoAdapter(mutableList: MutableList<UserInfo>, activity: () -> Unit) :
        BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.activity_star_photo_item, mutableList),
        LoadMoreModule {

    /**
     * Callback run only when the fade in alphaTween ends.
     */
    var activityMain = activity
    lateinit var lastImg:  ImageView
    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        var photoImg = holder.getView<ImageView>(R.id.photo_img)

        if (!item.avatar.isNullOrEmpty()){
            GlideUtils.loadImage(context,item.avatar,photoImg)
        }

        // Both branches set scale and margin explicitly, so a recycled holder never keeps another
        // position's size; setMargins takes the -35 as pixels.
        if(holder.absoluteAdapterPosition!=2){
            photoImg.scaleX = 0.8f;
            photoImg.scaleY = 0.8f;
            setMargins(holder.getView<View>(R.id.root_rl),-35,0,0,0)

        }else{
            photoImg.scaleX = 1.0f;
            photoImg.scaleY = 1.0f;
            setMargins(holder.getView<View>(R.id.root_rl),0,0,0,0)
        }

        if(holder.adapterPosition==0){
            lastImg =  photoImg
        }else if(holder.absoluteAdapterPosition==2){
            scaleAnimation(photoImg)
        }

    }

    private fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        // Layout params of other types are left as they are; requestLayout makes the new margins
        // take effect.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }
    fun alphaTween(img :ImageView ){
        val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
        alphaAnimation.setDuration(1000)
        // Fades lastImg, the view bound at position 0, from opaque to transparent. The animation
        // does not fill after, so the view is visible again once it ends.
        lastImg.startAnimation(alphaAnimation)
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                activityMain()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })

    }
    fun scaleAnimation(img :ImageView ) {
       val hyperspaceJumpAnimation =  AnimationUtils.loadAnimation(context, R.anim.anim_small)
        img.startAnimation(hyperspaceJumpAnimation)
        hyperspaceJumpAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                img.scaleX = 0.8f;
                img.scaleY = 0.8f;

          img.postDelayed({
              alphaTween(img)
          }, 2000)
            }
            override fun onAnimationRepeat(animation: Animation?) {
            }

        })

    }
}
