/*
 * Launches the app, sends it to the background, advances the main looper's clock, and brings it
 * back. The result of the stay is either a started OutSplashActivity with ad_position "21" or
 * MessageEvent codes collected from the default EventBus. The threshold is OutSplashHelper's delay
 * of 5 seconds, so a stay of 6 counts as long and a stay of 2 as short.
 */
package com.branevan.sdkdemo

import android.os.Looper
import com.branevan.game.business.activity.OutSplashActivity
import com.branevan.game.data.net.RequestNetData
import com.branevan.launchApp
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MessageEvent

@RunWith(RobolectricTestRunner::class)
class OutSplashTest {

    /**
     * Collects every MessageEvent code that the default bus posts while this test runs.
     */
    class Events {
        val codes = mutableListOf<Int>()

        @Subscribe
        fun onEvent(event: MessageEvent) {
            codes += event.code
        }
    }

    /**
     * The instance is registered when the test object is built and unregistered in tearDown, so no
     * earlier instance keeps receiving events.
     */
    private val events = Events().also { EventBus.getDefault().register(it) }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(events)
        // hasSplashAd is restored to true after each test, so the false set by the third test does
        // not reach the others.
        RequestNetData.hasSplashAd = true
    }

    /** Sends the launcher to the background for [seconds], brings it back, and returns it. */
    private fun stayInBackground(seconds: Long) = launchApp().apply {
        pause().stop()
        // idleFor moves the looper clock forward and runs every task that falls due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        restart().resume()
    }.get()

    @Test
    fun aStayLongerThanTheDelayOpensTheSplash() {
        val intent = shadowOf(stayInBackground(6)).nextStartedActivity
        assertEquals(OutSplashActivity::class.java.name, intent.component!!.className)
        assertEquals("21", intent.getStringExtra("ad_position"))
    }

    @Test
    fun aShortStayShowsNothing() {
        assertNull(shadowOf(stayInBackground(2)).nextStartedActivity)
        assertEquals(listOf<Int>(), events.codes)
    }

    @Test
    fun withNoSplashReadyTheAppPosts10002Instead() {
        RequestNetData.hasSplashAd = false
        assertNull(shadowOf(stayInBackground(6)).nextStartedActivity)
        // With no splash ready, only code 10002 is posted and no activity starts.
        assertEquals(listOf(10002), events.codes)
    }
}
