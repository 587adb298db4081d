/*
 * Binds a team-up list entry to a row showing its picture, title, formatted creation time, city
 * and a distance label. The distance is computed from the JSON location in the entry's map text
 * and the location cached by CacheUtil. It is shown only when both locations exist and their
 * coordinates parse as numbers.
 */
package com.example.bluelive.ui.teamup.adapter

import android.text.Html
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.teamup.bean.LocationSaveBean
import com.example.bluelive.ui.teamup.bean.TeamUpListItemBean
import com.example.bluelive.utils.AMapUtils
import com.example.bluelive.utils.DateUtils
import com.example.bluelive.utils.GlideUtils
import com.google.gson.Gson

class TeamUpFmAdapter(data: MutableList<TeamUpListItemBean>) : BaseQuickAdapter<TeamUpListItemBean, BaseViewHolder>(R.layout.item_team_upfm,data), LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: TeamUpListItemBean) {
        val image = holder.getView<ImageView>(R.id.item_team_upfm_image)
        GlideUtils.loadImage(context,item.pic,image)

        holder.setText(R.id.item_team_upfm_tv1,item.title)
        holder.setText(R.id.item_team_upfm_tv2, DateUtils.timeStamp2Date(item.create_time))
        holder.setText(R.id.item_team_upfm_tv3, item.city)
        // fromHtml turns any HTML entities in the stored map text back into plain characters, so
        // Gson receives the JSON as written.
        val mapToString = Html.fromHtml(item.map).toString()//取出原始字符串
        // Malformed or empty JSON gives a null bean, so no distance is shown.
        val locationSaveBean = try {
            Gson().fromJson(mapToString, LocationSaveBean::class.java)
        } catch (e: Exception) {
            null
        }

        val longitude = locationSaveBean?.longitude
        val latitude = locationSaveBean?.latitude
        // The label is cleared first because rows are reused. Without this, a row whose distance
        // cannot be computed would keep the previous item's label.
        holder.setText(R.id.item_team_upfm_tv4, "")
        try {
            if (CacheUtil.getLocation() != null) {
                if (longitude != null && latitude != null) {
                    val endLatitude = latitude.toDouble()
                    val endLongitude = longitude.toDouble()

                    val startLatitude = CacheUtil.getLocation()!!.latitude.toDouble()
                    val startLongitude = CacheUtil.getLocation()!!.longitude.toDouble()
                    val calculateLineDistance =
                        AMapUtils.calculateLineDistance(
                            endLatitude,
                            endLongitude,
                            startLatitude,
                            startLongitude
                        )
                    // The result is divided by 1000 and truncated. For example, 1999 shows " | 1
                    // km", and anything under 1000 shows " | 0 km".
                    val km = (calculateLineDistance / 1000).toInt()
                    holder.setText(R.id.item_team_upfm_tv4," | "+km + " km")
                }
            }
        } catch (e: Exception) {

        }

    }
}
