package com.evribex.operator.ui.image_full_screen

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.ActivityImagesFullScreenBinding
import com.evribex.operator.ui.image_full_screen.adapter.ImagesPagerAdapter
import kotlinx.parcelize.Parcelize

/**
 * Shows images full screen in a pager, starting at the tapped one. What is shown comes from the
 * ImageType in the "extra_image_type" extra.
 */
class ImagesFullScreenActivity : AppCompatActivity() {

    sealed class ImageType : Parcelable {
        /** The local new mails list (the front images), starting at position. */
        @Parcelize
        data class NewMails(val position: Int) : ImageType()

        /** An uploaded item's page image, loaded from the backend. */
        @Parcelize
        data class RemoteImage(val mailId: Int, val alias: String) : ImageType()

        /** One image file in the app's files directory. */
        @Parcelize
        data class SingleImage(val imagePath: String) : ImageType()

        /** The scanned consent form pages (temp_dir), starting at index. */
        @Parcelize
        data class TempImages(val index: Int) : ImageType()
    }

    private lateinit var binding: ActivityImagesFullScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagesFullScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.editContainer.visibility = View.GONE
        binding.checkBox.visibility = View.GONE
        binding.buttonClose.setOnClickListener { finish() }

        val imageType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_image_type", ImageType::class.java)!!
        } else {
            intent.getParcelableExtra("extra_image_type")!!
        }
        val (adapter, startPosition) = when (imageType) {
            is ImageType.NewMails -> ImagesPagerAdapter(
                SharedPrefManager.getInstance().getMailArrayList("shared_pref_array_list_key")
                    .mapNotNull { it.frontImagePath }
            ) to imageType.position
            is ImageType.RemoteImage -> ImagesPagerAdapter(imageType.mailId, imageType.alias) to 0
            is ImageType.SingleImage -> ImagesPagerAdapter(imageType.imagePath) to 0
            is ImageType.TempImages -> ImagesPagerAdapter(
                SharedPrefManager.getInstance().getTempScannedImages().map { "temp_dir/$it" }
            ) to imageType.index
        }
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.pagerCounter.text = "${position + 1}/${adapter.itemCount}"
            }
        })
        binding.viewPager.setCurrentItem(startPosition, false)
        binding.pagerCounter.text = "${startPosition + 1}/${adapter.itemCount}"
    }
}
