package com.example.bluelive.utils

import android.content.Context
import com.flyco.dialog.widget.ActionSheetDialog

/**
 * Shows a bottom sheet of choices; the caller sets what a choice does.
 */
object ActionSheetDialogUtils {
    @JvmStatic
    fun getActionSheetDialog(context: Context, isTitleShow: Boolean, items: Array<out String?>): ActionSheetDialog {
        val dialog = ActionSheetDialog(context, items, null)
        dialog.isTitleShow(isTitleShow).show()
        return dialog
    }
}
