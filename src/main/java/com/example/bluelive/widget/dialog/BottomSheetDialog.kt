package com.example.bluelive.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager

/**
 * A bottom sheet of a layout, built in a chain: the fragment manager, the layout, whether a tap
 * outside closes it, and what to do with its view once made; then show().
 */
class BottomSheetDialog : BaseBottomSheetDialog() {
    private var fragmentManager: FragmentManager? = null
    private var layoutRes = 0
    private var cancelOutside = true
    private var viewListener: ((View) -> Unit)? = null

    fun setFragmentManager(fm: FragmentManager) = apply { fragmentManager = fm }

    fun setLayoutRes(layoutRes: Int) = apply { this.layoutRes = layoutRes }

    fun setCancelOutside(cancel: Boolean) = apply { cancelOutside = cancel }

    fun setViewListener(listener: (View) -> Unit) = apply { viewListener = listener }

    fun show() = apply { show(fragmentManager!!, "BottomSheetDialog") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.setCanceledOnTouchOutside(cancelOutside)
        return inflater.inflate(layoutRes, container, false).also { viewListener?.invoke(it) }
    }
}
