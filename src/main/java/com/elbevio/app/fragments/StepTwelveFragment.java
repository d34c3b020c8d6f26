/*
 * Runs the terms-and-conditions step of the booking flow. onCreateView registers the fragment with
 * the host activity's booking timer, so the remaining minutes and seconds are shown, and then
 * starts an API request for the terms using the token plus the project and user ids from
 * preferences. A progress dialog is shown while the request runs. On success, setData lists the
 * ListEn notes and then the ListHi notes, and renders the terms and the heading from HTML. The
 * Continue tile loads STEP_ELEVEN. The request is held in a CompositeDisposable that onDestroyView
 * clears, so a late response is dropped instead of touching views that are gone.
 */
package com.elbevio.app.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.PlotBookingActivity;
import com.elbevio.app.R;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.listeners.BookingTimerListner;
import com.elbevio.app.network_request_pojo.ApiHelper;
import com.elbevio.app.objects.termcondition.ListEn;
import com.elbevio.app.objects.termcondition.ListHi;
import com.elbevio.app.objects.termcondition.TermConditionResponse;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.Utility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class StepTwelveFragment extends Fragment implements BookingTimerListner {

    private LinearLayout linearLayout;
    @BindView(R.id.llContinue)
    LinearLayout llContinue;
    @BindView(R.id.tvMinutes)
    TextView tvMinutes;
    @BindView(R.id.tvSeconds)
    TextView tvSeconds;
    private PlotBookingActivity plotBookingActivity;
    private PreferenceUtils preferenceUtils;
    @BindView(R.id.txtNote)
    TextView txtNote;
    @BindView(R.id.txtTermCondition)
    TextView txtTermCondition;
    @BindView(R.id.txtHeading)
    TextView txtHeading;
    private ProgressDialog progressDialog;
    /**
     * clear() is used on this container rather than dispose(), so it still accepts new
     * subscriptions if the view is created again.
     */
    private final CompositeDisposable history_compositeDisposable = new CompositeDisposable();

    public static StepTwelveFragment newInstance(int from) {

        Bundle args = new Bundle();
        args.putInt("From", from);
        StepTwelveFragment fragment = new StepTwelveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        linearLayout = (LinearLayout) inflater.inflate(R.layout.fragment_step_twelve, null);
        ButterKnife.bind(this, linearLayout);
        plotBookingActivity = (PlotBookingActivity) getActivity();
        preferenceUtils = new PreferenceUtils(getContext());
        ((PlotBookingActivity) getActivity()).listenBookingTimer(StepTwelveFragment.this);

        // Must run after preferenceUtils is assigned, because the request reads DEFAULT_PROJECT_ID
        // and USER_ID through it.
        asyncTermCondition();

        ((BaseActivity) getActivity()).setTittle("Terms and Conditions");
        // Continue loads STEP_ELEVEN with an empty Bundle whether or not the terms finished
        // loading.
        llContinue.setOnClickListener(view -> {
            ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_ELEVEN, new Bundle());
        });
        return linearLayout;
    }

    /**
     * Timer callback from PlotBookingActivity. The values are written without padding, so 4
     * minutes 7 seconds shows "4" and "7". Concatenating with "" turns each int into text; calling
     * setText(int) would instead treat the number as a string resource id.
     */
    @Override
    public void onRemainingTime(int minutes, int seconds) {
        tvMinutes.setText("" + minutes);
        tvSeconds.setText("" + seconds);
    }

    @Override
    public void onDestroyView() {
        // Disposing the pending request first keeps its callback from writing into views that
        // ButterKnife is about to release. A dialog that is still showing is then dismissed.
        history_compositeDisposable.clear();
        if (progressDialog != null) {
            Utility.dismissProgress(getContext(), progressDialog);
        }
        super.onDestroyView();
    }

    private void asyncTermCondition() {
        // When offline, no request is made and no dialog is shown; only a toast appears, and the
        // text views keep their layout defaults.
        if (NetworkUtils.isNetworkConnectionAvailable(getContext())) {
            progressDialog = Utility.showProgress(getContext(), "Fetching Data...");
            // Missing preference values fall back to "0". The request runs on a new thread, and
            // results are delivered on the main thread so the callbacks can update views.
            Disposable disposable = ApiHelper.getTermCondition(AppConstants.getInstatnce().getTOKEN(), "json", preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0"), preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "0"))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<TermConditionResponse>() {
                        @Override
                        public void accept(@NonNull TermConditionResponse termConditionResponse) throws Exception {
                            // The dialog is dismissed before anything else, on both the success
                            // path and the error path.
                            Utility.dismissProgress(getContext(), progressDialog);
                            // A null response or null data leaves the views unchanged.
                            if (termConditionResponse != null) {
                                if (termConditionResponse.getData() != null) {
                                    setData(termConditionResponse.getData());
                                }
                            }


                        }
                    }, throwable -> {
                        // Errors only close the dialog; no message is shown to the user.
                        Utility.dismissProgress(getContext(), progressDialog);


                    });
            // Registering the subscription lets onDestroyView cancel it.
            history_compositeDisposable.add(disposable);
        } else {
            Toast.makeText(getContext(), "Please check Network connection", Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Each note becomes "id. note" followed by a blank line, with one extra newline between the
     * two lists. For example, ListEn entries (1,"A") and (2,"B") produce "1. A\n\n2. B\n\n\n"
     * before the ListHi entries. Both lists must be non-null, because size() is called on each.
     */
    private void setData(com.elbevio.app.objects.termcondition.Data data) {
        List<ListHi> listHis = data.getListHi();
        List<ListEn> listEns = data.getListEn();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < listEns.size(); i++) {
            stringBuilder.append(listEns.get(i).getId()).append(". ").append(listEns.get(i).getNote()).append("\n").append("\n");
        }
        stringBuilder.append("\n");
        for (int i = 0; i < listHis.size(); i++) {
            stringBuilder.append(listHis.get(i).getId()).append(". ").append(listHis.get(i).getNote()).append("\n").append("\n");
        }
        txtNote.setText(stringBuilder.toString());
        // Html.fromHtml with FROM_HTML_MODE_COMPACT needs API 24 or later and separates block
        // elements with single line breaks.
        txtTermCondition.setText(Html.fromHtml(data.getTermRead(), Html.FROM_HTML_MODE_COMPACT));
        txtHeading.setText(Html.fromHtml(data.getHeading(), Html.FROM_HTML_MODE_COMPACT));

    }
}
