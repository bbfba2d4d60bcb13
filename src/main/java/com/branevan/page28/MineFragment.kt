/*
 * Shows the version name in versionText and shows or hides the extra layout of mineFragmentLayout,
 * both in initData; initView does nothing.
 */
package com.branevan.page28

import com.branevan.page28.databinding.FragmentMineBinding
import com.branevan.relaxbaseui.base.BaseFragment

import unnamed.s70

class MineFragment :
    BaseFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    override fun initView() {

    }

    override fun initData() {
        binding.versionText.text = s70.a()?.getVersionName()
        // The extra layout shows only when h() returns exactly true; a null from s70.a() hides it.
        binding.mineFragmentLayout.setShowExtLayout(s70.a()?.h() == true)
    }
}
