/*
 * Tests tab3's pager, its dots, one page built from an item, and the lookup of an item by its
 * content. Pages live as child fragments of the tab fragment, so the test walks each fragment's
 * childFragmentManager to find them.
 */
package com.branevan.page28_tab3

import android.view.View
import com.branevan.idleUntil
import com.branevan.launchApp
import com.branevan.page28.MainActivity
import com.branevan.page28_tab3.model.TabDataItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Tab3Test {

    /**
     * This returns the fragment that the container currently holds.
     */
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(com.branevan.page28.R.id.container)

    @Test
    fun pagesFollowTheDataAndTheDotsFollowThePage() {
        val activity = launchApp().get() as MainActivity
        activity.binding.tab3.performClick()
        // The adapter is set only once the data has loaded, so the test waits for it.
        idleUntil { (activity.shown() as? TabFragment)?.mBinding?.dataList?.adapter != null }
        val tab = (activity.shown() as TabFragment).mBinding
        // There are 4 data items, giving 4 pages and one indicator dot per page.
        assertEquals(4, tab.dataList.adapter!!.itemCount)
        assertEquals(4, tab.indicator.childCount)

        tab.dataList.currentItem = 1
        val page = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments } }
        // The dots follow the page that became current, so the test waits until the second item's
        // page is resumed.
        idleUntil { page().any { (it as PageFragment).mBinding.pt23Title.text == "森林" && it.isResumed } }
        assertEquals(listOf(false, true, false, false), (0 until 4).map { tab.indicator.getChildAt(it).isSelected })

        // Indices 4 and -1 lie outside 0 to 3 and must leave dot 1 selected.
        tab.indicator.selectIndicator(4)
        tab.indicator.selectIndicator(-1)
        assertEquals(listOf(false, true, false, false), (0 until 4).map { tab.indicator.getChildAt(it).isSelected })
    }

    @Test
    fun blankFieldsHideTheirViews() {
        val activity = launchApp().get() as MainActivity
        val page = PageFragment.create(TabDataItem(content = "只有文字", imageUrl = "", title = " "))
        // commitNow runs at once, so mBinding is set without idling.
        activity.supportFragmentManager.beginTransaction().replace(com.branevan.page28.R.id.container, page).commitNow()
        with((page as PageFragment).mBinding) {
            // A title of only a space counts as blank and is hidden, like the empty imageUrl,
            // while the content stays visible.
            assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(pt23Title, pt23Desc, pt23Img).map { it.visibility })
            assertEquals("只有文字", pt23Desc.text.toString())
        }
    }

    @Test
    fun getDataFindsTheItemWithThatContentOnly() = runBlocking {
        // No activity is launched here, so ContextProvider is created by hand, as launchApp does.
        Robolectric.setupContentProvider(ContextProvider::class.java)
        assertEquals("森林", DataRepository.getData("林间小路通向湖边。")?.title)
        // When no item has that content, getData returns null.
        assertNull(DataRepository.getData("没有这一页"))
    }
}
