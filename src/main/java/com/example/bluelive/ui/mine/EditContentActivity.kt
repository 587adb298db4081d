/*
 * Shows a single-field editor whose title, prefilled text and submit behaviour are chosen by the
 * integer "type" passed in the start bundle. On submit, the non-empty text goes to
 * PersonInfoViewModel, either as a member-info update (nickname or sign) or as a lulu_code update.
 * The nickname/sign path takes two steps: the update result triggers a fresh profile fetch through
 * PersonaViewModel, and only that profile is cached before the screen closes. The lulu_code
 * response is cached directly.
 */
package com.example.bluelive.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityEditContentBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.mine.viewmodel.PersonInfoViewModel
import com.example.bluelive.ui.video.viewmodel.PersonaViewModel
import java.util.HashMap

/**
 * 修改信息
 */
class EditContentActivity : BaseActivity() {
    /**
     * getContentView returns this root, so the layout's root view must be a LinearLayout.
     */
    private val binding: ActivityEditContentBinding by lazy {
        ActivityEditContentBinding.inflate(layoutInflater)
    }
    private val personInfoViewModel: PersonInfoViewModel by viewModels()
    private val personaViewModel: PersonaViewModel by viewModels()
    /**
     * 1 is nickname, 2 is sign and 3 is lulu_code; 4 and 5 only set a title here.
     */
    var type = 0
    var content = ""

    override fun getContentView(): LinearLayout {
        return binding.root
    }

    override fun initView(bundle: Bundle?) {
        // The bundle must not be null. A missing "type" reads as 0, which matches no branch, so no
        // title is set.
        type = bundle!!.getInt("type")
        content = "${bundle.getString("content")}"
        // For types 1 to 3 this text is then replaced by the matching field of the cached user.
        binding.signEt.setText(content)
        if (type == 1) {
            binding.layoutTitle.titlebar.setTitle("修改昵称")
                .setLeftImageResource(R.drawable.icon_back_black).setLeftClickListener {
                    finish()
                }
            binding.signEt.setText(CacheUtil.getUser()?.nickname)
            binding.signEt.setSingleLine(true)
        } else if (type == 2) {
            binding.layoutTitle.titlebar.setTitle("修改简介")
                .setLeftImageResource(R.drawable.icon_back_black).setLeftClickListener {
                    finish()
                }
            binding.signEt.setText(CacheUtil.getUser()?.sign)
        } else if (type == 3) {
            binding.layoutTitle.titlebar.setTitle("修改与他号")
                .setLeftImageResource(R.drawable.icon_back_black).setLeftClickListener {
                    finish()
                }
            binding.signEt.setText(CacheUtil.getUser()?.lulu_code)

        } else if (type == 4) {
            binding.layoutTitle.titlebar.setTitle("绑定微信号")
                .setLeftImageResource(R.drawable.icon_back_black).setLeftClickListener {
                    finish()
                }
        } else if (type == 5) {
            binding.layoutTitle.titlebar.setTitle("绑定QQ号")
                .setLeftImageResource(R.drawable.icon_back_black).setLeftClickListener {
                    finish()
                }
        }
        initThemeColor(
        )
        // Registers the submit button, so its taps reach onClickView.
        addDebouncingViews(binding.subBtn)
    }

    override fun onClickView(view: View?) {
        when (view?.id) {
            R.id.sub_btn -> {
                if (binding.signEt.text.isNotEmpty()) {

                    //修改昵称或简介
                    when (type) {
                        1, 2 -> {

                            // The limit counts characters: a 6-character name passes, while 7
                            // shows the toast and returns before any request.
                            if (type == 1 && binding.signEt.text.isNotEmpty() && binding.signEt.text.length > 6) {
                                ToastUtils.showShort("昵称最长6个字符")
                                return
                            }
                            val map = HashMap<String, String>()
                            // The non-null assertions throw if no user is cached.
                            map["member_id"] = "${CacheUtil.getUser()!!.member_id}"
                            map["accout"] = "${CacheUtil.getUser()!!.accout}"

                            if (type == 1) {
                                map["nickname"] = "${binding.signEt.text}"
                            } else {
                                map["sign"] = "${binding.signEt.text}"
                            }
                            // The loading view appears only for types 1 and 2, and is closed by
                            // the subResultBean or failBean observer.
                            showLoadView()
                            personInfoViewModel.subMemberInfo(map)
                        }

                        3 -> {  //设置与他号
                            val map = HashMap<String, String>()
                            map["lulu_code"] = "${binding.signEt.text}"
                            // No loading view is shown; the result arrives through
                            // setLuLuCodeBean.
                            personInfoViewModel.setLuLuCode(map)

                        }
                    }
                } else {
                    ToastUtils.showShort("内容不能为空")
                }
            }
        }
    }

    override fun initData() {
        // After a successful update the full profile is fetched again. If the cache has no user,
        // nothing is fetched and the loading view stays open.
        personInfoViewModel.subResultBean.observe(this) {
            if (CacheUtil.getUser() != null) {
                dismissLoadView()
                val map = HashMap<String, String>()
                map["member_id"] = "${CacheUtil.getUser()!!.member_id}"
                personaViewModel.getMemberView(map)
            }
        }
        personInfoViewModel.failBean.observe(this) {
            dismissLoadView()
        }
        // This ends the nickname/sign path: it caches the fetched user, shows a toast and closes
        // the screen.
        personaViewModel.userInfoBean.observe(this) {
            CacheUtil.setUser(it)
            ToastUtils.showShort("提交成功")
            finish()
        }

        //修改与他号成功
        personInfoViewModel.setLuLuCodeBean.observe(this, {
            // The response itself is stored as the cached user, with no extra fetch.
            CacheUtil.setUser(it)
            ToastUtils.showShort("提交成功")
            finish()
        })
    }
}
