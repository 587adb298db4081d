package com.example.bluelive.utils.cache

import android.content.Context
import java.io.File
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Fetches the feed's videos near the one playing into the cache folder, so that the next page
 * plays from the device. Preloading stops while the pager moves and starts again where it rests:
 * the videos after the current one (before it when the user went back).
 */
class PreloadManager private constructor(context: Context) {
    private val dir = File(context.cacheDir, "video-cache").apply { mkdirs() }
    private val executor = Executors.newSingleThreadExecutor()
    private val tasks = ConcurrentHashMap<String, Int>()
    private val running = ConcurrentHashMap<String, Future<*>>()
    @Volatile
    private var paused = false

    /** Adds the video of a page; it is fetched unless preloading is paused. */
    fun addPreloadTask(url: String?, position: Int) {
        if (url.isNullOrEmpty() || cached(url).exists()) return
        tasks[url] = position
        if (!paused) start(url)
    }

    fun removePreloadTask(url: String?) {
        url ?: return
        tasks.remove(url)
        running.remove(url)?.cancel(true)
    }

    fun removeAllPreloadTask() {
        tasks.keys.toList().forEach { removePreloadTask(it) }
    }

    fun pausePreload(position: Int, isReverseScroll: Boolean) {
        paused = true
        for ((url, pos) in tasks) {
            if (if (isReverseScroll) pos >= position else pos <= position) running.remove(url)?.cancel(true)
        }
    }

    fun resumePreload(position: Int, isReverseScroll: Boolean) {
        paused = false
        for ((url, pos) in tasks) {
            if (if (isReverseScroll) pos < position else pos > position) start(url)
        }
    }

    /** The cached file once the whole video is in, else the address itself. */
    fun getPlayUrl(url: String?): String? {
        url ?: return null
        val file = cached(url)
        return if (file.exists()) file.absolutePath else url
    }

    private fun start(url: String) {
        if (running[url]?.isDone == false) return
        running[url] = executor.submit {
            val part = File(dir, cached(url).name + ".part")
            runCatching {
                URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                part.renameTo(cached(url))
                tasks.remove(url)
            }.onFailure { part.delete() }
        }
    }

    private fun cached(url: String) = File(dir, Integer.toHexString(url.hashCode()) + ".mp4")

    companion object {
        @Volatile
        private var instance: PreloadManager? = null

        @JvmStatic
        fun getInstance(context: Context?): PreloadManager =
            instance ?: synchronized(this) {
                instance ?: PreloadManager(context!!.applicationContext).also { instance = it }
            }
    }
}
