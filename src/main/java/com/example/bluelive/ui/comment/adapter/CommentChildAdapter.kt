/*
 * Binds each reply comment to a `view_comment_child_item` row. It loads the avatar, fills in the
 * nickname, the formatted time and the like count, and sets the like state and its colour. Smiley
 * tokens in the content are turned into inline sticker images whose size follows the text view's
 * font height. Holding down on the row reports a delete request to the listener only when the
 * logged-in user wrote the reply. The listener comes from `setChildListener` and is dereferenced
 * with `!!`, so it must be set before such a long press.
 */
package com.example.bluelive.ui.comment.adapter

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.comment.bean.CommentList
import com.example.bluelive.utils.DateUtils
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.utils.StickerSpan
import com.example.bluelive.utils.smiley.SmileManager
import com.example.bluelive.widget.likebutton.LikeButton

class CommentChildAdapter(mutableList: ArrayList<CommentList>) : BaseQuickAdapter<CommentList, BaseViewHolder>(R.layout.view_comment_child_item, mutableList) {

    /**
     * Receives delete requests. It stays null until `setChildListener` is called.
     */
    private var inputCompleteListener: childClickInterface? = null

    override fun convert(holder: BaseViewHolder, item: CommentList) {
        val avatar = holder.getView<ImageView>(R.id.comment_child_avatar)
        val likeButton = holder.getView<LikeButton>(R.id.comment_child_is_like)
        val contentLayout = holder.getView<LinearLayout>(R.id.comment_content_layout)

        // The image is loaded only when the avatar URL is both non-null and non-empty. Otherwise
        // no load is started for this row.
        if (item.userInfo?.avatar != null) {
            if ( item.userInfo?.avatar != "") {
                GlideUtils.loadCircleImage(context, item.userInfo?.avatar, avatar)
            }
        }
        holder
            .setText(R.id.comment_child_nickname, item.userInfo?.nickname)
            .setText(R.id.comment_child_create_time, DateUtils.timeStamp2Date(item.create_time))
            .setText(R.id.comment_child_likeSum, item.likeSum)
        val contentView = holder.getView<TextView>(R.id.comment_child_content)
        // This value is used as both the width and the height of every sticker, so each sticker is
        // a square about one line of text tall.
        val fontHeight: Int = SmileManager.getFontHeight(contentView)
        val arr: CharSequence? = item.content
        var i = 0
        var end1 = 0
        var end2 = 0
        // Spans are attached to this copy, and the copy is what gets displayed. `item.content`
        // itself is left as it is.
        val sp = SpannableString(arr)
        // Replace each [code] smiley token with its sticker image
        while (i < arr!!.length) {
            // A token runs from the next "[" at or after `end1` to the first "]" after it. For "hi
            // [a] x", the first pass gets `start1`=3, `i`=5 and `end2`=6, and looks up "[a]". In
            // "[a[b]", the whole string is looked up as one token.
            if (arr.indexOf("[", end1) != -1 && arr.indexOf("]", arr.indexOf("[", end1)) != -1) {
                val start1 = arr.indexOf("[", end1)
                i = arr.indexOf("]", start1)
                end2 = i + 1
                val str = arr.substring(start1, end2)
                // `resCode` stays 0 when no smiley code matches. The loop has no break, so if
                // codes repeat, the last match wins.
                var resCode = 0
                val smileysArray = SmileManager.getSmileData()
                for (smile in smileysArray) {
                    if (smile.code == str) {
                        resCode = smile.resCode
                    }
                }
                try {
                    // An unmatched token leaves `resCode` at 0. `getDrawable(0)` throws
                    // `Resources.NotFoundException`, which is caught here, so that token stays as
                    // plain text.
                    val d: Drawable = context.resources.getDrawable(resCode)
                    d.setBounds(
                        0,
                        0,
                        fontHeight,
                        fontHeight
                    ) //  //设置图片宽高   默认与字体大小一致，可自行调整。
                    val span: StickerSpan = StickerSpan(d, DynamicDrawableSpan.ALIGN_BASELINE)
                    // The span covers `start1` up to but not including `end2`, so the sticker
                    // replaces both brackets and everything between them.
                    sp.setSpan(span, start1, end2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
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
                // The next search starts at this "]". The character there is not "[", so the next
                // token found always begins later and the loop keeps advancing.
                end1 = i
            } else {
                // No complete token is left. From here `i` moves one step past `end2` on each pass
                // until it reaches the text length, and then the loop ends.
                end1++
                i = end2 + 1
                end2 = i
            }
        }
        contentView.setText(sp, TextView.BufferType.SPANNABLE)
        // Only the exact string "1" counts as liked. Any other value, null included, shows the
        // unliked state and the grey count.
        if (item.isLike == "1") {
            likeButton.isLiked = true
            holder.setTextColor(R.id.comment_child_likeSum, context.resources.getColor(R.color.color_FB0035))
        }else{
            likeButton.isLiked = false
            holder.setTextColor(R.id.comment_child_likeSum, context.resources.getColor(R.color.color_999999))
        }

        // The long press is always consumed (it returns true), even when no delete request is
        // sent.
        contentLayout.setOnLongClickListener {
            if (CacheUtil.isLogin()) {
                if (item.userInfo?.member_id == CacheUtil.getUser()?.member_id) {
                    // This position is the reply's place within this child list, not within the
                    // parent comments list.
                    inputCompleteListener!!.onChildDelete(item.id, holder.absoluteAdapterPosition)
                }
            }
            true
        }
    }


    interface childClickInterface {
        fun onChildDelete(commentId: String, position: Int)
    }


    /**
     * Replaces any listener set before. Passing null makes a later long press by the author throw.
     */
    fun setChildListener(inputCompleteListener: childClickInterface?) {
        this.inputCompleteListener = inputCompleteListener
    }


}
