/*
 * Runs the app's launch path once and records each step. It launches LoadActivity and accepts the
 * consent dialog. It then builds, in turn, up to three activities, each the one the previous step
 * started, stopping early at MainActivity. Every screen's visible texts are printed and its window
 * drawn to a numbered PNG through show, texts and save, with shots counting the files.
 */
package com.example.bluelive

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Not a test: the program itself. `mvn test -Dtest=StartProgram` starts the stand-in server and
 * then LoadActivity, agrees to the terms and follows the screens the app opens, printing what each
 * shows and saving it as target/screens/N-Name.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram : AppTest() {
    /**
     * Prefixes each file with a running number, so files keep the order they were taken in and
     * repeated screens get distinct names.
     */
    private var shots = 0

    @Test
    fun run() {
        var screen: Activity = launch(LoadActivity::class.java)
        show(screen)
        waitUntil("consent dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        println("Dialog shows: " + texts(dialog.window!!.decorView))
        save(dialog.window!!.decorView, "ConsentDialog")
        dialog.findViewById<View>(R.id.sure_tv).performClick()
        repeat(3) {
            // Uses an activity that was already started if there is one. Otherwise it pauses, then
            // waits up to 15 seconds for the next start request.
            val next = shadowOf(app).nextStartedActivity ?: run {
                Thread.sleep(1500)
                waitUntil("next screen", 15_000) { shadowOf(app).peekNextStartedActivity() != null }
                shadowOf(app).nextStartedActivity
            }
            // Builds the screen with the started intent itself, so the extras the previous screen
            // set reach it.
            screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            Thread.sleep(1000)
            waitUntil("screen to settle") { true }
            show(screen)
            if (screen is MainActivity) return
            // A skip view, as the splash has, is tapped so that screen starts the next one.
            if (screen.findViewById<View>(R.id.tv_red_skip) != null) screen.findViewById<View>(R.id.tv_red_skip).performClick()
        }
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("Screen ${activity.javaClass.simpleName} shows: " + texts(root))
        save(root, activity.javaClass.simpleName)
    }

    /**
     * Hidden subtrees are skipped and each non-blank text is cut to 60 characters.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().take(60))
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(view: View, name: String) {
        // A view that was never laid out has zero size; drawing it at 1080 by 1920 still gives a
        // usable image.
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/${++shots}-$name.png")
        // Creates the screens directory on first use, so the write below has a directory to go
        // into.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved $file")
    }
}
