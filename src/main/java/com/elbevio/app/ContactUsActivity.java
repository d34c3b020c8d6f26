/*
 * Runs a contact screen in one of two forms, chosen by whether a user id is stored. A stored user
 * gets a subject picker filled from the enquiry-type service and a message box; anyone else enters
 * name, email, contact number and message. Each submit button validates locally, then sends its
 * form through NetworkRequest, which reports back to onResponseReceived, and that method
 * dispatches on the service method. enquiryTypeDO, lsSubjects and selID carry the subject list and
 * the chosen subject id between the fetch, the picker and the send.
 */
package com.elbevio.app;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.objects.EnquiryTypeDO;
import com.elbevio.app.objects.SubjectDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.StringToPrimitives;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ContactUsActivity extends BaseActivity implements ResponseListner {

    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.llDashboard)
    LinearLayout llDashboard;
    @BindView(R.id.llSupport)
    LinearLayout llSupport;
    @BindView(R.id.llShare)
    LinearLayout llShare;

    @BindView(R.id.noti_suport_count)
    TextView notificationSupportCount;
    @BindView(R.id.llLoginLayout)
    LinearLayout llLoginLayout;
    @BindView(R.id.llProfileLayout)
    LinearLayout llProfileLayout;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etEmailID)
    EditText etEmailID;
    @BindView(R.id.etContactNumber)
    EditText etContactNumber;
    @BindView(R.id.etUnRegMessage)
    EditText etUnRegMessage;
    @BindView(R.id.btnTwo)
    Button btnTwo;
    @BindView(R.id.llUnRegLayout)
    LinearLayout llUnRegLayout;
    @BindView(R.id.etSubject)
    EditText etSubject;
    @BindView(R.id.etMessage)
    EditText etMessage;
    @BindView(R.id.btnOne)
    Button btnOne;
    @BindView(R.id.llRegLayout)
    LinearLayout llRegLayout;
    /**
     * Subject types in the same order as enquiryTypeDO.getSuject(), so a picker position maps to
     * the same position in that list; null until the first enquiry-type response.
     */
    private List<String> lsSubjects;

    EnquiryTypeDO enquiryTypeDO;


    /**
     * Null until a subject is picked in showItems; validateForUserFeedback refuses to send while
     * it is null.
     */
    private String selID = null;

    @Override
    protected void initializeViews() {
        LinearLayout childView = (LinearLayout) inflater.inflate(R.layout.activity_contact_us, null);
        llBaseMain.addView(childView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Views are bound against the inflated childView, since they live in that layout rather
        // than in the activity's own content.
        ButterKnife.bind(this, childView);
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        // The drawer is locked closed; the null check allows for the base screen having no drawer.
        if (drawer != null)
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        setTittle("Contact Us");
        initializeData();
        // Updates notificationSupportCount from the count held in
        // TestimonyVideosActivity.SupportTotalCount.
        ConstantFun.UpdateSupportNotifi(TestimonyVideosActivity.SupportTotalCount, notificationSupportCount);


    }

    private void initializeData() {
        String id = preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "");
        // A missing user id reads as "", which selects the unregistered form and makes no network
        // call. A non-empty id shows the registered form and fetches the subjects.
        if (!StringUtils.isEmpty(id)) {
            llRegLayout.setVisibility(View.VISIBLE);
            llUnRegLayout.setVisibility(View.GONE);
            getProjectDetails();

        } else {
            llUnRegLayout.setVisibility(View.VISIBLE);
            llRegLayout.setVisibility(View.GONE);
        }
        // The same id picks between the login and profile layouts.
        if (StringUtils.isEmpty(id)) {
            llLoginLayout.setVisibility(View.VISIBLE);
            llProfileLayout.setVisibility(View.GONE);
        } else {
            llProfileLayout.setVisibility(View.VISIBLE);
            llLoginLayout.setVisibility(View.GONE);
        }

    }

    private void getProjectDetails() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            // The loader started here is hidden at the top of onResponseReceived.
            showLoader("Loading Details...");
            HashMap<String, String> requestParams = new HashMap<>();
            requestParams.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));

            NetworkRequest networkRequest = new NetworkRequest(this, this);
            networkRequest.callWebServices(ServiceMethods.WS_GET_ENQUIRY_TYPE, requestParams);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    private void setData() {
        // Rebuilt on each response. A null subject list leaves it empty, so a tap on the subject
        // field then shows "No Subjects available."
        lsSubjects = new ArrayList<>();
        if (enquiryTypeDO.getSuject() != null) {
            for (SubjectDO sdo : enquiryTypeDO.getSuject()) {
                lsSubjects.add(sdo.getType());
            }
        }
    }


    @Override
    public void onResponseReceived(ResponseDO rdo) {
        // The loader is hidden for every response, error or not, before any dispatch.
        hideLoader();
        if (!rdo.isError()) {
            switch (rdo.getServiceMethods()) {
                case WS_GET_ENQUIRY_TYPE:
                    Object responseDO = new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    // A String result is a server message and is toasted; any other non-null
                    // result is taken as the subject list. A null result leaves enquiryTypeDO as
                    // it was.
                    if (responseDO != null && responseDO instanceof String) {
                        showToast((String) responseDO);
                    } else {
                        if (responseDO != null) {
                            enquiryTypeDO = (EnquiryTypeDO) responseDO;
                            setData();
                        }
                    }
                    break;

                case WS_SAVE_ENQUIRY_TYPE:
                case WS_SAVE_ENQUIRY_TYPE_USER:
                    // The parser returns the server's message as a String when the save was
                    // refused, and null when it was saved.
                    Object saved = new ResponseHandler().parseData(rdo.getServiceMethods(), rdo.getResponse());
                    if (saved instanceof String)
                        showToast((String) saved);
                    else
                        showInfoToast("Contactus Enquiry Save successfully !…");
                    break;

            }
        } else {
            // Only the two save calls report a failure; a failed subject fetch just hides the
            // loader.
            switch (rdo.getServiceMethods()) {

                case WS_SAVE_ENQUIRY_TYPE:
                case WS_SAVE_ENQUIRY_TYPE_USER:
                    Toasty.error(this, "Unable to send your enquiry", Toast.LENGTH_SHORT).show();
                    break;

            }

        }
    }


    /**
     * Every listed id routes here; the switch picks the action by the tapped view's id.
     */
    @OnClick({R.id.llDashboard, R.id.llShare, R.id.llSupport, R.id.btnTwo, R.id.tvLogin, R.id.tvRegister, R.id.etSubject, R.id.btnOne})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llDashboard:
                startNewActivity(DashboardActivity.class);
                break;
            case R.id.tvRegister:
                Intent intent = new Intent(ContactUsActivity.this, RegistrationActivity.class);
                intent.putExtra("from", "home_screen");
                startActivity(intent);
                break;
            case R.id.tvLogin:
                Intent intentLogin = new Intent(ContactUsActivity.this, LoginActivity.class);
                intentLogin.putExtra("from", "home_screen");
                startActivity(intentLogin);
                break;
            // The picker opens only when at least one subject has loaded.
            case R.id.etSubject:
                if (lsSubjects != null && lsSubjects.size() > 0) {
                    showItems();
                } else
                    showToast("No Subjects available.");
                break;
            case R.id.llShare:
                sharePost();
                break;
            case R.id.llSupport:
                doSupport();
                break;
            // btnOne submits the registered form and btnTwo the unregistered one. Each validator
            // returns the first failing message, or null, and only null lets the send go ahead.
            case R.id.btnOne:
                String value = validateForUserFeedback();
                if (value != null) {
                    Toasty.error(this, value, Toast.LENGTH_SHORT).show();
                } else {
                    sendUserFeedback();
                }
                break;
            case R.id.btnTwo:
                String error = isAllFieldsAreValid();
                if (error != null) {
                    Toasty.error(this, error, Toast.LENGTH_SHORT).show();
                } else {
                    sendFeedback();
                }
                break;
        }
    }


    private void sendFeedback() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Submitting Details...");
            HashMap<String, String> requestParams = new HashMap<>();
            // Field text is sent exactly as typed, without trimming.
            requestParams.put("name", etName.getText().toString());
            requestParams.put("email_id", etEmailID.getText().toString());
            requestParams.put("note", etUnRegMessage.getText().toString());
            requestParams.put("contact_number", etContactNumber.getText().toString());

            NetworkRequest networkRequest = new NetworkRequest(this, this);
            networkRequest.callWebServices(ServiceMethods.WS_SAVE_ENQUIRY_TYPE, requestParams);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    private void sendUserFeedback() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Submitting Details...");
            HashMap<String, String> requestParams = new HashMap<>();
            requestParams.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            requestParams.put("note", etMessage.getText().toString());
            // validateForUserFeedback has already made sure this id is non-null.
            requestParams.put("subject_id", selID);

            NetworkRequest networkRequest = new NetworkRequest(this, this);
            networkRequest.callWebServices(ServiceMethods.WS_SAVE_ENQUIRY_TYPE_USER, requestParams);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks run top to bottom and the first failure is returned. For example, a name, a valid
     * email and the number "98765" return the mobile-number message, and the message field is
     * never checked.
     */
    private String isAllFieldsAreValid() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            return "Please enter name";
        }
        if (TextUtils.isEmpty(etEmailID.getText().toString())) {
            return getString(R.string.enter_email_text);
        }
        if (!StringToPrimitives.isValidEmail(etEmailID.getText().toString())) {
            return getString(R.string.please_enter_valid_email_address);

        }
        if (TextUtils.isEmpty(etContactNumber.getText().toString())) {
            return "Please enter contact number";
        }
        // Only the length is checked here: a 9-character entry is rejected, and 10 or more
        // characters pass.
        if (etContactNumber.getText().toString().length() < 10) {
            return getString(R.string.please_enter_valid_mobileumber);
        }
        if (TextUtils.isEmpty(etUnRegMessage.getText().toString())) {
            return "Please enter message";
        }
        // A 49-character message is rejected and a 50-character one passes; the registered form
        // uses the same limit.
        if (etUnRegMessage.getText().toString().length() < 50) {
            return "Please enter at least 50 characters.";
        }
        return null;
    }

    private String validateForUserFeedback() {
        // The subject is checked before the message, so an empty form reports the missing subject
        // first.
        if (selID == null) {
            return "Please select subject.";
        }

        if (TextUtils.isEmpty(etMessage.getText().toString())) {
            return "Please enter message";
        }
        if (etMessage.getText().toString().length() < 50) {
            return "Please enter at least 50 characters.";
        }
        return null;
    }

    private void showItems() {
        // A snapshot of lsSubjects that the click lambda indexes into.
        final String[] items = lsSubjects.toArray(new String[lsSubjects.size()]);
        AlertDialog.Builder dialog = new AlertDialog.Builder(ContactUsActivity.this);
        dialog.setItems(items, (dialogInterface, i) -> {
            etSubject.setText(items[i]);
            // Position i is valid in getSuject() because setData added the types in that list's
            // order; enquiryTypeDO is set whenever lsSubjects is non-empty, since only setData
            // fills it.
            selID = enquiryTypeDO.getSuject().get(i).getId();
            dialogInterface.dismiss();
        });
        dialog.setTitle("Select Subject");
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }
}
