/*
 * Shows the users on the Tencent IM blacklist and lets each one be removed. The list field is the
 * adapter's backing store. getData refills it in place from getFriendshipManager().getBlackList
 * and then notifies the adapter. Tapping an item's delete_tv removes that userID with
 * deleteFromBlackList and, on success, reloads the whole list through getData. getData relies on
 * the adapter having been assigned in initView.
 */
package com.example.bluelive.ui.mine

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityBlackUserBinding
import com.example.bluelive.ui.mine.adapter.BlackUserAdapter
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.blankj.utilcode.util.ToastUtils

class BlackUserActivity : BaseActivity() {
    private val binding: ActivityBlackUserBinding by lazy {
        ActivityBlackUserBinding.inflate(layoutInflater)
    }

    override fun getContentView(): ConstraintLayout {
        return binding.root
    }

    /**
     * The adapter holds this same instance, so it is changed in place and never reassigned.
     */
    var list: ArrayList<V2TIMFriendInfo> = arrayListOf()
    lateinit var adapter: BlackUserAdapter
    override fun initView(savedInstanceState: Bundle?) {
        immerse(isFullScreen = true, doStatusBarLight = false)
        binding.layoutTitle.titlebar.setTitle("黑名单")
            .setLeftImageResource(R.drawable.icon_back_black)
            .setLeftClickListener { finish() }
        adapter = BlackUserAdapter(list)
        binding.recyclerview.setLayoutManager(LinearLayoutManager(baseContext))
        binding.recyclerview.setAdapter(adapter)
        // Registers delete_tv so that its clicks reach the child-click listener.
        adapter.addChildClickViewIds(R.id.delete_tv)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (view.id == R.id.delete_tv) {
                    // This local list shadows the field and wraps the single userID found at
                    // position in the activity's list.
                    val list: MutableList<String> = ArrayList()
                    list.add(this@BlackUserActivity.list.get(position).userID)
                    V2TIMManager.getFriendshipManager()
                        .deleteFromBlackList(list, object : V2TIMValueCallback<List<V2TIMFriendOperationResult?>?> {
                            override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult?>?) {
                                ToastUtils.showShort("解除成功")
                                // Refetches the whole blacklist instead of removing the row
                                // locally.
                                getData()
                            }

                            // Failures are reported with a toast, and the row stays visible.
                            override fun onError(code: Int, desc: String) {
                                ToastUtils.showShort("解除失败")
                            }
                        })
                }
            }
        })
    }

    override fun initData() {
        getData()
    }

    fun getData() {
        V2TIMManager.getFriendshipManager()
            .getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
                override fun onSuccess(v2TIMFriendInfoList: List<V2TIMFriendInfo>) {
                    // Clear, then addAll, then a full refresh. For example, three users followed
                    // by one removal gives two rows.
                    list.clear()
                    list.addAll(v2TIMFriendInfoList)
                    adapter.notifyDataSetChanged()
                }

                // Errors are ignored, so the rows shown before stay visible.
                override fun onError(code: Int, desc: String) {}
            })
    }
}
