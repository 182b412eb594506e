/*
 * A screen with a single button that opens the app's store listing through an ACTION_VIEW intent.
 * Each base-activity hook returns null, so no view model, network view, navigation option or
 * progress bar is provided. On destroy it clears the shared Utils.isForceToUpdateOpened flag, so
 * code reading that flag sees the screen as closed.
 */
package com.evribex.operator.ui.force_update_screen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.databinding.ActivityForceUpdateBinding
import com.evribex.operator.util.Constants
import com.evribex.operator.util.Utils

class ForceUpdateActivity : BaseKotlinActivity() {

    private lateinit var binding: ActivityForceUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupListeners()
    }

    private fun setupListeners() {
        // The activity stays open after the store is launched. Returning here shows the same
        // screen again.
        binding.updateButton.setOnClickListener {
            val intent =
                Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=com.evribex.operator&hl=en")
            startActivity(intent)
        }
    }

    override fun getBaseViewModel(): BaseViewModel? = null

    override fun getNetworkConnectionView(): View? = null

    override fun getNavigationOption(): Constants.NavigationOption? = null

    override fun getProgressBarView(): View? = null

    override fun onDestroy() {
        Utils.isForceToUpdateOpened = false
        super.onDestroy()
    }
}
