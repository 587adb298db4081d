/*
 * Shows the frames in VideoPublisherActivity.faceList as a horizontal strip under a large preview,
 * lets the user pick one, and returns a saved path for it. initView reads that shared list and
 * shows its first frame. It wires item taps to update both the preview and a captured selection.
 * The select button passes that bitmap to CoverUtil.saveFace, and when the listener reports a path
 * the screen finishes with RESULT_OK and a "coverPath" extra. The close button finishes without
 * setting a result.
 */
package com.example.bluelive.ui.videorecord.videopublish

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivitySelectCoverBinding
import com.example.bluelive.ui.videorecord.adapter.FaceListItemAdapter
import com.tencent.qcloud.ugckit.utils.CoverUtil

class SelectCoverActivity : BaseActivity() {
    private val binding by lazy { ActivitySelectCoverBinding.inflate(layoutInflater) }
    lateinit var faceAdapter: FaceListItemAdapter
    var listFace = ArrayList<Bitmap>()
    override fun getContentView(): LinearLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        immerse(true, false)

        // listFace now refers to the same list object as VideoPublisherActivity.faceList, which
        // must hold at least one frame because index 0 is read next.
        listFace = VideoPublisherActivity.faceList

        binding.faceImg.setImageBitmap(listFace[0])

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerview.layoutManager = layoutManager
        faceAdapter = FaceListItemAdapter(listFace)
        binding.recyclerview.adapter = faceAdapter
        // Captured by both click listeners. It starts as the preview frame and an item tap
        // replaces it.
        var selectBitmap: Bitmap? = listFace[0]
        faceAdapter.setOnItemClickListener { adapter, view, position ->
            binding.faceImg.setImageBitmap(listFace[position])
            selectBitmap = listFace[position]
        }
        binding.closeImg.setOnClickListener {
            this.finish()
        }

        binding.selectImg.setOnClickListener {
            // The result is set only inside onCoverPath, so the screen stays open until saveFace
            // reports a path.
            CoverUtil.getInstance().saveFace(selectBitmap, object : CoverUtil.ICoverListener {
                override fun onCoverPath(coverPath: String) {
                    val intent = Intent()
                    intent.putExtra("coverPath", coverPath)
                    setResult(RESULT_OK, intent)
                    finish()
                }

            })
        }
    }

    override fun initData() {

    }
}
