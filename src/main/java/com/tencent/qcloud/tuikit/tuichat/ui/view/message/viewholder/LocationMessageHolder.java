/*
 * Binds a custom location chat message to a card with a static map image, a title and an address
 * line, and makes a tap open routing in an installed map app. layoutVariableViews copies fields
 * from a CustomLocationMessageBean, fills the views and sets a click listener. On a tap,
 * isInstallByread checks the package in gaode first, then the one in baidu; the first one found
 * gets goToGaode or openBaiDuMap, and if neither is found a toast asks for a map app. Only the
 * Baidu path shifts the coordinates before sending them.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.util.ArrayList;
import java.util.List;

//自定义布局
public class LocationMessageHolder extends MessageContentHolder {

    /**
     * Looked up once in the constructor and reused on every bind of this recycled holder.
     */
    private ImageView mapImg ;
    private TextView  desTv ;
    private TextView titleTv ;

    public LocationMessageHolder(View itemView) {
        super(itemView);
        //可以在这里实现view的初始化操作
        mapImg = itemView.findViewById(R.id.map_img);
        titleTv = itemView.findViewById(R.id.title_tv);
        desTv = itemView.findViewById(R.id.des_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_custom_location_layout1;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Empty defaults let other message types render, but their empty lat and lon make
        // Double.parseDouble throw if the Baidu path is taken.
        String lat = "";
        String lon = "";
        String mTitle = "";
        String mAddress = "";
        String mDistrict ="";
        String mProvince = "";
        String mCity = "";
        if (msg instanceof CustomLocationMessageBean) {
            CustomLocationMessageBean locationBean = (CustomLocationMessageBean)msg;
            mTitle = locationBean.getTitle();
            mAddress = locationBean.getAddress();
            mDistrict = locationBean.getDistrict();
            mProvince = locationBean.getProvince();
            mCity = locationBean.getCity();
            lat = locationBean.getLat();
            lon = locationBean.getLon();
        }

        // 高德静态地图
        String mapAddress = ("https://restapi.amap.com/v3/staticmap?location="+ lon+","+lat+"&zoom=10&size=750*300&markers=mid,,A:"+lon+","+lat);

        // Longitude comes before latitude for both the map centre and marker A; the key parameter
        // is added only to the loaded URL, not to the logged one.
        Log.e("mapAddress",mapAddress);
        GlideEngine.loadImage2(mapAddress+"&key="+"YOUR_AMAP_WEB_KEY",mapImg);

        // Example: title Park and address Main Rd give Park(Main Rd); desTv joins the four parts
        // without separators, and a null part prints as null.
        titleTv.setText(mTitle+"("+mAddress+")");
        desTv.setText(mProvince+mCity+mDistrict+mAddress);
        msgContentFrame.setClickable(true);

        // These copies are needed because the anonymous listener can capture only effectively
        // final locals, and lat, lon and mAddress are reassigned inside the if.
        String finalLat = lat;
        String finalLon = lon;
        String finalText = mAddress;

        String gaode = "com.autonavi.minimap";
        String baidu = "com.baidu.BaiduMap";
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isInstallByread(gaode)){
                    goToGaode(finalLat, finalLon, finalText);
                }else if(isInstallByread(baidu)){
                    openBaiDuMap(finalLat, finalLon, finalText, "driving");
                }else{
                    ToastUtil.toastShortMessage("请安装地图");
                }
            }
        });


    }

    //baidu地图是 bd09 坐标系，高德是gcj02

    /**
     * * 打开百度地图应用
     * * @param lat 纬度
     * * @param lon 经度
     * * @param address 详细地址
     * * @param mode 公交transit  driving 驾车 walking 步行 和 riding 骑行。
     */
    protected void openBaiDuMap(String lat,String lon, String address, String mode)
    {
        // An empty or non-numeric string throws NumberFormatException here, and null throws
        // NullPointerException.
        double mLatitude = Double.parseDouble(lat);//纬度latitude string
        double mLongitude = Double.parseDouble(lon);//经度 longitude string
        // Converts to polar form with a small angle-based jitter, then back to Cartesian plus
        // fixed offsets, which is the usual gcj02-to-bd09 shift. Example: lat 0 and lon 0 give x 0
        // and y 0.000003, so lon becomes 0.0065 and lat becomes 0.006.
        double x=Math.sqrt(mLongitude*mLongitude+mLatitude*mLatitude)+0.00002*Math.sin(mLatitude*Math.PI*3000.0/180.0);
        double y=Math.atan2(mLatitude, mLongitude)+0.000003*Math.cos(mLongitude*Math.PI*3000.0/180.0);

        mLongitude = (Math.cos(y)*x+0.0065);
        mLatitude = (Math.sin(y)*x+0.006);


        Intent intent = new Intent();
        // Latitude comes first in this URI, and Uri.encode keeps commas or pipes in the address
        // from breaking the query.
        intent.setData(Uri.parse("baidumap://map/direction?"
                + "&destination=latlng:" + mLatitude + "," + mLongitude
                +"|name:"+Uri.encode(address)
                //出行方式 driving 驾车 transit 公交 walking 步行和 riding 骑行，
                + "&mode=" + mode));
        // Needed because the activity is started from the application context, not from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TUIChatService.getAppContext().startActivity(intent);
    }



    /**
     * 传入要高德地图的坐标
     *
     * @param lat
     * @param log
     * @param dname
     */
    private void goToGaode(String lat, String log, String dname) {
        /*
                lat：纬度
                lon：经度
                dname：[可选]目的地名称
                dev：是否偏移(0:lat 和 lon 是已经加密后的,不需要国测加密;1:需要国测加密)
                style：导航方式(0 速度快;1 费用少;2 路程短;3 不走高速;4 躲避拥堵;5 不走高速且避免收费;6 不走高速且躲避拥堵;7 躲避收费和拥堵;8 不走高速躲避收费和拥堵)
        */
        int dev = 0;
        // style goes into the t parameter, and with dev 0 the raw lat and lon are sent
        // unconverted, unlike openBaiDuMap, which shifts them itself.
        int style = 0;
        StringBuffer stringBuffer = new StringBuffer("androidamap://route?").
                append("sourceApplication=").append("amap");
        stringBuffer.append("&dlat=").
                append(lat).
                append("&dlon=").
                append(log).
                append("&dname=").
                append(Uri.encode(dname)).
                append("&dev=").
                append(dev).
                append("&t=").
                append(style);
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
        // Pins the intent to the checked package, so no chooser is shown; if that app cannot
        // handle the URI, startActivity throws ActivityNotFoundException.
        intent.setPackage("com.autonavi.minimap");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TUIChatService.getAppContext().startActivity(intent);
    }


    /**
     * Returns true only on an exact match with an installed package name; a null list gives false.
     */
    private boolean isInstallByread(String packageName) {
        final PackageManager packageManager = TUIChatService.getAppContext().getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);
    }



}
