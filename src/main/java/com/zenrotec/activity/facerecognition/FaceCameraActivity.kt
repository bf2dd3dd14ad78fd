/*
 * Captures the current frame of the camera preview as a JPEG and opens FaceShowActivity with that
 * file's path. The preview starts mirrored, and the rotate button flips the frontCamera flag and
 * the mirroring together; in this class the flag only drives that mirroring. Page start and end
 * are reported to TCAgent in onResume and onPause.
 */
package com.zenrotec.activity.facerecognition

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.goldedstewardtwo.databinding.ActivityFaceCameraBinding
import com.tendcloud.tenddata.TCAgent
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 说明：人脸拍照页面
 */
class FaceCameraActivity : BaseActionBarActivity() {
    private lateinit var binding: ActivityFaceCameraBinding
    private var frontCamera = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaceCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { finish() }
        // 切换前后摄像头，前置摄像头的预览左右镜像
        binding.imgRotate.setOnClickListener {
            frontCamera = !frontCamera
            binding.texture.scaleX = if (frontCamera) -1f else 1f
        }
        // Starts mirrored to match frontCamera being true by default.
        binding.texture.scaleX = -1f
        binding.imgEnter.setOnClickListener { takePicture() }
    }

    /**
     * 拍照，保存后到照片展示页面
     */
    private fun takePicture() {
        val bitmap: Bitmap? = binding.texture.bitmap
        if (bitmap == null) {
            showToast("拍照失败，请重试")
            return
        }
        // Falls back to internal cache when external cache storage is unavailable.
        val dir = File(externalCacheDir ?: cacheDir, "face")
        dir.mkdirs()
        // The millisecond timestamp gives each shot its own file name instead of overwriting the
        // previous one.
        val file = File(dir, "face_" + System.currentTimeMillis() + ".jpg")
        try {
            // The use block closes the stream even when writing fails; quality 100 is the highest
            // JPEG quality.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } catch (e: IOException) {
            showToast("拍照失败，请重试")
            return
        }
        val intent = Intent(this, FaceShowActivity::class.java)
        // The absolute path is passed under the "picture" key.
        intent.putExtra("picture", file.absolutePath)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        TCAgent.onPageStart(this, "人脸拍照页面：" + javaClass.simpleName)
    }

    override fun onPause() {
        super.onPause()
        TCAgent.onPageEnd(this, "人脸拍照页面：" + javaClass.simpleName)
    }
}
