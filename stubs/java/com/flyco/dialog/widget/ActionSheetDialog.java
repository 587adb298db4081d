// Stand-in for FlycoDialog (not served): an action sheet, a dialog with one row per item.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

public class ActionSheetDialog extends Dialog {
    private final ListView listView;
    private final TextView titleView;

    /**
     * animateView is ignored and no cancel row is added; FlycoDialog animates that view and shows
     * a cancel button under the items.
     */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        android.widget.LinearLayout root = new android.widget.LinearLayout(context);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        titleView = new TextView(context);
        listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        root.addView(titleView);
        root.addView(listView);
        setContentView(root);
    }

    public ActionSheetDialog isTitleShow(boolean show) {
        titleView.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        listView.setOnItemClickListener(listener::onOperItemClick);
    }
}
