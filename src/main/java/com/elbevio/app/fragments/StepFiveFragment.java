/*
 * Step 4 of the booking flow: it fetches purchase-option text from the server and shows it as
 * HTML, then moves on to the flat or plot version of step six. onCreateView binds the views, sets
 * the title and project name from the host PlotBookingActivity, and sends the request.
 * onResponseReceived stores the parsed PurchaseOptionDO in optionDO, and the read-more link
 * depends on that result. The accept row reads the PROJECT_OFFERS preference to choose the next
 * fragment.
 */
package com.elbevio.app.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.PlotBookingActivity;
import com.elbevio.app.R;
import com.elbevio.app.objects.PurchaseOptionDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

public class StepFiveFragment extends Fragment implements ResponseListner {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.webviewreadmore)
    WebView webviewreadmore;
    @BindView(R.id.tv_Info)
    TextView tv_Info;
    @BindView(R.id.tv_notemore)
    TextView tv_notemore;
    @BindView(R.id.tv_readmore)
    TextView tv_readmore;
    @BindView(R.id.tvLocaitonName)
    TextView tvLocaitonName;
    @BindView(R.id.llAcceptContinue)
    LinearLayout llAcceptContinue;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    private PreferenceUtils preferenceUtils;
    /**
     * Stays null until a response parses. While it is null, tapping read-more has no effect.
     */
    PurchaseOptionDO optionDO;
    private LinearLayout linearLayout;

    /**
     * Puts the caller's int under the "From" argument key.
     */
    public static StepFiveFragment newInstance(int from) {
        Bundle b = new Bundle();
        b.putInt("From", from);
        StepFiveFragment fragment = new StepFiveFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the returned root is the layout's own top
        // view. The cast requires that root to be a LinearLayout.
        linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_booking_step_five, null);
        // Binding must happen before any @BindView field below is touched, or those fields are
        // still null.
        ButterKnife.bind(this, linearLayout);
        ((BaseActivity) getActivity()).setTittle("Step 4");

        // Casts the host to PlotBookingActivity to read its projectMapDetailsDO. Any other host
        // activity would fail this cast.
        tvLocaitonName.setText(((PlotBookingActivity) getActivity()).projectMapDetailsDO.getProjectname());
        callServer();

        // The link does nothing until optionDO is loaded. After that, one tap hides the link and
        // renders the model info HTML in the second WebView.
        tv_readmore.setOnClickListener(view -> {
            if (optionDO != null) {
                tv_readmore.setVisibility(View.GONE);
                webviewreadmore.loadDataWithBaseURL(null, optionDO.getModel_info(), "text/html", "utf-8", null);
            }
        });
        // Created after the request is sent. It only has to exist before the accept row is tapped.
        preferenceUtils = new PreferenceUtils(getContext());
        return linearLayout;
    }

    private void callServer() {
        // With no connection, the spinner is hidden and an error toast shown. No request is made,
        // so optionDO stays null.
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            if (getActivity() != null) {
                HashMap<String, String> parms = new HashMap<>();
                // Sends the saved default project id, or an empty string if none is stored.
                parms.put("project_id", new PreferenceUtils(getActivity()).getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
                parms.put("format", "json");
                new NetworkRequest(getActivity(), this).callWebServices(ServiceMethods.WS_GET_PURCHASEOPTION, parms);
            }
        } else {
            progressBar1.setVisibility(View.GONE);
            Toasty.error(getActivity(), "No internet connection", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onResponseReceived(ResponseDO responseDO) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoader();
        }
        // parseData picks its parser from the service method. The result is cast to
        // PurchaseOptionDO, which assumes only the purchase-option call reports to this listener.
        Object obj = new ResponseHandler().parseData(responseDO.getServiceMethods(), responseDO.getResponse());
        optionDO = (PurchaseOptionDO) obj;
        // The spinner is hidden whether or not parsing produced an object.
        progressBar1.setVisibility(View.GONE);
        if (obj != null) {

            String mimeType = "text/html";
            String encoding = "utf-8";
            // The same txt_info HTML is rendered twice: in the WebView, and as Spanned text in
            // tv_Info.
            webview.loadDataWithBaseURL(null, optionDO.getTxt_info(), mimeType, encoding, null);
            tv_Info.setText(Html.fromHtml(optionDO.getTxt_info()));
            tv_notemore.setText(Html.fromHtml(optionDO.getOther_info()));
            // An empty model info leaves nothing to expand, so the read-more link is hidden.
            if (optionDO.getModel_info().equalsIgnoreCase("")) {
                tv_readmore.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.llAcceptContinue})
    public void onClick() {
        String projectOffersValue = preferenceUtils.getStringFromPreference(PreferenceUtils.PROJECT_OFFERS, "");
        // The value "2", in any letter case, leads to STEP_SIX_FLAT. Any other value, or none at
        // all, leads to STEP_SIX.
        if (projectOffersValue != null && !projectOffersValue.isEmpty() && projectOffersValue.equalsIgnoreCase("2")) {
            ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_SIX_FLAT, new Bundle());
        } else {
            ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_SIX, new Bundle());
        }

    }
}
