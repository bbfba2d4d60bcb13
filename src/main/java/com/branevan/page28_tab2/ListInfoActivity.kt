/*
 * Detail page for one ListData, chosen by the position extra, showing its title and its first
 * three sub-entries.
 */
package com.branevan.page28_tab2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.branevan.page28_tab2.databinding.Activity2ListInfoLayoutBinding
import com.branevan.relaxbaseui.base.BaseActivity

class ListInfoActivity : BaseActivity<Activity2ListInfoLayoutBinding>(R.layout.activity2_list_info_layout) {

    companion object {
        /**
         * The position is an index into the shared list.
         */
        fun start(context: Context, position:Int) {
            val intent = Intent(context, ListInfoActivity::class.java)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    private val viewModel: DataParseModel by lazy {
        getActivityScopeViewModel(DataParseModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hides the navigation bar while this page is shown.
        BarUtils.setNavBarVisibility(this, false)
        // The list is loaded here too, as this page can be restored before the tab has loaded it.
        viewModel.initData(this)
        // The Boolean is not checked, so the views are filled from the shared list on every
        // result.
        viewModel.mListDataResult.observe(this) {
            try {
                // The click listeners are set again on each result, which replaces the earlier
                // ones.
                binding.pageBack.setOnClickListener {
                    finish()
                }

                binding.backBtn.setOnClickListener {
                    finish()
                }

                // Without the extra, the first item is shown.
                val position = intent.getIntExtra("position", 0)
                // An index outside the list throws, and the catch below prints it, leaving the
                // views unfilled.
                val data = viewModel.getListData()[position]
                binding.titleName.text = data.title

                //title
                binding.title1.text = data.list[0].title
                // data.list needs at least three entries; with fewer, the exception is caught, and
                // only the fields set before it keep their values.
                binding.title2.text = data.list[1].title
                binding.title3.text = data.list[2].title

                //content
                binding.content1.text = data.list[0].content
                binding.content2.text = data.list[1].content
                binding.content3.text = data.list[2].content

                //image
                Glide.with(this).load(data.list[0].imageUrl).into(binding.titleImg1)
                Glide.with(this).load(data.list[1].imageUrl).into(binding.titleImg2)
                Glide.with(this).load(data.list[2].imageUrl).into(binding.titleImg3)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
