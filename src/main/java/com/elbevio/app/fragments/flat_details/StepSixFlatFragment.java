/*
 * Shows the floor ranges for the flat plan passed in as "flat_id", lets the user tick one, and
 * hands both ids to the next booking step. onCreate reads the plan id. onCreateView binds the
 * views, connects the adapter to the shared data list and then fetches the ranges from the API on
 * a background thread. The result is copied into data on the main thread and the adapter is
 * refreshed. Ticks come back through setSelection, which keeps at most one item checked, and
 * Continue finds the ticked item through isValid before loading the next fragment.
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
import com.elbevio.app.adapters.flat_details.FloorRangeAdapter;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.network_request_pojo.ApiHelper;
import com.elbevio.app.objects.get_floor_range.DataDO;
import com.elbevio.app.objects.get_floor_range.GetFloorRangeResponse;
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
 * Serves as its own click listener for the two footer buttons and as the adapter's selection
 * callback.
 */
public class StepSixFlatFragment extends Fragment implements View.OnClickListener, FloorRangeAdapter.Click {

    @BindView(R.id.book_tv)
    TextView book_tv;

    @BindView(R.id.rcvPlotSize)
    RecyclerView rcvPlotSize;

    @BindView(R.id.llGoBack)
    LinearLayout llGoBack;

    @BindView(R.id.llContine)
    LinearLayout llContine;

    private LinearLayout linearLayout;

    private FloorRangeAdapter floorRangeAdapter;
    /**
     * Floor ranges are requested for this plan id. It stays empty until onCreate reads the
     * argument, and it is passed on unchanged as "flat_id" to the next step.
     */
    private String flatplan_id = "";
    private ProgressDialog progressDialog;
    private PreferenceUtils preferenceUtils;
    /**
     * Handed to the adapter in setData. The fetch and setSelection change its contents in place,
     * and the field itself is never reassigned.
     */
    private List<DataDO> data = new ArrayList<>();
    /**
     * Set by isValid to the id of the first checked range, and read straight after when Continue
     * builds the bundle.
     */
    String selectedFlatId;
    /**
     * Holds the fetch subscription so that onDestroyView can stop its callbacks.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static StepSixFlatFragment newInstance(int i) {
        return new StepSixFlatFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        linearLayout = (LinearLayout) inflater.inflate(R.layout.frgmt_step_seven_flat, null);
        ButterKnife.bind(this, linearLayout);
        ((BaseActivity) getActivity()).setTittle("Step 6");
        // setData must run before asyncFloorRange so the adapter exists when the response callback
        // calls notifyDataSetChanged.
        setAllClick();
        setData();
        // Created before the fetch because asyncFloorRange reads the project id from it.
        preferenceUtils = new PreferenceUtils(getContext());
        asyncFloorRange();
        return linearLayout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set with a "flat_id" entry before the fragment is created.
        flatplan_id = getArguments().getString("flat_id");
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the pending fetch so its callbacks never reach views that are gone, and
        // it leaves the container usable if the view is created again.
        compositeDisposable.clear();
        // Dismissed here so the progress dialog does not stay on screen after its view is torn
        // down.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    private void setAllClick() {
        llContine.setOnClickListener(this);
        llGoBack.setOnClickListener(this);
    }

    /**
     * Picks the heading text from the stored project-offer value. "2", in any case, gives
     * step_six_flat; null, empty or any other value gives step_six.
     */
    private void SetDefaultValue() {
        String strProjectOffer = preferenceUtils.getStringFromPreference(PreferenceUtils.PROJECT_OFFERS, "");
        if (strProjectOffer == null || strProjectOffer.isEmpty()) {
            book_tv.setText(getResources().getString(R.string.step_six));
        } else {
            if (strProjectOffer.equalsIgnoreCase("2")) {
                book_tv.setText(getResources().getString(R.string.step_six_flat));
            } else {
                book_tv.setText(getResources().getString(R.string.step_six));
            }
        }
    }


    private void setData() {
        // Vertical list with nested scrolling turned off, so it does not scroll on its own inside
        // a scrolling parent.
        rcvPlotSize.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rcvPlotSize.setNestedScrollingEnabled(false);
        floorRangeAdapter = new FloorRangeAdapter(data, getContext(), this);
        rcvPlotSize.setAdapter(floorRangeAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llContine:
                // Reset first so an id from an earlier press is never sent. isValid sets it again
                // only when an item is checked.
                selectedFlatId = null;
                if (isValid()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("flat_id", flatplan_id);
                    bundle.putString("floor_id", selectedFlatId);
                    ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_EIGHT_FLAT, bundle);
                } else {
                    Toast.makeText(getActivity(), "Please Select Flat Slot Range", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.llGoBack:
                getActivity().onBackPressed();
                break;
        }
    }


    private void asyncFloorRange() {
        // With no connection nothing is requested, and the list stays as it was, which is empty on
        // the first load.
        if (NetworkUtils.isNetworkConnectionAvailable(getContext())) {
            progressDialog = Utility.showProgress(getContext(), "Fetching DataFloorRange...");
            // The project id falls back to "0" when none is stored.
            compositeDisposable.add(ApiHelper.getFloorRange(AppConstants.getInstatnce().getTOKEN(), "json",
                    preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0"), flatplan_id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<GetFloorRangeResponse>() {
                        @Override
                        public void accept(GetFloorRangeResponse getFloorRangeResponse) throws Exception {
                            Utility.dismissProgress(getContext(), progressDialog);
                            if (getFloorRangeResponse != null) {
                                List<DataDO> response = getFloorRangeResponse.getData();
                                // A null or empty list leaves the previous contents on screen and
                                // only shows a toast.
                                if (response != null && response.size() > 0) {
                                    data.clear();
                                    data.addAll(response);
                                    floorRangeAdapter.notifyDataSetChanged();
                                } else {
                                    Toast.makeText(getContext(), "Data is null!", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(getContext(), "Response is null!", Toast.LENGTH_LONG).show();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable it) throws Exception {
                            // On failure the spinner is dismissed and the list is left untouched,
                            // with no message shown.
                            Utility.dismissProgress(getContext(), progressDialog);
                        }
                    }));
        } else {
            Toast.makeText(getContext(), "Please check Network connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Scans the adapter's list in order and stops at the first checked item. For example, with
     * items 1 and 3 checked, only item 1's id is kept. It returns false when nothing is checked or
     * the list is empty.
     */
    private boolean isValid() {
        for (int i = 0; i < floorRangeAdapter.getList().size(); i++) {
            if (floorRangeAdapter.getList().get(i).isIscheck()) {
                selectedFlatId = floorRangeAdapter.getList().get(i).getId();
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSelection(int position, boolean ischeck) {
        // Unchecks every other row first so at most one stays checked. With four rows and position
        // 2 set to true, rows 0, 1 and 3 end up false and row 2 true. Passing false clears every
        // row, so Continue then shows the toast.
        for (int i = 0; i < data.size(); i++) {
            DataDO model = data.get(i);
            if (position != i) {
                model.setIscheck(false);
                data.set(i, model);
            }
        }
        DataDO model = data.get(position);
        model.setIscheck(ischeck);
        data.set(position, model);
        // A full refresh so every row redraws its checked state, not only the tapped one.
        floorRangeAdapter.notifyDataSetChanged();
    }
}
