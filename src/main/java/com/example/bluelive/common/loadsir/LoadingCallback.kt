/*
 * Supplies LoadSir's loading-state view, inflated from base_layout_loading, and starts its Lottie
 * animation mainLoadView once the view exists.
 */
package com.example.bluelive.common.loadsir

import android.content.Context
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.example.bluelive.R
import com.kingja.loadsir.callback.Callback

class LoadingCallback : Callback() {


    override fun onCreateView(): Int {
        return R.layout.base_layout_loading
    }

    override fun onViewCreate(context: Context?, view: View?) {
        if (view != null) {
            val animationView: LottieAnimationView =
                view.findViewById(R.id.mainLoadView)
            animationView.playAnimation();
            // Set after playAnimation, so the animation loops for as long as the loading state is
            // shown.
            animationView.repeatCount = LottieDrawable.INFINITE
        }
    }

}
