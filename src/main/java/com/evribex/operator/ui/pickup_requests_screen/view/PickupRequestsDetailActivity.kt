/*
 * Shows one pickup request loaded by the view model and lets the operator select its images,
 * confirm the pickup with a picked-up-by name, or cancel it with a reason, then hands the outcome
 * back to the calling screen as a result intent. onCreate copies the intent extras into the view
 * model and the first/last flags, registers the live data observers and click listeners, and then
 * starts the load. From then on, view model events drive the screen: they fill the views, return a
 * back or completed result, hide the action buttons, or report that the request is gone. The
 * system back action, the toolbar back button and horizontal swipes all go through
 * viewModel.checkLockedOperation instead of finishing directly. Swipe flags set during touch
 * dispatch are later copied into whichever result intent is built. When this activity is the task
 * root, the home screen is opened instead of returning a result.
 */
package com.evribex.operator.ui.pickup_requests_screen.view

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.databinding.ActivityPickupRequestsDetailBinding
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.ui.pickup_requests_screen.adapter.PickupImagesPagerAdapter
import com.evribex.operator.ui.pickup_requests_screen.view_model.PickupDetailsViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.DateFormatConverter
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.ValidationUtils
import kotlin.math.abs

class PickupRequestsDetailActivity : BaseKotlinActivity() {

    /**
     * The viewModels() delegate scopes the view model to this activity, so it survives
     * configuration changes.
     */
    private val viewModel: PickupDetailsViewModel by viewModels()
    private lateinit var imagesAdapter: PickupImagesPagerAdapter
    /**
     * pointOne holds the x of ACTION_DOWN and pointTwo the x of ACTION_UP;
     * handleNextOrPreviousSwipe compares the two.
     */
    private var pointOne = 0f
    private var pointTwo = 0f
    /**
     * These flags default to true when the extras are missing, which blocks swipes in both
     * directions.
     */
    private var isFirstRequest = false
    private var isLastRequest = false
    /**
     * Set only when a swipe passes the distance threshold and is never reset here; the result
     * builders send them to the parent screen.
     */
    private var swipeToNextRequest = false
    private var swipeToPreviousRequest = false
    /**
     * True when the current touch began inside the image area, so that image pager swipes don't
     * count as request swipes.
     */
    private var imageSwipe = false
    private lateinit var binding: ActivityPickupRequestsDetailBinding


    /** Activity Life cycle methods **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPickupRequestsDetailBinding.inflate(layoutInflater)
        binding.pickupRequestsToolbarTitle.text = "Pickup"
        setContentView(binding.root)

        //Get intent data and set it in view model
        with(intent) {
            // Falls back to 0 when no id extra was passed.
            viewModel.pickupRequestId = getIntExtra(PICKUP_REQUEST_DETAIL_ID, 0)
            isFirstRequest = getBooleanExtra("is_first_request", true)
            isLastRequest = getBooleanExtra("is_last_request", true)
        }
        // Observers and listeners are set up before getPickupById starts the load.
        setupObservers()
        setupClickListeners()
        //Load pickup data
        viewModel.getPickupById()
    }


    /**
     * Observe any changes in view model live data and call desired action method
     **/
    private fun setupObservers() {
        viewModel.setDataInViewLiveData.observe(this) { setDataInView() }
        viewModel.performBackActionLiveData.observe(this) { backPressAction() }
        viewModel.performPickupActionLiveData.observe(this) { applyPickupAction() }
        viewModel.performPickupNotFoundLiveData.observe(this) { hideButtons() }
        // Shows a toast first, then returns the removed-request result or opens the home screen.
        viewModel.performPickupDetailsNotFoundLiveData.observe(this) {
            UiUtils.showToast(this, "Request is not available anymore")
            applyPickupNotFound()
        }
    }


    /**
     * Setup screen view click listeners and call desired view model method
     **/
    private fun setupClickListeners() {
        // Goes through the lock check like the system back action, instead of finishing directly.
        binding.pickupRequestsBackButton.setOnClickListener { viewModel.checkLockedOperation() }
        binding.pickupRequestsCancelRequests.setOnClickListener { showCancelDialog() }
        binding.pickupRequestsConfirmRequest.setOnClickListener {
            UiUtils.hideKeyboard(this, it)
            handleConfirmValidation()
        }
    }


    /**
     * Set Pickup Data that we got from api in related view
     **/
    private fun setDataInView() {
        //set number of selected items
        setNumberOFSelectedItems()

        //setup pager for images
        setupImagesViewpager()

        //Assign input data to related views
        binding.pickupRequestMailboxValue.text = String.format("#%s", viewModel.customMailBoxNumber)
        binding.pickupRequestRecipientValue.text = viewModel.recipientName

        // Reformats the stored "yyyy-MM-dd HH:mm:ss" value into month/day/year for display.
        binding.pickupRequestDateValue.text =
            DateFormatConverter.formatDateWithTimeZone(
                viewModel.date,
                "yyyy-MM-dd HH:mm:ss",
                "MM/dd/yyyy"
            )

        //check if request is locked to show related views
        binding.pickupRequestsCancelRequests.visibility =
            if (!viewModel.isLockedByOtherOperator) VISIBLE else GONE
        // When another operator holds the lock, all selection and action controls are hidden and
        // only the locked indicator is shown.
        binding.pickupRequestsPickedUpByIt.visibility =
            if (!viewModel.isLockedByOtherOperator) VISIBLE else GONE
        binding.pickupRequestsConfirmRequest.visibility =
            if (!viewModel.isLockedByOtherOperator) VISIBLE else GONE
        binding.pickupRequestsSelectAll.visibility =
            if (!viewModel.isLockedByOtherOperator) VISIBLE else GONE
        binding.pickupRequestsNumberOfItemSelected.visibility =
            if (!viewModel.isLockedByOtherOperator) VISIBLE else GONE
        binding.pickupRequestsLocked.visibility =
            if (viewModel.isLockedByOtherOperator) VISIBLE else GONE

        // check pickup appointment appointment date
        binding.requestPickupCardAppointmentDateContainer.visibility =
            if (viewModel.pickupAppointmentDate.isNotEmpty() && !viewModel.isLockedByOtherOperator)
                // Shown only when an appointment date exists and the request isn't locked by
                // someone else.
                VISIBLE else GONE

        // check pickup appointment comment
        binding.requestPickupCardCommentContainer.visibility =
            if (viewModel.pickupComment.isNotEmpty() && !viewModel.isLockedByOtherOperator)
                VISIBLE else GONE

        // The appointment text is filled whenever a date exists, even while its container is
        // hidden because of a lock.
        if (viewModel.pickupAppointmentDate.isNotEmpty()) {
            binding.pickupRequestPickupAppointmentDateValue.text =
                DateFormatConverter.formatDateWithTimeZone(
                    viewModel.pickupAppointmentDate,
                    "yyyy-MM-dd HH:mm:ss",
                    "MM/dd/yyyy"
                )

            // The output pattern "hh:mm aa" gives a 12-hour time with an AM/PM marker.
            binding.pickupRequestPickupAppointmentTimeValue.text =
                DateFormatConverter.formatDateToTime24(
                    viewModel.pickupAppointmentDate,
                    "yyyy-MM-dd HH:mm:ss",
                    "hh:mm aa"
                )
        }

        binding.textViewPickupAppointmentCommentValue.text = viewModel.pickupComment

        // if pickup is already picked up then show the picked icon
        binding.pickupRequestsAlreadyPicked.visibility =
            if (viewModel.isPickedUp) VISIBLE else GONE

        //if item isn't locked by other operator then listen to 'Select All' switch
        if (!viewModel.isLockedByOtherOperator) {
            // The switch listener is attached only for unlocked requests, since the switch is
            // hidden otherwise.
            setSelectionListener()
        }

        // Needs pickupDataList to have at least one entry; index 0 matches the pager's first page.
        val senderName = viewModel.pickupDataList[0].mailOperation
            ?.item?.itemMail?.senderName
        handelSenderName(senderName)
    }

    /**
     * Set up pager to scroll between selected request images
     **/
    private fun setupImagesViewpager() {
        // The adapter and page listener are built only once, so repeated setDataInView calls don't
        // add duplicate listeners.
        if (this::imagesAdapter.isInitialized) return
        imagesAdapter =
            PickupImagesPagerAdapter(
                context = this,
                imageList = viewModel.pickupImagesList,
                isLockedImages = viewModel.isLockedByOtherOperator,
                onImageSelected = { imageId, isChecked ->
                    viewModel.handleCheckedData(imageId, isChecked)
                    setNumberOFSelectedItems()
                    // check if all items selected and set value to select all switch
                    if (viewModel.isAllItemsSelected) changeSelectAll()
                    else if (binding.pickupRequestsSelectAll.isChecked) {
                        changeSelectAll()
                    }
                },
            )
        binding.pickupRequestsImagesViewPager.adapter = imagesAdapter

        // change sender name and top line views when user swipe images
        binding.pickupRequestsImagesViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            // Required by the listener interface; only page selection matters here.
            override fun onPageScrolled(
                p0: Int, p1: Float, p2: Int
            ) {
            }

            // Uses the pager position directly as an index into pickupDataList to show that
            // entry's sender.
            override fun onPageSelected(position: Int) {
                val senderName = viewModel.pickupDataList[position].mailOperation
                    ?.item?.itemMail?.senderName
                handelSenderName(senderName)
            }

            override fun onPageScrollStateChanged(p0: Int) {}
        })
    }

    /**
     * A null or empty sender hides both the sender row and its top line; otherwise both are shown
     * with the name.
     */
    private fun handelSenderName(senderName: String?) {
        // Hide sender name and 'top line' if its empty
        val isEmpty = senderName.isNullOrEmpty()
        binding.senderTopLine.visibility = if (isEmpty) GONE else VISIBLE
        binding.pickupRequestsSenderContainer.visibility = if (isEmpty) GONE else VISIBLE

        if (!isEmpty) {
            binding.pickupRequestSenderValue.text = senderName
        }
    }

    /** Change select all switch value */
    private fun changeSelectAll() {
        // The listener is removed first so that setting isChecked here doesn't run handleSelectAll
        // and setSelectedToAll, which would check or uncheck every image.
        binding.pickupRequestsSelectAll.setOnCheckedChangeListener(null)
        binding.pickupRequestsSelectAll.isChecked = viewModel.isAllItemsSelected
        setSelectionListener()
    }

    /** Call Select All Method and change number of selected items on selection change */
    private fun setSelectionListener() {
        // Toggling the switch by hand selects or clears every item, both in the view model and in
        // the adapter's images.
        binding.pickupRequestsSelectAll.setOnCheckedChangeListener { _, isChecked ->
            viewModel.handleSelectAll(isChecked)
            setNumberOFSelectedItems()
            imagesAdapter.setSelectedToAll(isChecked)
        }
    }

    /** Setup number of selected/ total items */
    private fun setNumberOFSelectedItems() {
        // Produces text such as "2 of 5" from the selected and total counts.
        binding.pickupRequestsNumberOfItemSelected.text = String.format(
            "%d of %d",
            viewModel.numberOfSelectedItems,
            viewModel.totalItemCount
        )
    }

    /**
     * Perform Back Action and send operator decision as a result to parent screen
     **/
    private fun backPressAction() {
        // With no activity beneath this one, there is no parent to receive a result, so the home
        // screen is opened instead.
        if (isTaskRoot) {
            moveToHomeScreen()
        } else {
            Intent().let {
                it.putExtra("swipe_to_next_request", swipeToNextRequest)
                it.putExtra("swipe_to_previous_request", swipeToPreviousRequest)
                it.putExtra(PICKUP_REQUEST_DETAIL_ID, viewModel.pickupRequestId)
                it.putExtra("is_item_locked", viewModel.isLockedByOtherOperator)
                it.putExtra(PICKUP_REQUEST_DETAIL_COUNT, viewModel.totalItemCount)
                // A back action returns RESULT_CANCELED, with the swipe flags telling the parent
                // whether to open the next or the previous request.
                setResult(RESULT_CANCELED, it)
                // Calls the base implementation, because this class's own override only runs the
                // lock check again instead of leaving.
                super.onBackPressedCustomized()
            }
        }
    }

    /**
     * Handle validation for confirm pickup request
     **/
    private fun handleConfirmValidation() {
        // Clears any earlier error before validating again.
        setErrorText("")
        // Every image has to be selected before a pickup can be confirmed.
        if (!viewModel.isAllItemsSelected) {
            UiUtils.showToast(this, getString(R.string.select_all_image_error_message))
            return
        }

        val pickedUpByValue = binding.pickupRequestsPickedUpByEt.text.toString().trim()
        // The length is checked after trimming, so "Bob" (3 characters) or a padded "  Bo  " is
        // rejected.
        if (pickedUpByValue.length < 4) {
            val error = getString(R.string.error_picked_up_by_min_chars)
            setErrorText(error)
            return
        }
        //Validate input
        if (ValidationUtils.isValidInput(pickedUpByValue)) {
            // Only input that passes both checks is sent to the view model.
            viewModel.sendCompleteRequests(pickedUpByValue)
        } else {
            val error = getString(R.string.invalid_inputs)
            setErrorText(error)
        }
    }

    /**
     * Perform Proceed Action and send operator decision as a result to parent screen
     **/
    private fun applyPickupAction() {
        if (isTaskRoot) {
            moveToHomeScreen()
        } else {
            Intent().let {
                it.putExtra(PICKUP_REQUEST_DETAIL_ID, viewModel.pickupRequestId)
                // The count here is the size of pickupDataList, while the back result uses
                // totalItemCount.
                it.putExtra(PICKUP_REQUEST_DETAIL_COUNT, viewModel.pickupDataList.size)
                it.putExtra("swipe_to_next_request", swipeToNextRequest)
                it.putExtra("swipe_to_previous_request", swipeToPreviousRequest)
                // RESULT_OK tells the parent screen that the pickup was completed.
                setResult(RESULT_OK, it)
                super.onBackPressedCustomized()
            }
        }
    }

    /**
     * Perform on not found requested pickup and send result to parent screen
     **/
    private fun applyPickupNotFound() {
        if (isTaskRoot) {
            moveToHomeScreen()
        } else {
            Intent().let {
                // Marks the request as removed; swipe_to_next_request is true unless this was the
                // last request, so the parent can move past it.
                it.putExtra(PICKUP_REQUEST_DETAIL_REMOVED, true)
                it.putExtra(PICKUP_REQUEST_DETAIL_ID, viewModel.pickupRequestId)
                it.putExtra("swipe_to_next_request", !isLastRequest)
                it.putExtra("swipe_to_previous_request", swipeToPreviousRequest)
                setResult(RESULT_CANCELED, it)
                super.onBackPressedCustomized()
            }
        }
    }

    /**
     * redirect back to home screen
     **/
    private fun moveToHomeScreen() {
        val bundle = Bundle()
        bundle.putString("request_type", "Pickup")
        Navigator.openHomeScreenAndFinishCurrent(this, bundle)
        // The current activity is finished explicitly after the home screen is opened.
        finish()
    }

    /**
     * Set error text under Pickup requests input field
     **/
    private fun setErrorText(errorText: String) {
        binding.pickupRequestsPickedUpByIt.error = errorText
    }

    /**
     * Show Cancellation dialog and related actions
     **/
    private fun showCancelDialog() {
        // Invalid reasons only show a toast and keep the dialog open; it is dismissed after the
        // cancel request has been sent.
        UiUtils.showCancelRequestDialog(this) { alertDialog, cancelReason, _ ->
            when {
                cancelReason.isEmpty() -> UiUtils.showToast(this, getString(R.string.cancellation_reason_is_required))
                !ValidationUtils.isValidInput(cancelReason) -> UiUtils.showToast(this, getString(R.string.invalid_text_inputs))
                else -> {
                    UiUtils.hideKeyboard(this, binding.root)
                    viewModel.sendCancelRequest(cancelReason)
                    alertDialog.dismiss()
                }
            }
        }
    }

    /**
     * Hides only the confirm and cancel buttons, leaving the selection controls as they are.
     */
    private fun hideButtons() {
        binding.pickupRequestsConfirmRequest.visibility = GONE
        binding.pickupRequestsCancelRequests.visibility = GONE
    }

    //Overridden methods
    override fun onBackPressedCustomized() {
        // The system back action is routed through the view model's lock check instead of
        // finishing right away.
        viewModel.checkLockedOperation()
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getNetworkConnectionView(): View = binding.noInternetConnectionLayout.root

    override fun getNavigationOption(): Constants.NavigationOption? = null

    override fun getProgressBarView(): View = binding.loadingProgressLayout.root

    /**
     * Setup swipe functionality for next or previous request
     **/
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The activity sees every touch before its child views do, so swipes anywhere on the
        // screen are tracked, and the event is always passed on to super so the children still get
        // it.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                //Ignore horizontal scroll on image
                if (ev.y > IMAGE_HEIGHT) {
                    pointOne = ev.x
                    imageSwipe = false
                } else {
                    imageSwipe = true
                }
            }

            MotionEvent.ACTION_UP -> {
                // An ACTION_UP that ends a touch which began on the image area is ignored.
                if (!imageSwipe) {
                    pointTwo = ev.x
                    handleNextOrPreviousSwipe()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Check user swipe direction and track if its next or previous according to it
     **/
    private fun handleNextOrPreviousSwipe() {
        // For example, down at x=600 and up at x=400 gives a distance of 200, which is over 150,
        // and since pointOne is greater the swipe means next; a distance of exactly 150 is
        // ignored.
        if (abs(pointTwo - pointOne) > MIN_DISTANCE) {
            when {
                // A right-to-left swipe on the last request, or a left-to-right swipe on the
                // first, does nothing.
                pointOne > pointTwo && !isLastRequest -> {
                    swipeToNextRequest = true
                    viewModel.checkLockedOperation()
                }

                pointTwo > pointOne && !isFirstRequest -> {
                    swipeToPreviousRequest = true
                    viewModel.checkLockedOperation()
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra keys shared with the parent screen for its request and result data.
         */
        const val PICKUP_REQUEST_DETAIL_ID = "pickup_request_id_key"
        const val PICKUP_REQUEST_DETAIL_COUNT = "pickup_request_count_key"
        const val PICKUP_REQUEST_DETAIL_REMOVED = "pickup_request_removed_key"
        const val PICKUP_REQUEST_DETAIL_DATE = "pickup_request_Date_key"

        /**
         * Both values are compared with raw MotionEvent coordinates in pixels.
         */
        private const val MIN_DISTANCE = 150
        private const val IMAGE_HEIGHT = 915
    }
}
