/*
 * Shows a server-down screen with a message and a retry button, and leaves for the login or
 * force-update screen depending on what ServerDownViewModel reports. onCreate shows
 * Utils.SERVER_DOWN_MESSAGE first, then wires the observers and the click listener. A retry
 * disables the button and shows the progress bar. Only a message update turns the button back on,
 * because the other two results open another screen. onDestroy clears Utils.isServerDownOpened.
 */
package com.evribex.operator.ui.server_down_screen.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.evribex.operator.R
import com.evribex.operator.databinding.ActivityServerDownBinding
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.ui.force_update_screen.ForceUpdateActivity
import com.evribex.operator.ui.server_down_screen.view_model.ServerDownViewModel
import com.evribex.operator.util.Utils

class ServerDownActivity : AppCompatActivity() {
    private lateinit var binding: ActivityServerDownBinding

    private val viewModel: ServerDownViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServerDownBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val message = Utils.SERVER_DOWN_MESSAGE
        setMessageContent(message)

        setupObservers()
        setupListener()

    }


    private fun setupObservers() {

        viewModel.moveToLoginScreenLiveData.observe(this) {
            openLoginScreen()
        }


        viewModel.updateMessageContentLiveData.observe(this) {
            // Re-enabling here also hides the progress bar, which ends the loading state started
            // by the retry tap.
            setEnableView(true)
            setMessageContent(it)
        }

        viewModel.showForceUpdateViewLivedata.observe(this) {
            openForceToUpdateScreen()
        }

    }

    private fun setupListener() {

        binding.tryAgainButton.setOnClickListener {
            // Disabling before the check stops repeated taps from starting several checks at once.
            setEnableView(false)
            viewModel.checkServerAlive()
        }


    }

    /**
     * The view is disabled while we are checking whether the server is live.
     */
    private fun setEnableView(isEnable: Boolean) {
        // In case of enable or disable button
        binding.tryAgainButton.isEnabled = isEnable
        binding.tryAgainButton.isClickable = isEnable

        // Show the progress bar when we check the server if it live or not
        binding.progressBar.visibility = if (!isEnable) View.VISIBLE else View.GONE

    }


    private fun setMessageContent(message: String) {
        // An empty text falls back to the resource. For example, an empty update from the view
        // model shows default_server_down_message, not a blank label.
        if (message.isNotEmpty())
            binding.messageContent.text = message
        else
            binding.messageContent.text = getString(R.string.default_server_down_message)
    }


    private fun openLoginScreen() {
        val email = ""
        Navigator.openLoginScreen(this, email)
    }

    private fun openForceToUpdateScreen() {
        val intent = Intent(this, ForceUpdateActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes the current task's activities, so the update screen
        // stands alone and Back cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)

    }



    override fun onDestroy() {
        // The flag is reset on every destroy, including one caused by opening another screen.
        Utils.isServerDownOpened = false
        super.onDestroy()
    }

}
