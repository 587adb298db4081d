/*
 * A bottom tab made of an icon view and a name, read from its XML attributes. selected() and
 * unSelected() swap the name's colour and the icon. The view holds no selected flag, so the caller
 * must call one of them on every tab whenever the choice changes.
 */
package com.example.bluelive.widget.lottie

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.example.bluelive.R
import com.example.bluelive.databinding.LottieTabViewBinding

/**
 * A bottom tab of the main screen: its icon (a still image, or the Lottie animation at lottie_path
 * played on selection), and its name.
 */
class LottieTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = LottieTabViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * A resource id of 0 means no still icon.
     */
    private val iconNormal: Int
    private val lottiePath: String?
    private val textNormalColor: Int
    private val textSelectedColor: Int

    init {
        // Every attribute is read before recycle, which releases the TypedArray.
        val a = context.obtainStyledAttributes(attrs, R.styleable.LottieTabView)
        iconNormal = a.getResourceId(R.styleable.LottieTabView_icon_normal, 0)
        lottiePath = a.getString(R.styleable.LottieTabView_lottie_path)
        binding.tabName.text = a.getString(R.styleable.LottieTabView_tab_name)
        textNormalColor = a.getColor(R.styleable.LottieTabView_text_normal_color, Color.GRAY)
        textSelectedColor = a.getColor(R.styleable.LottieTabView_text_selected_color, Color.BLACK)
        val textSize = a.getDimension(R.styleable.LottieTabView_text_size, 0f)
        // getDimension already gives pixels, so the size is set as px. A missing or zero size
        // keeps the layout's own size.
        if (textSize > 0) binding.tabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        val selected = a.getBoolean(R.styleable.LottieTabView_tab_selected, false)
        a.recycle()
        // The initial look follows tab_selected, and defaults to unselected.
        if (selected) selected() else unSelected()
    }

    /**
     * With a lottie_path, the animation is loaded and played from the start each time the tab is
     * chosen. Only without one does the still icon appear.
     */
    fun selected() {
        binding.tabName.setTextColor(textSelectedColor)
        if (lottiePath != null) {
            binding.animationView.setAnimation(lottiePath)
            binding.animationView.playAnimation()
        } else if (iconNormal != 0) {
            binding.animationView.setImageResource(iconNormal)
        }
    }

    fun unSelected() {
        binding.tabName.setTextColor(textNormalColor)
        // Stops any running animation. The still icon then replaces it if one is set; otherwise
        // the view keeps what it last showed.
        binding.animationView.cancelAnimation()
        if (iconNormal != 0) binding.animationView.setImageResource(iconNormal)
    }
}
