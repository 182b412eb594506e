/*
 * Shows each video guide as a row with its title and reports taps to the caller by list position.
 * The base adapter inflates the row layout named here and compares items with the rule below.
 */
package com.evribex.operator.ui.video_guide_screen.adapter

import android.view.View
import com.evribex.operator.R
import com.evribex.operator.base.BaseRecyclerViewAdapter
import com.evribex.operator.databinding.ListItemVideoGuideBinding
import com.evribex.operator.model.VideoGuide

class VideoGuidesAdapter(val onVideoSelected: (position: Int) -> Unit) : BaseRecyclerViewAdapter<VideoGuide>(
    { oldItem: VideoGuide, newItem: VideoGuide ->
        oldItem.url == newItem.url
    }
){
    private lateinit var binding: ListItemVideoGuideBinding

    override fun bind(view: View, item: VideoGuide, position: Int) {
        binding = ListItemVideoGuideBinding.bind(view)

        binding.apply {
            textViewVideoTitle.text = item.title

            root.setOnClickListener {
                onVideoSelected.invoke(position)
            }
        }
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.list_item_video_guide
    }
}
