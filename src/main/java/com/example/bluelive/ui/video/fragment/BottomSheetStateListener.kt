/*
 * Reacts to a bottom sheet's state and slide changes by rescaling the fragment's view pager. When
 * the sheet expands, the pager shrinks from its top centre; when the sheet collapses, the pager
 * returns to full size with its pivot at the origin. Each slide-offset change passes the sheet to
 * the fragment's animator, which assumes the sheet is non-null.
 */
package com.example.bluelive.ui.video.fragment

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.example.bluelive.widget.dialog.BaseBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateListener constructor(private val views: Array<View?>, private val fragment: RecommendedVideoFragment) : BaseBottomSheetDialog.IBehaviorChanged {

    override fun changedState(bottomSheet: View?, state: Int) {
        val dx = ScreenUtils.getScreenWidth().toFloat()
        val dy = ScreenUtils.getScreenHeight().toFloat()

        when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                val centerX = dx / 2f
                // Shrink the pager so it fits above the expanded sheet
                views[0]!!.post {
                    // The height is read inside post, once the first view has been laid out; for
                    // example, a 2000px screen and an 800px view give a scale of 0.6.
                    val scale = (dy - views[0]!!.height) / dy
                    fragment.binding.mViewPager.apply {
                        scaleX = scale
                        scaleY = scale
                        pivotX = centerX
                        pivotY = 0f
                    }
                }
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                fragment.binding.mViewPager.apply {
                    scaleX = 1f
                    scaleY = 1f
                    pivotX = 0f
                    pivotY = 0f
                }
            }
        }
    }

    override fun changedOffset(bottomSheet: View?, slideOffset: Float) {
        fragment.startAnimator(bottomSheet!!)
    }

}
