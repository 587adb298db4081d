/*
 * Lists team-up activities in a two-column grid, either for one activity class or, when no class
 * name is passed, for one member's own posts. initView reads the ids and title from the bundle,
 * picks the title bar text and builds the adapter over mData. initData wires pull-to-refresh and
 * load-more, which set page and call requestData, plus an observer that appends each page from
 * TeamUpViewModel. requestData sends member_id or activity_class_id, using the same class_name
 * test as the title. The teamUpBean list from the launching intent is passed to
 * TeamUpDetailsActivity along with the tapped item's activity_id.
 */
package com.example.bluelive.ui.teamup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.FragmentTeamClassUpBinding
import com.example.bluelive.ui.teamup.adapter.TeamUpFmAdapter
import com.example.bluelive.ui.teamup.bean.TeamUpItemBean
import com.example.bluelive.ui.teamup.bean.TeamUpListItemBean
import com.example.bluelive.ui.teamup.viewmodel.TeamUpViewModel
import java.util.HashMap

class TeamupClassActivity : BaseActivity(){
    private val binding: FragmentTeamClassUpBinding by lazy { FragmentTeamClassUpBinding.inflate(layoutInflater) }
    private val mTeamUpModel by viewModels<TeamUpViewModel>()
    private val mData = mutableListOf<TeamUpListItemBean>()
    private var mTeamUpFmAdapter: TeamUpFmAdapter? = null
    lateinit var class_name:String
    lateinit var activity_class_id:String
    lateinit var memberid:String
    var page = 1
    private var teamUpBean: ArrayList<TeamUpItemBean>? = null


    override fun getContentView(): LinearLayout {
        return binding.root
    }

    override fun initView(bundle: Bundle?) {
        // Calling toString on a null value yields the text "null", so a missing key leaves these
        // strings as "null" rather than leaving the lateinit fields unset.
        activity_class_id = bundle?.getString("activity_class_id").toString()
        class_name = bundle?.get("class_name").toString()
        memberid = bundle?.get("member_id").toString()
        if (intent != null) {
            // This stays null when the extra is absent, and it is forwarded unchanged when an item
            // is tapped.
            teamUpBean = intent.getParcelableArrayListExtra("teamUpBean")
        }
        immerse(true, false)
        // "null" means no class name was passed: show the member's own posts
        if (class_name == "null"){
            binding.layoutTitle.titlebar.setTitle("我的发布").
            setLeftImageResource(R.drawable.icon_back_black).
            setLeftClickListener { finish() }
        }else{
            binding.layoutTitle.titlebar.setTitle(class_name).
            setLeftImageResource(R.drawable.icon_back_black).
            setLeftClickListener { finish() }
        }

        binding.recyclerview.layoutManager = GridLayoutManager(this,2)
        mTeamUpFmAdapter = TeamUpFmAdapter(mData)
        binding.recyclerview.adapter = mTeamUpFmAdapter
        mTeamUpFmAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val intent = Intent(applicationContext,TeamUpDetailsActivity::class.java)
                intent.putParcelableArrayListExtra("teamUpBean", teamUpBean)
                intent.putExtra("activity_id",mData[position].activity_id)
                startActivity(intent)
            }

        })
    }

    override fun initData() {
        setLoadSir(binding.refresh)
        binding.refresh.autoRefresh()

        binding.refresh.setOnRefreshListener{
            // Resetting page and emptying the list before the request makes the observer treat the
            // reply as page 1 and replace the rows rather than extend them.
            page = 1
            mData.clear()
            mTeamUpFmAdapter?.notifyDataSetChanged()
            requestData()
        }
        binding.refresh.setOnLoadMoreListener {
            page++
            requestData()
        }

        mTeamUpModel.mTeamUpListBean.observe(this){
            // This compares against the page sent in the last requestData. For example, one
            // load-more makes page 2, so its reply only ends the load-more and its rows are
            // appended.
            if (page == 1){
                binding.refresh.finishRefresh()
                if (it.list.isEmpty()) showEmpty()
                else showContent()
            }else {
                binding.refresh.finishLoadMore()
            }
            if (it.list != null){
                mData.addAll(it.list!!)
                mTeamUpFmAdapter!!.notifyDataSetChanged()
            }

        }
    }

    fun requestData(){
        val hashMap = HashMap<String,String>()
        hashMap["page"] = page.toString()
        // This is the same test as the title choice: with no class name, results are filtered by
        // member instead of by class.
        if (class_name == "null"){
            hashMap["member_id"] = memberid
        }else {
            hashMap["activity_class_id"] = activity_class_id
        }
        mTeamUpModel.getActivityList(hashMap)
    }
}
