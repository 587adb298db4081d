/*
 * Binds a list of registration rows in two layouts, chosen by item type 1 or 2, and uses the rows'
 * enter animations to move the flow forward. When a row whose isUpdate is 0 is bound, an animation
 * is attached to its root view. The animation's end listener calls back into the owning
 * RegisterInfoActivity. For type 1 rows the callback is a step method chosen by functionFlat, and
 * for type 2 rows it is always setAdapterData, so the activity and the adapter depend on each
 * other.
 */
package com.example.bluelive.ui.register.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.register.RegisterInfoActivity
import com.example.bluelive.ui.register.bean.RegisterInfoBean
import com.example.bluelive.utils.GlideUtils

class RegisterInfoAdapter(data: MutableList<RegisterInfoBean>, activity: RegisterInfoActivity) :
    BaseMultiItemQuickAdapter<RegisterInfoBean, BaseViewHolder>(data) {
    /**
     * Held so that animation callbacks and Glide loads can reach the activity's step methods and
     * its context.
     */
    var activityMain: RegisterInfoActivity = activity

    /**
     * Type 1 maps to the left row layout and type 2 to the right one; convert handles only these
     * two types.
     */
    init {
        addItemType(1, R.layout.item_register_left)
        addItemType(2, R.layout.item_register_right)
    }

    override fun convert(helper: BaseViewHolder, item: RegisterInfoBean) {
        when (helper.itemViewType) {
            1 -> {
                helper.getView<TextView>(R.id.title_tv).text = item.title
                // Only rows with isUpdate 0 get an animation, so only they can trigger the end
                // callback; rows with any other value just show their title.
                if (item.isUpdate == 0) {
                    helper.getView<LinearLayout>(R.id.root_lv)
                        .setAnimation(initAinm(item.isUpdate, item.functionFlat))
                }
            }
            2 -> {
                helper.getView<TextView>(R.id.title_tv).text = item.title
                if (item.isUpdate == 0) {
                    helper.getView<RelativeLayout>(R.id.root_lv)
                        .setAnimation(initAinmRight(item.isUpdate, item.functionFlat))
                }
                val imageView = helper.getView<ImageView>(R.id.photo_set_img)
                val ivAuto = helper.getView<ImageView>(R.id.photo_img)
                // The cached user's avatar goes into photo_img only when both the user and its
                // avatar are non-null; otherwise the view keeps whatever it showed before.
                if (CacheUtil.getUser()?.avatar != null) {
                    GlideUtils.loadImage(activityMain, CacheUtil.getUser()?.avatar, ivAuto)
                }
                // With functionFlat 1, the title is used as the image source for photo_set_img and
                // the text view is hidden, so a title holding an image path appears as a picture.
                if (item.functionFlat == 1) {
                    GlideUtils.loadImage(activityMain, item.title, imageView)
                    imageView.visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.title_tv).visibility = View.GONE
                } else {
                    imageView.visibility = View.GONE
                    helper.getView<TextView>(R.id.title_tv).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Loads the left-enter animation and, when it ends, moves the flow on by functionFlat: for
     * example, 2 calls selectAge and 6 calls registerSuccess, while -1, -2 and -3 call
     * setAdapterData with isUpdate, which is 0 when called from convert.
     */
    private fun initAinm(isUpdate: Int, functionFlat: Int): Animation {
        val animation: Animation = AnimationUtils.loadAnimation(
            context,
            R.anim.anim_list_enter_left
        )
        val lac = LayoutAnimationController(animation)
        lac.order =  LayoutAnimationController.ORDER_NORMAL
        lac.delay = 0.4f
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Values not listed here, such as 0 or 7, end the animation without any callback.
                when (functionFlat) {
                    1 -> {
                        activityMain.uploadPhoto()
                    }
                    2 -> {
                        activityMain.selectAge()
                    }
                    3 -> {
                        activityMain.attribute()
                    }
                    4 -> {
                        activityMain.selectHeightWeight()
                    }
                    5 -> {
                        activityMain.internest()
                    }
                    6 -> {
                        activityMain.registerSuccess()
                    }
                    8 -> {
                        activityMain.setNike()
                    }
                    -1, -2, -3 -> {
                        activityMain.setAdapterData(functionFlat, isUpdate)
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        return animation
    }

    /**
     * Loads the right-enter animation; unlike the left one, its end always calls setAdapterData,
     * whatever functionFlat is.
     */
    private fun initAinmRight(isUpdate: Int, functionFlat: Int): Animation {
        val animation: Animation = AnimationUtils.loadAnimation(
            context,
            R.anim.anim_list_enter
        )
        val lac = LayoutAnimationController(animation)
        lac.order = LayoutAnimationController.ORDER_NORMAL
        lac.delay = 0.8f
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                activityMain.setAdapterData(functionFlat, isUpdate)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        return animation
    }

}
