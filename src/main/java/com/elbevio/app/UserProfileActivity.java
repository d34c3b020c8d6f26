/*
 * Shows and edits the personal and bank details of the user whose id is kept in preferences, on a
 * screen with a personal tab and a bank tab. initializeViews inflates and binds the form, then
 * getProjectDetails requests the profile and the bank record. onResponseReceived passes each reply
 * to setData or setBankData, which fill the form and use the profile's isedit value to decide
 * which fields are enabled and which save buttons show. Tab taps in onClick call toggleView and
 * repeat that isedit check. The save buttons copy form text into the shared profileDO or bankDO,
 * place it on the AppConstants singleton and send an update whose reply returns to
 * onResponseReceived.
 */
package com.elbevio.app;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.objects.BankDO;
import com.elbevio.app.objects.BankResponseDO;
import com.elbevio.app.objects.LocationDO;
import com.elbevio.app.objects.ProfileDO;
import com.elbevio.app.objects.UserProfileDetailDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ResponseListner, so every NetworkRequest built with this activity as listener reports
 * back through onResponseReceived, on success and on error alike.
 */
public class UserProfileActivity extends BaseActivity implements ResponseListner {
    @BindView(R.id.tvTittle)
    TextView tvTittle;

    private LinearLayout linearLayout;

    @BindView(R.id.etNotes)
    EditText etNotes;


    @BindView(R.id.tvForceNumber)
    EditText tvForceNumber;

    @BindView(R.id.llHeaderLayout)
    LinearLayout llHeaderLayout;

    @BindView(R.id.tvMobileNoTwo)
    EditText tvMobileNoTwo;

    @BindView(R.id.etAccountHolderName)
    EditText etAccountHolderName;

    @BindView(R.id.tvWhatsAppNo)
    EditText tvWhatsAppNo;

    @BindView(R.id.tvForceName)
    EditText tvForceName;

    @BindView(R.id.tvregistration_date)
    TextView tvregistrationDate;

    @BindView(R.id.etAccountNumber)
    EditText etAccountNumber;

    @BindView(R.id.tvRank)
    EditText tvRank;

    @BindView(R.id.tvMobileNo)
    EditText tvMobileNo;

    @BindView(R.id.btnEdit)
    FloatingActionButton btnEdit;

    @BindView(R.id.etBankName)
    EditText etBankName;

    @BindView(R.id.tvUrn)
    TextView tvUrn;

    @BindView(R.id.llBankInfo)
    ScrollView llBankInfo;

    @BindView(R.id.etBranch)
    EditText etBranch;

    @BindView(R.id.etIfscCode)
    EditText etIfscCode;

    @BindView(R.id.txtAccountSetting)
    TextView txtAccountSetting;

    @BindView(R.id.tvEmailId)
    EditText tvEmailId;

    @BindView(R.id.tvPermanentAddress)
    EditText tvPermanentAddress;

    @BindView(R.id.tvCurrentAddress)
    EditText tvCurrentAddress;

    @BindView(R.id.viewVideo)
    View viewVideo;

    @BindView(R.id.viewImages)
    View viewImages;

    @BindView(R.id.btnSaveBankDetails)
    Button btnSaveBankDetails;

    @BindView(R.id.tvdate_of_birth)
    EditText tvdateOfBirth;

    @BindView(R.id.btnSave)
    Button btnSave;

    @BindView(R.id.tvLocationPreferenceOne)
    TextView tvLocationPreferenceOne;

    @BindView(R.id.tvLocationPreferenceTwo)
    TextView tvLocationPreferenceTwo;

    @BindView(R.id.tvName)
    EditText tvName;

    @BindView(R.id.pi_textView)
    TextView pi_textView;

    @BindView(R.id.bi_textView)
    TextView bi_textView;

    @BindView(R.id.llPersonalInfo)
    LinearLayout llPersonalInfo;

    @BindView(R.id.noti_suport_count)
    TextView noti_suport_count;

    @BindView(R.id.tvFatherName)
    EditText tvFatherName;

    @BindView(R.id.llImages)
    LinearLayout llImages;

    @BindView(R.id.llVideos)
    LinearLayout llVideos;

    @BindView(R.id.tvPanNumber)
    EditText tvPanNumber;

    /**
     * Holds the first bank record returned by WS_GET_BANK_ACCOUNT, or a new BankDO made on the
     * first save. saveBankDetails overwrites its fields from the form, so a record loaded from the
     * server keeps its bank id when it is sent back.
     */
    private BankDO bankDO;

    /**
     * Set to today's date each time the date-of-birth field is tapped, and read by onCreateDialog
     * as the picker's starting date.
     */
    private Calendar calendar;
    private int year, month, day;
    private DatePicker datePicker;

    /**
     * Preference value read once in initializeViews. Only "1" lets the edit button unlock the bank
     * fields while the bank tab is selected.
     */
    private String isEdit;
    private boolean isBankEditMode = false;

    @Override
    protected void initializeViews() {
        // Inflated with no parent so that the CoordinatorLayout params passed to addView decide
        // its size inside the base activity's container.
        linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_user_profile, null);
        llBaseMain.addView(linearLayout, new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.MATCH_PARENT));
        // Binding against the inflated layout is what resolves the @BindView fields, because those
        // views live in layout_user_profile and not in the activity's own content view.
        ButterKnife.bind(this, linearLayout);

        // Defaults to an empty string, so a missing preference never equals "1" and bank editing
        // through the edit button stays off.
        isEdit = preferenceUtils.getStringFromPreference(PreferenceUtils.IS_EDIT, "");

        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);

        if (drawer != null) {
            // Locks the drawer closed so this screen is reached and left only through the up arrow
            // or the click handlers below.
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        // Save stays hidden until setData has read isedit from the loaded profile.
        btnSave.setVisibility(View.GONE);

        getProjectDetails();

        //update support and notification views
        ConstantFun.UpdateSupportNotifi(TestimonyVideosActivity.SupportTotalCount, noti_suport_count);
    }

    private void getProjectDetails() {
        // When offline, only an error toast is shown and the form keeps whatever text the layout
        // gives it.
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Loading Details...");
            HashMap<String, String> map = new HashMap<>();
            // Both requests share this one map holding only user_id. A missing id is sent as an
            // empty string.
            map.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));

            // Two requests run with a single loader. Each reply hides the loader in
            // onResponseReceived, so it closes when the first reply arrives.
            new NetworkRequest(this, this).callWebServices(ServiceMethods.WS_PROFILE, map);
            new NetworkRequest(this, this).callWebServices(ServiceMethods.WS_GET_BANK_ACCOUNT, map);

        } else {
            Toasty.error(UserProfileActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Assigned only from a successful WS_PROFILE reply. It stays null until then, and setData and
     * onClick treat null as not editable.
     */
    private ProfileDO profileDO;

    /**
     * Fills the personal fields through valueOf, so empty server values show as "N/A", then sets
     * the fields' editability from isedit. With a null profile it only locks the personal fields
     * and hides both buttons.
     */
    private void setData() {
        if (profileDO != null) {

            String allLocationArr = preferenceUtils.getStringFromPreference(PreferenceUtils.ALL_LOCATIONS, "");

            Gson gson = new Gson();
            List<LocationDO> allLocationList = gson.fromJson(allLocationArr, new TypeToken<List<LocationDO>>() {
            }.getType());

            tvName.setText(valueOf(profileDO.getUsername()));
            tvUrn.setText(valueOf(profileDO.getUrn()));
            tvregistrationDate.setText(valueOf(profileDO.getCreated_at()));
            tvForceNumber.setText(valueOf(profileDO.getForcenumber()));
            tvForceName.setText(valueOf(profileDO.getForcename()));
            tvRank.setText(valueOf(profileDO.getRank()));
            tvFatherName.setText(valueOf(profileDO.getFather_husband_name()));
            tvEmailId.setText(valueOf(profileDO.getEmailid()));
            tvPanNumber.setText(valueOf(profileDO.getPan_no()));
            tvMobileNo.setText(valueOf(profileDO.getMobile()));
            tvMobileNoTwo.setText(valueOf(profileDO.getAlt_mobile()));
            tvWhatsAppNo.setText(valueOf(profileDO.getWhatsapp()));
            tvEmailId.setText(valueOf(profileDO.getEmailid()));
            tvCurrentAddress.setText(valueOf(profileDO.getCurrent()));
            tvPermanentAddress.setText(valueOf(profileDO.getPermanent()));
            tvdateOfBirth.setText(valueOf(profileDO.getDob()));

            String[] lids = profileDO.getLocation_id() != null ? profileDO.getLocation_id().split(",") : new String[0];

            // The two location texts are set directly and skip valueOf, so a null value shows as
            // empty text and not as "N/A".
            tvLocationPreferenceOne.setText(profileDO.getLocation1());
            tvLocationPreferenceTwo.setText(profileDO.getLocation2());

        }

        // An isedit of "2" unlocks the personal fields and shows Save. Any other value, including
        // "3", locks them. For example, "3" locks the personal fields here, and the next check
        // then unlocks the bank fields.
        if (profileDO != null && "2".equalsIgnoreCase(profileDO.getIsedit())) {
            enableDisablePersonalDetails(true);
            btnEdit.setVisibility(View.GONE);
            btnSave.setVisibility(View.VISIBLE);
        } else {
            enableDisablePersonalDetails(false);
            btnEdit.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);
        }


        // Only "3" unlocks the bank fields at load time. A later WS_GET_BANK_ACCOUNT reply locks
        // them again when it fills in a record.
        if (profileDO != null && "3".equalsIgnoreCase(profileDO.getIsedit())) {
            enableDisableBankDetails(true);
        }

    }

    /**
     * Copies the bank record into the form as it is, without the "N/A" placeholder. It needs
     * bankDO to be non-null and is called only after one has been taken from the server list.
     */
    private void setBankData() {
        etAccountHolderName.setText(bankDO.getName());
        etAccountNumber.setText(bankDO.getAccountno());
        etBranch.setText(bankDO.getBranch());
        etBankName.setText(bankDO.getBankname());
        etIfscCode.setText(bankDO.getIfscode());
        etNotes.setText(bankDO.getNotes());

    }

    /**
     * Toggles the personal fields and Save's visibility together. Callers that set btnSave right
     * after this only repeat the same choice.
     */
    private void enableDisablePersonalDetails(boolean pIsActive) {

        tvName.setEnabled(pIsActive);
        tvFatherName.setEnabled(pIsActive);
        tvRank.setEnabled(pIsActive);
        tvMobileNoTwo.setEnabled(pIsActive);
        tvEmailId.setEnabled(pIsActive);
        tvPanNumber.setEnabled(pIsActive);
        tvCurrentAddress.setEnabled(pIsActive);
        tvPermanentAddress.setEnabled(pIsActive);

        tvUrn.setEnabled(pIsActive);
        tvregistrationDate.setEnabled(pIsActive);
        tvForceNumber.setEnabled(pIsActive);
        tvForceName.setEnabled(pIsActive);
        tvRank.setEnabled(pIsActive);
        tvMobileNo.setEnabled(pIsActive);
        tvMobileNoTwo.setEnabled(pIsActive);
        tvWhatsAppNo.setEnabled(pIsActive);
        tvdateOfBirth.setEnabled(pIsActive);

        if (pIsActive) {
            btnSave.setVisibility(View.VISIBLE);
        } else {
            btnSave.setVisibility(View.GONE);
        }

    }

    /**
     * Same pattern for the bank form: the fields and the bank save button always change together.
     */
    private void enableDisableBankDetails(boolean pIsActive) {
        etAccountHolderName.setEnabled(pIsActive);
        etAccountNumber.setEnabled(pIsActive);
        etBranch.setEnabled(pIsActive);
        etBankName.setEnabled(pIsActive);
        etIfscCode.setEnabled(pIsActive);
        etNotes.setEnabled(pIsActive);

        if (pIsActive) {
            btnSaveBankDetails.setVisibility(View.VISIBLE);
        } else {
            btnSaveBankDetails.setVisibility(View.GONE);
        }

    }

    /**
     * Maps null and "" to the placeholder shown in the form. For example, "" becomes "N/A" and
     * "9876" stays "9876". formValue reverses this when saving.
     */
    private String valueOf(String pValue) {
        return pValue == null || StringUtils.isEmpty(pValue) ? "N/A" : pValue;
    }

    /**
     * Walks the whole list without stopping, so if an id appears more than once the last match's
     * state wins. A null or empty list, or no match, gives "N/A". The id comparison ignores case.
     */
    private String getLocationName(List<LocationDO> allLocationList, String pLoctionId) {
        String locationName = "N/A";
        if (allLocationList != null && allLocationList.size() > 0) {
            for (LocationDO ld : allLocationList) {
                if (StringUtils.equalsIgnoreCase(pLoctionId, ld.getId())) {
                    locationName = ld.getState();
                }
            }
        }
        return locationName;
    }


    /**
     * Runs for every request this activity starts. It always hides the loader first, then branches
     * on whether the reply is flagged as an error and on which service method produced it.
     */
    @Override
    public void onResponseReceived(ResponseDO responseDO) {
        hideLoader();
        // On the error path the profile and bank fetches and the bank save/update replies produce
        // feedback. Errors for any other method are dropped without a message.
        if (responseDO.isError()) {

            switch (responseDO.getServiceMethods()) {

                case WS_PROFILE:
                case WS_GET_BANK_ACCOUNT:
                    showToast("Unable to load details");
                    break;

                case WS_SAVE_BANK_ACCOUNT:
                case WS_UPDATE_BANK_ACCOUNT:
                    // A reply flagged as an error still shows the success message when its text
                    // contains either phrase, in any case. Otherwise the raw reply text is shown.
                    String error = responseDO.getResponse();
                    if (StringUtils.containsIgnoreCase(error, "updated successfully") || StringUtils.containsIgnoreCase(error, "saved successfully")) {
                        showSuccessToast("Bank details saved successfully");
                    } else {
                        showToast(error);
                    }
                    break;
            }

        } else {


            switch (responseDO.getServiceMethods()) {

                case WS_PROFILE:
                    // parseData gives either a message string, shown as a toast, or a
                    // UserProfileDetailDO whose profile_details become profileDO. A null result
                    // shows nothing and leaves the form as it is.
                    Object data = new ResponseHandler().parseData(responseDO.getServiceMethods(), responseDO.getResponse());

                    if (data != null && data instanceof String) {
                        showToast((String) data);
                    } else if (data != null) {
                        UserProfileDetailDO userProfileDetailDO = (UserProfileDetailDO) data;

                        if (userProfileDetailDO != null) {
                            profileDO = userProfileDetailDO.getProfile_details();
                            setData();
                        }
                    }
                    break;


                case WS_SAVE_BANK_ACCOUNT:
                case WS_UPDATE_BANK_ACCOUNT:
                    // The success path uses the same text test as the error path, so the server's
                    // wording, not the error flag, decides which toast appears.
                    String success = responseDO.getResponse();
                    if (StringUtils.containsIgnoreCase(success, "updated successfully") || StringUtils.containsIgnoreCase(success, "saved successfully")) {
                        showSuccessToast("Bank details saved successfully");
                    } else {
                        showToast(success);
                    }
                    break;


                case WS_UPDATE_PROFILE:

                    try {

                        // Expects a "status" object whose "code" is "1" on success. A missing key
                        // or an unparseable body throws JSONException and shows the generic error.
                        // Any other code shows the "data" text, or an empty message if "data" is
                        // absent.
                        JSONObject jsonObject = new JSONObject(responseDO.getResponse());
                        JSONObject status = jsonObject.getJSONObject("status");
                        if (status.getString("code").equalsIgnoreCase("1")) {
                            showSuccessToast("Profile saved successfully");
                        } else {
                            showToast(jsonObject.optString("data"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToast("Server Error!");

                    }

                    break;


                case WS_GET_BANK_ACCOUNT:
                    // Only the first entry of bank_data fills the form, and the bank fields are
                    // then locked. A string result, a null result or an empty list leaves bankDO
                    // and the form unchanged.
                    Object obj = new ResponseHandler().parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                    if (obj != null && !(obj instanceof String)) {
                        BankResponseDO bankResponseDO = (BankResponseDO) obj;

                        if (bankResponseDO != null && bankResponseDO.getBank_data() != null) {
                            List<BankDO> bankDOList = bankResponseDO.getBank_data();
                            if (bankDOList != null && bankDOList.size() > 0) {
                                bankDO = bankDOList.get(0);
                                setBankData();
                                enableDisableBankDetails(false);
                            }
                        }
                    }
                    break;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Binds against the activity itself. The profile form's views are bound separately in
        // initializeViews against the inflated layout.
        ButterKnife.bind(this);

    }

    /**
     * Lists the force names held by the AppConstants singleton in a dialog. The chosen entry's
     * text replaces tvForceName; dismissing the dialog changes nothing.
     */
    private void showItems() {
        String[] data = AppConstants.getInstatnce().getForceNames();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Select Force Name");

        builder.setItems(data, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvForceName.setText(data[which]);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * 1 while the personal tab is selected and 2 on the bank tab. It starts at 1 and decides what
     * the edit button unlocks.
     */
    private int selType = 1;


    @OnClick({R.id.tvdate_of_birth,
            R.id.tvForceName,
            R.id.llShare,
            R.id.llSupport,
            R.id.llDashboard,
            R.id.llImages,
            R.id.llVideos,
            R.id.txtAccountSetting,
            R.id.btnEdit,
            R.id.btnSave,
            R.id.btnSaveBankDetails})
    public void onClick(View view) {

        // Falls back to an empty status when the profile has not loaded, so a tab switch before
        // then locks every field on both tabs.
        String status = "";

        if (profileDO != null) {
            status = profileDO.getIsedit();
        }

        switch (view.getId()) {

            case R.id.btnEdit:

                // On the personal tab the edit button unlocks the fields unconditionally. On the
                // bank tab it also needs the isEdit preference to be "1".
                if (selType == 1) {
                    enableDisablePersonalDetails(true);
                } else {

                    if (StringUtils.equalsIgnoreCase(isEdit, "1")) {//bank editable
                        enableDisableBankDetails(true);
                    }

                }
                break;

            case R.id.btnSave:

                updateProfile();

                break;

            case R.id.btnSaveBankDetails:
                // Validation stops at the first empty bank field and shows only that message. No
                // request is sent until all six fields have text.
                String error = validateBankFields();
                if (error != null) {
                    Toasty.error(UserProfileActivity.this, error,
                            Toast.LENGTH_SHORT).show();
                } else {
                    saveBankDetails();
                }
                break;

            case R.id.tvForceName:
                showItems();
                break;

            case R.id.tvdate_of_birth:

                // Captures today's date as the picker's starting value. The month is zero-based as
                // Calendar returns it, which is what DatePickerDialog expects.
                calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
                // With the Activity managed-dialog API, onCreateDialog runs only the first time id
                // 999 is shown. Later taps reuse that dialog and its first starting date.
                showDialog(999);

                break;

            case R.id.llShare:
                sharePost();
                break;

            case R.id.llSupport:
                doSupport();
                break;

            case R.id.llDashboard:
                startNewActivity(DashboardActivity.class);
                break;

            case R.id.llImages:
                selType = 1;

                // On the personal tab both "2" and "3" unlock the fields, whereas setData unlocks
                // them only for "2".
                if (status.equalsIgnoreCase("2") || status.equalsIgnoreCase("3")) {
                    enableDisablePersonalDetails(true);
                    btnEdit.setVisibility(View.GONE);
                    btnSave.setVisibility(View.VISIBLE);

                } else {
                    enableDisablePersonalDetails(false);
                    btnEdit.setVisibility(View.GONE);
                    btnSave.setVisibility(View.GONE);

                }

                toggleView(false);
                break;

            case R.id.llVideos:
                selType = 2;

                toggleView(true);

                // The bank form unlocks only for status "3". Any other value, including the empty
                // fallback, locks it and hides its save button.
                if (status.equalsIgnoreCase("3")) {
                    enableDisableBankDetails(true);
                    btnEdit.setVisibility(View.GONE);
                    btnSaveBankDetails.setVisibility(View.VISIBLE);
                } else {
                    enableDisableBankDetails(false);
                    btnEdit.setVisibility(View.GONE);
                    btnSaveBankDetails.setVisibility(View.GONE);
                }
                if (StringUtils.equalsIgnoreCase(isEdit, "1")) {//bank editable
                    btnEdit.setVisibility(View.GONE);
                } else {
                    btnEdit.setVisibility(View.GONE);
                }

                break;

            case R.id.txtAccountSetting:
                startActivity(new Intent(UserProfileActivity.this, AccountSettingActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                break;

        }
    }

    /**
     * Switches between the two tabs. The hidden tab's indicator becomes INVISIBLE, so it keeps its
     * space, while the hidden content panel becomes GONE. The selected tab's label is bold.
     */
    private void toggleView(boolean pIsBank) {

        if (pIsBank) {

            viewImages.setVisibility(View.INVISIBLE);
            viewVideo.setVisibility(View.VISIBLE);
            llPersonalInfo.setVisibility(View.GONE);
            llBankInfo.setVisibility(View.VISIBLE);

            pi_textView.setTypeface(Typeface.DEFAULT);
            bi_textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        } else {
            viewImages.setVisibility(View.VISIBLE);
            viewVideo.setVisibility(View.INVISIBLE);
            llPersonalInfo.setVisibility(View.VISIBLE);
            llBankInfo.setVisibility(View.GONE);

            bi_textView.setTypeface(Typeface.DEFAULT);
            pi_textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        }
    }

    /**
     * The form values are copied into bankDO before the network check, so bankDO holds the edited
     * text even when the device is offline and nothing is sent.
     */
    private void saveBankDetails() {

        if (bankDO == null) {
            bankDO = new BankDO();
        }
        bankDO.setName(getValue(etAccountHolderName));
        bankDO.setAccountno(getValue(etAccountNumber));
        bankDO.setBankname(getValue(etBankName));
        bankDO.setBranch(getValue(etBranch));
        bankDO.setIfscode(getValue(etIfscCode));
        bankDO.setNotes(getValue(etNotes));

        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Updating Details...");
            // The edited record is placed on the AppConstants singleton before the request starts.
            // The map itself carries only user_id.
            AppConstants.getInstatnce().setBankDO(bankDO);

            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));

            // Any non-null bank id, even an empty one, selects the update call. A null id selects
            // save.
            if (StringUtils.isNotEmpty(bankDO.getBankid()) || bankDO.getBankid() != null) {
                new NetworkRequest(this, this).callWebServices(ServiceMethods.WS_UPDATE_BANK_ACCOUNT, map);
            } else {
                new NetworkRequest(this, this).callWebServices(ServiceMethods.WS_SAVE_BANK_ACCOUNT, map);
            }
        } else {
            Toasty.error(UserProfileActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }

    }

    private void updateProfile() {

        if (NetworkUtils.isNetworkConnectionAvailable(this)) {

            // Only these fields are copied back from the form. URN, registration date, force
            // number, mobile and WhatsApp keep the values last received from the server. Expects
            // profileDO to have been loaded by WS_PROFILE.
            profileDO.setUsername(formValue(tvName));
            profileDO.setForcename(formValue(tvForceName));
            profileDO.setRank(formValue(tvRank));
            profileDO.setAlt_mobile(formValue(tvMobileNoTwo));
            profileDO.setEmailid(formValue(tvEmailId));
            profileDO.setPan_no(formValue(tvPanNumber));
            profileDO.setFather_husband_name(formValue(tvFatherName));
            profileDO.setCurrent(formValue(tvCurrentAddress));
            profileDO.setPermanent(formValue(tvPermanentAddress));
            profileDO.setDob(formValue(tvdateOfBirth));

            // As with bank saves, the edited profile goes onto the AppConstants singleton and the
            // map holds only user_id.
            showLoader("Updating Details...");
            AppConstants.getInstatnce().setProfileDO(profileDO);

            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));

            new NetworkRequest(this, this).callWebServices(ServiceMethods.WS_UPDATE_PROFILE, map);


        } else {
            Toasty.error(UserProfileActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns the "N/A" placeholder from getValue's text back into an empty string, so a field that
     * showed a missing value is sent empty. Text typed as exactly "N/A" is also sent empty.
     */
    private String formValue(EditText pField) {
        String value = getValue(pField);
        return "N/A".equals(value) ? "" : value;
    }

    /**
     * Returns the first message in the order holder name, account number, bank name, IFSC, branch,
     * notes, or null when all six have text. TextUtils.isEmpty checks only length, so text made
     * only of spaces passes.
     */
    private String validateBankFields() {

        if (TextUtils.isEmpty(etAccountHolderName.getText().toString())) {
            return "Please enter Account Holder Name";
        } else if (TextUtils.isEmpty(etAccountNumber.getText().toString())) {
            return "Please enter Account Number";
        } else if (TextUtils.isEmpty(etBankName.getText().toString())) {
            return "Please enter Bank Name";
        } else if (TextUtils.isEmpty(etIfscCode.getText().toString())) {
            return "Please enter IFSC Code";
        } else if (TextUtils.isEmpty(etBranch.getText().toString())) {
            return "Please enter Branch";
        } else if (TextUtils.isEmpty(etNotes.getText().toString())) {
            return "Please enter Notes";
        } else {
            return null;
        }

    }

    // picker months are zero-based
    private DatePickerDialog.OnDateSetListener myDateListener = new
            DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view,
                                      int pickedYear, int pickedMonth, int pickedDay) {
                    // Adds one to the zero-based month before display. For example, choosing 7
                    // August 1992 arrives as month 7 and is shown as "7-8-1992".
                    showDate(pickedYear, pickedMonth + 1, pickedDay);

                }
            };


    /**
     * Only id 999 builds a dialog, seeded with the year, month and day captured on the tap. Any
     * other id returns null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 999:
                return new DatePickerDialog(this, myDateListener, year, month, day);
        }
        return null;
    }

    /**
     * Writes day-month-year without zero padding; for example, (1995, 12, 3) becomes "3-12-1995".
     * updateProfile sends this text as the date of birth.
     */
    private void showDate(int year, int month, int day) {
        tvdateOfBirth.setText(new StringBuilder().append(day)
                .append("-").append(month).append("-").append(year));
    }

}
