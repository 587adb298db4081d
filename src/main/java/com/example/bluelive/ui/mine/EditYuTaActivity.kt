/*
 * Lets the user change their lulu_code: the field text goes to PersonInfoViewModel.setLuLuCode on
 * submit. The observers in initData then store the returned user in CacheUtil, show a success
 * toast and close the screen. A subResultBean emission takes a second path: PersonaViewModel
 * reloads the member by member_id, and that result is cached the same way before finishing.
 */
package com.example.bluelive.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityEditYutaContentBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.mine.viewmodel.PersonInfoViewModel
import com.example.bluelive.ui.video.viewmodel.PersonaViewModel

class EditYuTaActivity : BaseActivity() {

    private val binding: ActivityEditYutaContentBinding by lazy { ActivityEditYutaContentBinding.inflate(layoutInflater) }

    override fun getContentView(): LinearLayout {
        return binding.getRoot()
    }

    private val mPersonInfoViewmodel by viewModels<PersonInfoViewModel>()

    private val mPersonalViewModel by viewModels<PersonaViewModel>()

    var type = 0

    var content = ""

    override fun initView(bundle: Bundle?) {
        // The bundle must be non-null here; content becomes the text "null" when the key is
        // missing, because toString is called on a nullable String.
        type = bundle!!.getInt("type")
        content = bundle.getString("content").toString()
        binding.signEt.setText(content)
        binding.layoutTitle.titlebar.setTitle("修改与他号").setLeftImageResource(R.drawable.icon_back_black)
            .setLeftClickListener { finish() }
        // This runs after the line that set content, so the cached user's lulu_code replaces it,
        // or the field is cleared when no user is cached.
        binding.signEt.setText(CacheUtil.getUser()?.lulu_code)
        initThemeColor()
        val clickView = arrayOf<View>(binding.subBtn)
        addDebouncingViews(*clickView)
    }

    override fun onClickView(view: View?) {
        when(view?.id){
            R.id.sub_btn->{
                // Only a zero-length field triggers the toast; text made only of spaces is still
                // sent.
                if (binding.signEt.text.isNotEmpty()){
                    val info = HashMap<String, String>()
                    info["lulu_code"] = binding.signEt.text.toString()
                    mPersonInfoViewmodel.setLuLuCode(info)
                }else{
                    ToastUtils.showShort("内容不能为空")
                }
            }
        }
    }

    override fun initData() {
        // Reloads only when a user is cached; otherwise this emission is ignored and the screen
        // stays open.
        mPersonInfoViewmodel.subResultBean.observe(this) {
            if (CacheUtil.getUser() != null) {
                val info = HashMap<String, String>()
                info["member_id"] = CacheUtil.getUser()!!.member_id.toString()
                mPersonalViewModel.getMemberView(info)
            }
        }

        mPersonalViewModel.userInfoBean.observe(this){
            CacheUtil.setUser(it)
            ToastUtils.showShort("提交成功")
            finish()
        }

        mPersonInfoViewmodel.setLuLuCodeBean.observe(this){
            CacheUtil.setUser(it)
            ToastUtils.showShort("提交成功")
            finish()
        }
    }

}
