/*
 * Binds each TiktokBean to one full-screen TikTokView page: cover, avatar, title, author, the four
 * counts (shown as "0" when missing), and the like and collect states. Every view is looked up by
 * id inside the page. Binding also queues the video's download URL with PreloadManager at its
 * position, and detaching the page removes that task again. The ViewHolder stores itself as the
 * item view's tag and keeps its bound position, which lets code holding only the item view reach
 * its holder.
 */
package com.example.bluelive.ui.video.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.bluelive.R
import com.example.bluelive.databinding.ItemTikTokBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ext.dp2px
import com.example.bluelive.ui.video.bean.TiktokBean
import com.example.bluelive.ui.video.viewmodel.VideoViewModel
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.utils.cache.PreloadManager
import com.example.bluelive.utils.expand.ExpandableTextView
import com.example.bluelive.widget.CircleImageView
import com.example.bluelive.widget.dk.component.TikTokView
import com.example.bluelive.widget.likebutton.LikeButton
import com.example.bluelive.widget.controller.TikTokViewController

/**
 * The pages of the full-screen feed: each page is a TikTokView with the video's cover, author,
 * counts and buttons; the one player is moved into the page that plays (mPlayerContainer).
 * Videos of the signed-in member get the "more" menu, ad videos their link, and the follow
 * button shows while the viewer does not follow the author.
 */
class Tiktok3Adapter(
    private val isPerson: Boolean,
    private val videos: List<TiktokBean>,
    private val activity: Activity,
    private val videoViewModel: VideoViewModel,
    private val controller: TikTokViewController,
    private val isMargin: Boolean
) : RecyclerView.Adapter<Tiktok3Adapter.ViewHolder>() {

    class ViewHolder(binding: ItemTikTokBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Position at the last bind; onViewDetachedFromWindow uses it to find which URL to drop
         * from preloading.
         */
        var mPosition = 0
        val mTikTokView: TikTokView = binding.tiktokView
        val mPlayerContainer: FrameLayout = binding.container

        init {
            itemView.tag = this
        }
    }

    override fun getItemCount() = videos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTikTokBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = videos[position]
        holder.mPosition = position
        val view = holder.mTikTokView
        // The page's callbacks get the controller with this position and bean, so taps on the page
        // act on this video.
        view.setOnTikTokViewCallBack(controller, position, bean)
        // isDoubleClick mirrors the liked state: true only when isLike is "1".
        view.isDoubleClick = "1" == bean.isLike
        // isMargin is fixed for the whole adapter, so every page gets the same 50dp bottom padding
        // and recycled pages never need it reset.
        if (isMargin) view.setPadding(0, 0, 0, 50.dp2px())
        GlideUtils.loadImage(activity, bean.coverImgUrl, view.findViewById(R.id.iv_thumb))
        GlideUtils.loadCircleImage(activity, bean.userInfo?.avatar, view.findViewById<CircleImageView>(R.id.avatarImageView))
        view.findViewById<ExpandableTextView>(R.id.tv_title).setOriginalText(bean.title ?: "")
        view.findViewById<TextView>(R.id.tv_content).text = "@" + (bean.userInfo?.nickname ?: "")
        view.findViewById<TextView>(R.id.likeTextView).text = bean.likeNum ?: "0"
        view.findViewById<TextView>(R.id.collectTextView).text = bean.collectSum ?: "0"
        view.findViewById<TextView>(R.id.commentTextView).text = bean.commentNum ?: "0"
        view.findViewById<TextView>(R.id.forwardTextView).text = bean.forwardNum ?: "0"
        view.findViewById<LikeButton>(R.id.likeImg).setLiked("1" == bean.isLike)
        view.findViewById<LikeButton>(R.id.collectImg).setLiked("1" == bean.isCollect)
        // Needs both a logged-in session and a matching member_id. For example, when logged out,
        // mine is false, so the follow button depends only on isAttention and the more menu is
        // hidden.
        val mine = CacheUtil.isLogin() && CacheUtil.getUser()?.member_id == bean.member_id
        // INVISIBLE, unlike GONE, keeps the follow button's space in the layout.
        view.findViewById<View>(R.id.followbtn).visibility =
            if (mine || "1" == bean.isAttention) View.INVISIBLE else View.VISIBLE
        view.findViewById<View>(R.id.moreLayout).visibility = if (mine) View.VISIBLE else View.GONE
        // The ad link shows only when video_ad_field2 is non-empty; both null and "" hide it.
        view.findViewById<View>(R.id.adv_details_tv).visibility =
            if (bean.video_ad_field2.isNullOrEmpty()) View.GONE else View.VISIBLE
        PreloadManager.getInstance(activity).addPreloadTask(bean.videoDownloadUrl, position)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // getOrNull covers a stored position past the end of videos, for example after the list
        // shrank; in that case no task is removed.
        videos.getOrNull(holder.mPosition)?.let {
            PreloadManager.getInstance(activity).removePreloadTask(it.videoDownloadUrl)
        }
    }
}
