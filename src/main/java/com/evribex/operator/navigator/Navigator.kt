/*
 * Starts the app's screens, plus one upload service, from a single stateless object, so callers
 * pass their current Activity or Fragment and the target's inputs instead of building intents
 * themselves. Each function builds an explicit Intent for one target class and attaches its inputs
 * as extras under fixed string keys. It then does one of four things: starts the target, starts it
 * for a result with a fixed request code, hands it to a caller-supplied ActivityResultLauncher, or
 * starts it as a foreground service. Some functions also finish the caller or set flags that reset
 * the task. Because the keys and request codes are plain literals, receivers and result handlers
 * must match these exact values.
 */
package com.evribex.operator.navigator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evribex.operator.camera.photo_edit.PhotoEditActivity
import com.evribex.operator.camera.scan.ScanActivity
import com.evribex.operator.camera.scan.ScanConfirmationActivity
import com.evribex.operator.model.Alias
import com.evribex.operator.model.DataUser
import com.evribex.operator.model.Mail
import com.evribex.operator.model.User
import com.evribex.operator.model.VideoGuide
import com.evribex.operator.service.UploadImageService
import com.evribex.operator.ui.account_screen.MyAccountActivity
import com.evribex.operator.ui.add_customer_screen.view.AddCustomerActivity
import com.evribex.operator.ui.advanced_settings_screen.view.AdvancedSettingsActivity
import com.evribex.operator.ui.all_mails_screen.view.AssignMailActivity
import com.evribex.operator.ui.assign_screen.view.AssignListActivity
import com.evribex.operator.ui.change_password_screen.view.ChangePasswordActivity
import com.evribex.operator.ui.confirm_assign_screen.view.ConfirmAssignActivity
import com.evribex.operator.ui.customer_profile_screen.view.CustomerProfileActivity
import com.evribex.operator.ui.customer_request_screen.view.CustomerRequestsActivity
import com.evribex.operator.ui.customer_screen.view.CustomersActivity
import com.evribex.operator.ui.edit_mail_screen.EditMailDetailsActivity
import com.evribex.operator.ui.edit_operator_screen.view.EditOperatorActivity
import com.evribex.operator.ui.forget_password_screen.view.ForgetPasswordActivity
import com.evribex.operator.ui.form_screen.view.ConsentFormActivity
import com.evribex.operator.ui.form_screen.view.ConsentFormConfirmationActivity
import com.evribex.operator.ui.home_screen.view.HomeActivity
import com.evribex.operator.ui.image_full_screen.ImagesFullScreenActivity
import com.evribex.operator.ui.local_pickup_customer_screen.view.LocalPickupCustomersActivity
import com.evribex.operator.ui.login_screen.view.LoginActivity
import com.evribex.operator.ui.mail_details_screen.view.MailDetailsActivity
import com.evribex.operator.ui.mail_management_screen.view.MailManagementActivity
import com.evribex.operator.ui.mailbox_settings_screen.view.MailboxSettingsActivity
import com.evribex.operator.ui.media_slider_screen.view.ImageSlider
import com.evribex.operator.ui.nav_host.view.NavHostActivity
import com.evribex.operator.ui.nav_host.view.NavHostActivityArgs
import com.evribex.operator.ui.operations_screen.view.OperationsActivity
import com.evribex.operator.ui.operators_screen.view.OperatorsActivity
import com.evribex.operator.ui.search_sender_name_screen.view.SearchSenderNameActivity
import com.evribex.operator.ui.search_user_screen.view.SearchUserActivity
import com.evribex.operator.ui.splash_screen.view.SplashActivity
import com.evribex.operator.ui.video_guide_screen.view.VideoGuidesActivity
import com.evribex.operator.ui.video_play_screen.VideoPlayActivity
import com.evribex.operator.view.activity.BillingInformationActivity

/**
 * Central router for the app's screens.
 *
 * - Functions named `openXScreenAndFinishCurrent()` finish the calling activity after starting the target.
 * - Result-aware flows start the target with `startActivityForResult` and a fixed request code.
 */
object Navigator {

    /** Navigate to Home screen and finish the current screen. */
    fun openHomeScreenAndFinishCurrent(
        activity: Activity,
        extras: Bundle?,
    ) {
        // Passing the caller and a class makes this an explicit intent. The bundle's entries are
        // copied in only when one was supplied, so a null argument simply adds no extras.
        val intent = Intent(activity, HomeActivity::class.java)
        extras?.let { intent.putExtras(it) }
        activity.startActivity(intent)
        // finish() comes after startActivity, so the caller is dropped from the back stack and
        // pressing back from Home does not return to it.
        activity.finish()
    }

    /** Navigate to Home screen and clear the entire back stack. */
    fun openHomeScreenAndFinishAll(activity: Activity) {
        // NEW_TASK, CLEAR_TOP and CLEAR_TASK together make Home the root of a fresh task and
        // discard every activity of the old task, so back from Home leaves the app instead of
        // revisiting earlier screens.
        val intent = Intent(activity, HomeActivity::class.java)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        activity.startActivity(intent)
        activity.finish()
    }

    /** Navigate to Login screen, clearing the back stack. */
    fun openLoginScreen(
        activity: Activity,
        email: String?,
    ) {
        // Uses the same task-reset flags as openHomeScreenAndFinishAll, so Login becomes the only
        // screen. The email is put under email_key even when it is null, in which case the key is
        // present with a null value.
        val intent = Intent(activity, LoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("email_key", email)
        }
        activity.startActivity(intent)
        activity.finish()
    }

    /** Navigate to Forget Password screen and return the started intent. */
    fun openForgetPasswordScreen(activity: Activity): Intent {
        // Returns the same Intent instance that was just started, so callers can keep or inspect
        // it. Functions of this shape never ask for a result.
        val intent = Intent(activity, ForgetPasswordActivity::class.java)
        activity.startActivity(intent)
        return intent
    }

    /** Navigate to AssignList SCREEN. */
    fun openAssignListScreenAndFinishCurrent(
        activity: Activity,
        assignedMailIdsList: ArrayList<Int>?,
    ) {
        // The id list goes under the key "assign mails", space included, so a reader must use that
        // exact key. The caller is finished afterwards.
        val intent = Intent(activity, AssignListActivity::class.java)
        intent.putIntegerArrayListExtra("assign mails", assignedMailIdsList)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Builds the same intent as openAssignListScreenAndFinishCurrent, but leaves the caller on the
     * back stack, so back returns to it.
     */
    fun openAssignListScreen(
        activity: Activity,
        assignedMailIdsList: ArrayList<Int>?,
    ) {
        val intent = Intent(activity, AssignListActivity::class.java)
        intent.putIntegerArrayListExtra("assign mails", assignedMailIdsList)
        activity.startActivity(intent)
    }

    fun openSearchUserScreen(
        activity: Activity,
        mailsSelectedItems: ArrayList<Mail>?,
    ) {
        val intent = Intent(activity, SearchUserActivity::class.java)
        // ArrayList has no list-specific putExtra overload here, so the selection is written
        // through the Serializable overload under mail_array_list, the same key
        // openConfirmAssignScreen uses.
        intent.putExtra("mail_array_list", mailsSelectedItems)
        activity.startActivity(intent)
    }

    fun openConfirmAssignScreen(
        activity: Activity,
        alias: Alias?,
        mailArrayList: ArrayList<Mail>?,
    ) {
        // Pairs the chosen alias with the mail list. Either may be null and is then stored as a
        // null extra.
        val intent = Intent(activity, ConfirmAssignActivity::class.java)
        intent.putExtra("alias", alias)
        intent.putExtra("mail_array_list", mailArrayList)
        activity.startActivity(intent)
    }

    fun startUploadImageService(
        activity: Activity,
        userInfo: String?,
    ) {
        val intent = Intent(activity, UploadImageService::class.java)
        intent.putExtra("user_info", userInfo)
        // ContextCompat uses startForegroundService on Android O and later and plain startService
        // before that. On the newer versions the platform requires the started service to call
        // startForeground promptly.
        ContextCompat.startForegroundService(activity, intent)
    }

    fun openCameraDevice(
        activity: Activity,
        isFrontPhotoRequest: Boolean,
        barCodeNumber: String?,
        isAutoBarCodeGenerated: Boolean,
    ) {
        // Starts the camera without asking for a result. The action is always the empty string
        // here, unlike openCameraDeviceForResult, which sends RETAKE.
        val intent = Intent(activity, ScanActivity::class.java).apply {
            this.putExtra("is_front_photo_key", isFrontPhotoRequest)
            this.putExtra("bar_code_number", barCodeNumber)
            this.putExtra("is_auto_barcode_generated", isAutoBarCodeGenerated)
            this.putExtra("action", "")
        }
        activity.startActivity(intent)
    }

    /**
     * Six-argument overload that adds the back-navigation flag and the user_info string. Kotlin
     * selects it by argument count.
     */
    fun openCameraDevice(
        activity: Activity,
        isFrontPhotoRequest: Boolean,
        barCodeNumber: String?,
        isAutoBarCodeGenerated: Boolean,
        isNavigateToHomeActivityOnBackPressed: Boolean,
        userInfo: String?,
    ) {
        val intent = Intent(activity, ScanActivity::class.java).apply {
            this.putExtra("is_front_photo_key", isFrontPhotoRequest)
            this.putExtra("bar_code_number", barCodeNumber)
            this.putExtra("is_auto_barcode_generated", isAutoBarCodeGenerated)
            this.putExtra("IS_NAVIGATE_TO_HOME_ACTIVITY_ON_BACK_PRESSED_KEY", isNavigateToHomeActivityOnBackPressed)
            this.putExtra("action", "")
            this.putExtra("user_info", userInfo)
        }
        activity.startActivity(intent)
    }

    fun openCameraForScan(
        activity: Activity,
        action: String,
        imagesLeft: Int,
    ) {
        // Sets fixed defaults for a fresh capture: front flag true, empty barcode, auto-barcode
        // off. It also passes images_left, the caller's count of images still allowed.
        val intent = Intent(activity, ScanActivity::class.java).apply {
            this.putExtra("is_front_photo_key", true)
            this.putExtra("bar_code_number", "")
            this.putExtra("images_left", imagesLeft)
            this.putExtra("is_auto_barcode_generated", false)
            this.putExtra("action", action)
        }
        // Rescan requests use their own request code
        val code = if (action == "RESCAN_SINGLE_REQUEST" ||
            action == "RESCAN_MULTI_REQUEST"
        ) {
            // Example: action RESCAN_MULTI_REQUEST gives 501, while any other action, including an
            // empty string, gives 500. The caller's onActivityResult can therefore tell a rescan
            // apart by requestCode alone.
            501
        } else {
            500
        }
        activity.startActivityForResult(intent, code)
    }

    fun openCameraForScan(
        activity: Activity,
        action: String?,
        imagesLeft: Int,
        previousPage: String?,
    ) {
        // This nullable-action overload also records previous_page. It always uses code 500, even
        // for the two rescan actions that the three-argument version maps to 501.
        val intent = Intent(activity, ScanActivity::class.java).apply {
            this.putExtra("is_front_photo_key", true)
            this.putExtra("bar_code_number", "")
            this.putExtra("images_left", imagesLeft)
            this.putExtra("is_auto_barcode_generated", false)
            this.putExtra("action", action)
            this.putExtra("previous_page", previousPage)
        }
        activity.startActivityForResult(intent, 500)
    }

    fun openAssignListScreenAndFinishAllTop(
        activity: Activity,
        assignedMailIdsList: ArrayList<Int>?,
    ) {
        // With only CLEAR_TOP set, an AssignListActivity already in the task has the activities
        // above it removed and comes to the front. If none exists, a new one is started. The
        // caller is then finished.
        val intent = Intent(activity, AssignListActivity::class.java)
            .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
        // putIntegerArrayListExtra returns the same Intent, so the list is attached inline inside
        // the start call.
        activity.startActivity(intent.putIntegerArrayListExtra("assign mails", assignedMailIdsList))
        activity.finish()
    }

    fun openMailDetailsScreen(
        activity: Activity,
        isFrontImage: Boolean,
        mail: Mail?,
        userInfo: String?,
    ) {
        val intent = Intent(activity, MailDetailsActivity::class.java).apply {
            this.putExtra("is_front_photo_key", isFrontImage)
            this.putExtra("update_mail_item", mail)
            // Exactly one capture marker is set. For example, isFrontImage false yields
            // CAPTURED_BACK=true and no CAPTURED_FRONT key at all.
            if (isFrontImage) {
                putExtra("CAPTURED_FRONT", true)
            } else {
                putExtra("CAPTURED_BACK", true)
            }
            this.putExtra("user_info", userInfo)
        }
        // Code 300 is shared with openCropScreen, openImageSlider, openCropForScanned and
        // openCameraDeviceForResult, so these cannot be told apart by request code alone.
        activity.startActivityForResult(intent, 300)
    }

    fun openCropScreen(
        activity: Activity,
        isFrontImage: Boolean,
        mail: Mail?,
        oldPortrait: Boolean,
        counter: Int,
        newHeight: Int,
    ) {
        // Passes the mail and the caller's layout values unchanged: the previous orientation flag,
        // a counter and a new height.
        val intent = Intent(activity, PhotoEditActivity::class.java).apply {
            this.putExtra("is_front_photo_key", isFrontImage)
            this.putExtra("mail_key", mail)
            this.putExtra("old_orientation", oldPortrait)
            this.putExtra("counter", counter)
            this.putExtra("newHeight", newHeight)
        }
        activity.startActivityForResult(intent, 300)
    }

    fun openCropForScanned(
        activity: Activity,
        isFrontImage: Boolean,
        mail: Mail?,
        oldPortrait: Boolean,
        counter: Int,
        newHeight: Int,
        completeRequestEdit: Boolean,
    ) {
        val intent = Intent(activity, PhotoEditActivity::class.java).apply {
            this.putExtra("is_front_photo_key", isFrontImage)
            this.putExtra("mail_key", mail)
            this.putExtra("old_orientation", oldPortrait)
            this.putExtra("counter", counter)
            this.putExtra("newHeight", newHeight)
            // Adds SCAN_FLAG=true and the complete-request flag on top of the extras that
            // openCropScreen sends.
            this.putExtra("SCAN_FLAG", true)
            this.putExtra("complete_request_edit_action", completeRequestEdit)
        }
        // Example: completeRequestEdit true gives 301 and false gives 300, the same split as the
        // mail-based openImageSlider.
        val code = if (completeRequestEdit) 301 else 300
        activity.startActivityForResult(intent, code)
    }

    fun openImageSlider(
        activity: Activity,
        paths: ArrayList<String>,
        position: Int,
        edit: Boolean,
        action: String,
        onlineSource: Boolean,
    ) {
        val intent = Intent(activity, ImageSlider::class.java).apply {
            // The path strings are stored under the key mails, and the selected index goes under
            // mail_item_position.
            this.putExtra("mails", paths)
            this.putExtra("mail_item_position", position)
            this.putExtra("edit_action", edit)
            // Both booleans come from action. The scan action gives complete_request_edit_action
            // true and is_rescan false. The rescan action gives true and true. Any other string
            // gives false and false.
            this.putExtra(
                "complete_request_edit_action",
                action == "edit_complete_request_scan_image_action" ||
                    action == "edit_complete_request_rescan_image_action",
            )
            this.putExtra(
                "is_rescan",
                action == "edit_complete_request_rescan_image_action",
            )
            this.putExtra("online_source", onlineSource)
        }
        // The request code follows the same three cases: the scan action gives 302, the rescan
        // action gives 303, and anything else gives 300.
        val code: Int = when {
            action == "edit_complete_request_scan_image_action" -> 302
            action == "edit_complete_request_rescan_image_action" -> 303
            else -> 300
        }
        activity.startActivityForResult(intent, code)
    }

    fun openImageSlider(
        activity: Activity,
        mail: Mail?,
        paths: ArrayList<String>?,
        position: Int,
        edit: Boolean,
        completeRequestEdit: Boolean,
    ) {
        // This mail-based overload always sets DONE_EDIT_FRONT and CAPTURED_FRONT to true,
        // whatever image is shown. It takes its 301 or 300 code from completeRequestEdit.
        val intent = Intent(activity, ImageSlider::class.java).apply {
            this.putExtra("mails", paths)
            this.putExtra("mail_item_position", position)
            this.putExtra("mail_key", mail)
            this.putExtra("edit_action", edit)
            this.putExtra("complete_request_edit_action", completeRequestEdit)
            this.putExtra("DONE_EDIT_FRONT", true)
            this.putExtra("CAPTURED_FRONT", true)
        }
        val code = if (completeRequestEdit) 301 else 300
        activity.startActivityForResult(intent, code)
    }

    fun openCameraDevice(
        activity: Activity,
        isFrontImage: Boolean,
        barCodeNumber: String?,
        fileName: String?,
    ) {
        // Differs from the first overload by its last parameter, a file name instead of the
        // auto-barcode Boolean. Since that Boolean is non-null, a literal null as the fourth
        // argument can only match this overload. It sends an empty action and asks for no result.
        val intent = Intent(activity, ScanActivity::class.java)
            .apply {
                this.putExtra("is_front_photo_key", isFrontImage)
                this.putExtra("bar_code_number", barCodeNumber)
                this.putExtra("file_name", fileName)
                this.putExtra("action", "")
            }
        activity.startActivity(intent)
    }

    fun openCameraDeviceForResult(
        activity: Activity,
        barCodeNumber: String?,
        fileName: String?,
    ) {
        // Always a front capture with action RETAKE, started for a result under the shared code
        // 300.
        val intent = Intent(activity, ScanActivity::class.java)
            .apply {
                this.putExtra("is_front_photo_key", true)
                this.putExtra("bar_code_number", barCodeNumber)
                this.putExtra("file_name", fileName)
                this.putExtra("action", "RETAKE")
            }
        activity.startActivityForResult(intent, 300)
    }

    fun openEditMailDetailsScreen(
        activity: Activity,
        mail: Mail?,
        position: Int,
    ) {
        // Carries only the mail and its list position, so neither the CAPTURED_* nor the
        // DONE_EDIT_* keys are present.
        val intent = Intent(activity, EditMailDetailsActivity::class.java).apply {
            this.putExtra("mail_key", mail)
            this.putExtra("mail_item_position", position)
        }
        activity.startActivity(intent)
    }

    fun openEditMailDetailsScreenAfterEdit(
        activity: Activity,
        isFrontImage: Boolean,
        mail: Mail?,
    ) {
        val intent = Intent(activity, EditMailDetailsActivity::class.java).apply {
            this.putExtra("is_front_photo_key", isFrontImage)
            this.putExtra("mail_key", mail)
            // Sets DONE_EDIT_FRONT or DONE_EDIT_BACK by side. The Boolean-first
            // openEditMailDetailsScreen builds the same intent but sets CAPTURED_FRONT or
            // CAPTURED_BACK instead.
            if (isFrontImage) {
                putExtra("DONE_EDIT_FRONT", true)
            } else {
                putExtra("DONE_EDIT_BACK", true)
            }
        }
        activity.startActivity(intent)
    }

    fun openEditMailDetailsScreen(
        activity: Activity,
        isFrontImage: Boolean,
        mail: Mail?,
    ) {
        // Told apart from the position-based overload by argument types, so a Boolean second
        // argument selects this one.
        val intent = Intent(activity, EditMailDetailsActivity::class.java).apply {
            this.putExtra("is_front_photo_key", isFrontImage)
            this.putExtra("mail_key", mail)
            if (isFrontImage) {
                putExtra("CAPTURED_FRONT", true)
            } else {
                putExtra("CAPTURED_BACK", true)
            }
        }
        activity.startActivity(intent)
    }

    /** Navigate to Video Guides screen. */
    fun openVideoGuidesScreen(activity: Activity): Intent {
        val intent = Intent(activity, VideoGuidesActivity::class.java)
        activity.startActivity(intent)
        return intent
    }

    fun openPlayVideoScreen(
        activity: Activity,
        videoGuide: VideoGuide?,
    ) {
        val intent = Intent(activity, VideoPlayActivity::class.java)
        // The whole VideoGuide object goes under video_guide_url, not just a URL string.
        intent.putExtra("video_guide_url", videoGuide)
        activity.startActivity(intent)
    }

    fun openCustomerRequestsScreen(
        context: Fragment,
        mailboxNumber: String?,
        accountId: Int,
    ) {
        // The Fragment supplies the Intent's context. Starting through the Fragment routes code
        // 111 to that fragment's onActivityResult rather than its host activity's.
        val intent = Intent(context.context, CustomerRequestsActivity::class.java).apply {
            this.putExtra("mailbox_number", mailboxNumber)
            this.putExtra("account_id", accountId)
        }
        context.startActivityForResult(intent, 111)
    }

    fun openScanConfirmationScreen(
        activity: Activity,
        isFrontImage: Boolean,
        mail: Mail?,
        rotationAngle: Int,
        scanType: String?,
        cameraAction: String?,
        userInfo: String?,
        rotations: Int,
        navigateToHomeOnBackPressed: Boolean?,
    ) {
        // Passes capture state unchanged: rotationAngle under orientation, rotations under
        // rotation_count and the camera action under action.
        val intent = Intent(activity, ScanConfirmationActivity::class.java).apply {
            this.putExtra("is_front_photo_key", isFrontImage)
            this.putExtra("mail_key", mail)
            this.putExtra("orientation", rotationAngle)
            this.putExtra("SCAN_TYPE", scanType)
            this.putExtra("action", cameraAction)
            this.putExtra("user_info", userInfo)
            this.putExtra("rotation_count", rotations)
            // Because the flag is a nullable Boolean, this call resolves to the Serializable
            // putExtra overload rather than the primitive boolean one, and a null is stored as a
            // null extra.
            this.putExtra("IS_NAVIGATE_TO_HOME_ACTIVITY_ON_BACK_PRESSED_KEY", navigateToHomeOnBackPressed)
        }
        activity.startActivity(intent)
    }

    /** Navigate to My Account screen. */
    fun openMyAccountScreen(activity: Activity): Intent {
        val intent = Intent(activity, MyAccountActivity::class.java)
        activity.startActivity(intent)
        return intent
    }

    /** Navigate to Change Password screen. */
    fun openChangePasswordScreen(activity: Activity): Intent {
        val intent = Intent(activity, ChangePasswordActivity::class.java)
        activity.startActivity(intent)
        return intent
    }

    fun openEditOperatorScreen(
        activity: Activity,
        action: String?,
        user: User?,
    ) {
        val intent = Intent(activity, EditOperatorActivity::class.java)
        intent.putExtra("action", action)
        intent.putExtra("user", user)
        // Code 1 returns to this activity's onActivityResult. A null action or user is stored as a
        // null extra.
        activity.startActivityForResult(intent, 1)
    }

    /** Navigate to Operators screen. */
    fun openOperatorsScreen(activity: Activity): Intent {
        val intent = Intent(activity, OperatorsActivity::class.java)
        activity.startActivity(intent)
        return intent
    }

    /** Navigate to Advanced Settings screen. */
    fun openAdvancedSettingsScreen(activity: Activity): Intent {
        val intent = Intent(activity, AdvancedSettingsActivity::class.java)
        activity.startActivity(intent)
        return intent
    }

    /** Navigate to Mailbox Settings screen. */
    fun openMailboxSettingsScreen(activity: Activity): Intent {
        val intent = Intent(activity, MailboxSettingsActivity::class.java)
        activity.startActivity(intent)
        return intent
    }

    /** Navigate to Local Pickup Customers screen. */
    fun openLocalPickupCustomersScreen(activity: Activity): Intent {
        val intent = Intent(activity, LocalPickupCustomersActivity::class.java)
        activity.startActivity(intent)
        return intent
    }

    /** Navigate to Operations screen. */
    fun openOperationsScreen(activity: Activity): Intent {
        val intent = Intent(activity, OperationsActivity::class.java)
        activity.startActivity(intent)
        return intent
    }

    fun openMailManagementScreen(activity: Activity): Intent {
        val intent = Intent(activity, MailManagementActivity::class.java)
        activity.startActivity(intent)
        return intent
    }

    fun openAssignMailScreen(activity: Activity): Intent {
        val intent = Intent(activity, AssignMailActivity::class.java)
        activity.startActivity(intent)
        return intent
    }

    fun openCustomersScreen(activity: Activity): Intent {
        val intent = Intent(activity, CustomersActivity::class.java)
        activity.startActivity(intent)
        return intent
    }

    fun openCustomerProfileScreen(
        activity: Activity,
        id: Int,
        customerName: String?,
        accountStatus: String?,
    ) {
        val intent = Intent(activity, CustomerProfileActivity::class.java).apply {
            this.putExtra("customer_id", id)
            this.putExtra("customer_name", customerName)
            this.putExtra("account_status", accountStatus)
        }
        // Shares the target and code 5 with openUserProfileScreen. This activity-based form sends
        // customer_name, while the fragment-based one sends position instead.
        activity.startActivityForResult(intent, 5)
    }

    fun openUserProfileScreen(
        fragment: Fragment,
        id: Int,
        accountStatus: String?,
        position: String?,
    ) {
        val intent = Intent(fragment.context, CustomerProfileActivity::class.java).apply {
            this.putExtra("customer_id", id)
            this.putExtra("account_status", accountStatus)
            this.putExtra("position", position)
        }
        // The result for code 5 is delivered to the fragment, not to its host activity.
        fragment.startActivityForResult(intent, 5)
    }

    fun openAddCustomerScreen(activity: CustomersActivity) {
        val intent = Intent(activity, AddCustomerActivity::class.java)
        // Because the parameter is typed to CustomersActivity, only code holding that screen can
        // start the add flow, and code 6 comes back to it.
        activity.startActivityForResult(
            intent,
            6,
        )
    }

    fun openScreenUsingNavHostActivity(
        activity: Activity,
        fragmentId: Int,
    ) {
        val intent = Intent(activity, NavHostActivity::class.java)
            .apply {
                // Packs fragmentId into a Bundle in the layout NavHostActivityArgs defines, so
                // NavHostActivity receives its start destination through the standard args form.
                this.putExtras(
                    NavHostActivityArgs
                        .Builder(fragmentId)
                        .build()
                        .toBundle(),
                )
            }
        activity.startActivity(intent)
    }

    fun openConsentFormScreen(
        fragment: Fragment,
        user: DataUser?,
        alias: Alias?,
        customerId: Int,
    ) {
        val intent = Intent(fragment.context, ConsentFormActivity::class.java).apply {
            this.putExtra("user", user)
            this.putExtra("alias", alias)
            this.putExtra("customer_id", customerId)
        }
        // Code 7 returns to the fragment. customerId is a non-null Int, so it is always present,
        // while user and alias may be null.
        fragment.startActivityForResult(intent, 7)
    }

    fun openConsentFormConfirmationScreen(fragment: Fragment) {
        val intent = Intent(fragment.context, ConsentFormConfirmationActivity::class.java)
        // Sends no extras and waits for the result under code 8 in the fragment.
        fragment.startActivityForResult(intent, 8)
    }

    /** A billing statement's summaries (older version's screen, reached only from CustomerBillingFragment). */
    fun openBillingInformationScreen(activity: Activity?, billingStatementId: Int) {
        val intent = Intent(activity, BillingInformationActivity::class.java)
        // The statement id is sent as an Int under billing_statement_id, and no result is
        // requested.
        intent.putExtra("billing_statement_id", billingStatementId)
        activity?.startActivity(intent)
    }

    fun openSearchSenderScreen(
        activity: Activity?,
        activityLauncher: ActivityResultLauncher<Intent>,
    ) {
        val intent = Intent(activity, SearchSenderNameActivity::class.java)
        // Unlike the other routes, the result goes to whatever callback was registered with
        // activityLauncher. The activity serves only as the Intent's context.
        activityLauncher.launch(intent)
    }

    fun openSplashScreen(activity: Activity) {
        // Applies the same task-reset flags as the Home and Login resets, so the app restarts at
        // SplashActivity with an empty back stack.
        val intent = Intent(activity, SplashActivity::class.java)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        activity.startActivity(intent)
        activity.finish()
    }

    fun openImageFullScreen(
        activity: Activity,
        imageType: ImagesFullScreenActivity.ImageType,
    ) {
        val intent = Intent(activity, ImagesFullScreenActivity::class.java).apply {
            this.putExtra("extra_image_type", imageType)
        }
        // The image type goes under extra_image_type, and code 10 returns to this activity's
        // onActivityResult.
        activity.startActivityForResult(
            intent,
            10,
        )
    }
}
