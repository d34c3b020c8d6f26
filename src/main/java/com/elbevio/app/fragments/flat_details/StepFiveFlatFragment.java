/*
 * Shows the current project's flat types as a single-choice list, with a charges list and notes in
 * two languages, and sends the chosen flat to the next booking step. On view creation it binds
 * views, wires the two buttons, sets up both lists and then requests flat types. Any reply to that
 * request, null or not, starts the charges request, so charges load only after flat types answer.
 * A failed flat-type request never starts it. Selection is kept in the isIscheck flags of the data
 * list. setSelection keeps at most one flag set, and isValid reads the flags back through the
 * adapter's list.
 */
package com.elbevio.app.fragments.flat_details;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.PlotBookingActivity;
import com.elbevio.app.R;
import com.elbevio.app.adapters.flat_details.FlatChargesAdapter;
import com.elbevio.app.adapters.flat_details.FlatTypeAdapter;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.network_request_pojo.ApiHelper;
import com.elbevio.app.objects.get_flat_charges.ChargesDataDO;
import com.elbevio.app.objects.get_flat_charges.GetFlatChargesResponse;
import com.elbevio.app.objects.get_flat_charges.Notes;
import com.elbevio.app.objects.get_flat_type.DataFlatTypeDO;
import com.elbevio.app.objects.get_flat_type.GetFlatTypeResponse;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.Utility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles its own button clicks, and FlatTypeAdapter reports row taps to it through setSelection.
 */
public class StepFiveFlatFragment extends Fragment implements View.OnClickListener, FlatTypeAdapter.Click {

    private static final String TAG = "StepFiveFlatFragment";
    @BindView(R.id.rcvPlotSize)
    RecyclerView rcvPlotSize;
    @BindView(R.id.rcvFlatCharges)
    RecyclerView rcvFlatCharges;
    @BindView(R.id.llGoBack)
    LinearLayout llGoBack;
    @BindView(R.id.llContine)
    LinearLayout llContine;
    @BindView(R.id.tvOne)
    TextView tvOne;
    @BindView(R.id.notes_english_TV)
    TextView notes_english_TV;
    @BindView(R.id.notes_hindi_TV)
    TextView notes_hindi_TV;
    @BindView(R.id.tvTwo)
    TextView tvTwo;
    @BindView(R.id.tvThree)
    TextView tvThree;
    @BindView(R.id.llSlots)
    LinearLayout llSlots;
    @BindView(R.id.llCharges)
    LinearLayout llCharges;
    @BindView(R.id.notes_LL)
    LinearLayout notes_LL;
    @BindView(R.id.book_tv)
    TextView book_tv;
    private PreferenceUtils preferenceUtils;
    private LinearLayout linearLayout;
    /**
     * Filled in place with clear and addAll rather than replaced, so the list reference handed to
     * the adapter in setData is the one that gets updated before notifyDataSetChanged.
     */
    private List<DataFlatTypeDO> data = new ArrayList<>();
    private FlatTypeAdapter flatTypeAdapter;
    private ProgressDialog progressDialog;
    /**
     * Set only inside isValid, to the id of the first checked row. onClick resets it to null
     * before each check.
     */
    String selectedFlatId;
    /**
     * Flat-type id of the row last passed to setSelection, whether it was checked or unchecked. It
     * stays empty until a row is tapped and is sent as floor_id.
     */
    private String flattypeId = "";
    /**
     * Holds both network subscriptions. onDestroyView calls clear(), which unlike dispose() leaves
     * the container usable if the view is created again.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Puts from into the argument bundle under the key "From".
     */
    public static StepFiveFlatFragment newInstance(int from) {
        Bundle args = new Bundle();
        args.putInt("From", from);
        StepFiveFlatFragment fragment = new StepFiveFlatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        linearLayout = (LinearLayout) inflater.inflate(R.layout.fragment_step_six_flat, null);
        ButterKnife.bind(this, linearLayout);
        ((BaseActivity) getActivity()).setTittle("Step 5");
        setAllClick();
        setData();
        // Must exist before asyncFlatType, which reads the project id and URN from preferences.
        // setData, called just before, does not need it.
        preferenceUtils = new PreferenceUtils(getContext());
        asyncFlatType();
        return linearLayout;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cut off first so their callbacks stop touching views. Then any
        // dialog left open by a charges request still in progress is dismissed.
        compositeDisposable.clear();
        Utility.dismissProgress(getContext(), progressDialog);
        super.onDestroyView();
    }

    private void setAllClick() {
        llContine.setOnClickListener(this);
        llGoBack.setOnClickListener(this);
    }

    private void SetDefaultValue() {
        String projectId = preferenceUtils.getStringFromPreference(PreferenceUtils.PROJECT_OFFERS, "");
        if (projectId != null && !projectId.isEmpty()) {
            if (projectId.equalsIgnoreCase("2")) {
                book_tv.setText(getResources().getString(R.string.step_six_flat));
            } else {
                book_tv.setText(getResources().getString(R.string.step_six));
            }
        } else {
            book_tv.setText(getResources().getString(R.string.step_six));
        }
    }

    /**
     * The charges list gets only its layout manager here. Its adapter is made later in
     * SetupRecycler, once charges arrive.
     */
    private void setData() {
        rcvPlotSize.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rcvPlotSize.setNestedScrollingEnabled(false);
        flatTypeAdapter = new FlatTypeAdapter(data, getContext(), this);
        rcvPlotSize.setAdapter(flatTypeAdapter);

        rcvFlatCharges.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rcvFlatCharges.setNestedScrollingEnabled(false);

    }


    /**
     * Sends the token, "json", the default project id (falling back to "0") and the URN. The work
     * runs on a new thread and the result comes back on the main thread. With no connection it
     * only shows a toast, and neither request is made.
     */
    private void asyncFlatType() {
        if (NetworkUtils.isNetworkConnectionAvailable(getContext())) {
            compositeDisposable.add(ApiHelper.getFlatType(AppConstants.getInstatnce().getTOKEN(),
                    "json", preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0"),
                    preferenceUtils.getStringFromPreference(PreferenceUtils.URN, ""))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<GetFlatTypeResponse>() {
                        @Override
                        public void accept(GetFlatTypeResponse getFlatTypeResponse) throws Exception {
                            if (getFlatTypeResponse != null) {
                                // Charges are requested before the list is checked, so they load
                                // even when no flat types come back.
                                asyncFlatCharges();
                                List<DataFlatTypeDO> data = getFlatTypeResponse.getData();
                                if (data != null && data.size() > 0) {
                                    // Qualified with StepFiveFlatFragment.this because the local
                                    // variable data hides the field.
                                    StepFiveFlatFragment.this.data.clear();
                                    StepFiveFlatFragment.this.data.addAll(data);
                                    flatTypeAdapter.notifyDataSetChanged();
                                } else {
                                    Toast.makeText(getContext(), "Data is null !", Toast.LENGTH_LONG).show();
                                }

                            } else {
                                Toast.makeText(getContext(), "Response is null !", Toast.LENGTH_LONG).show();
                                asyncFlatCharges();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // The charges request is not started on this path, so charges and
                            // notes stay hidden.
                            Toast.makeText(getContext(), "Unable to fetch data", Toast.LENGTH_LONG).show();
                        }
                    }));
        } else {
            Toast.makeText(getContext(), "Please check Network connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a progress dialog, stores it in progressDialog, then fetches charges for the default
     * project. Both the success and error handlers close that dialog.
     */
    private void asyncFlatCharges() {
        if (NetworkUtils.isNetworkConnectionAvailable(getContext())) {
            progressDialog = Utility.showProgress(getContext(), "Fetching DataFloorRange...");
            compositeDisposable.add(ApiHelper.getFlatCharges(AppConstants.getInstatnce().getTOKEN(),
                    "json", preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0"))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<GetFlatChargesResponse>() {
                        @Override
                        public void accept(GetFlatChargesResponse getFlatCharges) throws Exception {
                            Utility.dismissProgress(getContext(), progressDialog);
                            if (getFlatCharges != null) {
                                Notes notes = getFlatCharges.getData().getNotes();
                                // Notes are applied before the charges list is checked, so they
                                // appear even when there are no charges.
                                SetNotes(notes);
                                List<ChargesDataDO> data = getFlatCharges.getData().getChargesData();
                                // A null or empty charges list leaves rcvFlatCharges without an
                                // adapter and shows no message.
                                if (data != null && data.size() > 0) {
                                    SetupRecycler(data);
                                }

                            } else {
                                Toast.makeText(getContext(), "Response is null!", Toast.LENGTH_LONG).show();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Utility.dismissProgress(getContext(), progressDialog);
                        }
                    }));
        } else {
            Toast.makeText(getContext(), "Please check Network connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each note view is shown only when its text is non-null and non-empty. The container is
     * hidden only when both notes are missing. For example, an English note "Note" with an empty
     * Hindi note shows the English view, hides the Hindi one and keeps notes_LL visible.
     */
    private void SetNotes(Notes notes) {
        String english = notes.getEnglish();
        if (english != null && !english.isEmpty()) {
            notes_english_TV.setVisibility(View.VISIBLE);
            notes_english_TV.setText(english);
        } else {
            notes_english_TV.setVisibility(View.GONE);
        }

        String hindi = notes.getHindi();
        if (hindi != null && !hindi.isEmpty()) {
            notes_hindi_TV.setVisibility(View.VISIBLE);
            notes_hindi_TV.setText(hindi);
        } else {
            notes_hindi_TV.setVisibility(View.GONE);
        }

        if ((english != null && !english.isEmpty()) || (hindi != null && !hindi.isEmpty())) {
            notes_LL.setVisibility(View.VISIBLE);
        } else {
            notes_LL.setVisibility(View.GONE);
        }

    }

    /**
     * Each call installs a new adapter rather than updating an existing one.
     */
    private void SetupRecycler(List<ChargesDataDO> data) {
        rcvFlatCharges.setAdapter(new FlatChargesAdapter(data, getContext()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llContine:
                // Cleared so an id from an earlier click can't be sent. isValid fills it again if
                // a row is checked.
                selectedFlatId = null;
                if (isValid()) {
                    Bundle args = new Bundle();
                    args.putString("flat_id", selectedFlatId);
                    args.putString("floor_id", flattypeId);
                    // The default project id is parsed as an int. Projects 17, 18 and 39 go to
                    // STEP_NINE_FLAT and all others go to STEP_SEVEN_FLAT. Both receive only
                    // flat_id and floor_id.
                    int ProjectID = Integer.parseInt(preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
                    if (ProjectID == 17 || ProjectID == 18 || ProjectID == 39) {
                        ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_NINE_FLAT, args);
                    } else {
                        ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_SEVEN_FLAT, args);
                    }
                } else {
                    Toast.makeText(getActivity(), "Please Select Flat Size", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.llGoBack:
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Scans the rows in order and returns true at the first checked one, storing its id. With no
     * rows, or none checked, it returns false and selectedFlatId stays null.
     */
    private boolean isValid() {
        for (int i = 0; i < flatTypeAdapter.getList().size(); i++) {
            if (flatTypeAdapter.getList().get(i).isIscheck()) {
                selectedFlatId = flatTypeAdapter.getList().get(i).getId();
                return true;
            }
        }
        return false;
    }

    /**
     * Unchecks every row except pos, then sets pos to isChecked, so at most one row is ever
     * checked. For example, with three rows and row 1 checked, calling with pos 2 and true leaves
     * only row 2 checked, while pos 2 and false leaves none. The whole list is then redrawn.
     */
    @Override
    public void setSelection(int pos, boolean isChecked) {

        for (int i = 0; i < data.size(); i++) {
            DataFlatTypeDO plotdo = data.get(i);
            if (pos != i) {
                plotdo.setIscheck(false);
                data.set(i, plotdo);
            }

        }
        DataFlatTypeDO dataDO = data.get(pos);
        dataDO.setIscheck(isChecked);
        data.set(pos, dataDO);
        flatTypeAdapter.notifyDataSetChanged();

        flattypeId = data.get(pos).getFlattypeId();
    }
}
