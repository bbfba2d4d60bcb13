/*
 * Feeds the carousel one full-size ImageView per picture URL. getCount sets the number of pages,
 * and getView builds a new view for each position and loads that picture into it with Glide
 * through the rounded-corner transform.
 */
package com.branevan.page28_tab1

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jude.rollviewpager.adapter.StaticPagerAdapter
import com.branevan.game.utils.util.c

class RollViewPagerAdapter(private val context: Context, private val pictureList: List<String>) :
    StaticPagerAdapter() {


    override fun getView(container: ViewGroup?, position: Int): View {

        val view = ImageView(container!!.context)
        val roundedCornersTransform = RoundedCornersTransform(
            context,
            c.a.a(context, 10)
        )
        // With all four flags false, every rounded corner is painted square again, so the pictures
        // show with square corners.
        roundedCornersTransform.setNeedCorner(false, false, false, false)
        val options = RequestOptions.placeholderOf(R.color.transparent)
            .transform(roundedCornersTransform)
        // The position must be below getCount, since it indexes pictureList directly.
        Glide.with(context).load(pictureList[position]).apply(options).into(view)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return view
    }

    override fun getCount(): Int = pictureList.size
}
