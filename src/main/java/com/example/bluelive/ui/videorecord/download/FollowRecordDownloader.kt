/*
 * Copies the video's download URL into video_<video_id>.mp4 in the app's external movies directory
 * on a new thread. It then posts the outcome to the main looper, so the toasts and the success
 * listener run on the UI thread. A null bean, URL or directory returns before any thread starts,
 * and no toast appears.
 */
package com.example.bluelive.ui.videorecord.download

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.ui.video.bean.TiktokBean
import java.io.File
import java.net.URL

/**
 * Saves a video of the feed to the device's movies folder, then tells the listener, which opens
 * the app to send it with.
 */
class FollowRecordDownloader(private val context: Context?) {
    private var onSuccess: (() -> Unit)? = null

    fun setOnSuccessInterface(listener: () -> Unit) {
        onSuccess = listener
    }

    fun downloadVideo(bean: TiktokBean?) {
        val url = bean?.videoDownloadUrl ?: return
        val dir = context?.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: return
        val main = Handler(Looper.getMainLooper())
        Thread {
            // runCatching captures any exception from opening or copying, so a failure shows the
            // failure toast instead of ending the thread with an exception. A second download of
            // the same video_id writes over the earlier file.
            val result = runCatching {
                val file = File(dir, "video_${bean.video_id}.mp4")
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                file
            }
            main.post {
                result.onSuccess {
                    ToastUtils.showShort("视频已保存")
                    onSuccess?.invoke()
                }.onFailure { ToastUtils.showShort("下载失败") }
            }
        }.start()
    }
}
