/*
 * Shows a horizontal strip of classifications above a vertical list of entries for the selected
 * classification, both fed from the activity-scoped DataParseModel. initData asks the model to
 * load and, on a true result, copies the model's data into the two display lists, showing the
 * entries of index 0. initView builds the adapters over those same display lists, so later updates
 * only clear, refill and notify. Tapping a classification stores its index in classifyType, which
 * an entry tap passes on with the entry's position.
 */
package com.branevan.page28_tab1

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branevan.page28_tab1.databinding.Fragment1TabBinding
import com.branevan.relaxbaseui.base.BaseFragment

class TabFragment : BaseFragment<Fragment1TabBinding>(R.layout.fragment_1_tab) {

    private val viewModel: DataParseModel by lazy {
        getActivityScopeViewModel(DataParseModel::class.java)
    }

    private val mShowClassifyListData = mutableListOf<ListData>()
    private val mShowListData = mutableListOf<ListInfoData>()
    private var mListAdapter: TabListAdapter? = null
    private var mClassifyListAdapter: ClassifyListAdapter? = null

    /**
     * Index of the selected classification; it starts at 0 to match the entries shown after each
     * load.
     */
    private var classifyType = 0

    override fun initData() {
        viewModel.initData(requireContext())
        // Each true result also resets the entry list to classification 0, although classifyType
        // keeps its last value.
        viewModel.mListDataResult.observe(this) {
            if (it) {
                mShowClassifyListData.clear()
                mShowClassifyListData.addAll(viewModel.getListData())
                mClassifyListAdapter?.notifyDataSetChanged()
                mShowListData.clear()
                // Reading index 0 needs at least one classification in the loaded data.
                val listData: MutableList<ListInfoData> = viewModel.getListData()[0].list
                mShowListData.addAll(listData)
                mListAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        try {
            binding.listView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The adapter keeps this same list instance, so clearing and refilling mShowListData
            // changes what it shows.
            mListAdapter = TabListAdapter(mShowListData)
            binding.listView.adapter = mListAdapter
            mListAdapter?.setOnItemClickListener { adapter, view, position ->
                ListInfoActivity.start(requireContext(), position, classifyType)
            }

            binding.classifyListView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            mClassifyListAdapter = ClassifyListAdapter(mShowClassifyListData)
            binding.classifyListView.adapter = mClassifyListAdapter
            mClassifyListAdapter?.setOnItemClickListener { adapter, view, position ->
                classifyType = position
                mClassifyListAdapter?.setSelectPosition(position)
                mClassifyListAdapter?.notifyDataSetChanged()

                mShowListData.clear()
                val listData = viewModel.getListData()[position].list
                mShowListData.addAll(listData)
                mListAdapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
