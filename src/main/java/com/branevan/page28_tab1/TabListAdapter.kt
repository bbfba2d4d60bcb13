/*
 * Binds each ListInfoData row to an item view. Its first picture is loaded with Glide into
 * title_img through a transparent placeholder and a RoundedCornersTransform, its name goes to
 * title, and a shortened profile goes to introduce_text.
 */
package com.branevan.page28_tab1

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branevan.game.utils.util.c

class TabListAdapter(dataList: MutableList<ListInfoData>) :
    BaseQuickAdapter<ListInfoData, BaseViewHolder>(R.layout.item1_list_view_layout, dataList) {

    override fun convert(holder: BaseViewHolder, item: ListInfoData) {
        val image = holder.getView<ImageView>(R.id.title_img)
        val cornersTransform = RoundedCornersTransform(context, c.a.a(context, 10))
        cornersTransform.setNeedCorner(false, false, false, false)
        val options =
            RequestOptions.placeholderOf(R.color.transparent).transform(cornersTransform)
        // Only the first picture is used, so pictureList needs at least one entry.
        Glide.with(context).load(item.pictureList[0]).apply(options).into(image)
        holder.setText(R.id.title, item.name)
        // A 60-character profile shows its first 45 characters plus "...", and a 20-character
        // profile shows all 20 plus "...".
        holder.setText(
            R.id.introduce_text,
            "${item.profile.subSequence(0, if (item.profile.length > 45) 45 else item.profile.length)}..."
        )
    }
}
