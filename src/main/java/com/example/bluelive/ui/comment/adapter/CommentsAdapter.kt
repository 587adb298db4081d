/*
 * Binds each top-level comment to a `view_comment_item` row and nests its replies in a
 * `CommentChildAdapter`. The content goes through two passes: smiley tokens become sticker spans,
 * then @-mentions become coloured, tappable links. Taps on a reply's like button, reply button and
 * avatar are forwarded to this adapter's `childClickInterface`. So are the child adapter's delete
 * requests, together with this row's position and the reply's comment id. That one listener, set
 * through `setChildListener`, serves every callback and is dereferenced with `!!`, so it must be
 * set before the user interacts with any row.
 */
package com.example.bluelive.ui.comment.adapter

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.DynamicDrawableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.comment.bean.CommentList
import com.example.bluelive.utils.DateUtils
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.utils.StickerSpan
import com.example.bluelive.utils.smiley.SmileManager
import com.example.bluelive.widget.at_user_helper.AtUserHelper
import com.example.bluelive.widget.at_user_helper.AtUserLinkOnClickListener
import com.example.bluelive.widget.likebutton.LikeButton

class CommentsAdapter(mutableList: MutableList<CommentList>) : BaseQuickAdapter<CommentList, BaseViewHolder>(R.layout.view_comment_item, mutableList) {

    /**
     * The single listener for comment and reply actions. It is stored by `setChildListener`.
     */
    private var inputCompleteListener: childClickInterface? = null
    override fun convert(holder: BaseViewHolder, item: CommentList) {
        val avatar = holder.getView<ImageView>(R.id.comment_avatar)
        val likeButton = holder.getView<LikeButton>(R.id.comment_is_like)
        val childNum = holder.getView<TextView>(R.id.comment_childNum)
        val recyclerview = holder.getView<RecyclerView>(R.id.comment_recyclerview)
        val contentLayout = holder.getView<LinearLayout>(R.id.content_lv)

        if (item.userInfo?.avatar != null) {
            if ( item.userInfo?.avatar != "") {
                GlideUtils.loadCircleImage(context, item.userInfo?.avatar, avatar)
            }
        }
        holder
            .setText(R.id.comment_nickname, item.userInfo?.nickname)
            .setText(R.id.comment_create_time, DateUtils.timeStamp2Date(item.create_time))
            .setText(R.id.comment_likeSum, item.likeSum)
            .setText(R.id.comment_childNum, "展开 " + item.childNum + " 条评论")


        val contentView = holder.getView<TextView>(R.id.comment_content)
        val fontHeight : Int = SmileManager.getFontHeight(contentView)
        val arr: CharSequence? = item.content
        // When the content is null, the smiley pass and the @-mention pass are both skipped.
        if (arr != null) {
            var i = 0
            var end1 = 0
            var end2 = 0
            val sp = SpannableString(arr)
            // Replace each [code] smiley token with its sticker image
            while (i < arr!!.length) {
                // A token is the span from the next "[" to the first "]" after it. In "ok [x] y",
                // `start1`=3 and `end1`=5, so "[x]" is looked up.
                if (arr.indexOf("[", end1) != -1 && arr.indexOf("]", arr.indexOf("[", end1)) != -1) {
                    val start1 = arr.indexOf("[", end1)
                    end1 = arr.indexOf("]", start1)
                    end2 = end1 + 1
                    val str = arr.substring(start1, end2)
                    // Stays 0 when no smiley code matches. With duplicate codes, the last match
                    // wins.
                    var resCode = 0
                    val smileysArray = SmileManager.getSmileData()
                    for (smile in smileysArray) {
                        if (smile!!.code == str) {
                            resCode = smile!!.resCode
                        }
                    }
                    try {
                        // When `resCode` is 0, this throws `Resources.NotFoundException`. The
                        // exception is caught, and the unknown token stays as plain text.
                        val d: Drawable = context.resources.getDrawable(resCode)
                        d.setBounds(
                            0,
                            0,
                            fontHeight,
                            fontHeight
                        ) //  //设置图片宽高   默认与字体大小一致，可自行调整。

                        val span = StickerSpan(d, DynamicDrawableSpan.ALIGN_BASELINE)
                        // `end1 + 1` equals `end2`, so the span covers the token together with
                        // both of its brackets.
                        sp.setSpan(span, start1, end1 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    } catch (e: NoSuchFieldException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: Resources.NotFoundException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                    }
                    // Restarting the search at the "]" moves past this token. The `continue` skips
                    // the stepping code below, which runs only once no complete token is left.
                    i = end1
                    continue
                }
                // From here `i` moves one character past `end2` on each pass until it reaches the
                // text length, and then the loop ends.
                end1++
                i = end2 + 1
                end2 = i
            }
            contentView!!.setText(sp, TextView.BufferType.SPANNABLE)

            // The displayed text, sticker spans included, is copied into an Editable so the
            // @-mention pass can build on the smiley pass.
            val editable =
                AtUserHelper.toAtUser(Editable.Factory.getInstance().newEditable(contentView.getText()))

            // This lets the link spans added below respond to taps inside the TextView.
            contentView.setMovementMethod(LinkMovementMethod.getInstance())
            if (editable != null) {
                val text: CharSequence = AtUserHelper.parseAtUserLink(
                    editable!!,
                    context.resources.getColor(R.color.blue_bg),
                    object : AtUserLinkOnClickListener {
                        override fun onClick(uid: String) {
                            // Passes the tapped mention's uid together with the status of this
                            // comment's author.
                            inputCompleteListener!!.onChildPhoto(uid, item?.userInfo?.status!!)
                        }
                    })
                contentView.setText(text, TextView.BufferType.SPANNABLE)
            }

        }

        if (item.isLike == "1") {
            likeButton.isLiked = true
            holder.setTextColor(R.id.comment_likeSum, context.resources.getColor(R.color.color_FB0035))
        } else {
            likeButton.isLiked = false
            holder.setTextColor(R.id.comment_likeSum, context.resources.getColor(R.color.color_999999))
        }

        // Only the exact string "0" hides the "expand" label.
        if ("0" == item.childNum) {
            childNum.visibility = View.GONE;
        } else {
            childNum.visibility = View.VISIBLE;
        }

        var childList: ArrayList<CommentList> = ArrayList()
        // When replies are already loaded, the "expand" label is hidden. This check runs after the
        // count check above, so it wins over it.
        if (item.list != null) {
            childList = item.list as ArrayList<CommentList>
            childNum.visibility = View.GONE;
        }
        // A new layout manager and a new child adapter are created on every bind, one set for each
        // row being bound.
        recyclerview.layoutManager = LinearLayoutManager(context)
        val adapter = CommentChildAdapter(childList)
        recyclerview.adapter = adapter
        // Only these three views inside a reply row trigger the click listener below.
        adapter.addChildClickViewIds(
            R.id.comment_child_is_like, R.id.comment_child_reply,
            R.id.comment_child_avatar
        )
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // `position` is the reply's index in `item.list`. `holder.absoluteAdapterPosition`
                // is the parent row's index. For example, a tap on the second reply under the
                // fourth comment reports 1 and 3.
                if (view.getId() == R.id.comment_child_is_like) {
                    val likeButton = view.findViewById(R.id.comment_child_is_like) as LikeButton
                    inputCompleteListener!!.onChildLike(
                        position,
                        likeButton,
                        holder.absoluteAdapterPosition,
                        item?.list!!.get(position).id
                    )
                } else if (view.getId() == R.id.comment_child_reply) {
                    inputCompleteListener!!.onChildReply(
                        position,
                        holder.absoluteAdapterPosition,
                        item?.list!!.get(position).id
                    )
                } else if (view.getId() == R.id.comment_child_avatar) {
                    // The avatar tap is forwarded only when the reply has a member id.
                    if (item?.list!!.get(position).userInfo?.member_id != null) {
                        inputCompleteListener!!.onChildPhoto(
                            item?.list!!.get(position).userInfo?.member_id!!, item?.list!!.get(position).userInfo?.status!!
                        )
                    }
                }
            }
        })
        // `CommentChildAdapter` calls this only for the reply's own author. Here login is checked
        // again, and the comment id is forwarded along with that reply's member id.
        adapter.setChildListener(object : CommentChildAdapter.childClickInterface {
            override fun onChildDelete(commentId: String, position: Int) {
                if (CacheUtil.isLogin()) {
                    inputCompleteListener!!.onChildDelete(commentId, item?.list!!.get(position).userInfo?.member_id.toString())
                }
            }
        })


        // The tap is ignored when the author info or its member id is missing.
        avatar.setOnClickListener {
            if (item.userInfo != null && item.userInfo?.member_id != null) {
                inputCompleteListener!!.onChildPhoto(item.userInfo?.member_id!!, item.userInfo?.status!!)
            }
        }

        // When `member_id` is null, Kotlin's `toString` on a null value passes the text "null".
        // The long press is always consumed.
        contentLayout.setOnLongClickListener {
            if (CacheUtil.isLogin()) {
                // Fires for any logged-in user. No author check is made here.
                inputCompleteListener!!.onChildDelete(item.id, item.userInfo?.member_id.toString())
            }
            true
        }
        // Registers the same delete request on the content text itself as on the content layout.
        contentView.setOnLongClickListener {
            if (CacheUtil.isLogin()) {
                inputCompleteListener!!.onChildDelete(item.id, item.userInfo?.member_id.toString())
            }
            true
        }
    }


    /**
     * `childPos` is a reply's index within its parent's list. `parentPos` is the parent row's
     * adapter position. `commentId` is the id of the comment acted on.
     */
    interface childClickInterface {
        fun onChildLike(childPos: Int, view: LikeButton, parentPos: Int, commentId: String)
        fun onChildReply(childPos: Int, parentPos: Int, commentId: String)
        fun onChildPhoto(memberId: String, status: String)
        fun onChildDelete(commentId: String, memberId: String)
    }


    /**
     * Replaces any listener set before. The same instance is used for every row, including rows
     * already bound.
     */
    fun setChildListener(inputCompleteListener: childClickInterface?) {
        this.inputCompleteListener = inputCompleteListener
    }
}
