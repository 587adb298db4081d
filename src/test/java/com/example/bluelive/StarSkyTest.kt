package com.example.bluelive

import android.widget.TextView
import com.example.bluelive.ui.starsociety.StarSocietyFragment
import com.example.bluelive.widget.lottie.LottieTabView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** C1–C6: the star-sky home. */
class StarSkyTest : AppTest() {

    private fun starSky(): StarSocietyFragment {
        val main = launch(MainActivity::class.java)
        main.findViewById<LottieTabView>(R.id.Star_Society).performClick()
        lateinit var star: StarSocietyFragment
        waitUntil("star sky") {
            val found = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<StarSocietyFragment>().firstOrNull()
            if (found != null) star = found
            found?.view != null
        }
        return star
    }

    @Test
    fun homeShowsTheOnlineCountTheConfigAndTheAvatarStrip() {
        cacheLogin("1001", "token-1001")
        val star = starSky()
        val online = star.requireView().findViewById<TextView>(R.id.online_tv)
        waitUntil("online count") { online.text.contains("2") }
        assertEquals("当前2人在线", online.text.toString())
        val config = star.requireView().findViewById<TextView>(R.id.config_tv)
        waitUntil("config") { config.text.isNotEmpty() }
        assertEquals("摇一摇，遇见附近的人\n捞一个漂流瓶，听听陌生人的心事", config.text.toString())
        waitUntil("avatars") { star.photoDisplaylist.size == 8 }
        assertTrue(star.photoDisplaylist.none { it.member_id == "1001" })
    }
}
