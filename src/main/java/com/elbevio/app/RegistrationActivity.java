/*
 * Runs the sign-up screen: the user fills text fields and pick-lists, the form is checked, and the
 * data is sent to the registration web service. On start, a chain of calls loads the lists:
 * callLocations, then onResponseReceived (WS_LOCATIONS), then getYearData, then onResponseReceived
 * (WS_GET_DOB), which fills the year list and, through setFlatInquiry, the flat locations and flat
 * types. Tapping Register runs isAllFieldsAreValid and then doRegistration. A registration reply
 * starts doLogin and sendSMS, and a login reply runs saveDataAndMoveNext. Fields such as selLoc1,
 * selLoc2, selDate, selMonth, flat_location, flattype_id and imagePath are set by the choosers and
 * the image flow, then read by fillData and the validation.
 */
package com.elbevio.app;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.fcm.FCMInstanceIDService;
import com.elbevio.app.objects.DefaultResponseDO;
import com.elbevio.app.objects.LocationDO;
import com.elbevio.app.objects.RegistrationDO;
import com.elbevio.app.objects.UserDO;
import com.elbevio.app.objects.suraksha_apartment.FlatType;
import com.elbevio.app.objects.suraksha_apartment.Location__1;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.Prefs;
import com.elbevio.app.utils.SMSConstants;
import com.elbevio.app.utils.StringToPrimitives;
import com.elbevio.app.utils.Utility;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;
import com.google.gson.Gson;
import com.tedpark.tedpermission.rx2.TedRx2Permission;
import com.theartofdev.edmodo.cropper.CropImage;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every web-service reply for this screen comes back through onResponseReceived, which branches on
 * the service method.
 */
public class RegistrationActivity extends BaseActivity implements ResponseListner {

    /**
     * Chooser codes passed to showItems; each one picks the data array and dialog title, and
     * decides which field and which state the picked item writes.
     */
    private static final int FORCES = 1;
    private static final int RANK = 2;
    private static final int LOCAITON_ONE = 3;
    private static final int LOCATION_TWO = 4;
    private static final int DATE = 5;
    private static final int MONTH = 6;
    private static final int YEAR = 7;
    private static final int FLAT_LOCATION = 8;

    private static final int FLAT_TYPE = 9;
    @BindView(R.id.edtFullName)
    EditText etFullname;
    @BindView(R.id.etForceNumber)
    EditText etForceNumber;
    @BindView(R.id.edtFlatLocation)
    EditText edtFlatLocation;
    @BindView(R.id.edtFlatType)
    EditText edtFlatType;
    @BindView(R.id.etFatherName)
    EditText etFatherName;
    @BindView(R.id.etForceName)
    EditText etForceName;
    @BindView(R.id.etEmailID)
    EditText etEmailID;
    @BindView(R.id.etRank)
    EditText etRank;
    @BindView(R.id.etMobileOne)
    EditText etMobileOne;
    @BindView(R.id.etMobileTwo)
    EditText etMobileTwo;
    @BindView(R.id.etWhatsapp)
    EditText etWhatsapp;
    @BindView(R.id.etPanNumber)
    EditText etPanNumber;
    @BindView(R.id.etCurrentAddress)
    EditText etCurrentAddress;
    @BindView(R.id.etPermanentAddress)
    EditText etPermanentAddress;
    @BindView(R.id.etDate)
    EditText etDate;
    @BindView(R.id.etMonth)
    EditText etMonth;
    @BindView(R.id.etYear)
    EditText etYear;
    @BindView(R.id.etLocationPreferenceOne)
    EditText etLocationPreferenceOne;
    @BindView(R.id.etLocationPreferenceTwo)
    EditText etLocationPreferenceTwo;
    @BindView(R.id.txtForceId)
    TextView txtForceId;
    @BindView(R.id.llForceID)
    LinearLayout llForceID;
    @BindView(R.id.btnRegister)
    Button btnRegister;
    @BindView(R.id.tvLogin)
    TextView tvLogin;

    /**
     * Holds the inflated registration form; ButterKnife binds the fields inside it.
     */
    private LinearLayout linearLayout;
    /**
     * Parallel to locations: a picked dialog index is looked up here to get the id, so both must
     * keep the same order and length.
     */
    private List<LocationDO> lsLocations;
    /**
     * Display strings built by prepareLocations, one per LocationDO, in list order.
     */
    private String[] locations;
    /**
     * Parallel to locationsFlat; setFlatInquiry builds both from the same loop order, so a dialog
     * index maps to the same entry.
     */
    private List<Location__1> flatLocationList;
    /**
     * Display names for the flat-type chooser, index-aligned with flatTypeList.
     */
    private String[] flatTypeData;
    private List<FlatType> flatTypeList;
    private String[] locationsFlat;
    /**
     * Path of the cropped force-id image; validation requires it, and fillData sends it as
     * force_document.
     */
    private String imagePath;
    /**
     * Day and month, numbered from 1 and taken from the dialog index; they stay 0 until picked.
     */
    private int selDate;
    private int selMonth;

    /**
     * Location ids picked in the two choosers; empty until picked, and validation requires both to
     * be set and different.
     */
    private String selLoc1 = "";
    private String selLoc2 = "";
    /**
     * Birth date string built in fillData; saveDataAndMoveNext later stores it as the saved
     * password.
     */
    private String dob;
    /**
     * Flat choices start as empty strings and are sent as they are, because validation does not
     * check them.
     */
    private String flat_location = "";
    private String flattype_id = "";


    @Override
    protected void initializeViews() {
        // Inflated with no parent, so the layout params are given when it is added to the base
        // container.
        linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_registration, null);
        llBaseMain.addView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // Binding must follow inflation, because the bound views live inside linearLayout; binding
        // earlier would leave the fields null.
        ButterKnife.bind(this, linearLayout);

        getRlNotification().setVisibility(View.GONE);
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        // Locks the drawer closed so it can't be opened on this screen.
        if (drawer != null)
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        /**init locations*/
        lsLocations = new ArrayList<>();

        /**call locations WS*/
        callLocations();
    }

    /**
     * Method to get locations : WS
     */
    private void callLocations() {
        // When offline, only a toast is shown and no request is made, so the year and flat lists
        // are never loaded either.
        if (NetworkUtils.isNetworkConnectionAvailable(RegistrationActivity.this)) {
            showLoader("Fetching Locations...");
            // The reply arrives in onResponseReceived as WS_LOCATIONS, which then calls
            // getYearData.
            new NetworkRequest(RegistrationActivity.this, this)
                    .callWebServices(ServiceMethods.WS_LOCATIONS, null);
        } else {
            Toasty.error(RegistrationActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Method to get birth years and flat data : WS
     */
    private void getYearData() {
        // Called only from the WS_LOCATIONS branch, so the two requests run one after the other.
        if (NetworkUtils.isNetworkConnectionAvailable(RegistrationActivity.this)) {
            showLoader("Fetching Launched Locations...");
            // One reply carries both the birth-year list and a "data" object with the flat
            // locations and types.
            new NetworkRequest(RegistrationActivity.this, this)
                    .callWebServices(ServiceMethods.WS_GET_DOB, null);
        } else {
            Toasty.error(RegistrationActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.btnRegister, R.id.etForceName,
            R.id.etLocationPreferenceOne,
            R.id.etLocationPreferenceTwo, R.id.tvLogin, R.id.edtFlatLocation, R.id.edtFlatType, R.id.etDate, R.id.etMonth, R.id.etYear, R.id.llForceID})
    public void onClick(View view) {
        // Dispatches the taps bound above: Register, the chooser fields, the force-id row and the
        // login link.
        switch (view.getId()) {
            case R.id.btnRegister:
                // Null means every check passed; otherwise the returned text is shown after
                // "Please ".
                String allFieldsSetMessgae = isAllFieldsAreValid();
                // if validation success fire registration service
                if (allFieldsSetMessgae != null) {
                    Toasty.error(RegistrationActivity.this, "Please " + allFieldsSetMessgae, Toast.LENGTH_SHORT).show();
                } else {
                    doRegistration();
                }
                break;

            case R.id.edtFlatLocation:
                // The server-loaded lists are guarded, so tapping before they load does nothing;
                // the FORCES, DATE, MONTH and YEAR lists come from AppConstants without a guard.
                if (locationsFlat != null && locationsFlat.length > 0)
                    showItems(FLAT_LOCATION);
                break;

            case R.id.edtFlatType:
                if (flatTypeData != null && flatTypeData.length > 0)
                    showItems(FLAT_TYPE);
                break;
            case R.id.etForceName:
                showItems(FORCES);
                break;

            case R.id.etDate:
                showItems(DATE);
                break;
            case R.id.etMonth:
                showItems(MONTH);
                break;

            case R.id.etYear:
                showItems(YEAR);
                break;

            case R.id.etLocationPreferenceOne:
                if (locations != null && locations.length > 0)
                    showItems(LOCAITON_ONE);
                break;

            case R.id.etLocationPreferenceTwo:
                if (locations != null && locations.length > 0)
                    showItems(LOCATION_TWO);
                break;

            case R.id.llForceID:
                // From Android 13 on, image access uses READ_MEDIA_IMAGES in place of the storage
                // permissions, so a separate request is built.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    checkPermission33();
                } else {
                    checkPermission();
                }
                break;

            case R.id.tvLogin:
                // Closing this screen keeps it off the back stack once login opens.
                startNewActivity(LoginActivity.class);
                finish();
                break;
        }
    }

    private void checkPermission() {
        // Asks for storage and camera access; the picture dialog opens only when all are granted,
        // otherwise the denied list is shown in a toast.
        TedRx2Permission
                .with(RegistrationActivity.this)
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .request()
                .subscribe(tedPermissionResult -> {
                    if (tedPermissionResult.isGranted()) {
                        showPictureDialog();
                    } else {
                        Toast.makeText(RegistrationActivity.this, "Permission Denied\n" + tedPermissionResult.getDeniedPermissions().toString(), Toast.LENGTH_SHORT).show();
                    }

                }, throwable -> {

                });
    }

    private void checkPermission33() {
        // Same flow as checkPermission, with the media-images permission used on API 33 and above.
        TedRx2Permission
                .with(RegistrationActivity.this)
                .setPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CAMERA)
                .request()
                .subscribe(tedPermissionResult -> {
                    if (tedPermissionResult.isGranted()) {
                        showPictureDialog();
                    } else {
                        Toast.makeText(RegistrationActivity.this, "Permission Denied\n" + tedPermissionResult.getDeniedPermissions().toString(), Toast.LENGTH_SHORT).show();
                    }

                }, throwable -> {

                });
    }


    /**
     * Force id image source chooser
     */
    private void showPictureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Select Force id");
        // Item index 0 opens the gallery and index 1 opens the camera, matching the switch below.
        builder.setItems(new CharSequence[]
                        {getString(R.string.select_photo_from_gallery), getString(R.string.capture_photo_camera)},
                (dialog, which) -> {
                    switch (which) {
                        case 0:
                            choosePhotoFromGallary();
                            break;
                        case 1:
                            takePhotoFromCamera();
                            break;
                    }
                });
        builder.show();
    }

    private void showChooser() {
        // Opens a document picker for a single PDF; the result comes back with request code 105.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 105);
    }


    public void choosePhotoFromGallary() {
        // Picks an image from external media; onActivityResult passes the returned URI to the
        // cropper.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, SMSConstants.KEY_EXTRA_REQUEST_GALLERY);
    }

    private void takePhotoFromCamera() {
        // With no EXTRA_OUTPUT, the camera returns only a thumbnail bitmap in the "data" extra,
        // which onActivityResult reads.
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, SMSConstants.KEY_EXTRA_REQUEST_CAMERA);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Image flow: a gallery or camera result starts the crop activity, and the crop result
        // then sets imagePath.
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker is cancelled, so that case skips cropping.
        if (requestCode == SMSConstants.KEY_EXTRA_REQUEST_GALLERY && data != null) {
            Uri selectedimg = Uri.parse(data.getData().toString());
            CropImage.activity(selectedimg)
                    .start(this);
        } else if (requestCode == SMSConstants.KEY_EXTRA_REQUEST_CAMERA && data != null) {
            // The thumbnail bitmap has no URI, so it is first written to MediaStore through
            // getImageUri to give the cropper one.
            Uri selectedimg = getImageUri(RegistrationActivity.this, (Bitmap) data.getExtras().get("data"));
            CropImage.activity(Uri.parse(selectedimg.toString()))
                    .start(this);
        }
        if (requestCode == 203) {
            // CropImage.getActivityResult unpacks the cropped image URI or the crop error from the
            // returned intent.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                try {
                    // The decoded bitmap is not kept; the call throws IOException if the URI can't
                    // be read, and that lands in the catch with a "Failed" toast.
                    MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    // Turns the content URI into a file path, then checkPathImage updates the
                    // label or reports that no path was found.
                    imagePath = Utility.getPathFromUri(RegistrationActivity.this, resultUri);
                    checkPathImage(imagePath);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, result.getError().getMessage().toString(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writes the bitmap into the MediaStore image collection with the title "Title" and parses
        // the returned URI string.
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }


    /**
     * If path found
     *
     * @param path Image file from device
     */
    private void checkPathImage(String path) {
        // imagePath is already set even when invalid; validation catches an empty or null path on
        // its own.
        if (Utility.isValidString(path)) {
            txtForceId.setText("1 File chosen");
        } else {
            Utility.showMessageL(getString(R.string.path_not_found));
        }
    }

    private void doRegistration() {
        // An empty stored value means no FCM token has been saved yet, so one is fetched before
        // registering; doLogin later sends it.
        if (preferenceUtils.getStringFromPreference(PreferenceUtils.DEVICE_REFRESH_TOKEN, "")
                .equalsIgnoreCase("")) {
            preferenceUtils.saveString(PreferenceUtils.DEVICE_REFRESH_TOKEN,
                    FCMInstanceIDService.getDeviceRefreshToken());
        }
        if (NetworkUtils.isNetworkConnectionAvailable(RegistrationActivity.this)) {
            showLoader("Creating Account...");
            // The payload is filled and put on AppConstants before the call, since the call itself
            // gets no parameter map.
            RegistrationDO rdo = new RegistrationDO();

            /**Fill data*/
            fillData(rdo);

            /**Save in AppConstants*/
            AppConstants.getInstatnce().setRegistrationDO(rdo);

            /**call Registration WS*/
            new NetworkRequest(RegistrationActivity.this, this)
                    .callWebServices(ServiceMethods.WS_REGISTRATION, null);
        } else {
            Toasty.error(RegistrationActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Login
     */
    private void doLogin(String username, String password) {
        if (NetworkUtils.isNetworkConnectionAvailable(RegistrationActivity.this)) {
            showLoader("Signing in...");
            // Credentials come from the registration reply; the device token is added under its
            // preference key.
            HashMap<String, String> header = new HashMap<>();
            header.put("urn", username);
            header.put("password", password);
            header.put(PreferenceUtils.DEVICE_REFRESH_TOKEN, preferenceUtils.getStringFromPreference(PreferenceUtils.DEVICE_REFRESH_TOKEN, ""));
            new NetworkRequest(RegistrationActivity.this, this)
                    .callWebServices(ServiceMethods.WS_LOGIN, header);
        } else {
            Toasty.error(RegistrationActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sending SMS
     */
    private void sendSMS(String msg, String phone_no) {
        if (NetworkUtils.isNetworkConnectionAvailable(RegistrationActivity.this)) {
            // No loader is shown here; the reply reaches onResponseReceived, which has no
            // WS_SEND_SMS case, so only hideLoader runs.
            HashMap<String, String> header = new HashMap<>();
            header.put("message", msg);
            header.put("phone_no", phone_no);
            new NetworkRequest(RegistrationActivity.this, this)
                    .callWebServices(ServiceMethods.WS_SEND_SMS, header);
        } else {
            Toasty.error(RegistrationActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fill Data object
     */
    private void fillData(RegistrationDO rdo) {
        // Builds a zero-padded dd-MM-yyyy date; for example, selDate 5, selMonth 11 and year
        // "1990" give "05-11-1990".
        dob = "" + (selDate < 10 ? "0" + selDate : selDate) + "-" + (selMonth < 10 ? "0" + selMonth : selMonth) + "-" + getValue(etYear);
        rdo.force_document = imagePath;
        rdo.first_name = getValue(etFullname);
        rdo.forcenumber = getValue(etForceNumber);
        rdo.location1 = selLoc1;
        rdo.location2 = selLoc2;
        rdo.dob = dob;
        rdo.father_husband_name = getValue(etFatherName);
        rdo.emailid = getValue(etEmailID);
        rdo.mobile = getValue(etMobileOne);
        rdo.alt_mobile = getValue(etMobileTwo);
        rdo.whatsapp = getValue(etWhatsapp);
        rdo.forcename = getValue(etForceName);
        rdo.rank = getValue(etRank);
        rdo.pan_no = getValue(etPanNumber);
        rdo.current_address = getValue(etCurrentAddress);
        rdo.permanent_address = getValue(etPermanentAddress);
        // Device id comes from Prefs, which returns a stored token or generates one.
        rdo.device_id = Prefs.instanceOf().getOrGenerateDeviceToken();

        // Flat fields are sent as picked, or as empty strings when nothing was chosen.
        rdo.flat_location = flat_location;
        rdo.flattype_id = flattype_id;
    }


    /**
     * Multiple place common chooser
     *
     * @param type Type of values for chooser
     */
    private void showItems(final int type) {
        // First picks the data source and title for the type; the click handler below then writes
        // the chosen item back.
        String dialogTitle = "";
        final String[] data;
        switch (type) {
            case FORCES:
                data = AppConstants.getInstatnce().getForceNames();
                dialogTitle = "Select Force Name";
                break;
            case RANK:
                data = AppConstants.getInstatnce().getRanks();
                dialogTitle = "Select Rank";
                break;
            case LOCAITON_ONE:
                data = locations;
                dialogTitle = "Select Location One";
                break;
            case LOCATION_TWO:
                data = locations;
                dialogTitle = "Select Location Two";
                break;
            case DATE:
                data = AppConstants.getInstatnce().getDates_31();
                dialogTitle = "Select Date";
                break;
            case MONTH:
                data = AppConstants.getInstatnce().getMonths();
                dialogTitle = "Select Month";
                break;
            case YEAR:
                data = AppConstants.getInstatnce().getYears();
                dialogTitle = "Select Year";
                break;
            case FLAT_LOCATION:
                data = locationsFlat;
                dialogTitle = "Select Flat Location";
                break;
            case FLAT_TYPE:
                data = flatTypeData;
                dialogTitle = "Select Flat Type";
                break;
            default:
                // An unknown type shows an empty list.
                data = new String[]{};
                dialogTitle = "Date";
                break;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        // which indexes data; for locations and flats, the same index is used in the parallel
        // list, which relies on the two being built in the same order.
        builder.setItems(data, (dialog, which) -> {
            switch (type) {
                case FORCES:
                    etForceName.setText(data[which]);
                    break;
                case RANK:
                    etRank.setText(data[which]);
                    break;
                case LOCAITON_ONE:
                    // Stores the server id, while the field shows the display text; validation
                    // compares these ids.
                    selLoc1 = lsLocations.get(which).getId();
                    etLocationPreferenceOne.setText(data[which]);
                    break;
                case LOCATION_TWO:
                    selLoc2 = lsLocations.get(which).getId();
                    etLocationPreferenceTwo.setText(data[which]);
                    break;
                case DATE:
                    // A dialog index starting at 0 becomes a day starting at 1, so the third entry
                    // gives selDate 3; the month below works the same way.
                    selDate = (which + 1);
                    etDate.setText(data[which]);
                    break;
                case MONTH:
                    selMonth = (which + 1);
                    etMonth.setText(data[which]);
                    break;
                case YEAR:
                    etYear.setText(data[which]);
                    break;
                case FLAT_LOCATION:
                    // Only the name is kept, although the dialog shows "name - note".
                    flat_location = flatLocationList.get(which).getName();
                    edtFlatLocation.setText(data[which]);
                    break;
                case FLAT_TYPE:
                    // flattype_id holds the flat type's name, taken from the parallel list.
                    flattype_id = flatTypeList.get(which).getName();
                    edtFlatType.setText(data[which]);
                    break;
            }
            dialog.dismiss();
        });
        builder.setTitle(dialogTitle);
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * All Fields validating for registration
     *
     * @return String error if validation fails
     */
    private String isAllFieldsAreValid() {
        // Returns the first failing check's message, so the order of the checks sets which error
        // the user sees; errMsgPart stays null when all checks pass.
        String errMsgPart = null;
        boolean isEmailValid = false;

        if (TextUtils.isEmpty(etFullname.getText().toString())) {
            return getString(R.string.enterFullName);
        }
        if (TextUtils.isEmpty(etForceNumber.getText().toString())) {
            return getString(R.string.enterForceNumber);
        }
        // Force-id image required; imagePath is set only through the crop flow.
        if (TextUtils.isEmpty(imagePath) || imagePath == null) {
            return getString(R.string.upload_force_id);
        }
        if (TextUtils.isEmpty(etForceName.getText().toString())) {
            return getString(R.string.chooseForceName);
        }
        if (TextUtils.isEmpty(etRank.getText().toString())) {
            return getString(R.string.chooseRank);
        }
        if (TextUtils.isEmpty(etMobileOne.getText().toString())) {
            return getString(R.string.enterMobileNo);
        }

        // The primary mobile must be exactly 10 characters; for example, "98765" fails.
        if (StringUtils.length(etMobileOne.getText().toString()) != 10) {
            return getString(R.string.please_enter_valid_mobileumber);
        }

        // The optional numbers are checked only when filled, and then must also be 10 characters.
        if (!TextUtils.isEmpty(etMobileTwo.getText().toString()) && StringUtils.length(etMobileTwo.getText().toString()) != 10) {
            return getString(R.string.please_enter_valid_mobileumber);
        }
        if (!TextUtils.isEmpty(etWhatsapp.getText().toString()) && StringUtils.length(etWhatsapp.getText().toString()) != 10) {
            return getString(R.string.please_enter_valid_whatsapp);
        }
        // PAN is required and must be exactly 10 characters.
        if (TextUtils.isEmpty(etPanNumber.getText().toString()) || StringUtils.length(etPanNumber.getText().toString()) != 10) {
            return getString(R.string.please_enter_valid_pan);
        }
        if (TextUtils.isEmpty(etFatherName.getText().toString())) {
            return getString(R.string.please_enter_father);
        }

        if (TextUtils.isEmpty(etEmailID.getText().toString())) {
            return getString(R.string.enterEmailId);
        }

        // Email format is checked only after the emptiness check above.
        isEmailValid = StringToPrimitives.isValidEmail(etEmailID.getText().toString());
        if (!isEmailValid) {
            return getString(R.string.please_enter_valid_email_address);
        }

        if (TextUtils.isEmpty(etCurrentAddress.getText().toString())) {
            return getString(R.string.enterCurrentAddress);
        }
        if (TextUtils.isEmpty(etPermanentAddress.getText().toString())) {
            return getString(R.string.enterPermanentAddress);
        }
        // All three birth-date parts must be picked; the fields are only filled through the
        // choosers.
        if (TextUtils.isEmpty(etDate.getText().toString())
                || TextUtils.isEmpty(etMonth.getText().toString())
                || TextUtils.isEmpty(etYear.getText().toString())) {
            return getString(R.string.valid_dob);
        }
        if (TextUtils.isEmpty(etLocationPreferenceOne.getText().toString())) {
            return getString(R.string.chooseLocation);
        }
        if (TextUtils.isEmpty(etLocationPreferenceTwo.getText().toString())) {
            return getString(R.string.chooseLocationTwo);
        }
        // Both location ids must be present and must differ, ignoring case; the same location
        // picked twice fails.
        if (TextUtils.isEmpty(selLoc1) || TextUtils.isEmpty(selLoc2)) {
            return getString(R.string.location_not_equal_and_empty);
        } else {
            if (StringUtils.equalsIgnoreCase(selLoc1, selLoc2)) {
                return getString(R.string.location_not_equal);
            }
        }

        return errMsgPart;
    }

    /**
     * Prepare locations for chooser
     */
    private void prepareLocations() {
        // A state with a dash is shown as first(second); for example, state "Alpha-North" with id
        // "7" gives "Alpha(North) - 7", and only the first two split parts are used.
        List<String> lsLocation = new ArrayList<>();
        if (lsLocations != null && lsLocations.size() > 0) {
            for (LocationDO ldo : lsLocations) {
                String fullloc = "";
                if (StringUtils.contains(ldo.getState(), "-")) {
                    String[] splits = ldo.getState().split("-");
                    fullloc = splits[0] + "(" + splits[1] + ")";
                } else {
                    fullloc = ldo.getState();
                }
                lsLocation.add(fullloc + " - " + ldo.getId());
            }
        }
        // An empty or null list gives an empty array, and the location choosers then don't open.
        locations = lsLocation.toArray(new String[lsLocation.size()]);
    }

    /**
     * save data in preference and move to next
     *
     * @param udo UserDO
     */
    private void saveDataAndMoveNext(UserDO udo) {
        Gson gson = new Gson();
        // Marks the user as logged in and saves the whole user as JSON, plus single fields for
        // quick reads.
        Prefs.instanceOf().setLoginIn(true);

        //save object
        preferenceUtils.saveString(PreferenceUtils.USERDATA, gson.toJson(udo).toString());
        preferenceUtils.saveString(PreferenceUtils.USERNAME, udo.getName());
        preferenceUtils.saveString(PreferenceUtils.URN, udo.getUrn());
        preferenceUtils.saveString(PreferenceUtils.USER_ID, udo.getId());
        preferenceUtils.saveString(PreferenceUtils.MOBILE, udo.getMobile());
        preferenceUtils.saveString(PreferenceUtils.IS_EDIT, udo.getIsedit());
        preferenceUtils.saveString(PreferenceUtils.EMAIL, udo.getEmailid());
        // The password saved is the dob string built by fillData during registration.
        preferenceUtils.saveString(PreferenceUtils.PASSWORD, dob);

        /**Save selected location ids*/
        preferenceUtils.saveString(PreferenceUtils.USER_SELECTED_LOCATION_IDS, udo.getLocation_id());

        // Location ids come as a comma list; for example, "3,9" saves "3" and "9", extra ids are
        // ignored, and a list with no comma saves one id with an empty second.
        if (StringUtils.contains(udo.getLocation_id(), ",")) {
            String[] locations = udo.getLocation_id().split(",");
            preferenceUtils.saveString(PreferenceUtils.LOCATION_ONE, locations[0]);
            preferenceUtils.saveString(PreferenceUtils.LOCATION_TWO, locations[1]);
        } else {
            preferenceUtils.saveString(PreferenceUtils.LOCATION_ONE, udo.getLocation_id());
            preferenceUtils.saveString(PreferenceUtils.LOCATION_TWO, "");
        }

        // Moves on to ChangeLocationActivity and closes registration so back doesn't return to it.
        startNewActivity(ChangeLocationActivity.class);
        finish();
    }

    @Override
    public void onResponseReceived(ResponseDO rdo) {
        // Runs for every reply, including the ones with no branch below.
        hideLoader();
        Object obj = null;
        if (!rdo.isError()) {
            switch (rdo.getServiceMethods()) {
                case WS_LOCATIONS:
                    obj = new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    // parseData returns a String for a server message, or the location list on
                    // success.
                    if (obj != null && obj instanceof String) {
                        String resp = (String) obj;
                        showToast(resp);
                    } else if (obj != null) {
                        lsLocations = (List<LocationDO>) obj;
                        Gson gson = new Gson();
                        preferenceUtils.saveString(PreferenceUtils.ALL_LOCATIONS, gson.toJson(lsLocations).toString());
                        prepareLocations();
                    }
                    // Called whatever the parse result, so the year and flat data still load after
                    // a failed location fetch.
                    getYearData();
                    break;

                case WS_GET_DOB:
                    obj = new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    if (obj != null) {
                        // The years come back as Integer[] and are turned into strings for the
                        // year chooser through AppConstants.
                        Integer[] dobYears = (Integer[]) obj;
                        String dobData[] = new String[dobYears.length];
                        for (int i = 0; i < dobYears.length; i++) {
                            dobData[i] = "" + dobYears[i];
                        }

                        AppConstants.getInstatnce().setYears(dobData);
                    }

                    try {
                        // Flat data is read from the same reply's "data" object; if parsing fails,
                        // the flat arrays stay null and the flat fields ignore taps.
                        setFlatInquiry(new JSONObject(rdo.getResponse()).getJSONObject("data"));
                    } catch (JSONException e) {
                    }
                    break;

                case WS_REGISTRATION:
                    obj = new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    // On success, login starts at once with the returned credentials, and the SMS
                    // is sent alongside it; both replies return here.
                    if (obj != null && obj instanceof DefaultResponseDO) {
                        DefaultResponseDO ddo = (DefaultResponseDO) obj;
                        doLogin(ddo.getUsername(), ddo.getPassword());

                        // Recipients are the primary mobile, or both numbers joined by a comma,
                        // such as "9876543210,9123456789".
                        String sentTo = etMobileOne.getText().toString();
                        if (!etMobileTwo.getText().toString().equalsIgnoreCase(""))
                            sentTo = etMobileOne.getText().toString() + "," + etMobileTwo.getText().toString();

                        sendSMS(ddo.getMessage(), sentTo);
                    } else if (obj != null && obj instanceof String) {
                        showToast((String) obj);
                    } else {
                        showToast("Something went wrong!");
                    }
                    break;
                case WS_LOGIN:
                    obj = new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    // A UserDO means login worked; any other result is shown as a message.
                    if (obj != null && obj instanceof UserDO) {
                        showSuccessToast("You have successfully logged in !");
                        saveDataAndMoveNext((UserDO) obj);
                    } else {
                        showToast((String) obj);
                    }
                    break;
            }

        } else {
            // Only a registration error gets a message; errors from other services just hide the
            // loader.
            String resp = "";
            switch (rdo.getServiceMethods()) {
                case WS_REGISTRATION:
                    resp = rdo.getResponse();
                    if (StringUtils.contains(resp, "msg")) {
                        // Skips past msg":" to the message text and stops before the closing
                        // quote; for {"msg":"Already registered"}, start is 2+6=8 and the result
                        // is "Already registered".
                        int start = resp.indexOf("msg") + 6;
                        int endIndex = StringUtils.lastIndexOf(resp, "}") - 1;
                        resp = resp.substring(start, endIndex);
                        showToast(resp);
                    } else {
                        Utility.showMessageL(resp);
                    }
                    break;
            }
        }

    }

    /**
     * Each array is parsed in its own try block, so a missing "flat_types" still keeps the
     * locations; optString gives "" for missing keys.
     */
    private void setFlatInquiry(JSONObject jsonObject) {
        List<Location__1> locationList = new ArrayList<>();
        List<FlatType> flatTypeList = new ArrayList<>();
        try {
            JSONArray jsonArray1 = jsonObject.getJSONArray("locations");
            for (int i = 0; i < jsonArray1.length(); i++) {
                JSONObject jsonObjectL = jsonArray1.getJSONObject(i);

                Location__1 location__1 = new Location__1();
                location__1.setName(jsonObjectL.optString("name"));
                location__1.setNote(jsonObjectL.optString("note"));

                locationList.add(location__1);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONArray jsonArrayFlatType = jsonObject.getJSONArray("flat_types");
            for (int i = 0; i < jsonArrayFlatType.length(); i++) {
                JSONObject jsonObjectF = jsonArrayFlatType.getJSONObject(i);
                FlatType flatType = new FlatType();
                flatType.setName(jsonObjectF.optString("name"));

                flatTypeList.add(flatType);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The lists and their display arrays are replaced together, so chooser indices stay
        // aligned.
        this.flatLocationList = locationList;
        this.flatTypeList = flatTypeList;

        /*Location Data*/
        List<String> lsLocation = new ArrayList<>();
        String fullloc;
        for (Location__1 ldo : locationList) {
            // The display text joins name and note with " - ", while only the name is stored when
            // picked.
            fullloc = "" + ldo.getName() + " - " + ldo.getNote();
            lsLocation.add(fullloc);
        }
        locationsFlat = lsLocation.toArray(new String[lsLocation.size()]);

        /*Flat Type Data*/
        List<String> ldoList = new ArrayList<>();
        String flatType;
        for (FlatType flatType1 : flatTypeList) {
            flatType = "" + flatType1.getName();
            ldoList.add(flatType);
        }
        // An empty flat_types array leaves flatTypeData empty, and the flat-type field then
        // ignores taps.
        flatTypeData = ldoList.toArray(new String[ldoList.size()]);

    }
}
