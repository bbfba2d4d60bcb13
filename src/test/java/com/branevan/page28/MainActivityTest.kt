/*
 * Drives MainActivity through launchApp, taps tabs, and idles the main looper so that queued
 * fragment commits run. It then checks which fragment sits in the container and what the labels
 * show.
 */
package com.branevan.page28

import android.view.View
import android.widget.TextView
import com.branevan.launchApp
import com.branevan.page28_tab1.TabFragment as Tab1Fragment
import com.branevan.page28_tab2.TabFragment as Tab2Fragment
import com.branevan.page28_tab3.TabFragment as Tab3Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.s70

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * This is whatever fragment R.id.container holds after the last commit ran.
     */
    private fun shown(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun launcherShowsTab1AndEachTabShowsItsPage() {
        val activity = launchApp().get() as MainActivity
        assertTrue(shown(activity) is Tab1Fragment)
        val tabs = listOf(activity.binding.tab2, activity.binding.tab3, activity.binding.tabMine)
        // zip pairs each remaining tab with the page class it must show.
        for ((tab, page) in tabs.zip(listOf(Tab2Fragment::class, Tab3Fragment::class, MineFragment::class))) {
            tab.performClick()
            shadowOf(activity.mainLooper).idle()
            assertTrue(page.isInstance(shown(activity)))
            // The selected colour #59C6BD parses to 0xFF59C6BD, which as a signed Int is
            // -0xA63943.
            assertEquals(-0xa63943, tab.currentTextColor)
        }
        // tab1 ends up unselected. #51656C is 0xFF51656C, which is -0xAE9A94 as a signed Int.
        assertEquals(-0xae9a94, activity.binding.tab1.currentTextColor)
    }

    @Test
    fun minePageShowsTheSdkVersionAndItsExtraLayoutOnlyWhenTheSdkSaysSo() {
        val activity = launchApp().get() as MainActivity
        activity.binding.tabMine.performClick()
        shadowOf(activity.mainLooper).idle()
        val mine = shown(activity) as MineFragment
        assertEquals("1.0.1", mine.binding.versionText.text.toString())
        // Child 1 of mineFragmentLayout is the extra layout, hidden by default.
        val extra = mine.binding.mineFragmentLayout.getChildAt(1)
        assertEquals(View.GONE, extra.visibility)

        // The flag is read when a MineFragment is built. The page shown before the flag changed
        // keeps GONE, so the test switches away and back to get a new instance.
        s70.a()!!.showExtLayout = true
        activity.binding.tab1.performClick()
        activity.binding.tabMine.performClick()
        // One idle runs both queued replaces in order, leaving the new MineFragment shown.
        shadowOf(activity.mainLooper).idle()
        val shownAgain = shown(activity) as MineFragment
        assertEquals(View.VISIBLE, shownAgain.binding.mineFragmentLayout.getChildAt(1).visibility)
    }
}
