package com.branevan

import android.app.Activity
import android.os.Looper
import com.branevan.page28_tab3.ContextProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Does the host's part as Android would: creates ContextProvider (Robolectric skips manifest
 * providers), then starts the manifest's launcher activity in the manifest's application.
 */
fun launchApp(): ActivityController<Activity> {
    Robolectric.setupContentProvider(ContextProvider::class.java)
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val launcher = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(launcher, intent).setup()
}

/** Runs the main looper until [done] holds, for work that other threads finish (assets, images). */
fun idleUntil(done: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("the app did not get there in time")
}
