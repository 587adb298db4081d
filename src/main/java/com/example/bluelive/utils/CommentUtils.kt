/*
 * Builds a paged emoji picker and writes the chosen emoji's code into an EditText. Init_viewPager
 * fills pageViews with a blank view, one 7-column GridView per emoji group and another blank view.
 * Init_Point adds one indicator dot per page. Init_Data attaches the pages to a ViewPager. They
 * must run in that order, because each later step dereferences lists the earlier one filled. The
 * blank edge pages bounce the pager back to the nearest grid. The shared field current (page minus
 * one) tells onItemClick which FaceAdapter the tapped grid belongs to.
 */
package com.example.bluelive.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Html.ImageGetter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.example.bluelive.R
import com.example.bluelive.ui.video.adapter.ViewPagerAdapter
import com.example.bluelive.utils.smiley.FaceAdapter
import com.example.bluelive.utils.smiley.SmileManager
import com.example.bluelive.utils.smiley.Smiley
import com.example.bluelive.widget.dialog.InputTextMsg2Dialog

 class CommentUtils  : AdapterView.OnItemClickListener {
    lateinit var contentEt: EditText
     /**
      * One adapter per emoji group, in the same order as the grid pages, so index i serves
      * ViewPager page i + 1.
      */
     private var faceAdapters: List<FaceAdapter>? = null
     private var pointViews: ArrayList<ImageView>? = null
      /**
       * Index into faceAdapters for the visible grid, kept as ViewPager position minus 1 because
       * of the leading blank page; page 1 gives 0.
       */
      var current = 0
     /**
      * Holds the blank view, then the grids, then the blank view, so its size is emojis.size + 2;
      * three groups give pages 0 to 4.
      */
     private var pageViews: ArrayList<View>? = null
    lateinit var mContext: Context

     /**
      * Also stores the context and EditText that onItemClick later uses, so it must run before any
      * grid can be clicked.
      */
     fun Init_viewPager(contentEdit:EditText,context: Context,emojis:java.util.ArrayList<java.util.ArrayList<Smiley>>) {
         mContext=context
         contentEt=contentEdit
         pageViews = ArrayList()
      // left
        val left = View(context)
        left.setBackgroundColor(Color.TRANSPARENT)
        pageViews!!.add(left)
         faceAdapters = ArrayList()
         for (i in 0 until (emojis.size)) {
            val face_gv = GridView(context)
             val gridAdapter = FaceAdapter(context, emojis[i])
             face_gv.setAdapter(gridAdapter)
             (faceAdapters as ArrayList<FaceAdapter>).add(gridAdapter)
             // Every grid shares this one listener, and onItemClick picks the adapter from current
             // rather than from the clicked parent.
             face_gv.setOnItemClickListener(this)
             face_gv.setNumColumns(7)
             face_gv.setBackgroundColor(Color.TRANSPARENT)
             face_gv.setHorizontalSpacing(1)
             // Converts 8 dp to pixels with the screen density, so a density of 2.0 gives 16 px.
             face_gv.setVerticalSpacing(
                 TypedValue.applyDimension(
                     TypedValue.COMPLEX_UNIT_DIP,
                     8f,
                     context.getResources().getDisplayMetrics()
                 ).toInt()
             )
             face_gv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH)
             face_gv.setCacheColorHint(0)
             face_gv.setPadding(10, 10, 10, 10)
             // A transparent selector removes the default press highlight on the emoji cells.
             face_gv.setSelector(ColorDrawable(Color.TRANSPARENT))
             face_gv.setLayoutParams(
                 ViewGroup.LayoutParams(
                     ViewGroup.LayoutParams.FILL_PARENT,
                     ViewGroup.LayoutParams.WRAP_CONTENT
                 )
             )
             face_gv.setGravity(Gravity.CENTER)
             pageViews!!.add(face_gv)
        }
      // right
        val right = View(context)
        right.setBackgroundColor(Color.TRANSPARENT)
        pageViews!!.add(right)
    }


     fun Init_Data(vp_face: ViewPager) {
          vp_face.setAdapter(ViewPagerAdapter(pageViews))
          // Starts on the first real grid. current is set by hand because the page listener is
          // attached only afterwards and does not see this selection.
          vp_face.setCurrentItem(1)
          current = 0

          vp_face.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
              override fun onPageScrollStateChanged(arg0: Int) {}
              override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
              // Because Init_Point adds one dot per page, pointViews.size equals the page count.
              // With three groups, reaching page 4 jumps back to page 3 and page 0 jumps to page
              // 1, each time lighting that dot. pointViews must already be filled, or the !!
              // throws.
              override fun onPageSelected(arg0: Int) {
                  current = arg0 - 1
                  draw_Point(arg0)
                  if (arg0 == pointViews!!.size - 1 || arg0 == 0) {
                      if (arg0 == 0) {
                          vp_face.setCurrentItem(arg0 + 1)
                          pointViews!![1]
                              .setBackgroundResource(R.drawable.d2)
                      } else {
                          vp_face.setCurrentItem(arg0 - 1)
                          pointViews!![arg0 - 1]
                              .setBackgroundResource(R.drawable.d2)
                      }
                  }
              }
          })
      }

      /**
       * Starts at 1 because dot 0 belongs to the hidden leading page. The dot at index gets d2 and
       * every other dot gets d1, so an index of 0 leaves no dot lit.
       */
      fun draw_Point(index: Int) {
        for (i in 1 until pointViews!!.size) {
            if (index == i) {
                pointViews!![i]
                    .setBackgroundResource(R.drawable.d2)
            } else {
                pointViews!![i]
                    .setBackgroundResource(R.drawable.d1)
            }
        }
    }

     /**
      * Makes one dot per page, including the blank ones, so dot indexes match ViewPager positions.
      * The edge dots are GONE, and dot 1 starts lit to match the initial page.
      */
     fun Init_Point(context: Context,layout_point: LinearLayout) {
          pointViews = ArrayList()
          var imageView: ImageView
          for (i in pageViews!!.indices) {
              imageView = ImageView(context)
              imageView.setBackgroundResource(R.drawable.d1)
             val layoutParams = LinearLayout.LayoutParams(
                 ViewGroup.LayoutParams(
                     ViewGroup.LayoutParams.WRAP_CONTENT,
                     ViewGroup.LayoutParams.WRAP_CONTENT
                 )
             )
            layoutParams.leftMargin = 10
            layoutParams.rightMargin = 10
             // Size and margins are raw pixels, not dp: 15 × 15 px with 10 px on each side.
             layoutParams.width = 15
             layoutParams.height = 15
             layout_point.addView(imageView, layoutParams)
              if (i == 0 || i == pageViews!!.size - 1) {
                  imageView.setVisibility(View.GONE)
              }
              if (i == 1) {
                  imageView.setBackgroundResource(R.drawable.d2)
              }
              pointViews!!.add(imageView)
          }
      }

    /**
     * Sets the shared InputTextMsg2Dialog.isTextChange flag, then looks up the tapped Smiley by
     * position in the adapter for the current page. A Smiley with an empty code adds nothing.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        InputTextMsg2Dialog.isTextChange = true
        val bean = faceAdapters!![current].getItem(position) as Smiley
        val fontHeight = SmileManager.getFontHeight(contentEt)
        if (!TextUtils.isEmpty(bean.code)) {
            var cs: CharSequence = ""
            val htmlCode = "<img src='sleep'>"
            cs = Html.fromHtml(htmlCode, object : ImageGetter {
                override fun getDrawable(source: String?): Drawable {
                    val drawable: Drawable
                    drawable = mContext.resources.getDrawable(bean.resCode)
                    drawable.setBounds(0, 0, fontHeight, fontHeight)
                    return drawable
                }
            }, null)
            // EditText.append adds the code text at the end of the content, not at the cursor.
            contentEt.append(bean.code)
        }
    }
}
