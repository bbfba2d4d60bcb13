/*
 * Hosts a ViewPager2 of PageFragment pages built from the repository list, alongside a
 * PageIndicator that follows the current page. initView starts loading in lifecycleScope, and when
 * the list arrives it sets the adapter and the dot count. The page change callback then keeps the
 * selected dot in step with the pager.
 */
package com.branevan.page28_tab3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.branevan.page28_tab3.databinding.Fragment3TabBinding
import com.branevan.page28_tab3.model.TabData
import com.branevan.share_library.fragment.BaseViewBindingFragment

class TabFragment : BaseViewBindingFragment<Fragment3TabBinding>() {

    override fun initView() {
        val vp = mBinding.dataList

        // The block is suspended while the fragment is not resumed. If the list is null, no
        // adapter is set and the pager stays empty.
        lifecycleScope.launchWhenResumed {
            DataRepository.getDataList()?.let { data ->
                val adapter = PageAdapter(this@TabFragment, data)
                vp.adapter = adapter
                // The dot count equals data.size, so each pager position maps to exactly one dot.
                mBinding.indicator.indicatorCount = data.size
            }
        }
        //去除阴影
        (vp.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER

        // The callback is registered before the data arrives, so it is already in place when the
        // adapter reports its first page.
        vp.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.indicator.selectIndicator(position)
            }
        })
    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Fragment3TabBinding {
        return Fragment3TabBinding.inflate(inflater)
    }

    class PageAdapter(fragment: Fragment, private val data: TabData) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            // Each page gets its own fragment, built from the entry at the same index.
            return PageFragment.create(data[position])
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }
}
