/*
 * Shows a notification taken from a serialized list in the intent, using ButterKnife-bound views:
 * title, body, date, an optional link line and an image loaded from the entry's link. onCreate
 * binds the views, wires the click handlers and then reads the intent. Binding must come first
 * because both later steps use the bound fields. Reading the entry also reports it as read through
 * the notification update service, and one click handler dispatches back, gallery and image taps
 * by view id.
 */
package com.elbevio.app.notifications;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.ProjectStatusGalleryActivity;
import com.elbevio.app.R;
import com.elbevio.app.objects.NotificationDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.Utils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationDetailsOne extends AppCompatActivity implements View.OnClickListener, ResponseListner {
    /**
     * Bound fields are package-visible because the binding class assigns them directly.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.img_detail)
    ImageView img_detail;

    @BindView(R.id.gallery_LL)
    LinearLayout gallery_LL;

    @BindView(R.id.otherViews)
    LinearLayout otherViews;

    @BindView(R.id.tv_title_noti)
    TextView tv_title_noti;

    @BindView(R.id.tv_desc_noti)
    TextView tv_desc_noti;

    @BindView(R.id.tv_date_noti)
    TextView tv_date_noti;

    @BindView(R.id.tvNotifyLink)
    TextView tvNotifyLink;

    /**
     * This link is used both to load the image and, on tap, to open it in the dialog.
     */
    private String image;
    private NotificationDO notificationDO = new NotificationDO();
    /**
     * Both stay "" until getIntentValue reads the entry.
     */
    private String project_id = "", project_title_en = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notif_details_one);
        // Must follow setContentView, because binding looks the views up in the window's content.
        ButterKnife.bind(this);
        setAllClick();
        getIntentValue();
    }

    private void getIntentValue() {
        // A missing "position" extra selects the first entry.
        notificationDO = ((ArrayList<NotificationDO>) getIntent().getSerializableExtra("data")).get(getIntent().getIntExtra("position", 0));
        project_id = notificationDO.getProject_id();
        // Appending "" makes a null URL the text "null", which the check below treats like an
        // empty value.
        String url = notificationDO.getUrl() + "";
        if (!url.isEmpty() && !url.equalsIgnoreCase("null")) {
            tvNotifyLink.setVisibility(View.VISIBLE);
            tvNotifyLink.setText(Html.fromHtml(url, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            Linkify.addLinks(tvNotifyLink, Linkify.WEB_URLS);
            Spannable spans = (Spannable) tvNotifyLink.getText();
            ForegroundColorSpan span = new ForegroundColorSpan(Color.BLUE);
            spans.setSpan(span, 0, spans.length(), 0);
        } else {
            tvNotifyLink.setVisibility(View.GONE);
        }
        String title = notificationDO.getTitle();
        // A null or empty title leaves the layout's own text in place. The body and date follow
        // the same rule.
        if (title != null && !title.isEmpty()) {
            tv_title_noti.setText(title);
        }
        String body = notificationDO.getBody();
        if (body != null && !body.isEmpty()) {
            tv_desc_noti.setText(body);
        }
        String date = notificationDO.getPublishdate();
        if (date != null && !date.isEmpty()) {
            tv_date_noti.setText(date);
        }
        project_title_en = notificationDO.getProject_title_en();
        notificationDO.getThumb();
        // The image comes from the link field, not the thumbnail.
        image = notificationDO.getLink();
        if (image == null || image.isEmpty()) {
            img_detail.setVisibility(View.GONE);
        } else {
            img_detail.setVisibility(View.VISIBLE);
            Glide.with(NotificationDetailsOne.this).load(image)
                    .error(R.drawable.error_loading)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.elbevio_loading_192)
                    .into(img_detail);

        }

        // Appending "" turns the id into text, so a null id is sent as "null".
        updateNotificationsData(notificationDO.getId() + "");
    }

    private void setAllClick() {
        iv_back.setOnClickListener(this);
        img_detail.setOnClickListener(this);
        // The gallery listener is always attached. Whether the button is visible depends only on
        // the layout, since this class never changes it.
        gallery_LL.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are routed by view id. Ids not listed do nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.gallery_LL:
                Intent i = new Intent(this, ProjectStatusGalleryActivity.class);
                i.putExtra("project_id", project_id);
                i.putExtra("project_name", project_title_en);
                // CategoryName gets the same project title as project_name.
                i.putExtra("CategoryName", notificationDO.getProject_title_en());
                i.putExtra("from", "location_news");
                startActivity(i);
                // Finishing keeps back from the gallery from returning to this screen.
                finish();
                break;

            case R.id.img_detail:
                showImage(image);
                break;
        }
    }

    @Override
    public void onResponseReceived(ResponseDO responseDo) {

    }

    /* show image */
    private void showImage(String imageUrl) {
        Utils.showImageDialog(this, imageUrl);
    }

    /* web service to update notification status */
    private void updateNotificationsData(String notificationId) {
        // Offline, only a toast is shown and the read update is not queued. Online, noti_id and
        // read "1" are sent.
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            NetworkRequest wsUpdateNotification = new NetworkRequest(this, this);
            HashMap<String, String> params = new HashMap<>();
            params.put("noti_id", notificationId);
            params.put("read", "1");
            wsUpdateNotification.callWebServices(ServiceMethods.WS_UPDATE_NOTIFICATION, params);

        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
