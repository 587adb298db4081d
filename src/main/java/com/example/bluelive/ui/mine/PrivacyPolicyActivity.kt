/*
 * Shows one HTML text page (user agreement, privacy policy, about us or notice detail), picked by
 * the integer "type" extra. For the first three types, initView sets the title, wraps the text
 * view with setLoadSir and asks HelpViewModel for content by id. initData's observer then renders
 * the result. Type 6 instead renders a parcelable "content" bean straight away. setData does all
 * rendering, including inline images.
 */
package com.example.bluelive.ui.mine

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityPrivacyPolicyBinding
import com.example.bluelive.ext.Config
import com.example.bluelive.ui.mine.bean.ContentYinsiBean
import com.example.bluelive.ui.mine.viewmodel.HelpViewModel
import com.example.bluelive.widget.HtmlImageGetter

class PrivacyPolicyActivity:BaseActivity() {
    private val binding by lazy { ActivityPrivacyPolicyBinding.inflate(layoutInflater) }
    override fun getContentView(): LinearLayout {
        return binding.root
    }

    private val mHelpViewModel by viewModels<HelpViewModel>()

    private var type:Int=Config.XIEYI_TYPE
    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to Config.XIEYI_TYPE when the extra is absent, so a bare launch shows the
        // user agreement.
        type=intent?.getIntExtra("type",Config.XIEYI_TYPE)!!
        immerse(true,false)
        if (type==Config.XIEYI_TYPE) {
            binding.layoutTitle.titlebar.setTitle("用户协议")
                .setLeftImageResource(R.drawable.icon_back_black)
                .setLeftClickListener { finish() }
            setLoadSir(binding.contentTv)
            val map = HashMap<String, String>()
            // The page type doubles as the server content id, e.g. type 5 requests content_id "5".
            map["content_id"] = type.toString()
            mHelpViewModel.getContent(map)

        } else if (type==Config.YINSI_TYPE) {
            binding.layoutTitle.titlebar.setTitle("隐私政策")
                .setLeftImageResource(R.drawable.icon_back_black)
                .setLeftClickListener { finish() }
            setLoadSir(binding.contentTv)
            val map = HashMap<String, String>()
            map["content_id"] = type.toString()
            mHelpViewModel.getContent(map)

        }else if (type==5) {
            binding.layoutTitle.titlebar.setTitle("关于我们").setLeftImageResource(R.drawable.icon_back_black)
                .setLeftClickListener { finish() }
            setLoadSir(binding.contentTv)
            val map = HashMap<String, String>()
            map["content_id"] = type.toString()
            mHelpViewModel.getContent(map)
        }else if (type==6) {
            binding.layoutTitle.titlebar.setTitle("公告详情").setLeftImageResource(R.drawable.icon_back_black)
                .setLeftClickListener { finish() }
            val mContentYinsiBean: ContentYinsiBean? = savedInstanceState?.getParcelable("content")
            setData(mContentYinsiBean?.detail.toString())
        }

        // Lets the text view scroll its own content.
        binding.contentTv.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun initData() {
        // Only a non-null bean is rendered, and showContent runs only then, so a null result
        // leaves the view in whatever state setLoadSir gave it.
        mHelpViewModel.mContentYinsiBean.observe(this){
            if (it!=null){
                setData(it.detail)
                showContent()
            }
        }

    }

    fun setData(contentStr: String){
        // The first pass decodes entities and drops tags, so markup sent as escaped text becomes
        // real tags for the second pass.
        val myHtml = Html.fromHtml(contentStr).toString()
        // The second pass resolves img tags through HtmlImageGetter, which is bound to contentTv.
        val myImgHtml: Spanned =Html.fromHtml(myHtml, HtmlImageGetter(this, binding.contentTv),null)
        binding.contentTv.text = myImgHtml
    }
}
