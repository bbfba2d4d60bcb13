/*
 * Shows one of four pages in R.id.container under a bar of four tab labels, paired with the pages
 * by list index. A tap recolours the labels and swaps in a new page. Only a first creation taps
 * tab1. After recreation, the fragment manager restores the page that was shown.
 */
package com.branevan.page28

import android.graphics.Color
import android.os.Bundle
import com.branevan.page28.databinding.ActivityMainBinding
import com.branevan.page28_tab1.TabFragment as Tab1Fragment
import com.branevan.page28_tab2.TabFragment as Tab2Fragment
import com.branevan.page28_tab3.TabFragment as Tab3Fragment
import com.branevan.relaxbaseui.base.BaseActivity

/**
 * The launcher: the three content tabs and the mine page, switched by the bar of four tabs.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * These are constructor references, called on each tap, so every switch builds a fresh
     * fragment. Their order must match the tabs list.
     */
    private val pages = listOf(::Tab1Fragment, ::Tab2Fragment, ::Tab3Fragment, ::MineFragment)

    override fun initView(savedInstanceState: Bundle?) {
        val tabs = listOf(binding.tab1, binding.tab2, binding.tab3, binding.tabMine)
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                // The tapped label gets #59C6BD and every other label gets #51656C.
                tabs.forEach { it.setTextColor(Color.parseColor(if (it == tab) "#59C6BD" else "#51656C")) }
                // The commit runs later on the main looper, so callers must idle it before reading
                // the container.
                supportFragmentManager.beginTransaction().replace(R.id.container, pages[index]()).commit()
            }
        }
        if (savedInstanceState == null) {
            binding.tab1.performClick()
        }
    }
}
