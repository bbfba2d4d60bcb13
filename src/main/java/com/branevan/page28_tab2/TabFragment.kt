/*
 * Shows the shared ListData items in a vertical list from the activity-scoped DataParseModel and
 * opens ListInfoActivity for a tapped row. The adapter holds mShowListData itself, so each true
 * result only clears, refills and notifies it.
 */
package com.branevan.page28_tab2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branevan.page28_tab2.databinding.Fragment2TabBinding
import com.branevan.relaxbaseui.base.BaseFragment

class TabFragment : BaseFragment<Fragment2TabBinding>(R.layout.fragment_2_tab) {

    private val viewModel: DataParseModel by lazy {
        getActivityScopeViewModel(DataParseModel::class.java)
    }

    private val mShowListData = mutableListOf<ListData>()
    private var mListAdapter: ListAdapter? = null

    override fun initData() {
        viewModel.initData(requireContext())
        viewModel.mListDataResult.observe(this) {
            if (it) {
                mShowListData.clear()
                // The copy keeps the model's order, so a row position matches the index
                // ListInfoActivity reads.
                mShowListData.addAll(viewModel.getListData())
                mListAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        try {
            binding.listView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            mListAdapter = ListAdapter(mShowListData)
            binding.listView.adapter = mListAdapter
            mListAdapter?.setOnItemClickListener { adapter, view, position ->
                ListInfoActivity.start(requireContext(), position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
