/*
 * Shows the user's downloadable documents for the current project. initializeViews inflates the
 * layout into the base activity's container, binds the views, hides the notification bar, locks
 * the drawer and sends a request with the stored project and user ids. onResponseReceived parses
 * the reply into a DownloadDocDO kept in a field. setData then fills two lists: general documents,
 * and a combined list of allotment entries followed by plot entries, each marked with whether it
 * has a file to download.
 */
package com.elbevio.app;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.adapters.DownloadDocAdapter;
import com.elbevio.app.adapters.PRDAdapter;
import com.elbevio.app.constant_functions.ConstantFun;
import com.elbevio.app.objects.DownloadDocDO;
import com.elbevio.app.objects.PRDHolderDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;

public class DownLoadDocActivity extends BaseActivity  implements ResponseListner {


    /**
     * Last parsed response. It stays null until a successful WS_GET_DOWNLOAD_DOC reply, and
     * setData does nothing while it is null.
     */
    private DownloadDocDO downloadDocDO;
    @BindView(R.id.rvDownloadDoc)
    RecyclerView rvDownloadDoc;
    @BindView(R.id.tvDocTittle)
    TextView tvDocTittle;
    @BindView(R.id.plots_ll)
    LinearLayout plots_ll;
    @BindView(R.id.rvDownloadDoc2)
    RecyclerView rvDownloadDoc2;
    @BindView(R.id.tvDocTittle2)
    TextView tvDocTittle2;
    @BindView(R.id.noti_suport_count)
    TextView notificationSupportCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initializeViews() {
        // Inflated with a null parent, so the full-size layout comes from the LayoutParams passed
        // to addView, not from the layout's root attributes.
        View mainView = inflater.inflate(R.layout.activity_down_load_doc, null);
        llBaseMain.addView(mainView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // Binding must follow inflation and precede any use of the bound fields, including
        // notificationSupportCount below.
        ButterKnife.bind(this, mainView);
        preferenceUtils = new PreferenceUtils(this);

        getRlNotification().setVisibility(View.GONE);

        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        // drawer may be null here. When present, it is locked closed so it cannot be swiped open
        // on this screen.
        if (drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        // Results come back through onResponseReceived, which is what fills the lists.
        getDownloadDoc();
        // Shows the support badge from the static count kept on TestimonyVideosActivity.
        ConstantFun.UpdateSupportNotifi(TestimonyVideosActivity.SupportTotalCount, notificationSupportCount);
    }

    /**
     * Builds both lists from downloadDocDO. The first list's layout manager is set even when its
     * data turns out empty.
     */
    private void setData(){
        if(downloadDocDO==null){
            return ;
        }

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        rvDownloadDoc.setLayoutManager(linearLayoutManager);

        // The title and adapter for general documents are set only when data has at least one
        // entry. Otherwise the title keeps its layout visibility and the list gets no adapter.
        if(downloadDocDO.getData()!=null&&downloadDocDO.getData().size()>0) {
            tvDocTittle.setVisibility(View.VISIBLE);
            tvDocTittle.setText(downloadDocDO.getEnglish());

            DownloadDocAdapter downloadDocAdapter=new DownloadDocAdapter(this, downloadDocDO.getData());
            rvDownloadDoc.setAdapter(downloadDocAdapter);
        }

        // The plots section appears if either list is non-empty. For example, a null plot list
        // with two allotment entries still shows it, with two rows.
        if((downloadDocDO.getPlotdata()!=null&&downloadDocDO.getPlotdata().size()>0)||
                downloadDocDO.getAllotdata()!=null&&downloadDocDO.getAllotdata().size()>0){
            plots_ll.setVisibility(View.VISIBLE);

            ArrayList<PRDHolderDO> prdhdos=new ArrayList<>();

            PRDHolderDO prdhdo;

            // Either list may be missing; only the other one is shown then
            for (int i=0;downloadDocDO.getAllotdata()!=null&&i<downloadDocDO.getAllotdata().size();i++){
                // Allotment rows are added first, so they sit above plot rows in the combined
                // list.
                prdhdo = new PRDHolderDO();
                prdhdo.setAllotedData(true);
                String url=downloadDocDO.getAllotdata().get(i).getUrl();
                // A row offers a download only when its url is non-null and non-empty. A null and
                // an empty url both give no button.
                if(url!=null&&!url.isEmpty()){
                    prdhdo.setDownloadBtn(true);
                }else {
                    prdhdo.setDownloadBtn(false);
                }
                prdhdo.setUrl(url);
                prdhdo.setDescription(downloadDocDO.getAllotdata().get(i).getDescription());
                prdhdos.add(prdhdo);
            }

            // Plot rows follow. Their downloadable file is the certificate rather than the url,
            // and setAllotedData(false) marks them as plot entries.
            for (int i=0;downloadDocDO.getPlotdata()!=null&&i<downloadDocDO.getPlotdata().size();i++){
                prdhdo = new PRDHolderDO();
                prdhdo.setAllotedData(false);
                String certificate=downloadDocDO.getPlotdata().get(i).getCertificate();
                if(certificate!=null&&!certificate.isEmpty()){
                    prdhdo.setDownloadBtn(true);
                }else{
                    prdhdo.setDownloadBtn(false);
                }
                prdhdo.setCertificate(certificate);
                prdhdo.setDescription(downloadDocDO.getPlotdata().get(i).getDescription());
                prdhdos.add(prdhdo);
            }

            LinearLayoutManager linearLayoutManager1=new LinearLayoutManager(this);
            linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);

            rvDownloadDoc2.setLayoutManager(linearLayoutManager1);

            // The adapter receives the merged list. For example, 2 allotment and 3 plot entries
            // give allotment rows at positions 0 and 1 and plot rows at 2 to 4.
            PRDAdapter prdAdapter=new PRDAdapter(this,prdhdos);
            rvDownloadDoc2.setAdapter(prdAdapter);
        }

    }

    /**
     * Sends project_id and user_id from preferences, each falling back to "0" when not stored.
     * Without a network it shows only a toast and no loader, so nothing is left waiting to be
     * hidden.
     */
    private void getDownloadDoc() {
        if (NetworkUtils.isNetworkConnectionAvailable(DownLoadDocActivity.this)) {
            showLoader("Fetching Data...");
            HashMap<String, String> params = new HashMap<>();
            params.put("project_id", preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0"));
            params.put("user_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "0"));

            NetworkRequest networkRequest = new NetworkRequest(this, this);
            networkRequest.callWebServices(ServiceMethods.WS_GET_DOWNLOAD_DOC, params);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponseReceived(ResponseDO responseDO) {
        // Runs for success and error alike, matching the showLoader in getDownloadDoc.
        hideLoader();
        if (!responseDO.isError()) {
            switch (responseDO.getServiceMethods()) {
                case WS_GET_DOWNLOAD_DOC:
                    Object obj = new ResponseHandler().parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                    // A parse result of any other type, including null, is ignored and the screen
                    // keeps its earlier data.
                    if(obj instanceof DownloadDocDO){
                        downloadDocDO= (DownloadDocDO) obj;
                        setData();
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Errors are reported to the user with a toast.
            switch (responseDO.getServiceMethods()) {
                case WS_GET_DOWNLOAD_DOC:
                    Toasty.error(this, "Unable to fetch documents. Please try again.", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only the three ids in the annotation are wired to this method. Any other id falls through
     * the switch with no effect.
     */
    @OnClick({R.id.llDashboard, R.id.llSupport, R.id.llShare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llDashboard:
                startNewActivity(DashboardActivity.class);
                break;
            case R.id.llSupport:
                doSupport();
                break;
            case R.id.llShare:
                sharePost();
                break;
        }
    }
}
