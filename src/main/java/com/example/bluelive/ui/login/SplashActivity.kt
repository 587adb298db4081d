/*
 * Shows a splash image taken from the "filepath" extra, with a five-second countdown skip button,
 * then moves on to MainActivity. The isClick flag is shared by the countdown listener, the click
 * handlers, the shake listener and the lifecycle callbacks. Once it is set, the countdown no
 * longer navigates, and the next onResume goes to MainActivity instead. Tapping the image, or
 * shaking the device hard enough, opens "open_url" in a viewer when that URL is non-empty; the
 * shake path goes through the handler. The accelerometer listener is registered in onResume and
 * removed in onPause, so shakes are only seen while the screen is in the foreground.
 */
package com.example.bluelive.ui.login

import android.content.Intent
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Vibrator
import android.widget.RelativeLayout
import com.example.bluelive.MainActivity
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.databinding.ActivitySplashBinding
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.widget.CircleProgressbar

class SplashActivity : BaseActivity() {

    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    var vibrator: Vibrator? = null
    /**
     * Set when the user leaves by skip, image tap or shake; it blocks the automatic jump at zero
     * and makes onResume forward to MainActivity after returning from the URL viewer.
     */
    private var isClick = false
    private var filePath: String = ""
    private var openUrl: String = ""
    private var sensorManager: SensorManager? = null

    override fun getContentView(): RelativeLayout {
        return binding.root
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        filePath = intent.getStringExtra("filepath") ?: ""
        openUrl = intent.getStringExtra("open_url") ?: ""
        GlideUtils.loadImage(this, filePath, binding.image)
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator?

        binding.tvRedSkip.setOutLineColor(0x00000000)
        binding.tvRedSkip.setInCircleColor(Color.parseColor("#70000000"))
        binding.tvRedSkip.setProgressColor(Color.parseColor("#ffffff"))
        binding.tvRedSkip.setProgressLineWidth(5)
        binding.tvRedSkip.setProgressType(CircleProgressbar.ProgressType.COUNT_BACK)
        // 5 * 1000 gives a 5000 ms countdown before the automatic move on.
        binding.tvRedSkip.setTimeMillis((5 * 1000).toLong())
        binding.tvRedSkip.reStart()
        // Tag 1 ties the callbacks to this listener, which only reacts when what == 1.
        binding.tvRedSkip.setCountdownProgressListener(1, progressListener)

        binding.tvRedSkip.reStart()
        binding.tvRedSkip.setOnClickListener {
            isClick = true
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
        binding.image.setOnClickListener {
            // With no URL the tap is ignored and the countdown keeps running.
            if (openUrl.isEmpty()) {
                return@setOnClickListener
            }
            isClick = true
            val uri: Uri = Uri.parse(openUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }


    //倒计时监听
    private val progressListener: CircleProgressbar.OnCountdownProgressListener = object :
        CircleProgressbar.OnCountdownProgressListener {
        override fun onProgress(what: Int, progress: Int) {
            if (what == 1) {
                // Progress 0 marks the end of the COUNT_BACK countdown; if the user already left
                // another way, MainActivity is not started a second time.
                if (progress == 0) {
                    if (!isClick) {
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marking isClick here stops a countdown that reaches zero after destruction from starting
        // MainActivity.
        isClick = true
    }
    override fun onResume() {
        super.onResume()
        sensorManager?.registerListener(
            sensorEventListener,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        // True here means the user left to the URL viewer or skipped, so coming back goes straight
        // to MainActivity.
        if (isClick) {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(sensorEventListener)
    }

    private val sensorEventListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val values = event.values
            val x = values[0] // x轴方向的重力加速度，向右为正
            val y = values[1] // y轴方向的重力加速度，向前为正
            val z = values[2] // z轴方向的重力加速度，向上为正

            // 摇动阈值
            val medumValue = 19
            // Readings are in m/s²; a phone at rest shows about 9.8 on one axis, below 19, while a
            // reading such as x = 20 counts as a shake.
            if (!isClick && (Math.abs(x) > medumValue || Math.abs(y) > medumValue || Math.abs(z) > medumValue)) {
                //震动
                vibrator!!.vibrate(200)
                // With an empty URL, isClick stays false, so shakes keep vibrating and the
                // countdown still navigates.
                if (openUrl.isNotEmpty()) isClick = true
                val msg = Message()
                msg.what = 1
                // The no-argument Handler binds to the looper of the thread that creates the
                // activity, so handleMessage runs there.
                handler.sendMessage(msg)
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                if (openUrl.isEmpty()) {
                    return
                }
                isClick = true
                val uri: Uri = Uri.parse(openUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
    }
}
