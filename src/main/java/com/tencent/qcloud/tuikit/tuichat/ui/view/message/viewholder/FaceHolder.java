/*
 * Binds chat messages that carry a linked image by loading the picture from the URL of a
 * CustomLinkFaceMessageBean into the layout's image view.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLinkFaceMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class FaceHolder extends MessageContentHolder {

    private ImageView image;

    public FaceHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_custom_face_layout;
    }


    /**
     * For any other message type the URL stays an empty string and is still passed to the loader;
     * the content frame is made clickable on every bind.
     */
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        String image_url = "";
        if (msg instanceof CustomLinkFaceMessageBean) {
            CustomLinkFaceMessageBean linkBean = (CustomLinkFaceMessageBean) msg;
            image_url = linkBean.getImage_url();

        }
        GlideEngine.loadImage(image, image_url);
        msgContentFrame.setClickable(true);
    }
}
