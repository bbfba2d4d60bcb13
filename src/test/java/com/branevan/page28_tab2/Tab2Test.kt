/*
 * Tests tab2's list and detail pages. Taps go through the launched app, and detail activities are
 * built from the recorded intent or from a hand-made one carrying a position. The list loads
 * asynchronously into a static list on DataParseModel, so reads wait with idleUntil.
 */
package com.branevan.page28_tab2

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.branevan.idleUntil
import com.branevan.launchApp
import com.branevan.page28.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Tab2Test {

    @Test
    fun thirdGroupOpensItsDetailWithItsThreeSections() {
        val activity = launchApp().get() as MainActivity
        activity.binding.tab2.performClick()
        // tab2's commit runs on the looper, so the test waits until the container holds tab2's
        // TabFragment.
        idleUntil { activity.supportFragmentManager.findFragmentById(com.branevan.page28.R.id.container) is TabFragment }
        val list: RecyclerView = (activity.supportFragmentManager.findFragmentById(com.branevan.page28.R.id.container) as TabFragment).binding.listView
        // The row at position 2 exists only after the data has loaded and the list is laid out.
        idleUntil { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        // The tap only records the intent, which is then used to build the detail activity.
        val detail = Robolectric.buildActivity(ListInfoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        with(detail.binding) {
            assertEquals("海边度假", titleName.text.toString())
            // The three section titles are the first three entries of group 3's list, in order.
            assertEquals(listOf("沙滩", "海鲜", "日落"), listOf(title1, title2, title3).map { it.text.toString() })
            assertEquals("灯塔下是看日落的好位置。", content3.text.toString())
            // On this page, pageBack also finishes the activity, like backBtn in tab1.
            pageBack.performClick()
        }
        assertEquals(true, detail.isFinishing)
    }

    @Test
    fun aDetailOpenedBeforeTheListLoadedLoadsItOnceAndShowsItsGroup() {
        val context = RuntimeEnvironment.getApplication()
        (DataParseModel::class.java.getDeclaredField("mListData").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        // Only position is passed, since tab2's groups need no category.
        val intent = Intent(context, ListInfoActivity::class.java).putExtra("position", 2)
        val detail = Robolectric.buildActivity(ListInfoActivity::class.java, intent).setup().get()
        // A second model loads alongside the detail's own load. After both, the test expects
        // exactly 3 groups.
        val second = DataParseModel().apply { initData(context) }
        idleUntil { detail.binding.titleName.text.isNotEmpty() }
        assertEquals("海边度假", detail.binding.titleName.text.toString())
        idleUntil { second.mListDataResult.value == true }
        assertEquals(3, second.getListData().size)
    }

    @Test
    fun aPositionPastTheListOpensTheDetailWithoutItsTexts() {
        val context = RuntimeEnvironment.getApplication()
        val model = DataParseModel()
        model.initData(context)
        // The list is fully loaded first, so position 3 is checked against all 3 groups, indices 0
        // to 2.
        idleUntil { model.getListData().isNotEmpty() }
        val intent = Intent(context, ListInfoActivity::class.java).putExtra("position", 3)
        val detail = Robolectric.buildActivity(ListInfoActivity::class.java, intent).setup().get()
        // A position past the list leaves every text empty. The activity still opens.
        assertEquals("", detail.binding.titleName.text.toString())
        assertEquals("", detail.binding.title1.text.toString())
    }
}
