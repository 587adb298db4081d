/*
 * Lets the user pick a place on an AMap map and hands it back to the caller. The map starts at a
 * cached location if one exists. It then runs a point-of-interest search within 500 m of the
 * camera centre on the first location fix and each time the camera stops, or a keyword search from
 * the search box. onPoiSearched rebuilds poiItemArrayList and posts message 1 to MyHandler, which
 * refreshes the list through MyAdpter. Tapping a row, or the confirm button, sends the chosen
 * place either as an activity result (row tap with chatType "chat") or as an EventBus event, then
 * finishes. searchFlag and isPoiSearched are shared across these callbacks to decide when the
 * camera jumps and when a location fix still starts a search.
 */
package com.example.bluelive.ui.teamup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.example.bluelive.R;
import com.example.bluelive.ext.CacheUtil;
import com.example.bluelive.ui.teamup.bean.LocationBean;
import com.example.bluelive.ui.teamup.bean.LocationSelectSuccessEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the search listener so that every PoiSearch built in searchPoi reports back to
 * onPoiSearched on this activity.
 */
public class MapGaodeActivity extends Activity implements PoiSearch.OnPoiSearchListener {

    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    /**
     * mCurrentLat and mCurrentLng are the centre of the 500 m bounded search; they are written by
     * the first location fix and by every finished camera move.
     */
    private double mCurrentLat;
    private double mCurrentLng;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;

    //布局控件

    EditText searchEt;
    TextView searchTv;
    ImageView back;
    TextView confirmTv;
    private MapView mMapView = null;
    private ListView ll;
    /**
     * Backing list for the adapter and the only source read by the confirm button and by row taps,
     * which index it by row position.
     */
    ArrayList<LocationBean> poiItemArrayList;
    MyAdpter adapter;
    MyHandler myHandler;
    /**
     * Becomes true on the first call to searchPoi, whatever triggered it, so later location fixes
     * no longer start searches.
     */
    boolean isPoiSearched=false;
    /**
     * Key/value pairs parsed from the location's string form; only the "cityCode" entry is read.
     */
    Map<String,String> currentInfo=new HashMap<>();
    int selectIndex=-1;
    ImageView currentSelectItem=null;
    /**
     * True only between a keyword search and either its first result or the next map touch; while
     * true, onPoiSearched moves the camera to the first result.
     */
    boolean searchFlag=false;
    /**
     * Compared with "chat" in the row-tap handler to choose between setResult and an EventBus
     * post.
     */
    private String chatType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_gaode);
        chatType=getIntent().getStringExtra("chatType");

        // Views must be found before listeners are attached to them, and MapView.onCreate must be
        // forwarded before initAMap asks the view for its map.
        findAllView();
        setAllViewOnclickLinster();
        mMapView.onCreate(savedInstanceState);
        initAMap();

    }


    void findAllView() {
        mMapView=findViewById(R.id.map);
        searchEt=findViewById(R.id.search_con_et);
        searchTv=findViewById(R.id.search_tv);
        back=findViewById(R.id.back_img);
        confirmTv=findViewById(R.id.confirm_tv);
        ll=findViewById(R.id.ll);
        // The list is created before the adapter is attached, because getCount reads it as soon as
        // the ListView queries the adapter.
        poiItemArrayList=new ArrayList<>();
        adapter=new MyAdpter();
        ll.setAdapter(adapter);
        // Created in onCreate, so the handler is bound to the main thread's looper and refreshes
        // the adapter on the UI thread.
        myHandler=new MyHandler();

    }

    void setAllViewOnclickLinster() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Confirm keeps the last row whose select flag is set and posts only latitude, longitude,
        // name and address through EventBus, regardless of chatType.
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationBean locationBean=null;
                for(LocationBean locationBeanItem:poiItemArrayList){
                    if(locationBeanItem.isSelectFlag()==true)
                    {
                        locationBean=locationBeanItem;
                    }
                }
                if(locationBean!=null){
                    LocationSelectSuccessEventBus locationSelectSuccessEventBus=new LocationSelectSuccessEventBus();
                    locationSelectSuccessEventBus.setLat(locationBean.getLatitude());
                    locationSelectSuccessEventBus.setLng(locationBean.getLongitude());
                    locationSelectSuccessEventBus.setName(locationBean.getName());
                    locationSelectSuccessEventBus.setDetailsAddress(locationBean.getAddress());
                    locationSelectSuccessEventBus.setSucess(true);
                    EventBus.getDefault().post(locationSelectSuccessEventBus);
                    finish();
                }else{
                    ToastUtils.showShort("请选择地址");
                }


            }
        });
        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchCon=searchEt.getText().toString();
                // Blank input is ignored; for example "   " trims to "" and starts no search.
                if(!searchCon.trim().isEmpty()){
                    searchFlag=true;
                    closeKeyboard(MapGaodeActivity.this);
                    if(currentSelectItem!=null){
                        currentSelectItem.setVisibility(View.INVISIBLE);
                    }
                    // Keyword search on page 0 with no city code and no bound, so results are not
                    // limited to the area around the map centre.
                    searchPoi(searchCon,0,null,false);
                }
            }
        });
        searchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ENTER key release is handled and consumed, even for blank input; every
                // other key returns false so the EditText still receives it.
                if(keyCode==KeyEvent.KEYCODE_ENTER
                        &&event.getAction() == KeyEvent.ACTION_UP){
                    String searchCon=searchEt.getText().toString();
                    if(!searchCon.trim().isEmpty()){
                        searchFlag=true;
                        closeKeyboard(MapGaodeActivity.this);
                        if(currentSelectItem!=null){
                            currentSelectItem.setVisibility(View.INVISIBLE);
                        }
                        searchPoi(searchCon,0,null,false);
                    }
                    return true;
                }
                return false;
            }
        });
        // Unlike confirm, a row tap also passes province, city and district, and it uses the
        // tapped row whatever its select flag.
        ll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                LocationBean locationBean=poiItemArrayList.get(pos);

                if(locationBean!=null){
                    LocationSelectSuccessEventBus locationSelectSuccessEventBus=new LocationSelectSuccessEventBus();
                    locationSelectSuccessEventBus.setLat(locationBean.getLatitude());
                    locationSelectSuccessEventBus.setLng(locationBean.getLongitude());
                    locationSelectSuccessEventBus.setName(locationBean.getName());
                    locationSelectSuccessEventBus.setProvince(locationBean.getProvince());
                    locationSelectSuccessEventBus.setCity(locationBean.getCity());
                    locationSelectSuccessEventBus.setDict(locationBean.getDict());
                    locationSelectSuccessEventBus.setDetailsAddress(locationBean.getAddress());
                    locationSelectSuccessEventBus.setSucess(true);
                    // With chatType "chat" the event object is returned as a Serializable under
                    // "location" in the result intent instead of being posted on EventBus.
                    if(chatType!=null&&chatType.equals("chat")){
                        Intent intent=new Intent();
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("location", locationSelectSuccessEventBus);
                        intent.putExtras(mBundle);
                        setResult(0, intent);
                    }else{
                        EventBus.getDefault().post(locationSelectSuccessEventBus);
                    }
                    finish();
                }else{
                    ToastUtils.showShort("请选择地址");
                }
            }
        });


    }




    /**
     * Connects the map to the activity: location display, initial camera, touch tracking, and the
     * two callbacks that start nearby searches.
     */
    void initAMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // Once the map has loaded, the screen pixel of the current camera target is found and a
        // location icon, anchored at its centre, is placed at that pixel. The target is read
        // before the zoom animation starts.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {

            @Override
            public void onMapLoaded() {
                aMap.setMyLocationEnabled(true);
                LatLng centerPoint = aMap.getCameraPosition().target;
                aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getMaxZoomLevel() - 3));
                Projection projection = aMap.getProjection();
                Point centerPointToScreenPoint = projection .toScreenLocation(centerPoint);
                Marker centerMarker ;
                MarkerOptions markerOption = new MarkerOptions().anchor(0.5f, 0.5f).icon(
                        BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_location));
                centerMarker = aMap.addMarker(markerOption);
                centerMarker.setPositionByPixels(centerPointToScreenPoint.x, centerPointToScreenPoint.y);
                centerMarker.showInfoWindow();

            }
        });
        //设置定位的类型为定位模式 ， 定位（AMap.LOCATION_TYPE_LOCATE）、跟随（AMap.LOCATION_TYPE_MAP_FOLLOW)
        // 地图根据面向方向旋转（AMap.LOCATION_TYPE_MAP_ROTATE）三种模式
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        //设置圆形的填充颜色
        myLocationStyle.radiusFillColor(0x70F3FF);
        myLocationStyle.strokeColor(0xE3F9FD);
        //设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);

        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getMaxZoomLevel() - 3));
        aMap.setOnMapTouchListener(mOnMapTouchListener);
        // The cached coordinates are strings; Double.parseDouble throws NumberFormatException if
        // either one is not a number, which would stop initAMap at this point.
        if (CacheUtil.getLocation() != null) {
            LatLng latLng = new LatLng(
                    Double.parseDouble(CacheUtil.getLocation().getLatitude()),
                    Double.parseDouble(CacheUtil.getLocation().getLongitude()));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, aMap.getMaxZoomLevel() - 3));
        }
        // Every finished camera move, including the jump to a keyword result in onPoiSearched,
        // starts a search with an empty keyword inside 500 m of the new centre, replacing the
        // list.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {


            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                mCurrentLat = cameraPosition.target.latitude;
                mCurrentLng = cameraPosition.target.longitude;
                searchPoi("",0,null,true);
            }

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

        });
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            // 定位回调监听
            @Override
            public void onMyLocationChange(Location location) {
                Log.e("","1");
                Log.e("",location.toString());
                // Only a fix that arrives before any search has run is used; after that, camera
                // moves drive the searches.
                if(!isPoiSearched) {
                    mCurrentLat = location.getLatitude();
                    mCurrentLng = location.getLongitude();
                    // The location's toString is split on '#', then each piece on '='; pieces with
                    // at least two parts store part 0 as the key and part 1 as the value. For
                    // example "x=1#cityCode=abc#y" gives {x:1, cityCode:abc}, and "y" is skipped.
                    String[] str=location.toString().split("#");
                    for(String str1: str){
                        String[] keyvalue=str1.split("=");
                        if(keyvalue.length>=2) {
                            currentInfo.put(keyvalue[0], keyvalue[1]);
                        }
                    }
                    // This search passes the parsed city code as well as the 500 m bound around
                    // the fix.
                    searchPoi("",0,currentInfo.get("cityCode"),true);
                }
            }
        });
    }

    /**
     * Builds a query for the given keyword, page and city code with 30 results per page and runs
     * it asynchronously; results arrive in onPoiSearched. A new PoiSearch is created on every
     * call.
     */
    void searchPoi(String name,int page,String cityCode,boolean setBoundFlag){
        isPoiSearched=true;
        query = new PoiSearch.Query(name,"",cityCode);
        query.setPageSize(30);
        query.setPageNum(page);
        try {
            poiSearch = new PoiSearch(MapGaodeActivity.this, query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        poiSearch.setOnPoiSearchListener(this);
        if(setBoundFlag==true){
            // The bound is a 500 m radius around mCurrentLat and mCurrentLng, which are read at
            // the time of the call.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mCurrentLat, mCurrentLng), 500));

        }
        poiSearch.searchPOIAsyn();
    }

    /**
     * A map touch (down, move or up) clears searchFlag, so a keyword result that arrives after the
     * user starts moving the map does not pull the camera away.
     */
    AMap.OnMapTouchListener mOnMapTouchListener = new AMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    searchFlag=false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    searchFlag=false;
                    break;
                case MotionEvent.ACTION_UP:
                    searchFlag=false;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * A null result or an empty list leaves the current rows unchanged. Otherwise the rows are
     * rebuilt from scratch and the result code sets each row's select flag.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if(poiResult!=null){
            ArrayList<PoiItem> poiItems=poiResult.getPois();
            if(poiItems.size()>0){
                poiItemArrayList.clear();
                selectIndex=-1;
                for(int j=0;j<poiItems.size();j++){
                    PoiItem poiItem=poiItems.get(j);
                    LocationBean locationBean=new LocationBean();
                    locationBean.setProvince(poiItem.getProvinceName());
                    locationBean.setCity(poiItem.getCityName());
                    locationBean.setDict(poiItem.getAdName());
                    locationBean.setName(poiItem.getTitle());
                    locationBean.setAddress(poiItem.getSnippet());
                    locationBean.setLatitude(poiItem.getLatLonPoint().getLatitude());
                    locationBean.setLongitude(poiItem.getLatLonPoint().getLongitude());
                    // i is the search result code. On success, every item is flagged as selected,
                    // so confirm takes the last one.
                    if(i==AMapException.CODE_AMAP_SUCCESS){
                        locationBean.setSelectFlag(true);
                    }else{
                        locationBean.setSelectFlag(false);
                    }
                    poiItemArrayList.add(locationBean);
                    // Only item 0 moves the camera, and searchFlag is cleared right away so a
                    // result set animates the camera at most once.
                    if((searchFlag)&&j==0) {
                        CameraUpdate c = CameraUpdateFactory.newLatLngZoom(
                                new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()),
                                aMap.getMaxZoomLevel() - 3);
                        aMap.animateCamera(c);
                        searchFlag=false;
                    }
                }
                // The adapter is refreshed through the handler's message 1 rather than directly;
                // handleMessage ignores any other what value.
                myHandler.sendEmptyMessage(1);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * onDestroy, onResume, onPause and onSaveInstanceState each forward the matching lifecycle
     * event to the MapView, which needs these calls to manage its own state.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Shows poiItemArrayList rows with the name and address text; the row's "yes" image is always
     * hidden.
     */
    class MyAdpter extends BaseAdapter{
        @Override
        public int getCount() {
            return poiItemArrayList.size();
        }
        @Override
        public Object getItem(int pos) {
            return poiItemArrayList.get(pos);
        }
        @Override
        public long getItemId(int pos) {
            return pos;
        }
        @Override
        public View getView(int pos, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call without reusing the recycled view, and with a
            // null parent the row's root layout parameters from XML are not applied.
            LayoutInflater inflater= LayoutInflater.from(MapGaodeActivity.this);
            View v=inflater.inflate(R.layout.location_item,null);
            TextView name=v.findViewById(R.id.name);
            TextView sub=v.findViewById(R.id.sub);
            ImageView yes=v.findViewById(R.id.yes);
            yes.setVisibility(View.GONE);
            LocationBean locationBean=poiItemArrayList.get(pos);
            name.setText(locationBean.getName());
            sub.setText(locationBean.getAddress());
            return v;
        }
    }
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                adapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Hides the soft keyboard for the window of the currently focused view, but only while the
     * input method manager reports it is active.
     */
    public void closeKeyboard(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }


}
