/*
 * Builds a DialogFragment through chained setters, which return the dialog itself. The setters
 * must run before show(), because their values are read only in onCreateView and onStart. The
 * convert listener fills the inflated layout through a DialogViewHolder. onStart then sizes the
 * window to the screen width less the side margins.
 */
package com.example.bluelive.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.bluelive.R
import com.example.bluelive.widget.DensityUtil
import com.example.bluelive.widget.dialog.viewholder.DialogViewHolder

/**
 * A dialog over one layout, filled by the convert listener; at the bottom of the screen or in its
 * centre, with a side margin in dp.
 */
class CommonDialog : DialogFragment() {
    private var layoutId = 0
    private var outCancel = true
    /**
     * In dp. It is converted to pixels, and the result is taken off each side.
     */
    private var margin = 0
    private var showBottom = false
    private var convertListener: ViewConvertListener? = null
    /**
     * Set on attach. onStart uses it to read the screen width and convert the margin.
     */
    var mContext: Context? = null

    interface ViewConvertListener {
        fun convertView(holder: DialogViewHolder, dialog: CommonDialog)
    }

    fun setDialogLayoutId(layoutId: Int) = apply { this.layoutId = layoutId }
    fun setOutCancel(outCancel: Boolean) = apply { this.outCancel = outCancel }
    fun setDialogMargin(margin: Int) = apply { this.margin = margin }
    fun setShowBottom(showBottom: Boolean) = apply { this.showBottom = showBottom }
    fun setConvertListener(listener: ViewConvertListener) = apply { convertListener = listener }

    fun show(manager: FragmentManager) {
        show(manager, "CommonDialog")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title bar, with the app's dialog style.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layoutId, container, false)
        // The listener runs before the view is returned, so the views it finds are the ones shown.
        convertListener?.convertView(DialogViewHolder(view), this)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Applied here so that the value given before show() controls whether back and outside
        // taps close the dialog.
        isCancelable = outCancel
        val window = dialog?.window ?: return
        val params = window.attributes
        // Without showBottom the window's own gravity stays.
        if (showBottom) params.gravity = Gravity.BOTTOM
        // If dip2px gives 45 for a 15dp margin, a screen width of 1080 gives 1080 - 2 * 45 = 990.
        // Height follows the content.
        params.width = DensityUtil.getScreenWidth2(mContext) - 2 * DensityUtil.dip2px(mContext, margin.toFloat())
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }
}
