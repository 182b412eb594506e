package com.evribex.operator.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;
import com.evribex.operator.inject.component.DaggerUpdateSettingsComponent;
import com.evribex.operator.inject.component.UpdateSettingsComponent;
import com.evribex.operator.inject.module.UpdateSettingsModule;
import com.evribex.operator.model.response.ServiceSite;
import com.evribex.operator.model.response.Store;
import com.evribex.operator.model.response.StoreBusinessDay;
import com.evribex.operator.model.response.StoreBusinessShift;
import com.evribex.operator.model.response.StoreExtraSettings;
import com.evribex.operator.model.response.StoreMailboxNumberRange;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.MailboxSettingsPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.MailboxSettingsView;
import com.evribex.operator.view.adapter.BusinessDaysAdapter;
import com.evribex.operator.view.adapter.MailboxSettingsRangesAdapter;

import java.util.ArrayList;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartBody;

/**
 * Activity for the mailbox settings screen.
 * <p>
 * Handles user interactions and communicates with the presenter for data operations.
 */
public class MailboxSettingsActivity extends BaseActivity<MailboxSettingsPresenter, MailboxSettingsView, UpdateSettingsComponent> implements MailboxSettingsView {

    private static final String REQUEST_METHOD = "_method";
    private static final String REQUEST_METHOD_PUT = "PUT";
    private static final String REQUEST_SUPPORT_EMAIL = "support_email";
    private static final String REQUEST_SUPPORT_PHONE = "support_phone";
    private static final String REQUEST_TOLL_FREE = "toll_free";
    private static final String REQUEST_IS_MAILBOX_SEQUENTIAL = "is_mailbox_sequential";
    private static final String REQUEST_MAILBOX_LENGTH = "mailbox_length";
    private static final String REQUEST_MAILBOX_ADDRESS_ALIAS_ID = "mailbox_address_alias_id";
    private static final String REQUEST_SHOW_MAILBOX_NUMBER = "show_mailbox_number";
    private static final String REQUEST_FACEBOOK_LINK = "facebook_link";
    private static final String REQUEST_TWITTER_LINK = "twitter_link";
    private static final String REQUEST_PICKUP_INSTRUCTIONS = "pickup_instructions";
    private static final String REQUEST_MAILBOX_RANGES_FROM = "mailbox_ranges_from[]";
    private static final String REQUEST_MAILBOX_RANGES_TO = "mailbox_ranges_to[]";
    /**
     * These fragments are concatenated with day and shift indexes to form nested form keys.
     */
    private static final String REQUEST_BUSINESS_DAYS = "business_days[";
    private static final String REQUEST_BUSINESS_SHIFTS = "][business_shifts][";
    private static final String REQUEST_DAY = "][day]";
    private static final String REQUEST_IS_HOLIDAY = "][is_holiday]";
    private static final String REQUEST_TIME_FROM = "][time_from]";
    private static final String REQUEST_TIME_TO = "][time_to]";

    /**
     * %s takes the store id. LOGO or FAVICON is appended to form the image URL.
     */
    private static final String URL = "https://api.storeservice.example/api/v2/stores/" + "%s" + "/actions/";
    private static final String LOGO = "logo";
    private static final String FAVICON = "favicon";
    private static final String BLANK_STRING = "";
    private static final String PATH_FORMAT = "%s";
    private static final String ZERO = "0";
    private static final String ONE = "1";
    /**
     * This is the length of the "HH:mm" prefix, used with substring(0, COLON_POSITION).
     */
    private static final int COLON_POSITION = 5;

    private static final int REQUEST_LOGO = 101;
    private static final int REQUEST_FAVICON = 102;
    private static final int REQUEST_CODE_PERMISSION_STORAGE = 1003;
    private static final String IMAGE_TYPE = "image/*";
    private static final int PICKUP_INSTRUCTIONS_ID = 69;
    private static final String SUPPORT_PHONE_REGULAR_EXP = "^[a-zA-Z0-9+-.()\\s]+$";


    @BindView(R.id.card_view_store_information)
    CardView cardViewStoreInformation;
    @BindView(R.id.radio_button_sequential)
    RadioButton radioButtonSequential;
    @BindView(R.id.radio_group_mailbox_number)
    RadioGroup radioGroupMailboxNumber;
    @BindView(R.id.radio_button_random)
    RadioButton radioButtonRandom;
    @BindView(R.id.text_view_address)
    TextView textViewAddress;
    @BindView(R.id.text_input_pickup_instructions)
    TextInputLayout textInputPickupInstructions;
    @BindView(R.id.edit_text_pickup_instructions)
    EditText editTextPickupInstructions;
    @BindView(R.id.text_input_facebook)
    TextInputLayout textInputFacebook;
    @BindView(R.id.radio_group_address)
    RadioGroup radioGroupAddress;
    @BindView(R.id.radio_button_pmb)
    RadioButton radioButtonPmb;
    @BindView(R.id.radio_button_hash)
    RadioButton radioButtonHash;
    @BindView(R.id.checkbox_mailbox_number)
    CheckBox checkboxMailboxNumber;
    @BindView(R.id.edit_text_facebook)
    EditText editTextFacebook;
    @BindView(R.id.text_input_twitter)
    TextInputLayout textInputTwitter;
    @BindView(R.id.edit_text_twitter)
    EditText editTextTwitter;
    @BindView(R.id.text_input_support_email)
    TextInputLayout textInputSupportEmail;
    @BindView(R.id.edit_text_support_email)
    EditText editTextSupportEmail;
    @BindView(R.id.text_input_support_phone)
    TextInputLayout textInputSupportPhone;
    @BindView(R.id.edit_text_support_phone)
    EditText editTextSupportPhone;
    @BindView(R.id.checkbox_toll_free)
    CheckBox checkboxTollFree;
    @BindView(R.id.text_input_number_of_digits)
    TextInputLayout textInputNumberOfDigits;
    @BindView(R.id.edit_text_number_of_digits)
    EditText editTextNumberOfDigits;
    @BindView(R.id.image_view_logo)
    ImageView imageViewLogo;
    @BindView(R.id.image_view_favicon)
    ImageView imageViewFavicon;
    @BindView(R.id.layout_mailbox_number_random)
    View layoutMailboxNumberRandom;
    @BindView(R.id.layout_mailbox_number_sequential)
    View layoutMailboxNumberSequential;
    @BindView(R.id.recycler_view_ranges)
    RecyclerView recyclerViewRanges;
    @BindView(R.id.recycler_view_business_days)
    RecyclerView recyclerViewBusinessDays;
    @BindView(R.id.layout_social_media)
    View layoutSocialMedia;
    @BindView(R.id.layout_images)
    View layoutImages;

    MailboxSettingsRangesAdapter rangesAdapter;
    BusinessDaysAdapter businessDaysAdapter;
    Uri logoUrl;
    Uri faviconUrl;

    /**
     * request code of the pending picture selection (logo or favicon)
     */
    int action;

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getViewResourceId() {
        return R.layout.activity_mailbox_settings;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected UpdateSettingsComponent initComponent() {
        return DaggerUpdateSettingsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .updateSettingsModule(new UpdateSettingsModule())
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Constants.NavigationOption getNavigationOption() {
        return Constants.NavigationOption.MAILBOX_SETTINGS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set toolbar title
        toolbar.setTitle(getString(R.string.mailbox_settings));
        //Prevent edittext from allow white space
        Utils.preventWhiteSpaces(editTextSupportEmail);
        //get store settings
        getPresenter().getStoreSettings();
        rangesAdapter = new MailboxSettingsRangesAdapter() {
            @Override
            public void onItemChangeClicked() {
                Utils.hideKeyboard(getContext(), recyclerViewRanges);
            }

            @Override
            protected void onItemChangeFinished() {
                clearRangesErrors();
                checkValidRanges();
            }
        };
        recyclerViewRanges.setAdapter(rangesAdapter);
        businessDaysAdapter = new BusinessDaysAdapter();
        recyclerViewBusinessDays.setAdapter(businessDaysAdapter);
    }

    /**
     * Listens for clicks on update logo button
     * Will call the presenter to request permission if needed
     */
    @OnClick(R.id.imageButton_admintab_logo)
    public void onChangeLogoClicked() {
        action = REQUEST_LOGO;
        getPresenter().onChangePictureClicked();
    }

    /**
     * Listens for clicks on update favicon button
     * Will call the presenter to request permission if needed
     */
    @OnClick(R.id.imageButton_admintab_favicon)
    public void onChangeFaviconClicked() {
        action = REQUEST_FAVICON;
        getPresenter().onChangePictureClicked();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request code is forwarded to the presenter.
        if (requestCode == REQUEST_CODE_PERMISSION_STORAGE) {
            getPresenter().handleStorageRequestPermissionResults(grantResults);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPermissionGranted() {
        Intent intent = new Intent();
        intent.setType(IMAGE_TYPE);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The request code is the pending action, so onActivityResult can tell a logo pick from a
        // favicon pick.
        startActivityForResult(Intent.createChooser(intent, null), action);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current image and uri untouched. On RESULT_OK, data is
        // expected to be non-null.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_LOGO:
                    String realPathLogo = String.format(PATH_FORMAT, Utils.getRealPathFromUri(this, data.getData()));
                    // The content uri is what gets uploaded. The real path is used only to decode
                    // the preview and read the extension.
                    logoUrl = data.getData();
                    handleChangePicture(realPathLogo, data);
                    break;

                case REQUEST_FAVICON:
                    String realPathFavicon = String.format(PATH_FORMAT, Utils.getRealPathFromUri(this, data.getData()));
                    faviconUrl = data.getData();
                    handleChangePicture(realPathFavicon, data);
            }
        }
    }

    /**
     * Updates the logo/favicon image in UI
     *
     * @param realPath the real path to the image file
     * @param data     the uri of the image file
     */
    private void handleChangePicture(String realPath, Intent data) {
        // The extension keeps the leading dot, so "/sdcard/a.png" gives the extension ".png". A
        // path with no dot makes lastIndexOf return -1, and substring then throws.
        String extension = realPath.substring(realPath.lastIndexOf("."));
        int size = Utils.getFileSize(this, data.getData());
        // The field action still holds the request code set by the click handler, and it matches
        // requestCode in onActivityResult.
        changePicture(BitmapFactory.decodeFile(realPath), action, extension, size);

    }

    /**
     * Decides which picture chose to update
     *
     * @param image     the logo/favicon bitmap
     * @param action    logo or favicon action
     * @param extension the logo/favicon extension
     * @param size      the logo/favicon file size
     */
    private void changePicture(Bitmap image, int action, String extension, int size) {
        switch (action) {
            case REQUEST_LOGO:
                if (getPresenter().isValidPicture(image, action, extension, size)) {
                    Glide.with(this).load(image).into(imageViewLogo);
                    handleImageViewDimensions(image, imageViewLogo);
                } else {
                    // Clearing the uri keeps an invalid pick from being uploaded. The image view
                    // keeps its previous picture.
                    logoUrl = null;
                }
                break;
            case REQUEST_FAVICON:
                if (getPresenter().isValidPicture(image, action, extension, size)) {
                    Glide.with(this).load(image).into(imageViewFavicon);
                } else {
                    faviconUrl = null;
                }
        }
    }

    /**
     * Called to handle the logo view dimensions
     *
     * @param bitmap    the logo bitmap
     * @param imageView the logo image view
     */
    private void handleImageViewDimensions(Bitmap bitmap, ImageView imageView) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageViewLogo.getLayoutParams();
        int height = params.height;
        // Width is scaled to keep the bitmap's aspect ratio at the view's fixed height. For
        // example, a 400x100 bitmap at height 60 gives width 240. The layout height must be a
        // pixel size; wrap_content or match_parent values are negative.
        params.width = (int) (((float) bitmap.getWidth() / (float) bitmap.getHeight()) * (float) height);
        imageView.setLayoutParams(params);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showErrorMessageDialog(String message) {
        showErrorDialog(message);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showProgressDialog() {
        showProgressDialogLoading(getString(R.string.loading));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void hideProgressDialog() {
        hideProgressDialogLoading();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateViewWithStoreSettings(Store store, ServiceSite serviceSite) {
        //get logo
        String url = String.format(URL, store.getId());
        String logoUrl = url + LOGO;
        loadImage(imageViewLogo, logoUrl);
        //get favicon
        String faviconUrl = url + FAVICON;
        loadImage(imageViewFavicon, faviconUrl);
        editTextSupportEmail.setText(store.getSupportEmail());
        editTextSupportPhone.setText(store.getSupportPhone());
        checkboxTollFree.setChecked(store.getTollFree() == 1);
        editTextFacebook.setText(store.getFacebookLink());
        editTextTwitter.setText(store.getTwitterLink());
        rangesAdapter.setRanges(store.getMailboxNumberRanges());
        // This is registered before the initial check so that loading also toggles the
        // random/sequential layouts.
        radioGroupMailboxNumber.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_button_random:
                    layoutMailboxNumberRandom.setVisibility(View.VISIBLE);
                    layoutMailboxNumberSequential.setVisibility(View.GONE);
                    //set default number of digits
                    editTextNumberOfDigits.setText(String.valueOf(store.getMailboxLength()));
                    break;
                case R.id.radio_button_sequential:
                    layoutMailboxNumberRandom.setVisibility(View.GONE);
                    layoutMailboxNumberSequential.setVisibility(View.VISIBLE);
                    //to reset checkbox and toggle
                    rangesAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        });
        //get selected mailbox number radio button type
        if (store.getIsMailboxSequential() == 1) {
            radioButtonSequential.setChecked(true);
        } else {
            radioButtonRandom.setChecked(true);
        }
        //get random mailbox number
        int randomMailboxNumber = getRandomMailboxNumber(store);
        // The listener is attached before the initial setChecked below, so the address preview is
        // filled on load.
        radioGroupAddress.setOnCheckedChangeListener((group, checkedId) -> setAddressFromCheckedId(checkedId, randomMailboxNumber, serviceSite));
        // Alias ids are 1-based positions of the children of radioGroupAddress, so the child order
        // in the layout must match the ids. An id outside 1..childCount gives null from
        // getChildAt.
        RadioButton radioButton = (RadioButton) radioGroupAddress.getChildAt(store.getMailboxAddressAliasId() - 1);
        radioButton.setChecked(true);
        if (store.getStoreExtraSettings() != null) {
            for (StoreExtraSettings settings : store.getStoreExtraSettings()) {
                // If several entries carry PICKUP_INSTRUCTIONS_ID, the last one wins. Null entries
                // are skipped.
                if (settings != null && settings.getAppSettingsId() == PICKUP_INSTRUCTIONS_ID) {
                    editTextPickupInstructions.setText(settings.getSettingValue());
                }

            }
        }
        checkboxMailboxNumber.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                radioGroupAddress.setVisibility(View.GONE);
                // With the number hidden the alias is blank, so the first address line ends in
                // "address1 " with a trailing space.
                showAddress(BLANK_STRING, serviceSite);
            } else {
                radioGroupAddress.setVisibility(View.VISIBLE);
                // Restores the alias preview from whichever address button is still checked.
                setAddressFromCheckedId(radioGroupAddress.getCheckedRadioButtonId(), randomMailboxNumber, serviceSite);
            }
        });
        // The checkbox means "hide the number", so show_mailbox_number 0 checks it. The value is
        // inverted again when saving. setChecked fires the listener only when the state changes.
        checkboxMailboxNumber.setChecked(!(store.getShowMailboxNumber() != 0));
        // Only a store whose id equals its brand in-store id can edit images and social links. The
        // visibility set here also controls whether sendRequest includes the links.
        if (store.getId() != store.getBrandInstoreId()) {
            layoutImages.setVisibility(View.GONE);
            layoutSocialMedia.setVisibility(View.GONE);
        } else {
            layoutImages.setVisibility(View.VISIBLE);
            layoutSocialMedia.setVisibility(View.VISIBLE);
        }
        businessDaysAdapter.addItems(store.getStoreBusinessDays());
    }

    /**
     * Called to set the selected address
     *
     * @param checkedId         of the checked radio button
     * @param randomMailboxID,  number that will be added to the address alias
     * @param serviceSite,      object used to retrieve store address info
     */
    void setAddressFromCheckedId(int checkedId, int randomMailboxID, ServiceSite serviceSite) {
        switch (checkedId) {
            case R.id.radio_button_hash:
                showAddress(getString(R.string.hash) + randomMailboxID, serviceSite);
                break;
            case R.id.radio_button_pmb:
                showAddress(getString(R.string.pmb) + randomMailboxID, serviceSite);
                break;
            case R.id.radio_button_unit:
                showAddress(getString(R.string.unit) + randomMailboxID, serviceSite);
                break;
            case R.id.radio_button_suite:
                showAddress(getString(R.string.ste) + randomMailboxID, serviceSite);
                break;
            default:
                break;
        }
    }

    /**
     * Called to get a random mailbox number
     *
     * @param store,object used to retrieve the mailbox type or mailbox length
     * @return a random mailbox number, or 0 if no mailbox number type is selected
     */
    int getRandomMailboxNumber(Store store) {
        int randomMailboxID = 0;
        if (radioButtonSequential.isChecked()) {
            // The sequential preview draws from the first range only, and expects the store to
            // have at least one range.
            StoreMailboxNumberRange storeMailboxNumberRange = store.getMailboxNumberRanges().get(0);
            randomMailboxID = generateRandomNumber(storeMailboxNumberRange.getFrom(), storeMailboxNumberRange.getTo());
        } else if (radioButtonRandom.isChecked()) {
            int length = store.getMailboxLength();
            // For length 4: min = 10^3 = 1000 and max = 10^4 - 1 = 9999. A length of 0 gives min =
            // max = 0, which generateRandomNumber cannot take.
            int min = (int) Math.pow(10, (length - 1));
            int max = (int) Math.pow(10, (length)) - 1;
            randomMailboxID = generateRandomNumber(min, max);
        }
        return randomMailboxID;
    }

    /**
     * To generate a random mailbox number
     *
     * @param min the min range of random number
     * @param max the max range of random number (exclusive)
     * @return a random number with in the given range
     */
    int generateRandomNumber(int min, int max) {
        Random random = new Random();
        // max is exclusive, and nextInt throws IllegalArgumentException unless max > min. For a
        // mailbox length of 4 this gives 1000..9998.
        return random.nextInt(max - min) + min;
    }

    /**
     * Called to load a store image (logo or favicon) without caching
     *
     * @param logo the URL of the image
     */
    private void loadImage(ImageView imageView, String logo) {
        GlideUrl glideUrl = new GlideUrl(logo);
        // Both caches are skipped because the logo and favicon URLs stay the same after an upload.
        // A cached copy would show the old image.
        Glide.with(this).asBitmap().load(glideUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView);
    }

    /**
     * Called to show mailbox address
     *
     * @param aliasId,    the type of the range
     * @param serviceSite the object carry info of mail address
     */
    private void showAddress(String aliasId, ServiceSite serviceSite) {
        //get store address type from response and will be shown to user.
        String address = String.format("%s %s\n%s, %s %s",
                serviceSite.getAddress1(),
                aliasId,
                serviceSite.getCity(),
                serviceSite.getState(),
                serviceSite.getZipCode());
        textViewAddress.setText(address);
    }

    /**
     * Listens for clicks on Save all information button
     */
    @OnClick(R.id.button_save)
    @Override
    public void onSaveClicked() {
        Utils.hideKeyboard(this, drawer);
        // Stale range and shift errors are removed before isValidInputs sets new ones.
        clearRangesErrors();
        clearShiftsErrors();
        if (isValidInputs()) {
            sendRequest();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onUpdateStoreSettingsSucceed() {
        // A successful save leaves the screen through the normal back handling.
        onBackPressed();
    }

    /**
     * Called to send mailbox settings request
     */
    private void sendRequest() {
        ArrayList<MultipartBody.Part> request = new ArrayList<>();
        // The _method field names PUT as the intended method for this multipart form.
        request.add(MultipartBody.Part.createFormData(REQUEST_METHOD, REQUEST_METHOD_PUT));
        // Facebook and Twitter fields are sent only when their layout is visible, so other stores
        // never overwrite those values.
        if(layoutSocialMedia.getVisibility()==View.VISIBLE) {
            //set facebook link to request
            request.add(MultipartBody.Part.createFormData(REQUEST_FACEBOOK_LINK, editTextFacebook.getText().toString()));
            //set twitter link to request
            request.add(MultipartBody.Part.createFormData(REQUEST_TWITTER_LINK, editTextTwitter.getText().toString()));
        }
        //set support email to request
        request.add(MultipartBody.Part.createFormData(REQUEST_SUPPORT_EMAIL, editTextSupportEmail.getText().toString()));
        //set support phone to request
        request.add(MultipartBody.Part.createFormData(REQUEST_SUPPORT_PHONE, editTextSupportPhone.getText().toString()));
        //set toll free to request
        request.add(MultipartBody.Part.createFormData(REQUEST_TOLL_FREE, (checkboxTollFree.isChecked()) ? ONE : ZERO));

        // Random mode sends mailbox_length and no ranges. Sequential mode sends ranges and no
        // length.
        if (radioButtonRandom.isChecked()) {
            //set is sequential to request
            request.add(MultipartBody.Part.createFormData(REQUEST_IS_MAILBOX_SEQUENTIAL, ZERO));
            //set mailbox length to request
            request.add(MultipartBody.Part.createFormData(REQUEST_MAILBOX_LENGTH, editTextNumberOfDigits.getText().toString()));
        } else {
            //set is sequential to request
            request.add(MultipartBody.Part.createFormData(REQUEST_IS_MAILBOX_SEQUENTIAL, ONE));
            addRangesToRequest(request);
        }
        //set address type to request
        int radioButtonID = radioGroupAddress.getCheckedRadioButtonId();
        View radioButton = radioGroupAddress.findViewById(radioButtonID);
        int index = radioGroupAddress.indexOfChild(radioButton);
        // This mirrors the lookup when loading: the 0-based child index plus one is the alias id.
        request.add(MultipartBody.Part.createFormData(REQUEST_MAILBOX_ADDRESS_ALIAS_ID, String.valueOf(index + 1)));
        //show/hide mailbox number
        request.add(MultipartBody.Part.createFormData(REQUEST_SHOW_MAILBOX_NUMBER, (checkboxMailboxNumber.isChecked() ? ZERO : ONE)));
        //set pickup instructions to request
        request.add(MultipartBody.Part.createFormData(REQUEST_PICKUP_INSTRUCTIONS, editTextPickupInstructions.getText().toString()));
        //add store business hours
        addBusinessHoursToRequest(request);
        //send request
        getPresenter().updateMailboxSettings(request, logoUrl, faviconUrl);
    }

    /**
     * To add all ranges
     *
     * @param request the request that will be sent
     */
    private void addRangesToRequest(ArrayList<MultipartBody.Part> request) {
        // From and to values go out as two parallel arrays. They pair up only by position, so both
        // lists must have the same length and order.
        ArrayList<Integer> from = rangesAdapter.getRangesFrom();
        for (Integer start : from) {
            request.add(MultipartBody.Part.createFormData(REQUEST_MAILBOX_RANGES_FROM, String.valueOf(start.intValue())));
        }
        ArrayList<Integer> to = rangesAdapter.getRangesTo();
        for (Integer end : to) {
            request.add(MultipartBody.Part.createFormData(REQUEST_MAILBOX_RANGES_TO, String.valueOf(end.intValue())));
        }
    }

    /**
     * To add business hours in request
     *
     * @param request the request that will be sent
     */
    private void addBusinessHoursToRequest(ArrayList<MultipartBody.Part> request) {
        ArrayList<StoreBusinessDay> storeBusinessDays = businessDaysAdapter.getBusinessDays();
        for (int dayCounter = 0; dayCounter < storeBusinessDays.size(); dayCounter++) {
            // This builds keys such as business_days[0][day] and
            // business_days[0][business_shifts][1][time_from].
            String businessDayKey = REQUEST_BUSINESS_DAYS + dayCounter;
            //day
            request.add(MultipartBody.Part.createFormData(businessDayKey + REQUEST_DAY,
                    String.valueOf(storeBusinessDays.get(dayCounter).getDay())));
            //is holiday
            request.add(MultipartBody.Part.createFormData(businessDayKey + REQUEST_IS_HOLIDAY,
                    String.valueOf(storeBusinessDays.get(dayCounter).getIsHoliday())));
            // Days with no shifts send only their day and holiday flag.
            if (!storeBusinessDays.get(dayCounter).getStoreBusinessShifts().isEmpty()) {
                for (int shiftCounter = 0; shiftCounter < storeBusinessDays.get(dayCounter)
                        .getStoreBusinessShifts().size(); shiftCounter++) {
                    String shiftKey = businessDayKey + REQUEST_BUSINESS_SHIFTS + shiftCounter;
                    //time from
                    request.add(MultipartBody.Part.createFormData(shiftKey + REQUEST_TIME_FROM,
                            storeBusinessDays.get(dayCounter).getStoreBusinessShifts().get(shiftCounter)
                                    .getTimeFrom().substring(0, COLON_POSITION)));
                    //time To
                    request.add(MultipartBody.Part.createFormData(shiftKey + REQUEST_TIME_TO,
                            storeBusinessDays.get(dayCounter).getStoreBusinessShifts().get(shiftCounter)
                                    .getTimeTo().substring(0, COLON_POSITION)));
                }
            }
        }

    }

    /**
     * To clear all ranges errors
     */
    private void clearRangesErrors() {
        // Errors are cleared before each validation, because the validators only set messages and
        // never remove them.
        for (int position = 0; position < rangesAdapter.getRanges().size(); position++) {
            clearErrorForRangesAdapterPosition(position);
        }
    }

    /**
     * To clear all shifts errors
     */
    private void clearShiftsErrors() {
        for (int position = 0; position < businessDaysAdapter.getBusinessDays().size(); position++) {
            StoreBusinessDay businessDay = businessDaysAdapter.getBusinessDays().get(position);
            for (int shiftPosition = 0; shiftPosition < businessDay.getStoreBusinessShifts().size(); shiftPosition++) {
                clearErrorForBusinessDaysAdapterPosition(position, shiftPosition);
            }
        }
    }

    /**
     * To check if entered data are valid
     *
     * @return true if they are valid, false otherwise
     */
    private boolean isValidInputs() {
        boolean isValidInputs = true;
        boolean isValid = Utils.isValidEmailAddress(editTextSupportEmail.getText().toString());
        if (!isValid) {
            textInputSupportEmail.setError(getString(R.string.invalid_email));
            isValidInputs = false;
        } else {
            textInputSupportEmail.setError(null);
        }
        // The phone is optional. Inside the character class, "+-." is a range covering "+", ",",
        // "-" and ".", so commas and letters also pass.
        if (!editTextSupportPhone.getText().toString().isEmpty()) {
            Pattern pattern = Pattern.compile(SUPPORT_PHONE_REGULAR_EXP);
            Matcher matcher = pattern.matcher(editTextSupportPhone.getText().toString());
            if (!matcher.matches()) {
                textInputSupportPhone.setError(getString(R.string.invalid_support_phone));
                isValidInputs = false;
            } else {
                textInputSupportPhone.setError(null);
            }
        } else {
            textInputSupportPhone.setError(null);
        }
        if (!editTextFacebook.getText().toString().isEmpty() &&
                !Utils.isValidFacebookUrl(editTextFacebook.getText().toString())) {
            textInputFacebook.setError(getString(R.string.invalid_facebook));
            isValidInputs = false;
        } else {
            textInputFacebook.setError(null);
        }
        if (!editTextTwitter.getText().toString().isEmpty() && !Utils.isValidTwitterUrl(editTextTwitter.getText().toString())) {
            textInputTwitter.setError(getString(R.string.invalid_twitter));
            isValidInputs = false;
        } else {
            textInputTwitter.setError(null);
        }
        // Pickup instructions are required, and whitespace-only text counts as empty.
        if (editTextPickupInstructions.getText().toString().trim().isEmpty()) {
            textInputPickupInstructions.setError(getString(R.string.required_field));
            isValidInputs = false;
        } else if (!Utils.isValidInput(editTextPickupInstructions.getText().toString())) {
            textInputPickupInstructions.setError(getString(R.string.invalid_inputs));
            isValidInputs = false;
        } else {
            textInputPickupInstructions.setError(null);
        }
        if (radioButtonRandom.isChecked()) {
            String numberOfDigits = editTextNumberOfDigits.getText().toString();
            // Random mailbox numbers need at least 4 digits.
            if (numberOfDigits.isEmpty() || !numberOfDigits.matches("\\d{1,9}") || Integer.parseInt(numberOfDigits) < 4) {
                textInputNumberOfDigits.setError(getString(R.string.invalid_mailbox_number_of_digits));
                isValidInputs = false;
            } else {
                textInputNumberOfDigits.setError(null);
            }
        } else if (radioButtonSequential.isChecked()) {
            // &= keeps earlier failures and still runs the range check, so all field errors are
            // shown in one pass.
            isValidInputs &= checkValidRanges();
        }

        // Business hours are validated even when other fields failed, so their errors appear at
        // the same time.
        isValidInputs &= isValidBusinessHours();
        return isValidInputs;
    }

    /**
     * To check if the entered business hours are valid or not
     *
     * @return true if business hours are valid, false otherwise
     */
    private boolean isValidBusinessHours() {
        boolean isValidInputs = true;
        for (int position = 0; position < businessDaysAdapter.getBusinessDays().size(); position++) {
            StoreBusinessDay businessDay = businessDaysAdapter.getBusinessDays().get(position);
            // Holidays skip shift validation whatever their shifts contain.
            if (!businessDay.isHoliday()) {
                isValidInputs &= isValidShifts(businessDay.getStoreBusinessShifts(), position);
            }
        }
        return isValidInputs;
    }

    /**
     * To check if the shifts time are valid or not
     *
     * @param shifts   the list of shifts that will be validated
     * @param position the business day position
     * @return true if shifts are valid, false otherwise
     */
    private boolean isValidShifts(ArrayList<StoreBusinessShift> shifts, int position) {
        boolean isValidInputs = true;
        for (int shiftPosition = 0; shiftPosition < shifts.size(); shiftPosition++) {
            // A shift with a missing time is reported as required and is not compared.
            if (shifts.get(shiftPosition).getTimeFrom() == null || shifts.get(shiftPosition).getTimeTo() == null) {
                setErrorForBusinessDaysAdapterPosition(position, shiftPosition, getString(R.string.required_fields));
                isValidInputs = false;
            } else if (!isTime1BeforeTime2(shifts.get(shiftPosition).getTimeFrom(), shifts.get(shiftPosition).getTimeTo())) {
                setErrorForBusinessDaysAdapterPosition(position, shiftPosition, getString(R.string.invalid_hour_range));
                isValidInputs = false;
            }
        }
        // Overlap is checked only once every shift passes on its own. Only the shifts at index 0
        // and 1 are compared, so any shift past the second is never checked against the others.
        if (isValidInputs && shifts.size() > 1) {
            isValidInputs = !isShiftsOverlap(shifts, position);
        }
        return isValidInputs;
    }

    /**
     * To check if time 1 is before time 2
     *
     * @param time1 the first time
     * @param time2 the second time
     * @return true if time 1 is before time 2, false otherwise
     */
    private boolean isTime1BeforeTime2(String time1, String time2) {
        // Only the "HH:mm" part is compared, so seconds are ignored. Both values must have at
        // least five characters, or substring throws.
        time1 = time1.substring(0, COLON_POSITION);
        time2 = time2.substring(0, COLON_POSITION);
        // A zero-length shift is rejected. For example, 09:00 to 09:00 is invalid, and so is 13:00
        // to 09:30.
        if (time1.equals(time2)) {
            return false;
        }
        String[] from = time1.split(":");
        String[] to = time2.split(":");
        if (Integer.parseInt(from[0]) > Integer.parseInt(to[0])) {
            return false;
        }
        if (Integer.parseInt(from[0]) == Integer.parseInt(to[0])) {
            // Equal minutes were already excluded above, so this returns true only when the first
            // minute value is strictly smaller.
            return !(Integer.parseInt(from[1]) > Integer.parseInt(to[1]));
        }
        return true;
    }

    /**
     * To decide if shifts are overlapping
     *
     * @param shifts   the list of shifts which has only two shifts
     * @param position the business day position
     * @return true if shifts are overlapped, false otherwise
     */
    private boolean isShiftsOverlap(ArrayList<StoreBusinessShift> shifts, int position) {
        boolean isOverlap = false;
        // Picks which shift starts first, then requires that shift to end strictly before the
        // other starts. Equal starts fall to the else branch and always count as overlapping.
        // Touching shifts such as 09:00-12:00 and 12:00-15:00 also overlap, because equal times
        // are never "before".
        if (isTime1BeforeTime2(shifts.get(0).getTimeFrom(), shifts.get(1).getTimeFrom())) {
            if (!isTime1BeforeTime2(shifts.get(0).getTimeTo(), shifts.get(1).getTimeFrom())) {
                setErrorForBusinessDaysAdapterPosition(position, 0, getString(R.string.hours_overlapping));
                setErrorForBusinessDaysAdapterPosition(position, 1, getString(R.string.hours_overlapping));
            } else {
                isOverlap = true;
            }
        } else {
            if (!isTime1BeforeTime2(shifts.get(1).getTimeTo(), shifts.get(0).getTimeFrom())) {
                setErrorForBusinessDaysAdapterPosition(position, 0, getString(R.string.hours_overlapping));
                setErrorForBusinessDaysAdapterPosition(position, 1, getString(R.string.hours_overlapping));
            } else {
                isOverlap = true;
            }
        }
        // isOverlap is set on the branch where the shifts do not overlap, so this negation returns
        // true exactly when they do overlap, and the caller negates it again.
        return !isOverlap;
    }

    /**
     * To check if the entered ranges are valid
     *
     * @return true if ranges are valid, false otherwise
     */
    private boolean checkValidRanges() {
        boolean isValid = true;
        for (int rangePosition = 0; rangePosition < rangesAdapter.getRanges().size(); rangePosition++) {
            // & rather than && validates every range, so each bad row gets its own error message.
            isValid = isValid & isValidRange(rangesAdapter.getRanges().get(rangePosition), rangePosition);
        }
        // The non-short-circuit & still runs the overlap pass when a range is already invalid, so
        // overlap errors show together with range errors.
        return !overlapRangesExists() & isValid;
    }

    /**
     * To decide if range is valid or not
     *
     * @param range    the range item
     * @param position the position of the range
     * @return true if the range is valid, false otherwise
     */
    private boolean isValidRange(StoreMailboxNumberRange range, int position) {
        boolean isValidRange = true;
        // to must be strictly greater than from. A single-number range like [5,5] is rejected.
        if (range.getTo() <= range.getFrom()) {
            setErrorForRangesAdapterPosition(position,
                    getString(R.string.invalid_range));
            isValidRange = false;
        }
        // A 0 in either bound gets its own message, and this can follow the range error above.
        if (range.getFrom() == 0 || range.getTo() == 0) {
            setErrorForRangesAdapterPosition(position,
                    getString(R.string.mailbox_range_error));
            isValidRange = false;

        }
        return isValidRange;
    }

    /**
     * To decide if there is any overlapped ranges
     *
     * @return true if any ranges are overlapped, false otherwise
     */
    private boolean overlapRangesExists() {
        boolean overlapExist = false;
        for (int position = 0; position < rangesAdapter.getRanges().size(); position++) {
            StoreMailboxNumberRange range1 = rangesAdapter.getRanges().get(position);
            for (int counter = position + 1; counter < rangesAdapter.getRanges().size(); counter++) {
                StoreMailboxNumberRange range2 = rangesAdapter.getRanges().get(counter);
                // isValidRange runs again here and sets its error messages again. Pairs where
                // either range is invalid are skipped, so they never raise an overlap error.
                if (isValidRange(range1, position) && isValidRange(range2, counter)) {
                    //also covers the second range fully containing the first one
                    overlapExist |= isOverlapping(range2.getFrom(), range1, position, counter) ||
                            isOverlapping(range2.getTo(), range1, position, counter) ||
                            isOverlapping(range1.getFrom(), range2, position, counter);
                }
            }
        }
        return overlapExist;
    }

    /**
     * To decide if the 2 ranges are overlapping
     *
     * @param value     the from/to of a range
     * @param range     the range item
     * @param position  the position of the first range
     * @param position1 the position of the second range
     * @return true if the 2 ranges are overlapped, false otherwise
     */
    private boolean isOverlapping(int value, StoreMailboxNumberRange range, int position,
                                  int position1) {
        boolean isOverlap = false;
        if (value >= range.getFrom() && value <= range.getTo()) {
            isOverlap = true;
            setErrorForRangesAdapterPosition(position, getString(R.string.overlap_range_error));
            setErrorForRangesAdapterPosition(position1, getString(R.string.overlap_range_error));
        }
        return isOverlap;
    }

    /**
     * To set an error for the ranges recycler view item on this position
     *
     * @param position the position of the range
     * @param message  the error message
     */
    private void setErrorForRangesAdapterPosition(int position, String message) {
        // findViewHolderForAdapterPosition returns null for rows that are not bound on screen.
        // Errors for those rows are silently skipped.
        if (getRangeViewHolderForPosition(position) != null) {
            rangesAdapter.setError(getRangeViewHolderForPosition(position), message);
        }
    }

    /**
     * To clear the error for the ranges recycler view item on this position
     *
     * @param position the position of the range
     */
    private void clearErrorForRangesAdapterPosition(int position) {
        if (getRangeViewHolderForPosition(position) != null) {
            rangesAdapter.clearError(getRangeViewHolderForPosition(position));
        }
    }

    /**
     * To set an error for the business days recycler view item on this position
     *
     * @param businessDayPosition the business day position
     * @param shiftPosition       the position of the shift inside the business day
     * @param message             the error to be displayed
     */
    private void setErrorForBusinessDaysAdapterPosition(int businessDayPosition, int shiftPosition, String message) {
        if (getBusinessDayViewHolderForPosition(businessDayPosition) != null) {
            businessDaysAdapter.setError(getBusinessDayViewHolderForPosition(businessDayPosition), shiftPosition, message);
        }
    }

    /**
     * To clear an error for the business days recycler view item on this position
     *
     * @param businessDayPosition the business day position
     * @param shiftPosition       the position of the shift inside the business day
     */
    private void clearErrorForBusinessDaysAdapterPosition(int businessDayPosition, int shiftPosition) {
        if (getBusinessDayViewHolderForPosition(businessDayPosition) != null) {
            businessDaysAdapter.clearBusinessShiftError(getBusinessDayViewHolderForPosition(businessDayPosition), shiftPosition);
        }
    }

    /**
     * To get the mailbox range view holder for the given position
     *
     * @param position the range position
     * @return the mailbox range view holder by this position
     */
    private MailboxSettingsRangesAdapter.MailboxSettingsRangeViewHolder getRangeViewHolderForPosition
    (int position) {
        // The cast assumes this recycler only holds range rows from MailboxSettingsRangesAdapter.
        return (MailboxSettingsRangesAdapter.MailboxSettingsRangeViewHolder) recyclerViewRanges.findViewHolderForAdapterPosition(position);
    }

    /**
     * To get the business day view holder for the given position
     *
     * @param position the business day position
     * @return the business day view holder by this position
     */
    private BusinessDaysAdapter.BusinessDayViewHolder getBusinessDayViewHolderForPosition(int position) {
        return (BusinessDaysAdapter.BusinessDayViewHolder) recyclerViewBusinessDays.findViewHolderForAdapterPosition(position);
    }

    /**
     * Listens for clicks the Business hours hint icon
     */
    @OnClick(R.id.icon_business_hours)
    public void onBusinessHoursHintClicked() {
        showErrorMessageDialog(getString(R.string.business_hours_hint));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBackPressedCustomized() {
        // Back goes to home and finishes every activity above it.
        Navigator.openHomeScreenAndFinishAll(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Context getContext() {
        return this;
    }

}
