/*
 * Supplies images for text built with Html.fromHtml: each requested source gets a placeholder
 * LevelListDrawable showing the default head image at level 0, while a LoadImageTask downloads the
 * bitmap in the background. On success the task adds the bitmap as level 1, rescales the bounds to
 * screen width at the bitmap's aspect ratio, switches level and reassigns the TextView text so it
 * lays out again. Started tasks are kept in a list so cancleLoadImageTask can stop unfinished
 * ones.
 */
package com.example.bluelive.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.os.AsyncTask
import android.text.Html
import android.view.WindowManager
import android.widget.TextView
import com.example.bluelive.R
import java.io.FileNotFoundException
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

class HtmlImageGetter(mC: Context, mTv: TextView) : Html.ImageGetter {

    /**
     * The same drawable object is returned and later changed by the task, so the span built from
     * it shows the download once it arrives.
     */
    override fun getDrawable(source: String): Drawable {
        val drawable = LevelListDrawable()
        val drawable2 = mContext.resources.getDrawable(R.drawable.default_head)
        drawable.addLevel(0, 0, drawable2)
        // The placeholder spans the full screen width and keeps the default image's own height.
        drawable.setBounds(0, 0, getScreenWidth(mContext), drawable2.intrinsicHeight)
        mLoadImageTask = LoadImageTask()
        mLoadImageTask!!.execute(source, drawable)
        mLoadImageTasks.add(mLoadImageTask!!)
        return drawable
    }

    fun cancleLoadImageTask() {
        // Walk backwards so removing an entry does not shift the ones still to visit
        for (i in mLoadImageTasks.size - 1 downTo 0) {
            // Only unfinished tasks are cancelled and dropped; finished ones stay in the list.
            if (mLoadImageTasks[i] != null && mLoadImageTasks[i].status !== AsyncTask.Status.FINISHED) {
                mLoadImageTasks[i].cancel(true)
                mLoadImageTasks.remove(mLoadImageTasks[i])
            }
        }
    }

    inner class LoadImageTask : AsyncTask<Any, Void, Bitmap>() {
        private var mDrawable: LevelListDrawable? = null

        /**
         * The second parameter is the placeholder, kept so onPostExecute updates that same object.
         */
        protected override fun doInBackground(vararg params: Any): Bitmap? {
            val source = params[0] as String?
            mDrawable = params[1] as LevelListDrawable
            try {
                val `is` = URL(source).openStream()
                // Checking isCancelled skips decoding for a task cancelled while connecting; use
                // closes the stream either way.
                return `is`.use { if (isCancelled) null else BitmapFactory.decodeStream(it) }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // Any failure returns null, so the placeholder stays at level 0.
            return null
        }

        override fun onCancelled() {
            super.onCancelled()
        }

        override fun onPostExecute(bitmap: Bitmap?) {
            bitmap?.let {
                val drawable = BitmapDrawable(bitmap)
                mDrawable!!.addLevel(1, 1, drawable)
                mDrawable = getDrawableAdapter(
                    mContext, mDrawable!!, it.width, it.height
                )
                // Level 1 selects the bitmap; setting the same text again makes the TextView
                // re-measure with the new bounds.
                mDrawable!!.level = 1
                mTextView.invalidate()
                val text = mTextView.text
                mTextView.text = text
            }


        }

        fun getDrawableAdapter(
            context: Context,
            drawable: LevelListDrawable,
            oldWidth: Int,
            oldHeight: Int
        ): LevelListDrawable {
            // Example: screen 1080 wide, bitmap 600x400 gives 1080*400/600 = 720.
            val newHeight = getScreenWidth(context) * oldHeight / oldWidth// 按比例调整真实高度显示
            drawable.setBounds(0, 0, getScreenWidth(context), newHeight)
            return drawable
        }
    }


    private var mLoadImageTask: LoadImageTask? = null

    private var mLoadImageTasks = ArrayList<LoadImageTask>()

    private var mContext: Context = mC

    private val mTextView: TextView = mTv

    /**
     * Width in pixels of the default display.
     */
    fun getScreenWidth(mC: Context): Int {
        val wm = mC.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return wm.defaultDisplay.width
    }
}
