/*
 * Lets the user pick people from their attention list, shown as a letter-grouped list with a side
 * letter bar. The picked people are then returned to the caller, made into a new IM group, or, in
 * "recommend" mode, the tapped person is sent a recommendation card. initView reads the intent
 * extras that choose the mode and wires the complete button. initData triggers one refresh that
 * asks AttentionListViewModel for up to 10000 entries, and its observer filters, wraps, sorts and
 * binds them. Selection state lives in each MobileLoginEntity's isCheck flag, which the adapter's
 * click handler toggles and the complete button reads back.
 */
package com.example.bluelive.ui.mine.attentionlist

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityAttentionSelectListBinding
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.example.bluelive.ui.mine.adapter.SelecPersonItemAdapter
import com.example.bluelive.ui.mine.chat.bean.ChatCreatGroupEventBus
import com.example.bluelive.ui.mine.chat.group.TUIGroupChatActivity
import com.example.bluelive.ui.teamup.viewmodel.AttentionListViewModel
import com.example.bluelive.widget.azlist.AZItemEntity
import com.example.bluelive.widget.azlist.AZTitleDecoration
import com.example.bluelive.widget.azlist.LettersComparator
import com.example.bluelive.widget.azlist.PinyinUtils
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.bean.CustomRecommendMessage
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

import org.greenrobot.eventbus.EventBus

import java.util.Collections
import java.util.Locale

class AttentionSelectListActivity : BaseActivity() {
    /**
     * Inflated lazily on first use and handed out through getContentView.
     */
    private val binding by lazy { ActivityAttentionSelectListBinding.inflate(layoutInflater) }
    override fun getContentView(): LinearLayout {
        return binding.root
    }

    /**
     * Entries that pass the observer's filtering; it is appended to there and not cleared
     * elsewhere in this class.
     */
    private var mData = ArrayList<MobileLoginEntity>()
    private val mAttentionListViewModel: AttentionListViewModel by viewModels()
    /**
     * Mode flag: "recommend" hides the complete button and makes a tap send a card, "taType"
     * pre-checks selectIds, and any other value leads to returning ids or creating a group.
     */
    var type: String = ""
    var recommendId: String = ""
    var recommendNikename: String = ""
    var recommendAvatar: String = ""
    var detailsInfo: String = ""
    var hobbyList: String = ""
    /**
     * Sorted, wrapped copy of mData; only assigned once the list has loaded, which is why the
     * complete button checks isInitialized first.
     */
    lateinit var dateList: List<AZItemEntity<MobileLoginEntity>>
    lateinit var attentionItemAdapter: SelecPersonItemAdapter
    /**
     * Member ids to show as already checked; filled only in "taType" mode.
     */
    var selectIds: ArrayList<String> = arrayListOf<String>()
    private var isSelectFriends: Boolean = false
    /**
     * Comma-separated member ids, e.g. "a,b", whose entries are hidden from the list; in
     * isSelfAddGroup mode the whole string is also added as one member userID of the new group.
     */
    private var groupListId: String = ""
    internal var isSelfAddGroup = false
    override fun initView(savedInstanceState: Bundle?) {
        immerse(true, false)
        // Kotlin's toString on a null String? gives the text "null", so missing extras become
        // "null" rather than null here and below.
        type = intent?.getStringExtra("type").toString()
        isSelectFriends = intent.getBooleanExtra("select_friends", false)
        isSelfAddGroup = intent.getBooleanExtra("isSelfAddGroup", false)
        if (isSelectFriends || isSelfAddGroup) {
            groupListId = intent?.getStringExtra("groupListId").toString()
        }
        if (type.equals("recommend")) {
            binding.completeTv.visibility = View.GONE
            recommendId = intent?.getStringExtra("id").toString()
            recommendNikename = intent?.getStringExtra("nikename").toString()
            recommendAvatar = intent?.getStringExtra("avatar").toString()

            detailsInfo = intent?.getStringExtra("detailsInfo").toString()
            hobbyList = intent?.getStringExtra("hobbyList").toString()
        } else {
            binding.completeTv.visibility = View.VISIBLE
            if (type.equals("taType")) {
                selectIds = intent?.getStringArrayListExtra("selectIds") as ArrayList<String>
            }
        }
        binding.backImg.setOnClickListener {
            finish()
        }
        // Gathers checked entries, then branches on type and the two flags; with nothing checked
        // it only shows a toast.
        binding.completeTv.setOnClickListener {
            val idList: MutableList<AZItemEntity<MobileLoginEntity>> =
                ArrayList<AZItemEntity<MobileLoginEntity>>()
            // 列表未加载时视为未选择
            if (::dateList.isInitialized) {
                for (entity in dateList) {
                    if (entity.`value`.isCheck) {
                        idList.add(entity)
                    }
                }
            }
            if (idList.size > 0) {
                // In "taType" mode a non-empty selection falls through with no action in this
                // handler.
                if (!type.equals("taType")) {
                    // Friend-picking mode returns the chosen ids to the caller instead of creating
                    // a group.
                    if (isSelectFriends && !isSelfAddGroup) {
                        val intent = Intent()
                        val stringList = ArrayList<String>()

                        for (entity in idList) {
                            entity.`value`.member_id?.let { it1 -> stringList.add(it1) }
                        }
                        intent.putExtra("list", stringList)
                        // Copies the launching intent's extras into the result, so the caller gets
                        // back what it sent (such as groupListId) alongside "list".
                        intent.putExtras(getIntent())
                        // 设置结果，并进行传送
                        this.setResult(3, intent)
                        finish()
                    } else {
                        // Reached when isSelfAddGroup is set, or when neither flag is set.
                        val v2TIMGroupInfo = V2TIMGroupInfo()
                        val groupName = StringBuilder()
                        val v2TIMCreateGroupMemberInfoList =
                            ArrayList<V2TIMCreateGroupMemberInfo>()
                        // Each checked person becomes a member, and the group name joins the first
                        // two characters of each nickname with "、", e.g. "Alice", "Bo" gives
                        // "Al、Bo"; the last name gets no separator.
                        for (i in idList.indices) {
                            val entity = idList[i]
                            val v2TIMCreateGroupMemberInfo = V2TIMCreateGroupMemberInfo()
                            v2TIMCreateGroupMemberInfo.userID = entity.`value`.member_id
                            v2TIMCreateGroupMemberInfoList.add(v2TIMCreateGroupMemberInfo)
                            if (i == idList.size - 1) {
                                if ((entity.`value`.nickname?.length!! ?: 0) > 2) {
                                    groupName.append(entity.`value`.nickname?.substring(0, 2))
                                } else {
                                    groupName.append(entity.`value`.nickname)
                                }
                            } else {
                                if ((entity.`value`.nickname?.length!! ?: 0) > 2) {
                                    groupName.append(entity.`value`.nickname?.substring(0, 2) + "、")
                                } else {
                                    groupName.append(entity.`value`.nickname + "、")
                                }
                            }
                        }
                        // The groupListId string is added as one extra member after the checked
                        // people.
                        if (isSelfAddGroup) {
                            val v2TIMCreateGroupMemberInfo = V2TIMCreateGroupMemberInfo()
                            v2TIMCreateGroupMemberInfo.userID = groupListId
                            v2TIMCreateGroupMemberInfoList.add(v2TIMCreateGroupMemberInfo)
                        }

                        var name = groupName.toString()
                        // Names over 8 characters are cut to 8 plus "...", e.g. "Al、Bo、Ca、Da" (11)
                        // becomes "Al、Bo、Ca...".
                        if (name.length > 8) {
                            name = groupName.toString().substring(0, 8) + "..."
                        }
                        v2TIMGroupInfo.groupName = name
                        // Uses the IM SDK's "Work" group type.
                        v2TIMGroupInfo.groupType = "Work"
                        V2TIMManager.getGroupManager().createGroup(
                            v2TIMGroupInfo,
                            v2TIMCreateGroupMemberInfoList,
                            object : V2TIMValueCallback<String?> {
                                // Closes this screen and opens the new group's chat; chatName uses
                                // the untruncated builder text, not the shortened name stored on
                                // the group.
                                override fun onSuccess(groupId: String?) {
                                    ToastUtils.showShort("群组创建成功")
                                    finish()
                                    val intent = Intent(baseContext, TUIGroupChatActivity::class.java)
                                    val bundle = Bundle()
                                    bundle.putString("chatId", groupId)
                                    bundle.putString(
                                        "chatName",
                                        groupName.toString()
                                    )
                                    bundle.putInt(
                                        "chatType",
                                        V2TIMConversation.V2TIM_GROUP
                                    )
                                    intent.putExtras(bundle)
                                    startActivity(intent)
                                    // Only in isSelfAddGroup mode are EventBus subscribers told
                                    // that a group was created.
                                    if (isSelfAddGroup) {
                                        EventBus.getDefault().post(ChatCreatGroupEventBus(true))
                                    }
                                }

                                // Failure leaves the screen open with its selection intact, so the
                                // user can tap complete again.
                                override fun onError(code: Int, desc: String?) {
                                    Log.e("getGroupManager", "" + code + "," + desc)
                                    ToastUtils.showShort("群组创建失败")
                                }
                            })
                    }
                }
            } else {
                ToastUtils.showShort("请选择人员")
            }
        }
    }

    /**
     * Wraps each entry and sets its sortLetters to the upper-cased first letter of PinyinUtils'
     * first-spell string for the nickname, or "#" when that character is not A–Z; entries whose
     * spelling comes back empty are left out entirely.
     */
    fun fillData(cityList: List<MobileLoginEntity>): List<AZItemEntity<MobileLoginEntity>> {
        val data: MutableList<AZItemEntity<MobileLoginEntity>> =
            ArrayList<AZItemEntity<MobileLoginEntity>>()
        for (city in cityList) {
            val entity = AZItemEntity<MobileLoginEntity>()
            entity.`value` = city
            val pinyin = PinyinUtils.converterToFirstSpell(city.nickname)!!
            if ("" != pinyin) {

                val firstCharacter: String =
                    pinyin.substring(0, 1).uppercase(Locale.getDefault())
                if (firstCharacter.matches("[A-Z]".toRegex())) {
                    val upperCase = firstCharacter.uppercase(Locale.getDefault())
                    entity.sortLetters = upperCase
                } else {

                    entity.sortLetters = "#"
                }
                data.add(entity)
            }
        }
        return data
    }

    override fun initData() {
        // autoRefresh fires the refresh listener below, which makes the single request; paging is
        // disabled because one page of 10000 is requested.
        binding.refresh.autoRefresh()
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnRefreshListener {
            val mMap: MutableMap<String, String> = HashMap<String, String>()
            mMap["limit"] = "10000"
            mMap["page"] = "1"
            mAttentionListViewModel.getAttentionList(mMap)
        }

        // Refresh is turned off after the first result, so the list is built once per screen; a
        // null or empty list binds nothing and leaves dateList unassigned.
        mAttentionListViewModel.mAttentionList.observe(this) {
            binding.refresh.finishRefresh()
            binding.refresh.setEnableRefresh(false)
            if (it.list != null && !it.list.isEmpty()) {
                val filterList = ArrayList<MobileLoginEntity>()
                // Plain selection mode: entries whose member_id is in selectIds start checked, and
                // all entries are kept.
                if (!isSelectFriends && !isSelfAddGroup) {
                    if (selectIds != null && selectIds.size > 0) {
                        showContent()
                        for (data_one in it.list) {
                            for (id in selectIds) {
                                if (data_one.member_id.equals(id)) {
                                    data_one.isCheck = true
                                }
                            }
                        }
                    }
                    mData.addAll(it.list)
                } else {
                    //过滤已添加的好友
                    val groupListIdList = groupListId.split(",")
                    for (data in it.list) {
                        var inGroup: Boolean = false
                        for (group_id in groupListIdList) {
                            if (data.member_id.equals(group_id)) {
                                inGroup = true
                            }
                        }
                        if (!inGroup) {
                            mData.add(data)
                        }
                    }
                }

                // Layout manager and the letter-header decoration are attached only once data
                // exists.
                binding.recyclerList.setLayoutManager(LinearLayoutManager(this))
                binding.recyclerList.addItemDecoration(
                    AZTitleDecoration(AZTitleDecoration.TitleAttributes(this@AttentionSelectListActivity))
                )
                // 填充数据
                dateList = fillData(mData)
                // 对数据源集合进行排序
                Collections.sort(dateList, LettersComparator())
                attentionItemAdapter = SelecPersonItemAdapter(
                    dateList,
                    type
                )
                binding.recyclerList.setAdapter(attentionItemAdapter)
                // 初始化事件
                initEvent()
                // In "recommend" mode a tap sends the card at once; otherwise it flips the entry's
                // isCheck and redraws just that row.
                attentionItemAdapter.setOnItemListener { item, position ->
                    if (type.equals("recommend")) {
                        //组装成json字符串
                        val gson = Gson()
                        // The card carries the recommended person's id, nickname, avatar, details
                        // and hobbies from the launching intent, serialised to JSON with Gson.
                        val customCallMessage = CustomRecommendMessage()
                        customCallMessage.businessID = "recommend_link"
                        customCallMessage.nikename = recommendNikename
                        customCallMessage.avatar = recommendAvatar
                        customCallMessage.id = recommendId

                        customCallMessage.detailsInfo = detailsInfo
                        customCallMessage.hobbyList = hobbyList
                        val data = gson.toJson(customCallMessage)
                        ChatMessageBuilder.buildCustomMessage(
                            data,
                            customCallMessage.nikename,
                            customCallMessage.nikename.toByteArray()
                        )
                        // Sends the JSON bytes as a one-to-one custom message to the tapped
                        // member; success closes the screen, while failure only shows a toast.
                        V2TIMManager.getInstance().sendC2CCustomMessage(
                            data.toByteArray(),
                            item.member_id,
                            object : V2TIMValueCallback<V2TIMMessage> {
                                override fun onError(code: Int, desc: String) {
                                    ToastUtils.showShort("发送失败")
                                }

                                override fun onSuccess(message: V2TIMMessage?) {
                                    ToastUtils.showShort("发送成功")
                                    finish()
                                }
                            })
                    } else {
                        item.isCheck = !item.isCheck
                        attentionItemAdapter.notifyItemChanged(position)
                    }
                }
            }
        }

    }

    /**
     * 初始化事件
     */
    fun initEvent() {
        if (attentionItemAdapter != null) {
            binding.barList.setOnLetterChangeListener { letter -> // 该字母首次出现的位置
                val position: Int = attentionItemAdapter.getSortLettersFirstPosition(letter)
                if (position != -1) {
                    val manager: RecyclerView.LayoutManager? = binding.recyclerList.getLayoutManager()
                    // With a LinearLayoutManager, offset 0 puts that first item at the very top;
                    // other managers only scroll it into view.
                    if (manager is LinearLayoutManager) {
                        (manager as LinearLayoutManager).scrollToPositionWithOffset(
                            position,
                            0
                        )
                    } else {
                        manager?.scrollToPosition(position)
                    }
                }
            }
        }
    }
}
