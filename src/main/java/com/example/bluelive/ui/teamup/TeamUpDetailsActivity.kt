/*
 * Shows the details of one team-up activity, lets its owner delete or edit it, lets other users
 * chat with the owner or report it, and hands its location to an installed map app for directions.
 * initView reads the activity id and the passed-in list, and alwaysNeedReload sends that id to
 * TeamUpViewModel. initData registers the observers. The details observer stores mTeamDetails and
 * calls setData, and onClickView depends on mTeamDetails for most buttons. Report types are
 * fetched at start, and the type whose cn_name matches a fixed label chooses which report items
 * fill reportList. The banner's image timer follows the pause, resume and destroy callbacks.
 */
package com.example.bluelive.ui.teamup

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.R
import com.example.bluelive.base.BaseSwiperBackActivity
import com.example.bluelive.databinding.ActivityTeamUpDetailsBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.mine.ReportContentActivity
import com.example.bluelive.ui.mine.chat.TUIC2CChatActivity
import com.example.bluelive.ui.teamup.adapter.BannerImgAdapter
import com.example.bluelive.ui.teamup.bean.LocationSaveBean
import com.example.bluelive.ui.teamup.bean.ReleaseSuccessEventBus
import com.example.bluelive.ui.teamup.bean.ReportListItemBean
import com.example.bluelive.ui.teamup.bean.TeamUpItemBean
import com.example.bluelive.ui.teamup.bean.TeamUpListItemBean
import com.example.bluelive.ui.teamup.viewmodel.TeamUpViewModel
import com.example.bluelive.utils.ActionSheetDialogUtils
import com.example.bluelive.utils.DateUtils
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.widget.HtmlImageGetter
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMConversation
import org.greenrobot.eventbus.EventBus
import xyz.doikki.videoplayer.util.PlayerUtils
import java.io.FileNotFoundException
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

class TeamUpDetailsActivity : BaseSwiperBackActivity() {
    /**
     * Inflated lazily on first access, so the first call to getContentView creates the view tree
     * that the base class then shows.
     */
    private val binding: ActivityTeamUpDetailsBinding by lazy {
        ActivityTeamUpDetailsBinding.inflate(layoutInflater)
    }
    private val mTeamUpModel: TeamUpViewModel by viewModels()

    /**
     * Sent as the key of both the details request and the delete request; it must be assigned in
     * initView before alwaysNeedReload reads it, since reading an unset lateinit property throws.
     */
    lateinit var activity_id: String

    /**
     * Stays null when the intent carries no such extra; it is passed on unchanged to the edit
     * screen.
     */
    private var teamUpBean: java.util.ArrayList<TeamUpItemBean>? = null

    /**
     * Assigned only by the details observer; onClickView checks isInitialized so that taps
     * arriving before the first result do not throw.
     */
    private lateinit var mTeamDetails: TeamUpListItemBean

    /**
     * Filled by the report-list observer, which replaces all of its contents with each result.
     */
    private var reportList = arrayListOf<ReportListItemBean>()

    override fun getContentView(): RelativeLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The safe call gives null when there is no saved state, and toString then turns that null
        // into the four-letter text "null", which becomes the id.
        activity_id = savedInstanceState?.getString("activity_id").toString()
        if (intent != null) {
            teamUpBean = intent.getParcelableArrayListExtra<TeamUpItemBean>("teamUpBean")
        }
        // Registers these six views with the base class; their ids are the cases that onClickView
        // handles.
        addDebouncingViews(
            binding.backImg,
            binding.chatTv,
            binding.delBtn,
            binding.updateBtn,
            binding.addressTv,
            binding.moreImg
        )
    }

    override fun alwaysNeedReload() {
        super.alwaysNeedReload()
        val param = mutableMapOf<String, String>()
        // Each reload requests the details again with the same id, and the mTeamUpDetailsBean
        // observer then redraws the screen.
        param["activity_id"] = activity_id
        mTeamUpModel.getActivityDetails(param)
    }

    override fun initData() {
        val reportTypeParam = hashMapOf<String, String>()
        // The report-type request is sent with an empty parameter map.
        mTeamUpModel.getReportType(reportTypeParam)
        mTeamUpModel.mReportTypeBean.observe(this) {
            var typeList = it.list
            var report_type_id = ""
            // Every item is checked and none breaks the loop, so the last type whose cn_name
            // matches wins. If none matches, report_type_id stays empty and is still sent as the
            // parameter.
            for (item in typeList) {
                if (item.cn_name.equals("活动")) {
                    report_type_id = item.report_type_id
                }
            }
            val param = mutableMapOf<String, String>()
            param["report_type_id"] = report_type_id
            mTeamUpModel.getReportList(param)
        }

        mTeamUpModel.mReportListBean.observe(this) {
            // Clearing first keeps repeated results from stacking, so two results of three items
            // leave three entries, not six.
            reportList.clear()
            reportList.addAll(it.list)
        }

        mTeamUpModel.mReportAdd.observe(this) {
            ToastUtils.showShort("举报成功")
        }

        // Every details result replaces the stored bean and redraws all fields through setData.
        mTeamUpModel.mTeamUpDetailsBean.observe(this) {
            mTeamDetails = it
            setData()
        }
        mTeamUpModel.mActivityDel.observe(this) {
            ToastUtils.showShort("删除成功")
            // Posts the event on the default bus before finishing, so subscribers receive it while
            // this screen is closing.
            EventBus.getDefault().post(ReleaseSuccessEventBus(true))
            finish()
        }
    }

    fun setData() {
        // imgs holds comma-separated image addresses; for example "a.jpg,b.jpg" splits into two
        // banner pages. When imgs is null the banner keeps no adapter.
        if (mTeamDetails.imgs != null) {
            var list = mTeamDetails.imgs.split(",")
            val adapter = BannerImgAdapter(this)
            binding.homeBanner.setAdapter(adapter, list)
        }
        binding.titleTv.text = mTeamDetails.title
        // Shows the start and end times formatted by DateUtils and joined by " - ".
        binding.timeTv.text =
            DateUtils.timeStamp2DateMonth(mTeamDetails.start_time) + " - " + DateUtils.timeStamp2DateMonth(
                mTeamDetails.end_time
            )
        // The three parts are joined with no separator, so "P", "C" and "D" show as "PCD".
        binding.addressTv.text =
            mTeamDetails.province + mTeamDetails.city + mTeamDetails.district
        var memberInfo = mTeamDetails.memberInfo
        // Loading the avatar is skipped when memberInfo or its avatar is null, and the image view
        // then keeps whatever it showed before.
        if (memberInfo?.avatar != null) {
            GlideUtils.loadImage(this, memberInfo?.avatar, binding.photoImg)
        }

        binding.memberNameTv.text = memberInfo?.nickname
        if (mTeamDetails.descript != null) {
            var spannableStr: Spanned? = null
            // The description is parsed twice. The first pass turns escaped entities such as
            // "&lt;b&gt;" into "<b>", and the second pass parses that markup and loads its images
            // through HtmlImageGetter.
            var str = Html.fromHtml(mTeamDetails.descript)
            spannableStr = Html.fromHtml(
                str.toString(),
                HtmlImageGetter(this, binding.descriptionTv),
                null
            )
            binding.descriptionTv.text = spannableStr
        }
        // The owner gets the operation bar and loses the chat entry; everyone else gets the
        // reverse. When no user is cached, the right side is null, so a non-null member_id counts
        // as someone else.
        if (mTeamDetails.member_id == CacheUtil.getUser()?.member_id) {
            binding.operationLv.visibility = View.VISIBLE
            binding.chatTv.visibility = View.GONE
        } else {
            binding.operationLv.visibility = View.GONE
            binding.chatTv.visibility = View.VISIBLE
        }
    }

    override fun onClickView(v: View?) {
        // Back and delete are handled even before details arrive; every other click returns until
        // mTeamDetails has been set.
        if (v?.id != R.id.back_img && v?.id != R.id.del_btn && !::mTeamDetails.isInitialized) return
        when (v?.id) {
            R.id.back_img -> {
                finish()
            }
            R.id.chat_tv -> {
                val intent = Intent(baseContext, TUIC2CChatActivity::class.java)
                val bundle = Bundle()
                // The chat is opened with the activity owner's member id as a one-to-one
                // conversation.
                bundle.putString("chatId", mTeamDetails.member_id)
                bundle.putString(
                    "chatName",
                    mTeamDetails.memberInfo.nickname
                )
                bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            R.id.del_btn -> {
                val param = mutableMapOf<String, String>()
                // The delete request sends this screen's single activity id under the key
                // "activity_ids".
                param["activity_ids"] = activity_id
                mTeamUpModel.activityDel(param)
            }
            R.id.update_btn -> {
                // Opens the release screen with the passed-in list and the current details, so it
                // can start from the stored values.
                val intent = Intent(this, ReleaseActActivity::class.java)
                intent.putExtra("type", "2")
                intent.putParcelableArrayListExtra("teamUpBean", teamUpBean)
                intent.putExtra("teamDetails", mTeamDetails)
                startActivity(intent)
            }
            R.id.address_tv -> {
                // A tap on the address opens the choice of map apps.
                ActionSheetDialogNoTitle()
            }
            R.id.more_img -> {
                // Passes the activity id and the owner's member id, so the report screen knows
                // both the content and the user being reported.
                val intent = Intent(baseContext, ReportContentActivity::class.java)
                intent.putExtra("report_id", mTeamDetails.activity_id)
                intent.putExtra("type", 1)
                intent.putExtra("user_id", mTeamDetails.member_id)
                startActivity(intent)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The banner's timer is stopped on pause and started again on resume, so it does not run
        // while the screen is hidden; onDestroy clears it.
        if (binding.homeBanner != null) {
            binding.homeBanner.stopImageTimerTask();
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding.homeBanner != null) {
            binding.homeBanner.startImageTimerTask();
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.homeBanner != null) {
            binding.homeBanner.clearImageTimerTask();
        }

    }

    private fun ActionSheetDialogNoTitle() {
        Log.e("map", mTeamDetails.map)
        Log.e("map", Html.fromHtml(mTeamDetails.map).toString())
        // The map field holds JSON stored HTML-escaped, so it is unescaped before Gson reads it.
        // Malformed or empty JSON opens no map choice.
        var json = Html.fromHtml(mTeamDetails.map).toString()
        val locationBean = try {
            Gson().fromJson(json, LocationSaveBean::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        var longitude = locationBean.longitude
        var latitude = locationBean.latitude
        var address = locationBean.address
        // The sheet position matches this array's index: 0 is the first app and 1 is the second.
        var str = arrayOf("高德地图", "百度地图")
        val actionSheetDialog =
            ActionSheetDialogUtils.getActionSheetDialog(this, false, str)
        actionSheetDialog.setOnOperItemClickL { parent, view, position, id ->
            when (position) {
                0 -> {
                    //跳转高德
                    if (isInstallByread("com.autonavi.minimap")) {
                        goToGaode(
                            latitude.toString(),
                            longitude.toString(),
                            address!!
                        )
                    } else {
                        ToastUtils.showShort("您没有安装高德地图客户端")
                    }
                }
                1 -> {
                    //跳转百度
                    if (isInstallByread("com.baidu.BaiduMap")) {
                        this.openBaiDuMap(
                            latitude.toString(),
                            longitude.toString(),
                            address!!,
                            "driving"
                        )

                    } else {
                        ToastUtils.showShort("您没有安装百度地图客户端")
                    }

                }
            }
        }
    }

    /***
     * 打开百度地图全局
     * @param lat 终点纬度
     * @param lon 终点经度
     * @param destination 终点
     * @param mode 模式
     */
    protected fun openBaiDuMap(
        lat: String,
        lon: String,
        destination: String,
        mode: String
    ) {
        // parseDouble throws NumberFormatException on text that is not a number.
        var lonNum = java.lang.Double.parseDouble(lon)
        var latNum = java.lang.Double.parseDouble(lat)
        // The point is turned into a radius and an angle, each is nudged by a small sine or cosine
        // term, and the result is shifted by fixed offsets. For example, lat 0 and lon 0 give z =
        // 0, so the result is gg_lat 0.006 and gg_lon 0.0065.
        var x_pi1 = Math.PI * 3000.0 / 180.0
        var z = Math.sqrt(lonNum * lonNum + latNum * latNum) + 0.00002 * Math.sin(latNum * x_pi1)
        var theta = Math.atan2(latNum, lonNum) + 0.000003 * Math.cos(lonNum * x_pi1)
        var gg_lon = z * Math.cos(theta) + 0.0065
        var gg_lat = z * Math.sin(theta) + 0.006
        // The shifted point becomes the route destination, named by the address text.
        val start_position = "$gg_lat,$gg_lon"
        val intent = Intent()
        // The address is URI-encoded so that characters such as "|" or "&" cannot break the query.
        // The mode is passed through from the caller, which is "driving" here.
        intent.data =
            Uri.parse("baidumap://map/direction?&destination=latlng:$start_position|name:${Uri.encode(destination)}&mode=$mode")
        startActivity(intent)
    }

    /**
     * 跳转至高德地图客户端
     */
    private fun goToGaode(
        dlat: String,
        dlon: String,
        dname: String
    ) {
        // The destination name is URI-encoded, so "A&B" becomes "A%26B" and stays a single
        // parameter. dev and t are appended as 0.
        val sb = StringBuffer("androidamap://route?sourceApplication=")
        sb.append("amap")
        sb.append("&dlat=")
            .append(dlat)
            .append("&dlon=")
            .append(dlon)
            .append("&dname=")
            .append(Uri.encode(dname))
            .append("&dev=")
            .append(0)
            .append("&t=")
            .append(0)
        val intent = Intent("android.intent.action.VIEW", Uri.parse(sb.toString()))
        // Setting the package limits the intent to that one app, so no chooser appears. The caller
        // has already confirmed that the package is installed.
        intent.setPackage("com.autonavi.minimap")
        startActivity(intent)
    }

    private fun isInstallByread(packageName: String): Boolean {
        // Installation is judged by whether the package manager knows the package.
        return try {
            // Only whether the lookup succeeds matters; flag 0 asks for no extra info, and a
            // NameNotFoundException means the package is absent.
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun selectType() {
        var str = arrayOfNulls<String>(reportList.size)
        for (i in 0..(reportList.size - 1)) {
            str[i] = reportList[i].title
        }
        val actionSheetDialog =
            ActionSheetDialogUtils.getActionSheetDialog(this, false, str)
        actionSheetDialog.setOnOperItemClickL { parent, view, position, id ->
            val param = mutableMapOf<String, String>()
            param["relation_id"] = mTeamDetails.activity_id
            param["report_item_id"] = reportList[position].report_item_id
            param["relation_type_id"] = reportList[position].report_type_id
            mTeamUpModel.reportAdd(param)
            actionSheetDialog.dismiss()
        }

    }

    private class NetworkImageGetter
    internal constructor(internal var mTv: TextView, internal var mContext: Context) :
        Html.ImageGetter {
        override fun getDrawable(source: String): Drawable {
            val drawable = LevelListDrawable()
            (LoadImage(mTv, mContext)).execute(source, drawable)
            return drawable
        }
    }

    /**
     * AsyncTask 异步线程处理图片
     */
    private class LoadImage
    internal constructor(internal var mTv: TextView, internal var mContext: Context) :
        AsyncTask<Any?, Void?, Bitmap?>() {
        private var mDrawable: LevelListDrawable? =
            null

        override fun doInBackground(vararg params: Any?): Bitmap? {
            val source = params[0] as String
            mDrawable = params[1] as LevelListDrawable
            try {
                val input = URL(source).openStream()
                return BitmapFactory.decodeStream(input)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(bitmap: Bitmap?) {
            if (bitmap != null) {
                val drawable: Drawable = BitmapDrawable(bitmap)
                mDrawable!!.addLevel(1, 1, drawable)
                val multiple: Float =
                    PlayerUtils.getWindowManager(mContext).defaultDisplay
                        .getWidth() / bitmap.width.toFloat()
                val mHeight: Int = (multiple * bitmap.height).toInt()
                mDrawable!!.setBounds(
                    0,
                    0,
                    PlayerUtils.getWindowManager(mContext).defaultDisplay.getWidth() - 60,
                    mHeight
                )
                mDrawable!!.level = 1
                try {
                    val mText: CharSequence = mTv.getText()
                    mTv.setText(mText)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }
}
