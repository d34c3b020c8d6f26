/*
 * Shows the details of one notification (title, body, date, image and an optional link), all taken
 * from the launching intent, and marks that notification read on the server as soon as the screen
 * is built. That work happens only when intent_from is "push_notification" or "Notification_list".
 * Type "7" adds a gallery entry point, and type "100" turns the image into a link opener. Taps
 * lead to gallery screens, an external viewer or a full-image dialog, and back navigation returns
 * to NotificationListActivity when the screen was opened from a push. The server's reply is not
 * used.
 */
package com.elbevio.app.notifications;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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

import com.elbevio.app.GalleriesListActivity;
import com.elbevio.app.ProjectStatusGalleryActivity;
import com.elbevio.app.R;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.Utils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

public class pushNotificationGalleryView extends AppCompatActivity implements View.OnClickListener, ResponseListner {
    private ImageView iv_back, img_detail;
    private TextView tv_title_noti, tv_desc_noti, tv_date_noti;
    private String image = "";
    /**
     * Holds the intent_from value. "Notification_list" means the list screen opened this one,
     * which changes how the image and the back arrow behave.
     */
    private String Notification_list = "";
    private String thumb = "";
    private LinearLayout gallery_LL, llViewDetailType7;
    /**
     * The notification type from the intent, compared as text with "7" and "100".
     */
    private String type = "";

    private String notifyLink = "";
    private TextView tvNotifyLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_noti_galary_view);
        getAllID();
    }

    private void getAllID() {
        tv_title_noti = (TextView) findViewById(R.id.tv_title_noti);
        tv_desc_noti = (TextView) findViewById(R.id.tv_desc_noti);
        tv_date_noti = (TextView) findViewById(R.id.tv_date_noti);
        tvNotifyLink = (TextView) findViewById(R.id.tvNotifyLink);
        img_detail = (ImageView) findViewById(R.id.img_detail);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        llViewDetailType7 = (LinearLayout) findViewById(R.id.llViewDetailType7);
        gallery_LL = (LinearLayout) findViewById(R.id.gallery_LL);
        gallery_LL.setOnClickListener(this);
        llViewDetailType7.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        img_detail.setOnClickListener(this);
        // All extras are read only inside this branch. For any other intent_from the views keep
        // their layout defaults and no read update is sent.
        if (getIntent().getStringExtra("intent_from").equalsIgnoreCase("push_notification") ||
                getIntent().getStringExtra("intent_from").equalsIgnoreCase("Notification_list")) {
            type = getIntent().getStringExtra("type");
            // Type "7" shows the extra detail row that opens GalleriesListActivity.
            if (type.equalsIgnoreCase("7")) {
                llViewDetailType7.setVisibility(View.VISIBLE);
            } else {
                llViewDetailType7.setVisibility(View.GONE);
            }

            String project_id = getIntent().getStringExtra("project_id");
            Notification_list = getIntent().getStringExtra("intent_from");
            // The string concatenation turns a missing extra into the text "null", which is why
            // the check below rejects "null" as well as an empty value.
            notifyLink = "" + getIntent().getStringExtra("url");

            // The link text is shown only for types other than "100", because for "100" tapping
            // the image opens the link instead. For example, with no url extra the value is "null"
            // and the link row is hidden.
            if (!notifyLink.isEmpty() && !notifyLink.equalsIgnoreCase("null") && !type.equalsIgnoreCase("100")) {
                tvNotifyLink.setVisibility(View.VISIBLE);
                // The HTML is parsed first, then Linkify makes web addresses tappable, then the
                // whole text is coloured blue. The cast to Spannable relies on the SPANNABLE
                // buffer type set here.
                tvNotifyLink.setText( Html.fromHtml(notifyLink, 0), TextView.BufferType.SPANNABLE);

                Linkify.addLinks(tvNotifyLink, Linkify.WEB_URLS);

                // Make the link text colored
                Spannable spans = (Spannable) tvNotifyLink.getText();
                spans.setSpan(new ForegroundColorSpan(Color.BLUE), 0, spans.length(), 0);
            } else {
                tvNotifyLink.setVisibility(View.GONE);
            }

            String title = getIntent().getStringExtra("title");
            if (title != null && !title.isEmpty()) {
                tv_title_noti.setVisibility(View.VISIBLE);
                tv_title_noti.setText(title);
            } else {
                tv_title_noti.setVisibility(View.GONE);
            }

            String body = getIntent().getStringExtra("body");
            if (body != null && !body.isEmpty()) {
                tv_desc_noti.setVisibility(View.VISIBLE);
                tv_desc_noti.setText(body);
            } else {
                tv_desc_noti.setVisibility(View.GONE);
            }

            String date = getIntent().getStringExtra("date");
            if (date != null && !date.isEmpty()) {
                tv_date_noti.setVisibility(View.VISIBLE);
                tv_date_noti.setText(date);
            } else {
                tv_date_noti.setVisibility(View.GONE);
            }

            image = getIntent().getStringExtra("image");
            thumb = getIntent().getStringExtra("thumb");
            // When opened from the list, the image shows only if a thumb was passed, yet the full
            // image URL is what gets loaded. When opened from a push, the image extra alone
            // decides. Disk caching is off in both cases.
            if (Notification_list != null && !Notification_list.isEmpty() && Notification_list.equalsIgnoreCase("Notification_list")) {
                if (thumb != null && !thumb.isEmpty()) {
                    img_detail.setVisibility(View.VISIBLE);
                    Glide.with(this).load(image)
                            .placeholder(R.drawable.elbevio_loading_192).error(R.drawable.error_loading)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(img_detail);
                } else {
                    img_detail.setVisibility(View.GONE);
                }
            } else {
                if (image != null && !image.isEmpty()) {
                    img_detail.setVisibility(View.VISIBLE);
                    Glide.with(this).load(image)
                            .placeholder(R.drawable.elbevio_loading_192).error(R.drawable.error_loading)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(img_detail);
                } else {
                    img_detail.setVisibility(View.GONE);
                }
            }
            // Sent every time the activity is created, so a recreation such as rotation sends the
            // request again.
            updateNotificationsData(getIntent().getStringExtra("id"));
        }
    }

    @Override
    public void onClick(View view) {
        // gallery_LL opens ProjectStatusGalleryActivity and finishes this screen. The type-7 row
        // keeps this screen open underneath and opens GalleriesListActivity with a slide
        // transition.
        switch (view.getId()) {
            case R.id.gallery_LL:
                Intent intentgal = new Intent(this, ProjectStatusGalleryActivity.class);
                intentgal.putExtra("project_id", getIntent().getStringExtra("project_id"));
                intentgal.putExtra("project_name", getIntent().getStringExtra("project_name"));
                intentgal.putExtra("CategoryName", getIntent().getStringExtra("CategoryName"));
                intentgal.putExtra("from", "location_news");
                startActivity(intentgal);
                finish();
                break;
            case R.id.iv_back:
                // When opened from the list, finishing returns to it. Otherwise a new list screen
                // starts with intent_from "push_notification", so its own back action then leads
                // to TestimonyVideosActivity.
                if (Notification_list != null && !Notification_list.isEmpty() && Notification_list.equalsIgnoreCase("Notification_list")) {
                    finish();
                } else {
                    Intent intent = new Intent(pushNotificationGalleryView.this, NotificationListActivity.class);
                    intent.putExtra("intent_from", "push_notification");
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.img_detail:
                // Image taps are handled in this order: type "7" opens the galleries, type "100"
                // with a usable link opens it in another app, and anything else shows the image in
                // a dialog.
                if (type.equalsIgnoreCase("7")) {
                    Intent intent = new Intent(this, GalleriesListActivity.class);
                    intent.putExtra("project_id", getIntent().getStringExtra("project_id"));
                    intent.putExtra("project_name", getIntent().getStringExtra("project_name"));
                    intent.putExtra("project_status_details", getIntent().getStringExtra("project_status_details"));
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                } else if (!notifyLink.isEmpty() && !notifyLink.equalsIgnoreCase("null") && type.equalsIgnoreCase("100")){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notifyLink));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {

                    }
                }else {
                    showImage(image);
                }
                break;
            case R.id.llViewDetailType7:
                Intent intent = new Intent(this, GalleriesListActivity.class);
                intent.putExtra("project_id", getIntent().getStringExtra("project_id"));
                intent.putExtra("project_name", getIntent().getStringExtra("project_name"));
                intent.putExtra("project_status_details", getIntent().getStringExtra("project_status_details"));
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                break;
        }
    }


    private void showImage(String image) {  //single image dialog
        // Passes the image extra as received, which is null when the intent had none.
        Utils.showImageDialog(this, image);

    }

    /**
     * Sends noti_id with read "1" through WS_UPDATE_NOTIFICATION, the same request the list screen
     * makes. When offline it only shows a toast, and the notification stays unread.
     */
    private void updateNotificationsData(String noti_id) {
        if (NetworkUtils.isNetworkConnectionAvailable(pushNotificationGalleryView.this)) {
            NetworkRequest mNetworkRequesterimg = new NetworkRequest(pushNotificationGalleryView.this, this);
            HashMap<String, String> args = new HashMap<>();
            args.put("noti_id", noti_id);
            args.put("read", "1");
            mNetworkRequesterimg.callWebServices(ServiceMethods.WS_UPDATE_NOTIFICATION, args);
        } else {
            Toasty.error(pushNotificationGalleryView.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Only intent_from "push_notification" reopens the list here; every other source just
        // finishes.
        String intent_from = getIntent().getStringExtra("intent_from");
        if (intent_from.equalsIgnoreCase("push_notification")) {
            Intent intent = new Intent(pushNotificationGalleryView.this, NotificationListActivity.class);
            intent.putExtra("intent_from", "push_notification");
            startActivity(intent);
        }
        finish();
        super.onBackPressed();
    }

    @Override
    public void onResponseReceived(ResponseDO responseDo) {

    }
}
