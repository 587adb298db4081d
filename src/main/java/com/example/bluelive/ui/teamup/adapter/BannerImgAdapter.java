/*
 * Supplies the pages of an LMBanners carousel from image strings: for each position getView
 * inflates the banner layout, finds its rounded image view and passes the string to GlideUtils to
 * load into it. A BannerInterface listener that takes a position can be stored and read back
 * through the setter and getter.
 */
package com.example.bluelive.ui.teamup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.selnoto.lbanners.LMBanners;
import com.selnoto.lbanners.adapter.LBaseAdapter;
import com.example.bluelive.R;
import com.example.bluelive.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class BannerImgAdapter implements LBaseAdapter<String> {

    private Context mContext;

    public BannerInterface bannerInterface;

    public BannerImgAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public View getView(LMBanners banners, Context context, int position, String bean) {

        // Inflates through the constructor's mContext rather than the context argument, and with
        // no parent view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_banner_img, null);

        RoundedImageView imageView = view.findViewById(R.id.id_image);

        GlideUtils.loadImage(mContext, bean, imageView);

        return view;
    }

    public BannerInterface getBannerInterface() {
        return bannerInterface;
    }

    public void setBannerInterface(BannerInterface bannerInterface) {
        this.bannerInterface = bannerInterface;
    }

    public interface BannerInterface{
        void onItem(int position);
    }
}
