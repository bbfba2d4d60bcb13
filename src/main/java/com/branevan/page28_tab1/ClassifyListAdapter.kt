/*
 * Lists category names and marks the selected row: the row whose adapter position equals the
 * stored index gets the accent text colour and a visible background image, and every other row
 * gets the grey colour with the image hidden.
 */
package com.branevan.page28_tab1

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ClassifyListAdapter(dataList: MutableList<ListData>) :
    BaseQuickAdapter<ListData, BaseViewHolder>(R.layout.item1_classify_list_view_layout, dataList) {
    private var position = 0

    /**
     * Only stores the index; a row changes its look only when convert runs for it again.
     */
    fun setSelectPosition(position: Int) {
        this.position = position
    }

    override fun convert(holder: BaseViewHolder, item: ListData) {
        holder.setText(R.id.classify_name, item.name)
        holder.setTextColor(
            R.id.classify_name,
            Color.parseColor(if (position == holder.absoluteAdapterPosition) "#59C6BD" else "#51656C")
        )
        if (position == holder.absoluteAdapterPosition) {
            holder.setVisible(R.id.bg_image, true)
        } else {
            holder.setVisible(R.id.bg_image, false)
        }
    }
}
