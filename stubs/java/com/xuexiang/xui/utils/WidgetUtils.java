// Stand-in for XUI's WidgetUtils (not served): the small loading dialog.
package com.xuexiang.xui.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public final class WidgetUtils {
    public static Dialog getMiniLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        return dialog;
    }
}
