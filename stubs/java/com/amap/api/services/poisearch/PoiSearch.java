// Stand-in for the AMap search SDK (needs AMap's servers): searches the small list of places it
// ships, by keyword, city and distance (a search around a point lists the nearest first), and
// answers on the main thread with AMap's success code.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static final List<PoiItem> PLACES = Arrays.asList(
            place("断桥残雪", "北山街", "浙江省", "杭州市", "西湖区", 30.2588, 120.1513),
            place("白堤", "北山街白堤", "浙江省", "杭州市", "西湖区", 30.2566, 120.1489),
            place("平湖秋月", "孤山路1号", "浙江省", "杭州市", "西湖区", 30.2547, 120.1462),
            place("湖滨银泰in77", "延安路258号", "浙江省", "杭州市", "上城区", 30.2572, 120.1651),
            place("杭州东站", "天城路1号", "浙江省", "杭州市", "上城区", 30.2908, 120.2127),
            place("外滩", "中山东一路", "上海市", "上海市", "黄浦区", 31.2400, 121.4900),
            place("天安门广场", "东长安街", "北京市", "北京市", "东城区", 39.9055, 116.3976));
    private static final List<String> CITY_CODES = Arrays.asList("0571", "0571", "0571", "0571", "0571", "021", "010");

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        final String keyword;
        final String city;
        int pageSize = 20;
        int pageNum;

        /**
         * The type argument is ignored here, whereas the AMap SDK uses it as a place-category
         * filter, so results match by keyword, city and bound alone.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.city = city;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public void setPageNum(int num) {
            pageNum = num;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * The matching runs at once on the calling thread, while the AMap SDK's asynchronous search
     * queries AMap's servers off that thread; only the listener call is posted for later here.
     */
    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (int i = 0; i < PLACES.size(); i++) {
            PoiItem p = PLACES.get(i);
            boolean byName = p.getTitle().contains(query.keyword) || p.getSnippet().contains(query.keyword);
            boolean byCity = query.city == null || query.city.isEmpty()
                    || query.city.equals(CITY_CODES.get(i)) || p.getCityName().startsWith(query.city);
            boolean byBound = bound == null || metres(bound.center, p.getLatLonPoint()) <= bound.radius;
            if (byName && byCity && byBound) {
                found.add(p);
            }
        }
        if (bound != null) {
            // a search around a point lists the nearest first
            found.sort(Comparator.comparingDouble(p -> metres(bound.center, p.getLatLonPoint())));
        }
        int from = Math.min(found.size(), query.pageNum * query.pageSize);
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize)));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(page), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static PoiItem place(String title, String snippet, String province, String city, String district,
                                 double lat, double lng) {
        return new PoiItem(title, snippet, province, city, district, new LatLonPoint(lat, lng));
    }

    private static double metres(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
