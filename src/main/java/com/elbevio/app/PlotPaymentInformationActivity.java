/*
 * Shows the payment history of a plot. On start it requests the user's pay history for the default
 * project, narrowed to one plot when the "PLOT_NO" extra is present. The reply either becomes a
 * toast, when the server returns a message, or fills a list with an added header row and a totals
 * row. The title is built from the "Project_type" extra followed by " Payment Information".
 */
package com.elbevio.app;

import android.os.Bundle;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.adapters.PlotPaymentInfoAdapter;
import com.elbevio.app.objects.DueDepPayDetailsDO;
import com.elbevio.app.objects.PlotPayHistoryDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.NonScrollListView;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.List;

public class PlotPaymentInformationActivity extends BaseActivity implements ResponseListner {

    private LinearLayout linearLayout;
    private PlotPayHistoryDO plotPayHistoryDO;
    private PlotPaymentInfoAdapter paymentInfoAdapter;

    @BindView(R.id.tvPaymentTittle)
    TextView tvPaymentTittle;
    @BindView(R.id.listView)
    NonScrollListView listView;

    @BindView(R.id.hrView)
    HorizontalScrollView hrView;

    @Override
    protected void initializeViews() {
        linearLayout = (LinearLayout) inflater.inflate(R.layout.activity_plot_payment_information, null);
        llBaseMain.addView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, linearLayout);
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        if (drawer != null) drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setTittle(getIntent().getStringExtra("Project_type") + " Payment Information");
        getProjectDetails();
    }

    /**
     * Changes the history list held by plotPayHistoryDO in place, then hands that same list to the
     * adapter. Example: 3 payments become 5 rows, with a blank row at 0, the 3 entries, and a last
     * row carrying the paid amount. A null or empty history gets no extra rows.
     */
    private void setData() {
        if (plotPayHistoryDO != null) {
            List<DueDepPayDetailsDO> payment_history = plotPayHistoryDO.getPayment_history();
            if (payment_history != null && payment_history.size() > 0) {
                // empty first row for the header, last row holds the total paid amount
                payment_history.add(0, new DueDepPayDetailsDO());
                DueDepPayDetailsDO detailsDO = new DueDepPayDetailsDO();
                detailsDO.setTotal_amt_paid(plotPayHistoryDO.getPaid_amount());
                payment_history.add(payment_history.size(), detailsDO);

            }

            paymentInfoAdapter = new PlotPaymentInfoAdapter(this, plotPayHistoryDO.getPayment_history(), plotPayHistoryDO.getPayment_header());
            listView.setAdapter(paymentInfoAdapter);

        }
    }

    /*
    get plot details from server*/
    private void getProjectDetails() {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Loading Details...");
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("project_id", preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
            hashMap.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            // Without the extra, the request carries only the project and user ids.
            if (getIntent().hasExtra("PLOT_NO"))
                hashMap.put("plot_id", getIntent().getExtras().getString("PLOT_NO"));
            new NetworkRequest(this, this).callWebServices(ServiceMethods.WS_GET_USER_PLOT_PAY_HISTORY, hashMap);
        } else {
            // When offline no request is made, so the list stays empty apart from the error toast.
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the bound fields against the activity's own view tree, in addition to the bind in
        // initializeViews against the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onResponseReceived(ResponseDO response) {
        hideLoader();
        if (!response.isError()) {
            switch (response.getServiceMethods()) {
                case WS_GET_USER_PLOT_PAY_HISTORY:
                    ResponseHandler responseHandler = new ResponseHandler();
                    // parseData returns either a String message, which is shown as a toast, or a
                    // PlotPayHistoryDO, which fills the list. A null result, and any error reply,
                    // only hides the loader.
                    Object data = responseHandler.parseData(response.getServiceMethods(), response.getResponse());
                    if (data != null && data instanceof String)
                        showToast((String) data);
                    else if (data != null) {
                        plotPayHistoryDO = (PlotPayHistoryDO) data;
                        setData();
                    }
                    break;

            }
        }
    }
}
