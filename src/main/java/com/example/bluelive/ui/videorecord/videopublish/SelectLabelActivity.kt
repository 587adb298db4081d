/*
 * Loads video tags through VideoPublisherViewModel, lists them vertically, and returns the tapped
 * tag to the caller as a Parcelable "labelStr" extra with RESULT_OK. The list field is the data
 * handed to the adapter. The mTagListdata observer in initData clears and refills it, then
 * notifies the adapter. Adding a tag opens AddTagsPopwindow, whose confirm button sends a title
 * and type to addTags. The mAddTagBean observer then shows a success toast and requests the list
 * again. Back and add clicks reach onClickView after addDebouncingViews registers those views.
 */
package com.example.bluelive.ui.videorecord.videopublish

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivitySelectVideoLabelBinding
import com.example.bluelive.popup.AddTagsPopwindow
import com.example.bluelive.ui.videorecord.adapter.VideoLabelItemAdapter
import com.example.bluelive.ui.videorecord.bean.TagsItemBean
import com.example.bluelive.ui.videorecord.viewmodel.VideoPublisherViewModel

class SelectLabelActivity : BaseActivity() {
    private val binding by lazy { ActivitySelectVideoLabelBinding.inflate(layoutInflater) }
    override fun getContentView(): LinearLayout {
        return binding.root
    }

    lateinit var adapter: VideoLabelItemAdapter
    private val mVideoViewModel: VideoPublisherViewModel by viewModels()
    var list = ArrayList<TagsItemBean>()
    override fun initView(savedInstanceState: Bundle?) {
        immerse(true, false)
        getTagList()
        adapter = VideoLabelItemAdapter(list)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            val bundle = Bundle()
            // The position indexes the same list the observer refills, so the returned tag matches
            // the row the user tapped.
            bundle.putParcelable("labelStr", list[position])
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }
        addDebouncingViews(binding.backImg, binding.addTv)
    }

    fun getTagList() {
        val params = HashMap<String, String>()
        // Asking for page 1 with a limit of 10000 fetches the tag set in one request, and no
        // further pages are ever requested here.
        params["limit"] = "10000"
        params["pages"] = "1"
        mVideoViewModel.getTagList(params)
    }

    var dialogPopwindow: AddTagsPopwindow? = null
    override fun onClickView(v: View?) {
        when (v?.id) {
            R.id.back_img -> {
                finish()
            }
            R.id.add_tv -> {
                dialogPopwindow = AddTagsPopwindow(this,
                    { view: View ->
                        //判断是是获取什么popwindow的id
                        when (view.id) {
                            R.id.sure_tv -> {
                                // Empty text stops here with a toast and leaves the popup open.
                                // Text made only of spaces is not treated as empty and is sent.
                                var str = dialogPopwindow?.contentTv?.text.toString()
                                if (str == "") {
                                    ToastUtils.showShort("请输入标签内容")
                                    return@AddTagsPopwindow
                                }
                                val params = HashMap<String, String>()
                                params["title"] = str
                                params["type"] = "视频"
                                mVideoViewModel.addTags(params)
                                // The popup closes as soon as the request is sent, before its
                                // outcome is known. Success is reported only through the
                                // mAddTagBean observer.
                                dialogPopwindow?.dismiss()
                            }
                        }
                    })
                dialogPopwindow?.showAtLocation(
                    binding.rootLv,
                    Gravity.CENTER, 0, 0
                )
            }
        }
    }

    override fun initData() {
        mVideoViewModel.mAddTagBean.observe(this) {
            ToastUtils.showShort("添加成功")
            getTagList()
        }
        mVideoViewModel.mTagListdata.observe(this) {
            // The list is cleared and refilled in place rather than replaced, because it is the
            // object given to the adapter. A null it.list leaves the screen empty.
            list.clear()
            it.list?.let { it1 -> list.addAll(it1) }
            adapter.notifyDataSetChanged()
        }
    }

}
