/*
 * Supplies the pages of a ViewPager, one for each image wrapper. Each page shows a 1-based
 * counter, the barcode, the image loaded through Glide, and either a selection checkbox or an
 * item-type label. A checkbox change is written back into its wrapper and reported through
 * onImageSelected. setSelectedToAll changes every wrapper at once, and because getItemPosition
 * returns POSITION_NONE, each page is rebuilt from the new flags. Tapping the image opens a
 * dialog. A repeat tap on the same page within two seconds is ignored, using click state shared by
 * all pages.
 */
package com.evribex.operator.ui.pickup_requests_screen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.evribex.operator.databinding.ListPickupsDetailsImagesItemBinding
import com.evribex.operator.model.wrapper.OperationImagesWrapper
import com.evribex.operator.util.ImageUtils
import com.evribex.operator.util.MailUtils

class PickupImagesPagerAdapter(
    val context: Context,
    var imageList: List<OperationImagesWrapper>,
    val isLockedImages: Boolean,
    var fromConsolidationScreen: Boolean =false,
    val onImageSelected: (position: Int, isChecked: Boolean) -> Unit,
) : PagerAdapter() {

    /**
     * This is the debounce state read and updated by isDoubleClick. It is shared by all pages.
     */
    private var lastClickTime: Long = 0
    private var lastButtonClicked = 0

    /**
     * This is overwritten for each page inflated. loadImage draws into whichever page it refers to
     * when the Glide callback runs.
     */
    lateinit var binding: ListPickupsDetailsImagesItemBinding


    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        binding = ListPickupsDetailsImagesItemBinding.inflate(
            LayoutInflater.from(
                context
            ), container, false
        )

        val itemImage = imageList[position]

        // Position 0 of a 5-image list shows "1 of 5".
        binding.pickupCounterTv.text = String.format(
            "%d of %d",
            position + 1, imageList.size
        )


        // The checked state is restored before the listener is attached, so it does not trigger
        // onImageSelected.
        binding.selectImageCheckBox.isChecked = itemImage.isSelected

        binding.imageBarcodeValueTv.text = itemImage.imageBarCode

        if(fromConsolidationScreen) {
            binding.imageItemTypeValueTv.visibility = View.VISIBLE
            binding.imageItemTypeValueTv.setText(MailUtils.getMailType(itemImage.operationTypeId,itemImage.isWeightedEnvelope))
            binding.selectImageCheckBox.visibility = View.GONE
        }else{
            // INVISIBLE keeps the label's space in the layout, while GONE on the checkbox in
            // consolidation mode does not.
            binding.imageItemTypeValueTv.visibility = View.INVISIBLE
            binding.selectImageCheckBox.visibility = View.VISIBLE
        }
        loadImage(container,itemImage)

        binding.imageViewMail.setOnClickListener {
            if (!isDoubleClick(position)) {
                val context = container.context
                ImageUtils.showImageDialog(context,itemImage.imageItemId,itemImage.imagePath)
            }
        }

        // Locked pages hide the checkbox and attach no listener, so selection cannot change from
        // the page. This applies even outside consolidation mode.
        if (isLockedImages) {
            binding.selectImageCheckBox.visibility = View.GONE
        } else {

            binding.selectImageCheckBox.setOnCheckedChangeListener { _, isChecked ->
                itemImage.isSelected = isChecked
                onImageSelected.invoke(position, isChecked)
            }

        }
        container.addView(binding.root)

        return binding.root
    }


    private fun loadImage(view: ViewGroup, imageItem: OperationImagesWrapper){
        ImageUtils.getRequestOptionForImage(imageItem.imageItemId,imageItem.imagePath){ glideUrl, requestOptions ->
            Glide.with(view.context)
                .setDefaultRequestOptions(requestOptions)
                .load(glideUrl)
                .into(binding.imageViewMail)
        }
    }

    override fun getCount(): Int {
        return imageList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page's root view as its key, so the key is compared by
        // identity with the view.
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    // Forces every page to be rebuilt on notifyDataSetChanged
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }


    fun setSelectedToAll(isChecked: Boolean) {
        // map is used only for its side effect. It updates the wrappers in place and does not call
        // onImageSelected.
        imageList.map { it.isSelected = isChecked }
        notifyDataSetChanged()
    }

    private fun isDoubleClick(buttonClick: Int): Boolean {
        val ignoreTime: Long = 2000
        val currentTime = System.currentTimeMillis()
        // A tap on page 3 at 1000 ms and again at 2500 ms is ignored. The time is still updated,
        // so a third tap at 4000 ms is also ignored. A tap on another page resets the check.
        if (buttonClick == lastButtonClicked && currentTime - lastClickTime < ignoreTime
        ) {
            lastClickTime = currentTime
            lastButtonClicked = buttonClick
            return true
        }
        lastButtonClicked = buttonClick
        lastClickTime = currentTime
        return false
    }


}
