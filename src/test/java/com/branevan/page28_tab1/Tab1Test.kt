/*
 * Tests tab1 through the launched app and through ListInfoActivity started directly. The category
 * and item lists fill asynchronously from DataParseModel, so every row read waits with idleUntil.
 * The detail pages are built from the intent that a tap recorded on the activity's shadow.
 */
package com.branevan.page28_tab1

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.resource.bitmap.BitmapResource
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
class Tab1Test {

    /**
     * findViewHolderForAdapterPosition is null until the data has loaded and the row is laid out,
     * so this waits before returning the row.
     */
    private fun RecyclerView.row(position: Int): View {
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openTab1(): Pair<MainActivity, TabFragment> {
        val activity = launchApp().get() as MainActivity
        // Tab1's page is already in the container after launch, since the activity taps tab1 on a
        // first creation.
        return activity to activity.supportFragmentManager.findFragmentById(com.branevan.page28.R.id.container) as TabFragment
    }

    @Test
    fun secondCategorysSecondItemOpensItsDetailWithItsPictures() {
        val (activity, tab) = openTab1()
        // Tapping category 1 switches the item list, and item 1 is then picked from that category.
        tab.binding.classifyListView.row(1).performClick()
        tab.binding.listView.row(1).performClick()

        // The tap starts no activity in this host. It only records the intent, which is replayed
        // here.
        val intent = shadowOf(activity).nextStartedActivity
        val detail = Robolectric.buildActivity(ListInfoActivity::class.java, intent).setup().get()
        with(detail.binding) {
            // The detail shows the item's name, and each field is prefixed, e.g. address, profile
            // and a price suffix.
            assertEquals("科技馆", titleName.text.toString())
            assertEquals("地址：科学大道66号", addressText.text.toString())
            assertEquals("简介：可以动手操作的展品遍布五个展厅，适合亲子同游，球幕影院每天放映六场，需提前在服务台领取场次票。", introduceText.text.toString())
            assertEquals("预估价格：45 元起", priceText.text.toString())
            // RollPagerView's first child is its ViewPager. A count of 3 means one page per entry
            // of the item's pictureList.
            assertEquals(3, (pagerImg.getChildAt(0) as ViewPager).adapter!!.count)
            backBtn.performClick()
        }
        // backBtn finishes the detail activity.
        assertEquals(true, detail.isFinishing)
    }

    /**
     * mListData is a static list on DataParseModel. Clearing it by reflection makes the detail
     * open with no list loaded, as on a cold start.
     */
    @Test
    fun aDetailOpenedBeforeTheListLoadedLoadsItOnceAndShowsItsItem() {
        val context = RuntimeEnvironment.getApplication()
        (DataParseModel::class.java.getDeclaredField("mListData").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        // classifyType 1 and position 1 name the same item as the tap test above.
        val intent = Intent(context, ListInfoActivity::class.java).putExtra("classifyType", 1).putExtra("position", 1)
        val detail = Robolectric.buildActivity(ListInfoActivity::class.java, intent).setup().get()
        // A second model starts its own load while the detail's load may still be running.
        val second = DataParseModel().apply { initData(context) }
        idleUntil { detail.binding.titleName.text.isNotEmpty() }
        assertEquals("科技馆", detail.binding.titleName.text.toString())
        // The test expects 3 categories once both loads have finished, which is what "once" in its
        // name rests on.
        idleUntil { second.mListDataResult.value == true }
        assertEquals(3, second.getListData().size)
    }

    /**
     * The expected profiles show the cut. The first row is 45 characters plus "...", giving 48.
     * The second row's expected text ends in "..." after only 8 characters.
     */
    @Test
    fun rowsCutTheProfileAt45CharactersAndOnlyTheTappedCategoryIsHighlighted() {
        val (_, tab) = openTab1()
        val items = tab.binding.listView
        val long = items.row(0).findViewById<TextView>(R.id.introduce_text).text.toString()
        assertEquals(48, long.length)
        assertEquals("四季花展与温室。...", items.row(1).findViewById<TextView>(R.id.introduce_text).text.toString())

        val categories = tab.binding.classifyListView
        // Tapping category 2 moves the highlight to it and refills the item list.
        categories.row(2).performClick()
        // The highlight is applied on rebind, so the test waits for row 2's background image to
        // become visible.
        idleUntil { categories.row(2).findViewById<View>(R.id.bg_image).visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, categories.row(0).findViewById<View>(R.id.bg_image).visibility)
        // The highlight colours match the tab bar: 0xFF59C6BD when selected and 0xFF51656C
        // otherwise.
        assertEquals(0xFF59C6BD.toInt(), categories.row(2).findViewById<TextView>(R.id.classify_name).currentTextColor)
        assertEquals(0xFF51656C.toInt(), categories.row(0).findViewById<TextView>(R.id.classify_name).currentTextColor)
        // The item list now starts with category 2's first item.
        assertEquals("老街小吃", items.row(0).findViewById<TextView>(R.id.title).text.toString())
    }

    /**
     * The result is the largest region of the output's aspect that fits the source, kept at source
     * scale rather than scaled to outWidth by outHeight.
     */
    @Test
    fun roundedCornersTransformCropsToTheOutputAspectAtSourceSize() {
        val context = RuntimeEnvironment.getApplication()
        fun crop(width: Int, height: Int, outWidth: Int, outHeight: Int): List<Int> {
            val source = BitmapResource(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), com.bumptech.glide.Glide.get(context).bitmapPool)
            val result = RoundedCornersTransform(context, 10f).transform(context, source, outWidth, outHeight).get()
            return listOf(result.width, result.height)
        }
        // An output of 400×200 is 2:1, and a 1000×800 source is narrower than that. The full width
        // of 1000 is kept, and the height becomes 1000/2 = 500.
        assertEquals(listOf(1000, 500), crop(1000, 800, 400, 200))
        // The 1000×400 source is wider than 2:1, so the height of 400 is kept and the width
        // becomes 800.
        assertEquals(listOf(800, 400), crop(1000, 400, 400, 200))
        // For a 1:2 output, the height of 800 limits the crop, and the width is 800/2 = 400.
        assertEquals(listOf(400, 800), crop(1000, 800, 200, 400))
        // A square output takes the source's shorter side: 800 out of 1000×800.
        assertEquals(listOf(800, 800), crop(1000, 800, 300, 300))
        // For a 400×800 source, the width of 400 is the shorter side.
        assertEquals(listOf(400, 400), crop(400, 800, 300, 300))
    }
}
