/*
 * Supplies the view and fixed placement values for one step of a guide overlay, through the
 * guideview library's Component interface. getView builds a tip image inside a full-width vertical
 * layout, and the four getters return constants that the library reads when it places that view.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.tencent.qcloud.tuikit.tuichat.R;

public class MutiComponent implements Component {
    public MutiComponent() {
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = new LinearLayout(inflater.getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setLayoutParams(lp);
        ImageView imageView = new ImageView(inflater.getContext());
        LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels, so the 200 left inset moves the tip image by a different physical
        // distance on each screen density.
        imgLp.setMargins(200,0,0,0);

        imageView.setLayoutParams(imgLp);
        imageView.setImageResource(R.drawable.collect_tip);
        ll.removeAllViews();
        ll.addView(imageView);
        // Setting even an empty listener makes the layout clickable, so taps that land on the tip
        // are consumed here and do nothing.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return ll;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getYOffset() {
        return 20;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }
}
