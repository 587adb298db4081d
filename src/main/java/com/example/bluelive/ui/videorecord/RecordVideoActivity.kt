/*
 * Wires the exits out of the UGCKit recorder. A completed recording with errorCode 0 opens
 * VideoPublisherActivity with its output path, cover path and duration. The album button opens
 * PictureSelector for up to eight compressed images, and that result returns to onActivityResult
 * under request code 100. Both paths finish this screen after starting the next one, and canceling
 * a recording simply finishes it.
 */
package com.example.bluelive.ui.videorecord

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivityRecordVideoBinding
import com.example.bluelive.ui.videorecord.videopublish.PhotoPublisherActivity
import com.example.bluelive.ui.videorecord.videopublish.VideoPublisherActivity
import com.example.bluelive.utils.GlideEngine2
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.tencent.qcloud.ugckit.UGCKitResult
import com.tencent.qcloud.ugckit.UGCKitVideoRecord

/**
 * The camera tab's recorder. A finished recording goes on to the publish screen with its path,
 * cover and length; the album picks photos for a photo post.
 */
class RecordVideoActivity : BaseActivity() {
    private val binding by lazy { ActivityRecordVideoBinding.inflate(layoutInflater) }

    override fun getContentView(): RelativeLayout = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        immerse(true, false)
        binding.videoRecordLayout.setOnRecordListener(object : UGCKitVideoRecord.OnRecordListener {
            override fun onRecordCanceled() = finish()

            override fun onRecordCompleted(result: UGCKitResult) {
                // Any nonzero errorCode shows the kit's descMsg and keeps the recorder open.
                if (result.errorCode != 0) {
                    ToastUtils.showShort(result.descMsg)
                    return
                }
                startActivity(Intent(this@RecordVideoActivity, VideoPublisherActivity::class.java)
                    .putExtra("key_video_editer_path", result.outputPath)
                    .putExtra("coverpath", result.coverPath)
                    .putExtra("duration", result.duration))
                // Finishing after startActivity takes the recorder off the back stack, so pressing
                // back on the publish screen does not return here.
                finish()
            }
        })
        binding.videoRecordLayout.setOnAlbumListener {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(8)
                .compress(true)
                .compressQuality(50)
                .setPictureUIStyle(PictureSelectorUIStyle.ofSelectTotalStyle())
                .imageEngine(GlideEngine2.createGlideEngine())
                .forResult(100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // Each picked image uses its compressed file when the selector produced one, and its
            // original path otherwise.
            val photos = PictureSelector.obtainMultipleResult(data).map { if (it.isCompressed) it.compressPath else it.path }
            // An empty selection keeps the recorder open and starts nothing.
            if (photos.isEmpty()) return
            startActivity(Intent(this, PhotoPublisherActivity::class.java).putStringArrayListExtra("pic_list", ArrayList(photos)))
            finish()
        }
    }

    override fun initData() {
    }
}
