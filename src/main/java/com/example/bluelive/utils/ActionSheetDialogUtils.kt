package com.example.bluelive.utils

import android.content.Context
import com.flyco.dialog.widget.ActionSheetDialog

object ActionSheetDialogUtils {
    /** Shows an action sheet of the items, with or without its title row. */
    @JvmStatic
    fun getActionSheetDialog(context: Context, isTitleShow: Boolean, items: Array<String?>): ActionSheetDialog {
        val dialog = ActionSheetDialog(context, items.map { it ?: "" }.toTypedArray(), null)
        dialog.isTitleShow(isTitleShow)
        dialog.show()
        return dialog
    }
}
