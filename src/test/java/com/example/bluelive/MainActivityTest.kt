package com.example.bluelive

import com.example.bluelive.widget.lottie.LottieTabView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MainActivityTest : AppTest() {

    @Test
    fun opensOnTheVideoTabAndSwitchesTabs() {
        val main = launch(MainActivity::class.java)
        val fragments = main.supportFragmentManager.fragments
        val video = main.findViewById<LottieTabView>(R.id.video)
        val star = main.findViewById<LottieTabView>(R.id.Star_Society)
        assertTrue(video.isTabSelected)
        assertFalse(fragments[0].isHidden)

        star.performClick()
        waitUntil("star tab") { star.isTabSelected }
        assertFalse(video.isTabSelected)
        assertTrue(fragments[0].isHidden)
        assertFalse(fragments[1].isHidden)
    }
}
