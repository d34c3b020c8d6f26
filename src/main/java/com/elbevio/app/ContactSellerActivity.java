/*
 * Shows a seller card built from intent extras and sends a flat enquiry built from a form.
 * getIntentValue fills the card and builds the dropdown adapter from the BHK list. showDialog lets
 * the user tick entries in that list, and its Done button turns the ticks into a label and the
 * comma-joined selected_flatType. On submit, onClick checks the form in a fixed order and passes
 * the values to asyncSetFlatEnquiry, which calls ApiHelper through RxJava. A success code opens a
 * dialog whose OK button closes the activity, and compositeDisposable holds the request until
 * onDestroy clears it.
 */
package com.elbevio.app;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.network_request_pojo.ApiHelper;
import com.elbevio.app.objects.flat_project_details.Flat;
import com.elbevio.app.objects.set_flat_enquiry.SetFlatEnquiryResponse;
import com.elbevio.app.spinner.DropDownAtapter;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.Utility;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ContactSellerActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.close_IV)
    Button close_IV;
    @BindView(R.id.IPAN_ImageView)
    ImageView IPAN_ImageView;
    @BindView(R.id.name_TV)
    TextView name_TV;
    @BindView(R.id.flat_TV)
    TextView flat_TV;
    @BindView(R.id.force_No_TV)
    TextView force_No_TV;
    @BindView(R.id.User_name_EDT)
    EditText User_name_EDT;
    @BindView(R.id.User_mobile_EDT)
    EditText User_mobile_EDT;
    @BindView(R.id.User_email_EDT)
    EditText User_email_EDT;
    @BindView(R.id.submit_BTN)
    Button submit_BTN;
    @BindView(R.id.submit_LL)
    LinearLayout submit_LL;
    @BindView(R.id.number_TV)
    TextView number_TV;
    @BindView(R.id.spinner)
    Spinner spinner;
    DropDownAtapter dropDownAtapter;
    /**
     * Replaced by the "bhk" extra in getIntentValue and handed to DropDownAtapter; the Done
     * handler in showDialog then scans these elements by isSelected().
     */
    ArrayList<Flat> BHK = new ArrayList<>();
    /**
     * Comma-joined getFlattype() values of the ticked flats, written only by the Done handler; the
     * empty string makes submit show "Select at least one Flat Type".
     */
    private String selected_flatType = "";
    private ProgressDialog progressDialog;
    public PreferenceUtils preferenceUtils;
    /**
     * Holds the enquiry subscription; onDestroy clears it, which disposes it, so a response that
     * arrives after the activity is gone is not delivered to it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_seller);
        // Binding has to come before setAllClick and getIntentValue, because both use the bound
        // views.
        ButterKnife.bind(this);
        // Created before getIntentValue, which reads the URN preference from it.
        preferenceUtils = new PreferenceUtils(this);
        setAllClick();
        getIntentValue();
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    private void getIntentValue() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String number = intent.getStringExtra("number");
        String imagePath = intent.getStringExtra("imageThumb");
        // Replaces the empty list made at construction; whatever list arrives here is what the
        // dropdown shows and the Done handler scans.
        BHK = (ArrayList<Flat>) intent.getSerializableExtra("bhk");

        // The image loads only for a non-empty path; the default drawable shows while loading and
        // when loading fails.
        if (imagePath != null && !imagePath.isEmpty()) {
            Glide.with(this).load(imagePath)
                    .placeholder(R.drawable.default_project_dummy)
                    .error(R.drawable.default_project_dummy)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(IPAN_ImageView);
        }
        if (name != null && !name.isEmpty())
            name_TV.setText(name);

        if (number != null && !number.isEmpty())
            number_TV.setText(number);

        // Shows the stored URN, or "" when none is stored; asyncSetFlatEnquiry sends this same
        // preference value.
        force_No_TV.setText(preferenceUtils.getStringFromPreference(PreferenceUtils.URN, ""));
        // Built once here, so each showDialog call reuses the same adapter and list rather than a
        // fresh one.
        dropDownAtapter = new DropDownAtapter(this, BHK);
    }

    private void setAllClick() {
        close_IV.setOnClickListener(this);
        // Submission is wired to submit_LL; a tap on it runs the validation chain in onClick.
        submit_LL.setOnClickListener(this);
        flat_TV.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_IV:
                finish();
                break;
            case R.id.flat_TV:
                showDialog();
                break;
            case R.id.submit_LL:
                String name = User_name_EDT.getText().toString();
                String mobile = User_mobile_EDT.getText().toString();
                String email = User_email_EDT.getText().toString();
                // Checks run in order: name, mobile and email non-empty, then mobile format, then
                // email format, then a flat type chosen, and only the first failure is toasted.
                // For example, an invalid mobile with an empty email shows "Enter Your Email ID!",
                // because emptiness is checked before format.
                if (!name.isEmpty()) {
                    if (!mobile.isEmpty()) {
                        if (!email.isEmpty()) {
                            if (ConstantFun.isValidMobile(mobile)) {
                                if (ConstantFun.isValidEmail(email)) {

                                    if (selected_flatType != null && !selected_flatType.isEmpty()) {
                                        asyncSetFlatEnquiry(name, email, mobile, selected_flatType);
                                    } else {
                                        Toast.makeText(this, "Select at least one Flat Type", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    Toast.makeText(this, "Enter Valid Email ID!", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(this, "Enter Valid Mobile No!", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(this, "Enter Your Email ID!", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(this, "Enter Your Mobile No!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Enter Your Name!", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Sends nothing without a network connection. Missing project and user ids go out as "0", and
     * a missing URN goes out as "".
     */
    private void asyncSetFlatEnquiry(String name, String email, String mobile, String flatType) {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            progressDialog = Utility.showProgress(this, "Fetching Data...");
            compositeDisposable.add(ApiHelper.SetFlatEnquiery(AppConstants.getInstatnce().getTOKEN(),
                    "json", preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0"),
                    preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "0"),
                    name, email, mobile, flatType, preferenceUtils.getStringFromPreference(PreferenceUtils.URN, ""))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((SetFlatEnquiryResponse response) -> {
                        // The progress dialog is dismissed first in both callbacks, whatever the
                        // outcome.
                        Utility.dismissProgress(this, progressDialog);
                        if (response != null) {
                            // A status code of "1", compared ignoring case, counts as success and
                            // opens the success dialog; any other code shows the server's message
                            // as a toast.
                            if (response.getStatus().getCode().equalsIgnoreCase("1")) {
                                dialogContactSuccess(response.getStatus().getMsg());
                            } else {
                                Toast.makeText(this, response.getStatus().getMsg(), Toast.LENGTH_LONG).show();

                            }
                        }
                    }, (Throwable throwable) -> {
                        // A failed call removes the progress dialog and tells the user the
                        // enquiry was not sent.
                        Utility.dismissProgress(this, progressDialog);
                        Toast.makeText(this, "Enquiry could not be sent, please try again!", Toast.LENGTH_LONG).show();
                    }));
        } else {
            Toast.makeText(this, "Please check Network connection!", Toast.LENGTH_LONG).show();
        }
    }

    public void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled by back or by a tap outside, so Done is the only way to
        // close it and commit the selection.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_dropdown);
        dialog.setCanceledOnTouchOutside(false);
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(dropDownAtapter);
        Button doneBTN = dialog.findViewById(R.id.done_BTN);
        doneBTN.setOnClickListener(v -> {
            StringBuilder selectedString = new StringBuilder();
            StringBuilder selectedtype = new StringBuilder();
            // Each ticked flat, in list order, adds a comma and then its value. For example,
            // ticking the second and third of three flats with values " 2 BHK" and "3 BHK " builds
            // ",2 BHK,3 BHK". Values are trimmed; flat types are appended as they are.
            for (int i = 0; i < BHK.size(); i++) {
                if (BHK.get(i).isSelected()) {
                    selectedString.append(",").append(BHK.get(i).getValue().trim());
                    selectedtype.append(",").append(BHK.get(i).getFlattype());
                }
            }
            // drop the leading comma of the joined lists
            if (selectedString.length() > 0) {
                // Every append begins with a comma, so the first character is always one here and
                // the label becomes substring(1), e.g. "2 BHK,3 BHK".
                String aa = selectedString.substring(1);
                String comma = selectedString.substring(0, 1);
                comma = comma.equalsIgnoreCase(",") ? aa : selectedString.toString();
                flat_TV.setText(comma);
            } else {
                // With nothing ticked, the label goes back to the select_flat string.
                flat_TV.setText(R.string.select_flat);
            }
            if (selectedtype.length() > 0) {
                String aa = selectedtype.substring(1);
                String comma = selectedtype.substring(0, 1);
                comma = comma.equalsIgnoreCase(",") ? aa : selectedtype.toString();
                // Types "A" and "B" would be stored as "A,B", which is the flatType sent on
                // submit.
                selected_flatType = comma;
            } else {
                // Clearing the type here means a later submit is refused until something is ticked
                // again.
                selected_flatType = "";
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Shows the server's success message in a dialog that cannot be cancelled; its OK button
     * finishes the activity.
     */
    public void dialogContactSuccess(String Msg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_contact_seller);
        dialog.setCanceledOnTouchOutside(false);
        TextView message_TXT = dialog.findViewById(R.id.message_TXT);
        message_TXT.setText(Msg);
        Button okBTN = dialog.findViewById(R.id.ok_BTN);
        okBTN.setOnClickListener(v -> {
            finish();
            dialog.dismiss();
        });
        dialog.show();
    }
}
