/*
 * Binds each ListData to a row, loading imageUrl with Glide into the image view and setting its
 * title.
 */
package com.branevan.page28_tab2

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ListAdapter(dataList: MutableList<ListData>) :
    BaseQuickAdapter<ListData, BaseViewHolder>(R.layout.item2_list_view_layout, dataList) {

    override fun convert(holder: BaseViewHolder, item: ListData) {
        val image = holder.getView<ImageView>(R.id.image)
        Glide.with(context).load(item.imageUrl).into(image)
        holder.setText(R.id.title, item.title)
    }
}
