/*
 * Launches the app and waits until the first tab1 row has its image as a BitmapDrawable. It then
 * draws the whole window into a bitmap and writes it as a PNG.
 */
package com.branevan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.branevan.page28.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app in its host, Robolectric, as a user opens it, and writes a picture of the first
 * screen to target/app.png: `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val activity = launchApp().get() as MainActivity
        // At launch, only tab1's page has been added, since a first creation taps tab1.
        val tab = activity.supportFragmentManager.fragments.first() as com.branevan.page28_tab1.TabFragment
        // The image loads off the main thread. idleUntil idles the looper and retries up to 300
        // times before failing.
        idleUntil {
            val row = tab.binding.listView.getChildAt(0)
            (row?.findViewById<ImageView>(com.branevan.page28_tab1.R.id.title_img)?.drawable) is BitmapDrawable
        }
        val root = activity.window.decorView
        // The qualifiers give 360×640 dp at xhdpi's factor 2, so the window is drawn at 720×1280
        // px.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/app.png").absoluteFile
        // PNG is lossless, so the quality argument 100 has no effect.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The app's first screen: $file")
    }
}
