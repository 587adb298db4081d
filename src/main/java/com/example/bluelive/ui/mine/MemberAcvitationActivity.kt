/*
 * Sells a membership. The submit button opens PaySelectDialog, the chosen pay type drives a
 * createOrder POST, and the raw response is handed to either the Alipay SDK or WXPay. Alipay's
 * payV2 call runs on a new thread, and its result map returns to the main thread as an
 * SDK_PAY_FLAG message to mHandler, which decides success from resultStatus. WeChat results come
 * back through WXPay callbacks instead. The order request goes through OkHttpUtils directly, while
 * CreateOrderViewModel is only observed, and an emission from getMCallbackOrder also closes the
 * screen.
 */
package com.example.bluelive.ui.mine

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityMemberAcvitationBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.pay.alipay.PayResult
import com.example.bluelive.pay.weixin.WXPay
import com.example.bluelive.popup.PaySelectDialog
import com.example.bluelive.ui.mine.viewmodel.CreateOrderViewModel
import com.example.bluelive.utils.CommonUtils
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.utils.vivoSendData
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call

class MemberAcvitationActivity : BaseActivity() {
    private val binding: ActivityMemberAcvitationBinding by lazy { ActivityMemberAcvitationBinding.inflate(layoutInflater) }
    private val mCreateOrderViewModel: CreateOrderViewModel by viewModels()

    private val SDK_PAY_FLAG = 1
    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs where toasts and finish() are allowed.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {

            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The unchecked cast assumes that only aliPay posts messages with this what
                    // value, carrying the Map returned by payV2.
                    @Suppress("UNCHECKED_CAST") val payResult = PayResult(msg.obj as Map<String?, String?>)

                    val resultInfo: String = payResult.result
                    val resultStatus = payResult.resultStatus
                    Log.i("aaa", "handleMessage: $resultStatus***$resultInfo")
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功")
                        vivoSendData(this@MemberAcvitationActivity, "PAY")
                        finish()
                    } else {
                        ToastUtils.showShort("支付失败")

                    }
                }
                else -> {}
            }
        }
    }

    override fun getContentView(): LinearLayout {
        return binding.root
    }

    override fun initView(saveInstanceState: Bundle?) {
        immerse(true, false)
        val mTitleBar = binding.layoutTitle.titlebar

        mTitleBar.setTitle("会员开通")
            .setLeftImageResource(R.drawable.icon_back_black)
            .setLeftClickListener {
                finish()
            }
        CacheUtil.getUser()?.let { GlideUtils.loadCircleImage(this, it.avatar, binding.photoImg) }
        addDebouncingViews(binding.subBtn)
    }

    override fun onClickView(v: View?) {
        when (v?.id) {
            R.id.sub_btn -> {
                PaySelectDialog(this).apply {
                    this.show()
                    // The dialog passes the chosen pay type to this callback; onResponse only acts
                    // on 1 (Alipay) and 2 (WeChat).
                    setOnClickback {
                        getMusicCollectUpdate(it)
                    }
                }

            }
        }
    }

    override fun initData() {
        mCreateOrderViewModel.getMOrderInfo().observe(this) {

        }

        mCreateOrderViewModel.getMCallbackOrder().observe(this) {
            ToastUtils.showShort("充值成功")
            finish()
        }
    }

    fun getMusicCollectUpdate(pay_type: Int) {
        // checkStr is the MD5 of member id, "yt15" and the current millis joined together; member
        // 42 at 1000 ms hashes "42yt151000". With no cached user, the string starts with "null".
        val time: String = (CacheUtil.getUser()?.member_id.toString() + "yt15" + System.currentTimeMillis()).toString()
        val map = HashMap<String, String>()
        map["amount"] = "15"
        map["pay_type"] = pay_type.toString()
        map["order_type"] = "1"
        map["order_comfrom"] = "1"
        val md5: String = CommonUtils.MD5(time)
        map["checkStr"] = md5
        OkHttpUtils.post().addHeader("Authorization", CacheUtil.getUser()?.token)
            .url("https://shop.example/api/Order/createOrder").params(map).build().execute(object : StringCallback() {
                // A network failure only shows a toast, so no payment SDK is started.
                override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                    Log.e("OkHttpUtils", e.message ?: "", e)
                    ToastUtils.showShort("支付失败")
                }

                // The whole response body is passed unparsed as the payment order string. Any pay
                // type other than 1 or 2 creates the order and then does nothing.
                override fun onResponse(result: String, id: Int) {
                    Log.i("onResponse", "http request success:  result = $result")
                    if (pay_type == 1) {
                        aliPay(result)
                    } else if (pay_type == 2) {//微信支付
                        doWXPay(result)
                    }

                }
            })
    }

    fun aliPay(dataAlipay: String) {
        Log.i("aaaa", "aliPay: 支付宝订单信息$dataAlipay")
        // payV2 blocks until the payment flow returns, so it runs on a separate thread instead of
        // the main thread.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result = alipay.payV2(dataAlipay, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            // Sending through mHandler moves the result back to the main thread for the status
            // check.
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Gives BaseActivity the same handler that the Alipay thread posts its results to.
     */
    override fun getMHandler(): Handler? {
        return mHandler
    }

    fun doWXPay(pay_param: String) {
        // WXPay is initialized again on every payment, just before doPay.
        WXPay.init(this, "WX_APP_ID_PLACEHOLDER")
        WXPay.getInstance().doPay(pay_param, object : WXPay.WXPayResultCallBack {
            override fun onSuccess() {
                ToastUtils.showShort("支付成功")
                finish()
            }

            override fun onError(error_code: Int) {
                // Only error codes 1 to 3 have a toast; any other code ends silently.
                when (error_code) {
                    1 -> ToastUtils.showShort("未安装微信或微信版本过低")
                    2 -> ToastUtils.showShort("参数错误")
                    3 -> ToastUtils.showShort("支付失败")
                }
            }

            override fun onCancel() {
                ToastUtils.showShort("支付取消")
            }
        })
    }
}
