/*
 * Shows the about-us screen. initializeViews inflates the layout into the base container, binds
 * the description and member list, then asks for WS_ABOUT_US when the device is online. The reply
 * comes back to onResponseReceived, which parses it with ResponseHandler and fills both views.
 * Binding has to finish before a reply can arrive, because the reply handler writes straight into
 * the bound fields.
 */
package com.elbevio.app;

import android.text.Html;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.adapters.MemebersAdapter;
import com.elbevio.app.objects.AboutUsDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.NonScrollListView;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;

import es.dmoral.toasty.Toasty;

import org.apache.commons.lang.StringUtils;

public class AboutUsActivity extends BaseActivity implements ResponseListner {
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.lvMembers)
    NonScrollListView lvMembers;

    @Override
    protected void initializeViews() {
        // The layout is inflated without a parent, so its root layout parameters are lost; the
        // next line supplies MATCH_PARENT in both directions instead.
        LinearLayout childView = (LinearLayout) inflater.inflate(R.layout.activity_about_us, null);
        llBaseMain.addView(childView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, childView);
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        if (drawer != null)
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setTittle("About Us");
        // When offline, no request is made and the loader is never shown, so the screen stays
        // empty apart from the error toast.
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Loading Details...");
            new NetworkRequest(this, this).callWebServices(ServiceMethods.WS_ABOUT_US, null);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponseReceived(ResponseDO response) {
        hideLoader();
        // hideLoader runs first for every reply, including error replies and replies for other
        // service methods; those replies are otherwise ignored.
        if (!response.isError() && response.getServiceMethods() == ServiceMethods.WS_ABOUT_US) {
            Object object = new ResponseHandler().parseData(response.getServiceMethods(), response.getResponse());
            // The parser yields either a String, shown as a toast, or an AboutUsDO; a null result
            // leaves the screen unchanged.
            if (object instanceof String) {
                showToast((String) object);
            } else if (object != null) {
                AboutUsDO aboutUsDO = (AboutUsDO) object;
                // defaultString turns null content into "", so fromHtml always receives a string.
                tvDescription.setText(Html.fromHtml(StringUtils.defaultString(aboutUsDO.getContent()), Html.FROM_HTML_MODE_LEGACY));
                lvMembers.setAdapter(new MemebersAdapter(this, aboutUsDO.getMembers()));
            }
        }
    }
}
