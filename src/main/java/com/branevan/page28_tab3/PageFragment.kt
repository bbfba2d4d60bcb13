/*
 * Shows one tab entry as a page. create packs a TabDataItem into the arguments Bundle, and
 * initView reads it back and binds its title, text and image, hiding each view whose value is
 * blank.
 */
package com.branevan.page28_tab3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import coil.load
import com.branevan.page28_tab3.databinding.Page23Tab1ItemBinding
import com.branevan.page28_tab3.model.TabDataItem
import com.branevan.share_library.fragment.BaseViewBindingFragment

class PageFragment : BaseViewBindingFragment<Page23Tab1ItemBinding>()  {
    override fun initView() {
        // If the argument is missing or is not a TabDataItem, the views are left as inflated.
        val data = arguments?.getSerializable(key) as? TabDataItem ?: return
        with(mBinding) {
            pt23Title.run {
                visibility = if (data.title.isBlank()) View.GONE else View.VISIBLE
                text = data.title
            }
            pt23Desc.run {
                visibility = if (data.content.isBlank()) View.GONE else View.VISIBLE
                text = data.content
            }
            pt23Img.run {
                if (data.imageUrl.isBlank()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    // Coil loads the URL asynchronously into this ImageView.
                    load(data.imageUrl)
                }
            }
        }

    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Page23Tab1ItemBinding {
        return Page23Tab1ItemBinding.inflate(inflater)
    }

    companion object {
        /**
         * The same key is used by create to write the entry and by initView to read it.
         */
        private const val key = "DATA"

        /**
         * Passing the entry through arguments lets it come back when the system recreates this
         * fragment, as FragmentStateAdapter may do when a page returns to view.
         */
        fun create(data: TabDataItem): Fragment = PageFragment().apply {
            arguments = Bundle().apply {
                putSerializable(key, data)
            }
        }
    }

}
