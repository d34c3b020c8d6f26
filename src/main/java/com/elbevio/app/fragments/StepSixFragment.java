/*
 * Runs one step of a plot-booking flow. It requests the project's slot ranges and charges and
 * lists them in two RecyclerViews. On Continue it passes the chosen slot to the hosting
 * PlotBookingActivity and loads the next step. onCreateView builds the adapters before sending the
 * request, so onResponseReceived always has adapters to refill. For project id 56, a two-question
 * dialog must be answered before Continue moves on; its answers set is_agree and build the
 * other_properties JSON string that goes to the activity.
 */
package com.elbevio.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.PlotBookingActivity;
import com.elbevio.app.R;
import com.elbevio.app.adapters.PlotSizeAdapter;
import com.elbevio.app.adapters.ProChargesAdapter;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.objects.DefaultResponseDO;
import com.elbevio.app.objects.ProjectChargesDO;
import com.elbevio.app.objects.SlotDO;
import com.elbevio.app.objects.SlotRangeDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * NetworkRequest replies come back through onResponseReceived, which tells the two request kinds
 * apart by their ServiceMethods value.
 */
public class StepSixFragment extends Fragment implements ResponseListner {
    @BindView(R.id.rcvPlotSize)
    RecyclerView rcvPlotSize;
    @BindView(R.id.tvUS118)
    TextView tvUS118;
    /**
     * Holds the dialog from the latest showAlert118 call; the dialog's own close and submit
     * listeners cancel through this field, so each new call replaces it.
     */
    private AlertDialog alertDialog;
    @BindView(R.id.llGoBack)
    LinearLayout llGoBack;
    @BindView(R.id.llContine)
    LinearLayout llContine;
    @BindView(R.id.book_tv)
    TextView book_tv;
    @BindView(R.id.llCharges)
    LinearLayout llCharges;
    @BindView(R.id.llSlots)
    LinearLayout llSlots;
    private LinearLayout linearLayout;
    private PlotSizeAdapter slotsAdapter;
    private ProChargesAdapter proChargesAdapter;
    @BindView(R.id.rvProCharges)
    RecyclerView rvProCharges;
    /**
     * Stays null until a response carries a non-empty charges list; setData hands the adapter
     * whatever value it has at that moment.
     */
    private List<ProjectChargesDO> isProCharge;
    private List<SlotDO> lsSlots;
    private PreferenceUtils preferenceUtils;
    /**
     * Parsed from preferences in SetDefaultValue; the value 56 gates Continue behind the dialog,
     * and values of 50 or more change which step loads next.
     */
    private int proj_id = 0;
    /**
     * The two selected fields hold the label text of the checked radio buttons, compared
     * case-insensitively with "Yes" and "No"; an empty string means no answer yet.
     */
    private String selectedRHP = "";
    private String selectedALHP = "";
    /**
     * Snapshot of the last submitted answer pair, so that closing a reopened dialog after agreeing
     * can put the earlier answers back.
     */
    private String selectedRHPDumy = "";
    private String selectedALHPDumy = "";
    private boolean is_agree = false;
    private boolean chargeable = false;
    /**
     * Stays empty until the dialog is submitted with a complete answer set.
     */
    private String other_properties = "";

    /**
     * Stores the caller's int under the "From" argument key before the fragment is attached.
     */
    public static StepSixFragment newInstance(int from) {
        Bundle bundle = new Bundle();
        bundle.putInt("From", from);
        StepSixFragment fragment = new StepSixFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_booking_step_six, null);
        // Binding must come first, because setData and SetDefaultValue both touch the bound views.
        ButterKnife.bind(this, linearLayout);

        ((BaseActivity) getActivity()).setTittle("Step 5");
        lsSlots = new ArrayList<>();
        // setData builds both adapters before callServer, so a reply always finds adapters to
        // refresh.
        setData();
        callServer();
        // The field is created only here, after callServer, which builds its own PreferenceUtils
        // instances; SetDefaultValue must run after this line because it reads the field.
        preferenceUtils = new PreferenceUtils(getContext());
        SetDefaultValue();
        return linearLayout;
    }

    private void SetDefaultValue() {
        String isOffer = preferenceUtils.getStringFromPreference(PreferenceUtils.PROJECT_OFFERS, "");
        // A missing key yields "0", so proj_id is 0; a stored value that is not a decimal integer
        // makes parseInt throw NumberFormatException.
        proj_id = Integer.parseInt(preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0"));
        // Only an offer value of "2" (any case) picks the flat wording; any other value, including
        // empty, uses the default text.
        if (isOffer != null && !isOffer.isEmpty() && isOffer.equalsIgnoreCase("2")) {
            book_tv.setText(getResources().getString(R.string.step_six_flat));
        } else {
            book_tv.setText(getResources().getString(R.string.step_six));
        }
        // For project 56 the dialog opens straight away in reset mode, and the tvUS118 view stays
        // visible so the user can reopen it with earlier answers restored.
        if (proj_id == 56) {
            tvUS118.setVisibility(View.VISIBLE);
            showAlert118("");
        } else {
            tvUS118.setVisibility(View.GONE);
        }
    }

    private void setData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvPlotSize.setLayoutManager(linearLayoutManager);
        rcvPlotSize.setHasFixedSize(true);
        rcvPlotSize.setNestedScrollingEnabled(false);

        slotsAdapter = new PlotSizeAdapter(lsSlots, getActivity());
        rcvPlotSize.setAdapter(slotsAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvProCharges.setLayoutManager(linearLayoutManager1);
        rvProCharges.setHasFixedSize(true);
        rvProCharges.setNestedScrollingEnabled(false);

        proChargesAdapter = new ProChargesAdapter(getActivity(), isProCharge);
        rvProCharges.setAdapter(proChargesAdapter);
    }

    /**
     * Sends the stored project and user ids (an empty string if unset) for WS_GET_SLOT_RANGE;
     * onResponseReceived hides the loader shown here. When offline, only a toast appears and
     * nothing is retried.
     */
    private void callServer() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            ((BaseActivity) getActivity()).showLoader("Loading...");
            HashMap<String, String> hmAPIParams = new HashMap<>();
            hmAPIParams.put("project_id", new PreferenceUtils(getActivity()).getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
            hmAPIParams.put("user_id", new PreferenceUtils(getActivity()).getStringFromPreference(PreferenceUtils.USER_ID, ""));
            NetworkRequest networkRequest = new NetworkRequest(getActivity(), this);
            networkRequest.callWebServices(ServiceMethods.WS_GET_SLOT_RANGE, hmAPIParams);
        } else {
            ((BaseActivity) getActivity()).showToast("No internet connection");
        }
    }

    /**
     * Same parameters as callServer plus slot_id, sent as WS_SET_SLOT_ENQUIRY; the reply's message
     * is shown as a toast in onResponseReceived.
     */
    public void setSlotEnquiry(String slot_id) {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            ((BaseActivity) getActivity()).showLoader("Loading...");
            HashMap<String, String> hmAPIParams = new HashMap<>();
            hmAPIParams.put("project_id", new PreferenceUtils(getActivity()).getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
            hmAPIParams.put("user_id", new PreferenceUtils(getActivity()).getStringFromPreference(PreferenceUtils.USER_ID, ""));
            hmAPIParams.put("slot_id", slot_id);
            NetworkRequest networkRequest = new NetworkRequest(getActivity(), this);
            networkRequest.callWebServices(ServiceMethods.WS_SET_SLOT_ENQUIRY, hmAPIParams);
        } else {
            ((BaseActivity) getActivity()).showToast("No internet connection");
        }
    }

    @Override
    public void onResponseReceived(ResponseDO response) {
        // The loader is hidden only while attached. The slot-enquiry toasts below still call
        // getActivity() unguarded.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoader();
        }
        if (!response.isError()) {
            // The success branch parses the body per request kind; the error branch below handles
            // the same two kinds differently.
            switch (response.getServiceMethods()) {
                case WS_GET_SLOT_RANGE:
                    SlotRangeDO srdo = (SlotRangeDO) new ResponseHandler().parseData(response.getServiceMethods(), response.getResponse());
                    if (srdo != null) {
                        // The charges section is made visible only for a non-empty list; an empty
                        // list leaves its visibility and the previous charges unchanged.
                        if (srdo.getProjectCharges().size() != 0) {
                            isProCharge = new ArrayList<>();
                            isProCharge.addAll(srdo.getProjectCharges());
                            proChargesAdapter.refreshList(isProCharge);
                            llCharges.setVisibility(View.VISIBLE);
                        }
                        // The field is reassigned rather than mutated, so only refreshList makes
                        // the new slots appear; getSelectedSlotId later reads the adapter's list,
                        // not this field.
                        lsSlots = srdo.getSlots();
                        slotsAdapter.refreshList(lsSlots);
                    } else if (getActivity() != null) {
                        ((BaseActivity) getActivity()).showToast("Data FloorRange not available");
                    }
                    break;
                case WS_SET_SLOT_ENQUIRY:
                    Object pdo = new ResponseHandler().parseData(response.getServiceMethods(), response.getResponse());
                    // A String from the parser means an unusable body. Otherwise the
                    // DefaultResponseDO message is shown, and an empty message falls back to a
                    // generic toast.
                    if (!(pdo instanceof String)) {
                        DefaultResponseDO drdo = (DefaultResponseDO) pdo;
                        if (pdo != null && !drdo.getMessage().equalsIgnoreCase("")) {
                            ((BaseActivity) getActivity()).showToast(drdo.getMessage());
                        } else {
                            ((BaseActivity) getActivity()).showToast("Something went wrong!");
                        }
                    } else {
                        ((BaseActivity) getActivity()).showToast("Something went wrong!");
                    }
                    break;
            }
        } else {
            switch (response.getServiceMethods()) {
                case WS_GET_SLOT_RANGE:
                    if (getActivity() != null) {
                        ((BaseActivity) getActivity()).showToast("Data FloorRange not available");
                    }
                    break;
                case WS_SET_SLOT_ENQUIRY:
                    // On an error response the parser may still return a String, which is shown
                    // verbatim; any other result is ignored silently.
                    Object pdo = new ResponseHandler().parseData(response.getServiceMethods(), response.getResponse());
                    if (pdo instanceof String) {
                        ((BaseActivity) getActivity()).showToast("" + pdo);
                    }
                    break;
            }
        }
    }

    /**
     * ButterKnife routes clicks on these three views here.
     */
    @OnClick({R.id.llGoBack, R.id.llContine, R.id.tvUS118})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llGoBack:
                getActivity().onBackPressed();
                break;
            case R.id.llContine:
                // Project 56 without agreement reopens the dialog in reset mode, which also clears
                // any half-given answers.
                if (proj_id == 56 && !is_agree) {
                    showAlert118("");
                } else {
                    if (proj_id == 56) {
                        // other_properties is handed to the activity only for project 56; it is
                        // the JSON string built on submit.
                        Objects.requireNonNull(((PlotBookingActivity) getActivity())).otherProperties = other_properties;
                    }
                    String slotID = getSelectedSlotId();
                    // A null slot id means no row in the slot adapter is marked selected.
                    if (slotID != null) {
                        ((PlotBookingActivity) getActivity()).selSlotId = slotID;
                        // Routing example: proj_id 57 loads STEP_TENV2; proj_id 12 loads
                        // STEP_SEVEN, or STEP_TEN when the activity reports slot booking.
                        if (proj_id >= 50) {
                            ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_TENV2, new Bundle());
                        } else {
                            if (!((PlotBookingActivity) getActivity()).isSlotBooking()) {
                                ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_SEVEN, new Bundle());
                            } else {
                                ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_TEN, new Bundle());
                            }
                        }


                    } else {
                        ((BaseActivity) getActivity()).showToast("Please select one slot.");
                    }
                }
                break;
            case R.id.tvUS118:
                // "btn" mode reopens the dialog showing the answers kept from the last time.
                showAlert118("btn");
                break;
        }
    }

    /**
     * Inflates a fresh dialog on each call. With data "btn" it restores the stored answers into
     * the radio buttons. Any other value resets is_agree and both answers and disables the second
     * group's buttons until the first question is answered.
     */
    private void showAlert118(String data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getContext()));
        builder.setCancelable(false);
        LinearLayout llExpDetails = (LinearLayout) getLayoutInflater().inflate(R.layout.alert_dailog118, null);
        final Button btnSubmit = llExpDetails.findViewById(R.id.btnSubmit);
        final ImageView ivCross = llExpDetails.findViewById(R.id.ivClose);
        RadioGroup rgRHP = llExpDetails.findViewById(R.id.radioGroupRHP);
        RadioGroup rgALHP = llExpDetails.findViewById(R.id.radioGroupALHP);
        final RadioButton rbYesALHP = llExpDetails.findViewById(R.id.rbYesALHP);
        final RadioButton rbNoALHP = llExpDetails.findViewById(R.id.rbNoALHP);
        final RadioButton rbYesRHP = llExpDetails.findViewById(R.id.rbYesRHP);
        final RadioButton rbNoRHP = llExpDetails.findViewById(R.id.rbNoRHP);
        LinearLayout llALHP = llExpDetails.findViewById(R.id.llALHP);
        LinearLayout llNotes = llExpDetails.findViewById(R.id.llNotes);
        // Restore mode sets the same visibility and clickability that the RHP listener would set
        // for the stored answer, so a reopened dialog looks as it did when submitted.
        if (data.equalsIgnoreCase("btn")) {
            if (!selectedRHP.isEmpty()) {
                if (selectedRHP.equalsIgnoreCase("Yes")) {
                    llALHP.setVisibility(View.INVISIBLE);
                    rbYesALHP.setClickable(true);
                    rbNoALHP.setClickable(true);
                    llNotes.setVisibility(View.VISIBLE);
                    rbYesRHP.setChecked(true);
                    rbNoRHP.setChecked(false);
                    if (!selectedALHP.isEmpty()) {
                        if (selectedALHP.equalsIgnoreCase("Yes")) {
                            rbYesALHP.setChecked(true);
                            rbNoALHP.setChecked(false);
                            llNotes.setVisibility(View.VISIBLE);
                        } else {
                            rbYesALHP.setChecked(false);
                            rbNoALHP.setChecked(true);
                            llNotes.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        llNotes.setVisibility(View.VISIBLE);
                    }
                } else {
                    llALHP.setVisibility(View.VISIBLE);
                    rbYesALHP.setClickable(false);
                    rbNoALHP.setClickable(false);
                    llNotes.setVisibility(View.INVISIBLE);
                    rbYesRHP.setChecked(false);
                    rbNoRHP.setChecked(true);
                }
            } else {
                llALHP.setVisibility(View.VISIBLE);
                llNotes.setVisibility(View.VISIBLE);
            }
        } else {
            rbYesALHP.setClickable(false);
            rbNoALHP.setClickable(false);
            is_agree = false;
            selectedRHP = "";
            selectedALHP = "";
        }
        // Listeners are attached after the restore above, so the setChecked calls there do not
        // fire them and do not wipe selectedALHP.
        rgRHP.setOnCheckedChangeListener((group, checkedId) -> {
            // A new first answer clears the second group, so a stale second answer cannot carry
            // over. clearCheck fires the ALHP listener with id -1, which finds no view.
            rgALHP.clearCheck();
            selectedRHP = ((RadioButton) llExpDetails.findViewById(checkedId)).getText().toString();
            if (!selectedRHP.isEmpty()) {
                if (selectedRHP.equalsIgnoreCase("Yes")) {
                    selectedALHP = "";
                    llALHP.setVisibility(View.INVISIBLE);
                    rbYesALHP.setClickable(true);
                    rbNoALHP.setClickable(true);
                    llNotes.setVisibility(View.VISIBLE);
                } else {
                    selectedALHP = "";
                    llALHP.setVisibility(View.VISIBLE);
                    rbYesALHP.setClickable(false);
                    rbNoALHP.setClickable(false);
                    llNotes.setVisibility(View.INVISIBLE);
                }
            } else {
                llALHP.setVisibility(View.VISIBLE);
                llNotes.setVisibility(View.VISIBLE);
            }
        });
        rgALHP.setOnCheckedChangeListener((group, checkedId) -> {
            // rdbCheck is null after clearCheck (id -1), so selectedALHP keeps the empty value the
            // RHP listener just set.
            RadioButton rdbCheck = (RadioButton) llExpDetails.findViewById(checkedId);
            if (rdbCheck != null) {
                selectedALHP = "" + rdbCheck.getText().toString();
            }
            if (!selectedALHP.isEmpty()) {
                if (selectedALHP.equalsIgnoreCase("Yes")) {
                    llNotes.setVisibility(View.VISIBLE);
                } else {
                    llNotes.setVisibility(View.INVISIBLE);
                }
            } else {
                llNotes.setVisibility(View.VISIBLE);
            }
        });

        // After an earlier agreement in "btn" mode, closing puts back the last submitted answers.
        // Otherwise it clears them. is_agree is left as it was either way.
        ivCross.setOnClickListener(view -> {
            if (data.equalsIgnoreCase("btn") && is_agree) {
                alertDialog.cancel();
                selectedRHP = selectedRHPDumy;
                selectedALHP = selectedALHPDumy;
            } else {
                alertDialog.cancel();
                selectedRHP = "";
                selectedALHP = "";
            }
        });
        // A first answer of "No" agrees with chargeable true. "Yes" then "No" also gives
        // chargeable true. "Yes" then "Yes" agrees with chargeable false. "Yes" with no second
        // answer leaves the dialog open with a toast.
        btnSubmit.setOnClickListener(view -> {
            if (!selectedRHP.isEmpty()) {
                if (selectedRHP.equalsIgnoreCase("No")) {
                    is_agree = true;
                    chargeable = true;
                    // Builds a string such as {"is_agree":"true","chargeable":"true"}, with the
                    // booleans written as quoted strings.
                    other_properties = "" + "{\"is_agree\":" +
                            "\"" + is_agree + "\"" +
                            "," + "\"chargeable\":" +
                            "\"" + chargeable + "\"" + "}";
                    alertDialog.cancel();
                    // Snapshot of the answers just accepted, used by the close button when
                    // reopened in "btn" mode.
                    selectedRHPDumy = selectedRHP;
                    selectedALHPDumy = selectedALHP;
                } else {
                    if (!selectedALHP.isEmpty()) {
                        if (selectedALHP.equalsIgnoreCase("No")) {
                            is_agree = true;
                            chargeable = true;
                            other_properties = "" + "{\"is_agree\":" +
                                    "\"" + is_agree + "\"" +
                                    "," + "\"chargeable\":" +
                                    "\"" + chargeable + "\"" + "}";
                            alertDialog.cancel();
                            selectedRHPDumy = selectedRHP;
                            selectedALHPDumy = selectedALHP;
                        } else {
                            is_agree = true;
                            chargeable = false;
                            other_properties = "" + "{\"is_agree\":" +
                                    "\"" + is_agree + "\"" +
                                    "," + "\"chargeable\":" +
                                    "\"" + chargeable + "\"" + "}";
                            alertDialog.cancel();
                            selectedRHPDumy = selectedRHP;
                            selectedALHPDumy = selectedALHP;
                        }
                    } else {
                        // Both flags go false here, so Continue stays blocked for project 56 until
                        // a full answer set is submitted.
                        is_agree = false;
                        chargeable = false;
                        Toast.makeText(getActivity(), "Please choose correct option!", Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                Toast.makeText(getActivity(), "Please choose correct option!", Toast.LENGTH_LONG).show();
            }
        });

        // If create or show throws, the stack trace is printed and no dialog appears, so the
        // fragment stays on this step.
        try {
            alertDialog = builder.create();
            alertDialog.setView(llExpDetails, 0, 0, 0, 0);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the id of the first adapter row whose selected flag is set, or null when no row is
     * selected or the adapter has no list. As a side effect it copies that id into the shared
     * AppConstants.PLOT_SIZE.
     */
    public String getSelectedSlotId() {
        String slot_id = null;
        if (slotsAdapter != null && slotsAdapter.getadapterDataList() != null) {
            for (SlotDO sdo : slotsAdapter.getadapterDataList()) {
                if (sdo.isSelected()) {
                    slot_id = sdo.getId();
                    AppConstants.PLOT_SIZE = slot_id;
                    break;
                }
            }
        }

        return slot_id;
    }
}
