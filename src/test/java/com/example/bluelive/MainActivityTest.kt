/*
 * Checks that the main screen starts on the video tab. It also checks that tapping the star tab
 * swaps the highlighted name colour and which of the first two fragments is hidden.
 */
package com.example.bluelive

import android.widget.TextView
import com.example.bluelive.widget.lottie.LottieTabView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MainActivityTest : AppTest() {

    @Test
    fun opensOnTheVideoTabAndSwitchesTabs() {
        val main = launch(MainActivity::class.java)
        val fragments = main.supportFragmentManager.fragments
        // A tab shows that it is selected in its name's colour
        fun colour(tab: Int) = main.findViewById<LottieTabView>(tab).findViewById<TextView>(R.id.tab_name).currentTextColor
        // Both colours are read before any click, so they are the selected and unselected colours,
        // whatever the theme defines.
        val selected = colour(R.id.video)
        val normal = colour(R.id.Star_Society)
        assertNotEquals(selected, normal)
        assertFalse(fragments[0].isHidden)

        main.findViewById<LottieTabView>(R.id.Star_Society).performClick()
        waitUntil("star tab") { colour(R.id.Star_Society) == selected }
        assertEquals(normal, colour(R.id.video))
        assertTrue(fragments[0].isHidden)
        assertFalse(fragments[1].isHidden)
    }
}
