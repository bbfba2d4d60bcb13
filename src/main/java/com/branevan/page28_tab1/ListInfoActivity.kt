package com.branevan.page28_tab1

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.BarUtils
import com.branevan.page28_tab1.databinding.Activity1ListInfoLayoutBinding
import com.branevan.relaxbaseui.base.BaseActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class ListInfoActivity :
    BaseActivity<Activity1ListInfoLayoutBinding>(R.layout.activity1_list_info_layout) {

    private val viewModel by lazy {
        getActivityScopeViewModel(DataParseModel::class.java)
    }
    private val appScope = CoroutineScope(Dispatchers.Main)
    private var isStartCycle = true

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setNavBarVisibility(this, false)
        // Both extras index into the list loaded by DataParseModel. They default to 0 and must
        // point at an entry of that list.
        val position = intent.getIntExtra("position", 0)
        val classifyType = intent.getIntExtra("classifyType", 0)
        binding.pageBack.setOnClickListener {
            finish()
        }
        binding.backBtn.setOnClickListener {
            finish()
        }
        // classifyType selects the category and position selects the item within it. The list is
        // loaded here too, as this page can be restored before the tab has loaded it.
        viewModel.initData(this)
        viewModel.mListDataResult.observe(this) {
            if (it) viewModel.getListData()[classifyType].list[position].run {
                showRecommend(pictureList)
                binding.titleName.text = name
                binding.addressText.text = "地址：$address"
                binding.introduceText.text = "简介：$profile"
                binding.priceText.text = "预估价格：$estimatedPrice 元起"
            }
        }
    }

    /**
     * 轮播图
     */
    private fun showRecommend(pictureList: List<String>) {
        binding.pagerImg.run {
            hintView =
                null
            setAdapter(RollViewPagerAdapter(this@ListInfoActivity, pictureList))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels anything launched on appScope so it does not outlive the activity.
        appScope.cancel()
    }

    companion object {
        /**
         * These extra keys must match the ones read in initView.
         */
        fun start(context: Context, position: Int, classifyType: Int) {
            Intent(context, ListInfoActivity::class.java).apply {
                putExtra("position", position)
                putExtra("classifyType", classifyType)
            }.run {
                context.startActivity(this)
            }
        }
    }
}
