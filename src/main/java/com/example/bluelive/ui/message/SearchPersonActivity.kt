/*
 * Searches for users by the text typed into a field, lists the matches and opens a profile when
 * one is tapped. `initView` connects the list to `searchList` through `SearchPersonAdapter` and
 * sets up the click and keyboard listeners. `getSearch` checks the input and asks
 * `SearchPersonViewModel` to run the query. `initData` observes the view model's result, copies it
 * into `searchList` and refreshes the adapter. Both the adapter and the item-click handler read
 * `searchList`, so its contents must change only alongside a notify call.
 */
package com.example.bluelive.ui.message

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivitySearchPersonBinding
import com.example.bluelive.ext.isDiseaseAccount
import com.example.bluelive.ui.message.adapter.SearchPersonAdapter
import com.example.bluelive.ui.message.viewmodel.SearchPersonViewModel
import com.example.bluelive.ui.starsociety.bean.UserInfo
import com.example.bluelive.ui.video.activity.PersonInfoActivity

class SearchPersonActivity : BaseActivity() {

    private val binding: ActivitySearchPersonBinding by lazy {
        ActivitySearchPersonBinding.inflate(
            layoutInflater
        )
    }

    override fun getContentView(): LinearLayout = binding.root

    /**
     * The adapter holds this same list instance, so results are replaced in place with clear and
     * addAll rather than by assigning a new list.
     */
    private val searchList = ArrayList<UserInfo>()
    private lateinit var searchAdapter: SearchPersonAdapter
    private val mSearchPersonViewModel: SearchPersonViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        //透明状态栏
        immerse(true, false)

        searchAdapter = SearchPersonAdapter(searchList)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = searchAdapter

        searchAdapter.setOnItemClickListener { _, _, position ->
            val bean = searchList[position]
            // Tapping an account whose status `isDiseaseAccount` flags does nothing.
            if (isDiseaseAccount(bean.status)) {
                return@setOnItemClickListener
            }
            val intent = Intent(baseContext, PersonInfoActivity::class.java)
            val bundle = Bundle()
            bundle.putString("member_id", searchList[position].member_id)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        binding.backImg.setOnClickListener {
            finish()
        }

        binding.searchTv.setOnClickListener {
            getSearch()
        }

        binding.searchEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search action always runs the search; an unspecified action only runs it
                    // when a KeyEvent is delivered.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                        getSearch()
                        return true
                    }

                }
                // Returning false for any other action leaves it to the editor's default handling.
                return false
            }
        })
    }

    override fun initData() {
        mSearchPersonViewModel.mSerachListBean.observe(this) {
            // An empty result still clears the list below, so old matches disappear while the
            // toast is shown.
            if (it.list.size == 0) {
                ToastUtils.showShort("没有搜索到数据")
            }
            searchList.clear()
            searchList.addAll(it.list)
            searchAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 搜索接口
     */
    fun getSearch() {
        val search = binding.searchEt.text.toString()
        // Only exactly empty text is rejected; text made only of spaces is still sent.
        if (search == "") {
            ToastUtils.showShort("请输入搜索内容")
            return
        }
        val map: HashMap<String, String> = HashMap()
        // The raw field text is sent under the `lulu_code` key with no trimming.
        map["lulu_code"] = search
        mSearchPersonViewModel.serachUser(map)
    }

}
