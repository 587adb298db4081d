/*
 * Reports the sheet's state and slide offset to a listener, set with setBehaviorChanged. The
 * report starts from the sheet view's BottomSheetBehavior once the dialog starts. Changes arriving
 * before a listener is set are dropped.
 */
package com.example.bluelive.widget.dialog

import android.view.View
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that tells a listener how it moves: its state and its slide offset.
 */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {
    interface IBehaviorChanged {
        fun changedState(bottomSheet: View?, state: Int)
        fun changedOffset(bottomSheet: View?, slideOffset: Float)
    }

    private var behaviorChanged: IBehaviorChanged? = null

    fun setBehaviorChanged(changed: IBehaviorChanged) {
        behaviorChanged = changed
    }

    /**
     * One callback instance is kept so that the same object can be removed and added again.
     */
    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            behaviorChanged?.changedState(bottomSheet, newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            behaviorChanged?.changedOffset(bottomSheet, slideOffset)
        }
    }

    override fun onStart() {
        super.onStart()
        // If the dialog or its sheet view is absent, nothing is registered.
        val sheet = dialog?.findViewById<View>(MaterialR.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        // onStart runs on each start of the fragment. Removing first keeps the callback registered
        // once, so no change is reported twice.
        behavior.removeBottomSheetCallback(sheetCallback)
        behavior.addBottomSheetCallback(sheetCallback)
    }
}
