/*
 * Lets an operator view and edit a store's mailbox settings: support contacts, the mailbox address
 * alias and numbering mode, pickup instructions, social links, logo and favicon, and business
 * hours. onCreate wires the observers, click listeners and the two list adapters, then asks the
 * view model for the store, and the store's LiveData fills the form through
 * updateViewWithStoreSettings. Picking a logo or favicon goes through requestStoragePermission,
 * chooseImage and the resultIntent launcher, and viewModel.action records which image is being
 * replaced. Saving runs isValidInputs, which marks errors on fields and on visible range and shift
 * rows. Only when that passes does it copy adapter data into the view model and call
 * updateMailSettingsData, and a success event stores the user and leaves the screen.
 */
package com.evribex.operator.ui.mailbox_settings_screen.view

import com.evribex.operator.BuildConfig
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.databinding.ActivityMailboxSettingsBinding
import com.evribex.operator.model.ServiceSite
import com.evribex.operator.model.Store
import com.evribex.operator.model.StoreBusinessDay
import com.evribex.operator.model.StoreBusinessShift
import com.evribex.operator.model.StoreMailboxNumberRange
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.ui.mailbox_settings_screen.adapter.BusinessDaysAdapter
import com.evribex.operator.ui.mailbox_settings_screen.adapter.MailboxSettingsRangesAdapter
import com.evribex.operator.ui.mailbox_settings_screen.view_model.MailboxSettingsViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.ErrorUtils
import com.evribex.operator.util.FileUtils
import com.evribex.operator.util.ImageUtils
import com.evribex.operator.util.MathUtils
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.Utils
import com.evribex.operator.util.ValidationUtils
import kotlin.math.pow

/**
 * toolbar, drawer, progressDialogMessage, grantPermissions and storeUserData used here come from
 * BaseKotlinActivity, and the overrides at the end tell it which view model, views and navigation
 * entry belong to this screen.
 */
class MailboxSettingsActivity : BaseKotlinActivity() {

    /**
     * Scoped to the activity by viewModels(), so action, logoUri and faviconUri outlive
     * configuration changes while the image picker is open.
     */
    private val viewModel: MailboxSettingsViewModel by viewModels()
    /**
     * Assigned in onCreate before any listener or observer can read it.
     */
    private lateinit var binding: ActivityMailboxSettingsBinding
    private lateinit var rangesAdapter: MailboxSettingsRangesAdapter
    private lateinit var businessDaysAdapter: BusinessDaysAdapter
    /**
     * Registered in a property initializer because the Activity Result API requires launchers to
     * be registered before the activity reaches STARTED.
     */
    private val resultIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            val data = result.data

            data?.let {
                // The local path comes from a different FileUtils helper depending on the SDK
                // level, and data.data must be non-null here.
                val imagePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    String.format("%s/", FileUtils.getRealPathFromURI(this, data.data!!))
                } else {
                    String.format("%s/", FileUtils.getRealPath(this, data.data!!))
                }
                // The logo link sets action 101 and the favicon link sets 102, so any other value
                // is treated as the favicon here.
                if (viewModel.action == 101) viewModel.logoUri = data.data
                else viewModel.faviconUri = data.data
                // The URI is stored before validation, and changePicture clears it again if the
                // picture is rejected.
                handleChangePicture(imagePath, data.data!!)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMailboxSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        registerPermissionResultsActivityLauncher()

        // These base-class fields must be set here, because onStart reads them for the navigation
        // icon and drawer.
        toolbar = binding.toolbar
        drawer = binding.navigationDrawer

        toolbar.title = getString(R.string.mailbox_settings)
        // Applied to the email field only.
        UiUtils.preventWhiteSpaces(binding.editTextSupportEmail)

        // Observers are attached before getStore is called, and LiveData only delivers once the
        // activity is started, so the adapters created by handleAdapter already exist when
        // updateViewWithStoreSettings runs.
        setupObservers()
        setupClickListener()
        handleAdapter()

        // The base class shows this text while the store request is in progress.
        progressDialogMessage = getString(R.string.loading)
        viewModel.getStore()

        registerPermissionResultsActivityLauncher()
    }

    private fun setupObservers() {
        viewModel.apply {
            // Each emitted store refills the whole form and rebinds its change listeners.
            storeSettingsLiveData.observe(this@MailboxSettingsActivity, {
                updateViewWithStoreSettings(it)
            })

            // Only one list of errors is shown: the range "from" errors take precedence over the
            // "to" errors, and no dialog appears when both are empty or null.
            showErrorValidationLiveData.observe(this@MailboxSettingsActivity, {
                var error = ""
                if (it?.mailboxRangesFromErrors != null && it.mailboxRangesFromErrors!!.isNotEmpty()) {
                    error = ErrorUtils.getErrorsString(it.mailboxRangesFromErrors!!)
                } else if (it?.mailboxRangesToErrors != null && it.mailboxRangesToErrors!!.isNotEmpty()) {
                    error = ErrorUtils.getErrorsString(it.mailboxRangesToErrors!!)
                }
                if (error.isNotEmpty())
                    UiUtils.showErrorDialog(this@MailboxSettingsActivity, error)
            })

            // Requires viewModel.user to be non-null, since it is persisted before leaving the
            // screen.
            onUpdateStoreSettingsSucceed.observe(this@MailboxSettingsActivity, {
                storeUserData(viewModel.user!!)
                onBackPressed()
            })
        }
    }

    private fun setupClickListener() {
        binding.apply {
            textViewLogoChange.setOnClickListener {
                // The action is set before the picker opens because the result callback and
                // changePicture read it after the picker returns.
                viewModel.action = 101
                requestStoragePermission()
            }

            textViewFaviconChange.setOnClickListener {
                viewModel.action = 102
                requestStoragePermission()
            }

            // Stale errors on visible range and shift rows are cleared before validation sets
            // fresh ones.
            textViewSave.setOnClickListener {
                UiUtils.hideKeyboard(this@MailboxSettingsActivity, binding.root)
                clearRangesErrors()
                clearShiftsErrors()
                if (isValidInputs()) {
                    // Adapter data reaches the view model only after every check passes.
                    viewModel.fromRange = rangesAdapter.getRangesFrom()
                    viewModel.toRange = rangesAdapter.getRangesTo()
                    viewModel.editedBusinessDays = businessDaysAdapter.businessDays

                    // The alias argument is the checked button's index plus one, so the third
                    // button is sent as "3", the inverse of getChildAt(mailboxAddressAliasId - 1)
                    // when loading. Facebook and Twitter go as null when the social layout is
                    // hidden, and each image file is sent only if its URI survived validation.
                    this@MailboxSettingsActivity.viewModel.updateMailSettingsData(
                        editTextSupportEmail.text.toString().trim(),
                        editTextSupportPhone.text.toString().trim(),
                        checkboxTollFree.isChecked,
                        (radioGroupAddress.indexOfChild(radioGroupAddress.findViewById(radioGroupAddress.checkedRadioButtonId)) + 1).toString(),
                        checkboxMailboxNumber.isChecked,
                        editTextPickupInstructions.text.toString().trim(),
                        if (layoutSocialMedia.visibility == View.VISIBLE) editTextFacebook.text.toString()
                            .trim() else null,
                        if (layoutSocialMedia.visibility == View.VISIBLE) editTextTwitter.text.toString()
                            .trim() else null,
                        radioButtonRandom.isChecked,
                        layoutMailboxNumberRandom.editTextNumberOfDigits.text.toString().trim(),
                        if (viewModel.logoUri != null) FileUtils.getFileByUri(
                            this@MailboxSettingsActivity,
                            viewModel.logoUri!!
                        ) else null,
                        if (viewModel.faviconUri != null) FileUtils.getFileByUri(
                            this@MailboxSettingsActivity,
                            viewModel.faviconUri!!
                        ) else null
                    )
                }
            }
        }
    }

    private fun handleAdapter() {
        // Both adapters are created together whenever either is missing, so repeated calls keep
        // the existing ones.
        if (!(this::rangesAdapter.isInitialized) || !(this::businessDaysAdapter.isInitialized)) {
            // The first callback only hides the keyboard, and the second re-validates every range
            // after an edit, so order and overlap errors update while the user types.
            rangesAdapter = MailboxSettingsRangesAdapter({
                UiUtils.hideKeyboard(this, binding.root)
            }, {
                clearRangesErrors()
                checkValidRanges()
            })
            binding.layoutMailboxNumberSequential.recyclerViewRanges.adapter = rangesAdapter
            businessDaysAdapter = BusinessDaysAdapter()
            binding.recyclerViewBusinessDays.adapter = businessDaysAdapter
        }
    }

    private fun requestStoragePermission() {
        // From Android R the picker opens directly, and older versions pass chooseImage as the
        // callback to grantPermissions with Constants.STORAGE_PERMISSIONS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            chooseImage()
        } else {
            grantPermissions(Constants.STORAGE_PERMISSIONS, {
                chooseImage()
            })
        }
    }

    private fun chooseImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        val chooser = Intent.createChooser(intent, null)
        resultIntent.launch(chooser)
    }

    private fun handleChangePicture(imagePath: String, uri: Uri) {
        // The extension runs from the last "." to the end of the path, so the path must contain a
        // dot.
        val imageExtension =
            imagePath.substring(imagePath.lastIndexOf("."))
        // The size is read through the content URI rather than through the file path.
        val size = FileUtils.getFileSize(this, uri)
        // The picked path ends with "/", which no file can be opened by.
        val bitmap = BitmapFactory.decodeFile(imagePath.trimEnd('/'))
        changePicture(bitmap, imageExtension, size)
    }

    private fun changePicture(bitmap: Bitmap, imageExtension: String, size: Int) {
        // isValidPicture checks the bitmap, extension and size for the current action and answers
        // through the callback, with a string resource for the message when the picture is
        // rejected.
        ImageUtils.isValidPicture(
            bitmap,
            viewModel.action,
            imageExtension,
            size
        ) { valid: Boolean, message: Int? ->
            if (valid) {
                // On success only the preview changes, and the URI kept in the view model is what
                // save later turns into a file.
                when (viewModel.action) {
                    101 -> {
                        loadImageByBitmap(binding.imageViewLogo, bitmap)
                        val params =
                            (binding.imageViewLogo.layoutParams as ConstraintLayout.LayoutParams)
                        // The logo keeps its height and takes the bitmap's aspect ratio: a 400x100
                        // bitmap in a view 50 high gets width (400/100)*50 = 200.
                        params.width = ((bitmap.width.toFloat() / bitmap.height) * params.height).toInt()
                        binding.imageViewLogo.layoutParams = params
                    }
                    102 -> loadImageByBitmap(binding.imageViewFavicon, bitmap)
                }
            } else {
                // Assumes a message resource is supplied whenever the picture is invalid. Clearing
                // the URI keeps the rejected image out of the save, while the preview keeps
                // showing the previous image.
                UiUtils.showErrorDialog(this, getString(message!!))
                when (viewModel.action) {
                    101 -> viewModel.logoUri = null
                    102 -> viewModel.faviconUri = null
                }
            }
        }
    }

    private fun updateViewWithStoreSettings(store: Store) {
        // Logo and favicon are fetched from a per-store path under BuildConfig.API_BASE_URL,
        // ending in "logo" and "favicon".
        val imageBaseUrl = BuildConfig.API_BASE_URL + "stores/" + store.id + "/actions/"

        loadImage(binding.imageViewLogo, "${imageBaseUrl}logo")
        loadImage(binding.imageViewFavicon, "${imageBaseUrl}favicon")

        binding.editTextSupportEmail.setText(store.supportEmail)
        binding.editTextSupportPhone.setText(store.supportPhone)
        // Only a tollFree value of 1 checks the box.
        binding.checkboxTollFree.isChecked = store.tollFree == 1
        binding.editTextFacebook.setText(store.facebookLink)
        binding.editTextTwitter.setText(store.twitterLink)

        // The ranges are given to the adapter before the numbering listener below can call
        // notifyDataSetChanged.
        rangesAdapter.setRangesList(store.mailboxNumberRanges)

        // Set before the initial check below so that it fires and shows the matching layout. Each
        // switch to random resets the digit count to the stored mailboxLength.
        binding.radioGroupMailboxNumber.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_button_random -> {
                    binding.layoutMailboxNumberRandom.root.visibility = View.VISIBLE
                    binding.layoutMailboxNumberSequential.root.visibility = View.GONE
                    binding.layoutMailboxNumberRandom.editTextNumberOfDigits.setText(
                        store.mailboxLength.toString()
                    )
                }
                R.id.radio_button_sequential -> {
                    binding.layoutMailboxNumberRandom.root.visibility = View.GONE
                    binding.layoutMailboxNumberSequential.root.visibility = View.VISIBLE
                    rangesAdapter.notifyDataSetChanged()
                }
            }
        }
        // Only isMailboxSequential == 1 selects sequential, and any other value selects random.
        if (store.isMailboxSequential == 1) binding.radioButtonSequential.isChecked = true
        else binding.radioButtonRandom.isChecked = true

        // Must run after the numbering button is checked, because getRandomMailboxNumber branches
        // on it. The number is computed once, so the address preview keeps the same sample number
        // while the alias changes.
        val randomMailboxNumber = getRandomMailboxNumber(store)
        // Set before the alias button is checked below so the preview text is filled, and nothing
        // is shown when the user has no service site.
        binding.radioGroupAddress.setOnCheckedChangeListener { _, checkedId ->
            viewModel.user!!.serviceSite?.let {
                setAddressFromCheckedId(checkedId, randomMailboxNumber, it)
            }
        }

        // An alias id of 1 selects the first child, so the id must be between 1 and the child
        // count, and the child must be a RadioButton.
        val rb = binding.radioGroupAddress.getChildAt(store.mailboxAddressAliasId - 1)
        (rb as RadioButton).isChecked = true

        // Setting 69 holds the pickup instructions
        store.storeExtraSettings?.forEach {
            if (it.appSettingsId == 69) {
                binding.editTextPickupInstructions.setText(it.settingValue)
            }
        }

        // Checked hides the alias choices and shows the address with an empty type, and unchecked
        // restores the preview for the alias currently checked.
        binding.checkboxMailboxNumber.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.radioGroupAddress.visibility = View.GONE
                viewModel.user!!.serviceSite?.let { showAddress("", it) }
            } else {
                binding.radioGroupAddress.visibility = View.VISIBLE
                viewModel.user!!.serviceSite?.let {
                    setAddressFromCheckedId(
                        binding.radioGroupAddress.checkedRadioButtonId,
                        randomMailboxNumber,
                        it
                    )
                }
            }
        }

        // The box is checked when showMailboxNumber is 0. CompoundButton notifies only on a change
        // of state, so if the box stays unchecked the listener does not run, and the preview
        // already set by the alias listener stands.
        binding.checkboxMailboxNumber.isChecked = store.showMailboxNumber == 0
        // Images and social links are shown only when the store's id equals its brandInstoreId,
        // and save sends null social links otherwise.
        binding.layoutImages.visibility =
            if (store.id == store.brandInstoreId) View.VISIBLE else View.GONE
        binding.layoutSocialMedia.visibility =
            if (store.id == store.brandInstoreId) View.VISIBLE else View.GONE

        // Business days are handed to the adapter after the rest of the form is filled.
        businessDaysAdapter.addItems(store.storeBusinessDays)
    }

    /**
     * Disk and memory caches are skipped, so each call fetches the current image from the server
     * instead of a cached copy.
     */
    private fun loadImage(imageView: ImageView, imageUrl: String) {
        val url = GlideUrl(imageUrl)
        Glide.with(this).asBitmap().load(url)
            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView)
    }

    private fun loadImageByBitmap(imageView: ImageView, bitmap: Bitmap) {
        // Shows a picked bitmap as a local preview without any upload.
        Glide.with(this).load(bitmap).into(imageView)
    }

    /**
     * Returns 0 when neither numbering button is checked. In sequential mode it needs at least one
     * range and draws between the first range's from and to. In random mode a mailboxLength of 4
     * gives 10^3 = 1000 to 10^4 - 1 = 9999.
     */
    private fun getRandomMailboxNumber(store: Store): Int {
        var randomNumber = 0
        when {
            binding.radioButtonSequential.isChecked -> {
                val storeMailboxNumberRange = store.mailboxNumberRanges!![0]
                randomNumber = MathUtils.generateRandomNumber(
                    storeMailboxNumberRange.from,
                    storeMailboxNumberRange.to
                )
            }
            binding.radioButtonRandom.isChecked -> {
                val firstInt = 10.0.pow(store.mailboxLength - 1).toInt()
                val lastInt = 10.0.pow(store.mailboxLength).toInt() - 1
                randomNumber = MathUtils.generateRandomNumber(firstInt, lastInt)
            }
        }
        return randomNumber
    }

    private fun setAddressFromCheckedId(
        checkedId: Int,
        randomMailboxNumber: Int,
        serviceSite: ServiceSite
    ) {
        // An id that matches none of the four alias buttons leaves the address text unchanged.
        when (checkedId) {
            R.id.radio_button_hash ->
                showAddress(getString(R.string.hash) + randomMailboxNumber, serviceSite)
            R.id.radio_button_pmb ->
                showAddress(getString(R.string.pmb) + randomMailboxNumber, serviceSite)
            R.id.radio_button_suite ->
                showAddress(getString(R.string.ste) + randomMailboxNumber, serviceSite)
            R.id.radio_button_unit ->
                showAddress(getString(R.string.unit) + randomMailboxNumber, serviceSite)
        }
    }

    private fun showAddress(addressType: String, serviceSite: ServiceSite) {
        // The result is address1, a space, the type string, a line break, then "city, state zip".
        // An empty type, used when the mailbox number is hidden, leaves a trailing space after
        // address1.
        val address = String.format(
            "%s %s\n%s, %s %s",
            serviceSite.address1,
            addressType,
            serviceSite.city,
            serviceSite.state,
            serviceSite.zipCode
        )
        binding.textViewAddress.text = address
    }

    private fun clearRangesErrors() {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so only on-screen
        // rows are cleared.
        for (position in rangesAdapter.ranges.indices) {
            (binding.layoutMailboxNumberSequential.recyclerViewRanges.findViewHolderForAdapterPosition(
                position
            ) as MailboxSettingsRangesAdapter.MailboxSettingsRangesViewHolder?)?.let {
                rangesAdapter.clearError(it)
            }
        }
    }

    private fun clearShiftsErrors() {
        for (dayPosition in businessDaysAdapter.businessDays.indices) {
            val day = businessDaysAdapter.businessDays[dayPosition] as StoreBusinessDay
            // A day without a shift list has no shift errors to clear, like isValidBusinessHours,
            // which skips null lists.
            for (shiftPosition in day.storeBusinessShifts.orEmpty().indices) {
                (binding.recyclerViewBusinessDays.findViewHolderForAdapterPosition(
                    dayPosition
                ) as BusinessDaysAdapter.BusinessDayViewHolder?)?.let {
                    businessDaysAdapter.clearBusinessShiftError(
                        it,
                        shiftPosition
                    )
                }
            }
        }
    }

    private fun isValidInputs(): Boolean {
        // Every check reassigns validInputs and sets or clears its own field error without
        // returning early, so all field errors appear at once. A passing branch keeps the earlier
        // value, so a false is never turned back to true.
        var validInputs = true
        validInputs =
            if (!ValidationUtils.isValidEmailAddress(binding.editTextSupportEmail.text.toString().trim())) {
                binding.textInputSupportEmail.error = getString(R.string.invalid_email)
                false
            } else {
                binding.textInputSupportEmail.error = null
                validInputs
            }
        validInputs =
            if (!ValidationUtils.isValidPhoneNumber(binding.editTextSupportPhone.text.toString().trim())) {
                binding.textInputSupportPhone.error = getString(R.string.invalid_support_phone)
                false
            } else {
                binding.textInputSupportPhone.error = null
                validInputs
            }
        // An empty Facebook field is optional and clears its error.
        validInputs = if (binding.editTextFacebook.text.toString().trim().isNotEmpty()) {
            if (!ValidationUtils.isValidFacebookUrl(binding.editTextFacebook.text.toString())) {
                binding.textInputFacebook.error = getString(R.string.invalid_facebook)
                false
            } else {
                binding.textInputFacebook.error = null
                validInputs
            }
        } else {
            binding.textInputFacebook.error = null
            validInputs
        }
        validInputs = if (binding.editTextTwitter.text.toString().isNotEmpty()) {
            if (!ValidationUtils.isValidTwitterUrl(binding.editTextTwitter.text.toString())) {
                binding.textInputTwitter.error = getString(R.string.invalid_twitter)
                false
            } else {
                binding.textInputTwitter.error = null
                validInputs
            }
        } else {
            binding.textInputTwitter.error = null
            validInputs
        }
        // Pickup instructions are required: blank text gets required_field, and otherwise the text
        // must pass isValidInput.
        validInputs = if (binding.editTextPickupInstructions.text.toString().trim().isEmpty()) {
            binding.textInputPickupInstructions.error = getString(R.string.required_field)
            false
        } else {
            if (!ValidationUtils.isValidInput(binding.editTextPickupInstructions.text.toString())) {
                binding.textInputPickupInstructions.error = getString(R.string.invalid_inputs)
                false
            } else {
                binding.textInputPickupInstructions.error = null
                validInputs
            }
        }

        // The digit count must parse to 4 or more: "", "3" and "abc" (toIntOrNull gives null,
        // taken as 0) fail, and "4" passes.
        if (binding.radioButtonRandom.isChecked) {
            val numberOfDigits =
                binding.layoutMailboxNumberRandom.editTextNumberOfDigits.text.toString()
            validInputs =
                if (numberOfDigits.isEmpty() || ((numberOfDigits.toIntOrNull() ?: 0) < 4)) {
                    binding.layoutMailboxNumberRandom.textInputNumberOfDigits.error =
                        getString(R.string.invalid_mailbox_number_of_digits)
                    false
                } else {
                    binding.layoutMailboxNumberRandom.textInputNumberOfDigits.error = null
                    validInputs
                }
        } else if (binding.radioButtonSequential.isChecked) {
            // Ranges are validated only when every earlier field passed, and their row errors
            // appear only then.
            if (validInputs) validInputs = checkValidRanges()
        }

        // Business hours are checked last, and only when everything else passed.
        if (validInputs) validInputs = isValidBusinessHours()

        return validInputs
    }

    /**
     * The non-short-circuit and runs isValidRange on every row, so each bad row gets its error,
     * and the overlap test runs even when a row already failed.
     */
    private fun checkValidRanges(): Boolean {
        var validRanges = true

        ranges@ for (rangePosition in rangesAdapter.ranges.indices) {
            val range = rangesAdapter.ranges[rangePosition] as StoreMailboxNumberRange
            validRanges = validRanges and isValidRange(range, rangePosition)
        }

        if (overlapRangesExists()) validRanges = false

        return validRanges
    }

    /**
     * Both tests run on every call. A row of 0..0 fails the first test (to <= from) and then the
     * second, which sets mailbox_range_error after invalid_range.
     */
    private fun isValidRange(range: StoreMailboxNumberRange, position: Int): Boolean {
        var validRanges = true

        if ((range.to <= range.from)) {
            val errorMessage = getString(R.string.invalid_range)
            setErrorForRangesAdapterPosition(position, errorMessage)
            validRanges = false
        }

        if ((range.from == 0) || (range.to == 0)) {
            val errorMessage = getString(R.string.mailbox_range_error)
            setErrorForRangesAdapterPosition(position, errorMessage)
            validRanges = false
        }

        return validRanges
    }

    /**
     * Each unordered pair i < j is compared once, and only when both rows are individually valid.
     * The non-short-circuit or keeps scanning after the first overlap, so every overlapping pair
     * is marked.
     */
    private fun overlapRangesExists(): Boolean {
        var overlapExist = false

        ranges@ for (rangePosition in rangesAdapter.ranges.indices) {
            val range = rangesAdapter.ranges[rangePosition] as StoreMailboxNumberRange
            for (nextRangePosition in rangePosition + 1 until rangesAdapter.ranges.size) {
                val nextRange = rangesAdapter.ranges[nextRangePosition] as StoreMailboxNumberRange

                if (isValidRange(range, rangePosition) && isValidRange(
                        nextRange,
                        nextRangePosition
                    )
                ) {
                    // Inclusive test of the next range's endpoints against the current range. For
                    // 100..200 and 150..300, 150 falls inside, so both rows get the overlap error.
                    // 100..200 and 200..300 also overlap. The current range's start is tested against
                    // the next range too, for a next range that takes in the whole current one.
                    overlapExist = overlapExist or (isOverlapping(nextRange.from, range, rangePosition, nextRangePosition) ||
                            isOverlapping(nextRange.to, range, rangePosition, nextRangePosition) ||
                            isOverlapping(range.from, nextRange, rangePosition, nextRangePosition))
                }
            }
        }

        return overlapExist
    }

    /**
     * The test includes both ends of the range, and a hit marks both rows i and j with the same
     * message.
     */
    private fun isOverlapping(rangeValue: Int, range: StoreMailboxNumberRange, i: Int, j: Int): Boolean {
        var overlapping = false
        if ((rangeValue in range.from..range.to)) {
            overlapping = true
            val errorMessage = getString(R.string.overlap_range_error)
            setErrorForRangesAdapterPosition(i, errorMessage)
            setErrorForRangesAdapterPosition(j, errorMessage)
        }
        return overlapping
    }

    /**
     * Rows not on screen get no message, although the validation result still counts them as
     * invalid.
     */
    private fun setErrorForRangesAdapterPosition(position: Int, errorMessage: String) {
        val holder =
            binding.layoutMailboxNumberSequential.recyclerViewRanges.findViewHolderForAdapterPosition(
                position
            ) as MailboxSettingsRangesAdapter.MailboxSettingsRangesViewHolder?
        holder?.let {
            rangesAdapter.setError(it, errorMessage)
        }
    }

    /**
     * Holidays and days with a null shift list are skipped, and the non-short-circuit and keeps
     * checking every remaining day.
     */
    private fun isValidBusinessHours(): Boolean {
        var validHours = true
        for (dayPosition in businessDaysAdapter.businessDays.indices) {
            val day = businessDaysAdapter.businessDays[dayPosition] as StoreBusinessDay

            if (!day.isHoliday() && day.storeBusinessShifts != null) {
                val shifts = day.storeBusinessShifts!!

                validHours = validHours and isValidShifts(shifts, dayPosition)
            }
        }
        return validHours
    }

    /**
     * Each shift needs both times and a start strictly before its end, and errors are placed per
     * shift. The overlap test runs only when every shift passed and there are at least two.
     */
    private fun isValidShifts(
        shifts: ArrayList<StoreBusinessShift>,
        dayPosition: Int
    ): Boolean {
        var validTimeRange = true
        for (shiftPosition in shifts.indices) {
            if ((shifts[shiftPosition].timeFrom == null) || (shifts[shiftPosition].timeTo == null)
            ) {
                val errorMessage = getString(R.string.required_fields)
                setErrorForBusinessDaysAdapterPosition(dayPosition, shiftPosition, errorMessage)
                validTimeRange = false
            } else {
                val timeFrom = shifts[shiftPosition].timeFrom!!
                val timeTo = shifts[shiftPosition].timeTo!!
                if (!isTime1BeforeTime2(timeFrom, timeTo)) {
                    val errorMessage = getString(R.string.invalid_hour_range)
                    setErrorForBusinessDaysAdapterPosition(dayPosition, shiftPosition, errorMessage)
                    validTimeRange = false
                }
            }
        }

        if (validTimeRange && (shifts.size > 1)) {
            validTimeRange = !isShiftsOverlap(shifts, dayPosition)
        }

        return validTimeRange
    }

    /**
     * Expects "HH:mm"-style strings of at least five characters. Equal first five characters count
     * as not before. "09:30" against "09:45" has equal hours and 30 < 45, so it is before, while
     * "10:00" against "09:59" is not.
     */
    private fun isTime1BeforeTime2(time1: String, time2: String): Boolean {
        var isBefore = true
        if (time1.substring(0, 5) == time2.substring(0, 5)) isBefore = false
        else {
            val timeFrom = time1.split(":").toTypedArray()
            val timeTo = time2.split(":").toTypedArray()
            if (timeFrom[0].toInt() > timeTo[0].toInt()) isBefore = false
            else if ((timeFrom[0].toInt() == timeTo[0].toInt()) &&
                (timeFrom[1].toInt() > timeTo[1].toInt())
            ) isBefore = false
        }
        return isBefore
    }

    /**
     * Only shifts 0 and 1 are compared. The local flag is true when the earlier-starting shift
     * ends before the other one starts. For 09:00-12:00 and 13:00-17:00 the flag is true, no error
     * is set and false is returned. For 09:00-12:00 and 12:00-17:00 the equal times are not
     * "before", so both shifts get hours_overlapping. Equal start times fall to the else branch
     * and also count as overlapping.
     */
    private fun isShiftsOverlap(
        shifts: ArrayList<StoreBusinessShift>,
        dayPosition: Int
    ): Boolean {
        val isOverlap = if (isTime1BeforeTime2(shifts[0].timeFrom!!, shifts[1].timeFrom!!)) {
            isTime1BeforeTime2(shifts[0].timeTo!!, shifts[1].timeFrom!!)
        } else {
            isTime1BeforeTime2(shifts[1].timeTo!!, shifts[0].timeFrom!!)
        }
        if (!isOverlap) {
            val errorMessage = getString(R.string.hours_overlapping)
            val shiftPosition = 0
            setErrorForBusinessDaysAdapterPosition(dayPosition, shiftPosition, errorMessage)
            val shiftPosition2 = 1
            setErrorForBusinessDaysAdapterPosition(dayPosition, shiftPosition2, errorMessage)
        }
        return !isOverlap
    }

    /**
     * As with ranges, only a day row on screen can show the message, and shiftPosition picks the
     * shift inside that row.
     */
    private fun setErrorForBusinessDaysAdapterPosition(
        dayPosition: Int,
        shiftPosition: Int,
        error: String
    ) {
        val holder =
            binding.recyclerViewBusinessDays.findViewHolderForAdapterPosition(dayPosition) as BusinessDaysAdapter.BusinessDayViewHolder?
        holder?.let {
            businessDaysAdapter.setError(it, shiftPosition, error)
        }
    }

    override fun onStart() {
        super.onStart()

        // Rebound on every start: the navigation icon hides the keyboard and opens the drawer from
        // the start edge.
        toolbar.setNavigationIcon(R.drawable.hamburger_icon)
        toolbar.setNavigationOnClickListener { view ->
            Utils.hideKeyboard(this, view)
            drawer.openDrawer(GravityCompat.START)
        }

        // Requires viewModel.user to be set, since its admin flag decides how the drawer is
        // rebuilt.
        drawer.reloadView(viewModel.user?.isAdminUser()!!)
    }

    override fun getBaseViewModel(): BaseViewModel {
        // Hands this screen's view model to the base class.
        return viewModel
    }

    override fun getNetworkConnectionView(): View {
        // The no-internet layout from the binding is what the base class toggles for connectivity.
        return binding.noInternetConnectionLayout.root
    }

    override fun getNavigationOption(): Constants.NavigationOption {
        return Constants.NavigationOption.MAILBOX_SETTINGS
    }

    override fun getProgressBarView(): View? {
        // This screen provides no inline progress bar view.
        return null
    }

    override fun onBackPressedCustomized() {
        // Back leaves through Navigator, which opens the home screen and finishes all other
        // activities.
        Navigator.openHomeScreenAndFinishAll(this)
    }
}
