/*
 * Lists interior options for the chosen flat. It needs the flat_id and floor_id arguments, and
 * when both are non-empty it fetches the project's interior details and fills the list in place.
 * Otherwise it only shows a toast and makes no request. The two ids go straight to
 * FlatInteriorAdapter when it is built.
 */
package com.elbevio.app.fragments.flat_details;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.R;
import com.elbevio.app.adapters.flat_details.FlatInteriorAdapter;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.network_request_pojo.ApiHelper;
import com.elbevio.app.objects.get_flat_interior.GetFlatInteriorResponse;
import com.elbevio.app.objects.get_flat_interior.InteriorDetail;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.Utility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StepSevenFlatFragment extends Fragment {

    @BindView(R.id.rcvPlotSize)
    RecyclerView rcvPlotSize;
    private LinearLayout linearLayout;
    private PreferenceUtils preferenceUtils;
    private List<InteriorDetail> data = new ArrayList<>();
    private FlatInteriorAdapter flatInteriorAdapter;
    private ProgressDialog progressDialog;

    private String flatplan_id, flatfloor_id;
    /**
     * Created only when a request is actually made, so it stays null when the ids are blank or
     * there is no connection. onDestroyView therefore checks it for null.
     */
    private CompositeDisposable compositeDisposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        linearLayout = (LinearLayout) inflater.inflate(R.layout.fragment_step_eight_flat, null);
        ButterKnife.bind(this, linearLayout);
        ((BaseActivity) getActivity()).setTittle("Step 7  ");
        // getArguments() must be non-null. A key missing from the bundle reads as null, which
        // TextUtils.isEmpty treats as empty.
        flatplan_id = getArguments().getString("flat_id");
        flatfloor_id = getArguments().getString("floor_id");

        // Runs before the id check, so the list and its adapter exist even when no request is
        // made.
        setData();
        preferenceUtils = new PreferenceUtils(getActivity());
        if (!TextUtils.isEmpty(flatplan_id) && !TextUtils.isEmpty(flatfloor_id)) {
            asyncFlatInterior();
        } else {
            Toast.makeText(getActivity(), "Floor id or flat id blank", Toast.LENGTH_SHORT).show();
        }


        return linearLayout;
    }

    @Override
    public void onDestroyView() {
        if (compositeDisposable != null) {
            // dispose(), not clear(), so this container accepts no more work. A new one is made
            // for each request.
            compositeDisposable.dispose();
        }
        if (progressDialog != null) {
            Utility.dismissProgress(getContext(), progressDialog);
        }
        super.onDestroyView();
    }

    private void setData() {
        rcvPlotSize.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rcvPlotSize.setNestedScrollingEnabled(false);
        flatInteriorAdapter = new FlatInteriorAdapter(data, getContext(), flatplan_id, flatfloor_id);
        rcvPlotSize.setAdapter(flatInteriorAdapter);
    }


    /**
     * Sends the token, "json" and the default project id (falling back to "0"). The work runs on a
     * new thread and the result comes back on the main thread. Success and error both close the
     * progress dialog.
     */
    private void asyncFlatInterior() {
        if (NetworkUtils.isNetworkConnectionAvailable(getContext())) {
            progressDialog = Utility.showProgress(getContext(), "Fetching Data ...");
            compositeDisposable = new CompositeDisposable();
            compositeDisposable.add(ApiHelper.getFlatInterior(AppConstants.getInstatnce().getTOKEN(),
                    "json", preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0"))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<GetFlatInteriorResponse>() {
                        @Override
                        public void accept(GetFlatInteriorResponse getFlatInteriorResponse) throws Exception {
                            Utility.dismissProgress(getContext(), progressDialog);
                            if (getFlatInteriorResponse != null) {
                                List<InteriorDetail> interiorDetail = getFlatInteriorResponse.getData().getInteriorDetail();
                                // A null or empty result keeps whatever the list already held and
                                // shows a toast.
                                if (interiorDetail != null && interiorDetail.size() > 0) {
                                    data.clear();
                                    data.addAll(interiorDetail);
                                    flatInteriorAdapter.notifyDataSetChanged();
                                } else {
                                    Toast.makeText(getContext(), "Data is null!", Toast.LENGTH_LONG).show();
                                }

                            } else {
                                Toast.makeText(getContext(), "Response is null!", Toast.LENGTH_LONG).show();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Utility.dismissProgress(getContext(), progressDialog);
                            Toast.makeText(getContext(), "Unable to fetch data", Toast.LENGTH_LONG).show();
                        }
                    }));
        } else {
            Toast.makeText(getContext(), "Please check Network connection", Toast.LENGTH_LONG).show();
        }
    }
}
