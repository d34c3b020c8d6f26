/*
 * Shows the details of one notification in one of two modes, chosen by the "intent_from" extra.
 * When it equals "push_notification" (case ignored), the title, body, date, image, video link and
 * project id come from separate intent extras, and the notification is reported as read. Otherwise
 * the entry is taken from a serialized NotificationDO list at the given position, and its type
 * picks a video, a deposits shortcut or an image. Video links are wrapped in an iframe page inside
 * a WebView, whose chrome client moves fullscreen video into the window's decor view. On the push
 * path, both the back icon and the system back key open the notification list before finishing.
 */
package com.elbevio.app.notifications;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevio.app.DuesDepositsActivity;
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

public class NotificationDetailsActivity extends AppCompatActivity implements ResponseListner {

    private ImageView iv_back, img_detail;
    private TextView tv_title_noti, tv_desc_noti, tv_date_noti, tvNotifyLink;
    private WebView webViewVideoPlayer;
    private LinearLayout view_deposit_LL, gallery_LL;
    private View otherViews;
    private boolean fullscreen;
    /**
     * On the list path this default is replaced by the selected entry. On the push path it is
     * never replaced.
     */
    private NotificationDO notificationDO = new NotificationDO();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_details);
        // doLayout reads this flag. It is reset here and not set anywhere else in this class.
        fullscreen = false;
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        otherViews = findViewById(R.id.otherViews);
        gallery_LL = findViewById(R.id.gallery_LL);
        view_deposit_LL = findViewById(R.id.view_deposit_LL);
        iv_back = findViewById(R.id.iv_back);
        img_detail = findViewById(R.id.img_detail);
        tv_title_noti = findViewById(R.id.tv_title_noti);
        tv_desc_noti = findViewById(R.id.tv_desc_noti);
        tv_date_noti = findViewById(R.id.tv_date_noti);
        tvNotifyLink = findViewById(R.id.tvNotifyLink);
        webViewVideoPlayer = findViewById(R.id.webViewVPlayer);
        // Both media views start hidden. The branches below reveal at most one of them.
        img_detail.setVisibility(View.GONE);
        webViewVideoPlayer.setVisibility(View.GONE);
        // Same steps as onBackPressed: a screen opened from a push first relaunches the
        // notification list with the same extra, then this screen finishes.
        iv_back.setOnClickListener(v -> {
            if (getIntent().getStringExtra("intent_from").equalsIgnoreCase("push_notification")) {
                Intent intent = new Intent(NotificationDetailsActivity.this, NotificationListActivity.class);
                intent.putExtra("intent_from", "push_notification");
                startActivity(intent);
            }
            finish();
        });
        if (getIntent().getStringExtra("intent_from").equalsIgnoreCase("push_notification")) {
            tv_title_noti.setText(getIntent().getStringExtra("title"));
            tv_desc_noti.setText(getIntent().getStringExtra("body"));
            tv_date_noti.setText(getIntent().getStringExtra("date"));
            String imageURL = getIntent().getStringExtra("image");
            // The read update is sent before any media is set up, so it happens whether or not a
            // link or image is present. It needs a network connection.
            updateNotificationsData(getIntent().getStringExtra("id"));
            String project_id = getIntent().getStringExtra("project_id");
            String link = getIntent().getStringExtra("link");
            // A video link wins over an image. If both "link" and "image" are non-empty, only the
            // WebView is shown and the image URL is used only by the tap listener on the hidden
            // view.
            if (link != null && !link.isEmpty()) {
                img_detail.setVisibility(View.GONE);
                webViewVideoPlayer.setVisibility(View.VISIBLE);
                setVideo(link);
                doLayout();
            } else if (imageURL != null && !imageURL.isEmpty()) {
                img_detail.setVisibility(View.VISIBLE);
                webViewVideoPlayer.setVisibility(View.GONE);
                // DiskCacheStrategy.NONE keeps the download out of Glide's disk cache, so a later
                // visit fetches it again unless it is still cached in memory.
                Glide.with(NotificationDetailsActivity.this)
                        .load(imageURL)
                        .error(R.drawable.error_loading)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(img_detail);
            } else {
                img_detail.setVisibility(View.GONE);
            }
            // The listener is set even when the image view is hidden. A GONE view receives no
            // taps, so it acts only in the image branch.
            img_detail.setOnClickListener(v -> showImage(imageURL));
            // The gallery button appears only for a non-empty project_id. A null or empty id hides
            // it.
            if (project_id != null && !project_id.isEmpty()) {
                gallery_LL.setVisibility(View.VISIBLE);
                gallery_LL.setOnClickListener(v -> {
                    Intent intent = new Intent(NotificationDetailsActivity.this, ProjectStatusGalleryActivity.class);
                    // The project extras are read again from the intent and forwarded unchanged,
                    // along with a fixed "from" marker.
                    intent.putExtra("project_id", getIntent().getStringExtra("project_id"));
                    intent.putExtra("project_name", getIntent().getStringExtra("project_name"));
                    intent.putExtra("CategoryName", getIntent().getStringExtra("CategoryName"));
                    intent.putExtra("from", "location_news");
                    startActivity(intent);
                    // Finishing here means back from the gallery does not return to this screen.
                    finish();
                });
            } else {
                gallery_LL.setVisibility(View.GONE);
            }
        } else {
            // On the list path the entry is taken by index from the "data" list. A missing
            // "position" extra means index 0.
            notificationDO = ((ArrayList<NotificationDO>) getIntent().getSerializableExtra("data")).get(getIntent().getIntExtra("position", 0));
            // A null element in the list shows a toast and closes the screen. The return keeps the
            // code below from using it.
            if (notificationDO == null) {
                Toasty.error(this, "Data Not Found", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            // Appending "" turns a null URL into the text "null", so the check below rejects null,
            // "null" and empty alike.
            String url = notificationDO.getUrl() + "";
            if (!url.isEmpty() && !url.equalsIgnoreCase("null")) {
                tvNotifyLink.setVisibility(View.VISIBLE);
                // SPANNABLE makes getText return a Spannable, so the cast below holds after
                // Linkify has added its web-URL spans.
                tvNotifyLink.setText(Html.fromHtml(url, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                Linkify.addLinks(tvNotifyLink, Linkify.WEB_URLS);
                Spannable spans = (Spannable) tvNotifyLink.getText();
                ForegroundColorSpan span = new ForegroundColorSpan(Color.BLUE);
                // The blue span covers the whole text, not just the parts Linkify turned into
                // links.
                spans.setSpan(span, 0, spans.length(), 0);
            } else {
                tvNotifyLink.setVisibility(View.GONE);
            }
            tv_title_noti.setText(notificationDO.getTitle());
            tv_desc_noti.setText(notificationDO.getBody());
            tv_date_noti.setText(notificationDO.getPublishdate());
            // Types are compared as strings. "2" plays the link as video, "5" offers the deposits
            // screen, and "1" with a non-empty link shows a thumbnail. Any other type shows only
            // the text.
            if (notificationDO.getType().equalsIgnoreCase("2")) {
                String link = notificationDO.getLink();
                if (link != null && !link.isEmpty()) {
                    img_detail.setVisibility(View.GONE);
                    webViewVideoPlayer.setVisibility(View.VISIBLE);
                    setVideo(link);
                    doLayout();
                }
            } else if (notificationDO.getType().equalsIgnoreCase("5")) {
                // Tapping starts the deposits screen without finishing this one, so back returns
                // here.
                view_deposit_LL.setVisibility(View.VISIBLE);
                gallery_LL.setVisibility(View.GONE);
                view_deposit_LL.setOnClickListener(v -> {
                    Intent intent = new Intent(NotificationDetailsActivity.this, DuesDepositsActivity.class);
                    startActivity(intent);
                });
            } else if (notificationDO.getType().equalsIgnoreCase("1") && notificationDO.getLink() != null && !notificationDO.getLink().equalsIgnoreCase("")) {
                webViewVideoPlayer.setVisibility(View.GONE);
                img_detail.setVisibility(View.VISIBLE);
                // The thumbnail is only a preview. A tap opens the full link in the image dialog.
                Glide.with(this)
                        .load(notificationDO.getThumb())
                        .placeholder(R.drawable.elbevio_logo_loading)
                        .error(R.drawable.error_loading)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(img_detail);
                img_detail.setOnClickListener(view -> showImage(notificationDO.getLink()));
            }
        }
    }

    private void showImage(String url) {
        Utils.showImageDialog(NotificationDetailsActivity.this, url);
    }

    private void setVideo(String videoURL) {
        String frameVideo = "<html><body><iframe width='100%' height='100%' src='"
                + TextUtils.htmlEncode(videoURL)
                + "?rel=0' frameborder='0' allowfullscreen=\"allowfullscreen\"\n" +
                "        mozallowfullscreen=\"mozallowfullscreen\" \n" +
                "        msallowfullscreen=\"msallowfullscreen\" \n" +
                "        oallowfullscreen=\"oallowfullscreen\" \n" +
                "        webkitallowfullscreen=\"webkitallowfullscreen\" frameBorder=\"0\"></iframe></body></html>";

        webViewVideoPlayer.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.contains("?rel=0")) {
                    if (view.canGoBack()) {
                        view.goBack();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        // The chrome client receives the show and hide calls for the player's fullscreen mode.
        webViewVideoPlayer.setWebChromeClient(new MyWebClient());
        // JavaScript is turned on for the embedded iframe player.
        webViewVideoPlayer.getSettings().setJavaScriptEnabled(true);
        webViewVideoPlayer.loadData(frameVideo, "text/html", "utf-8");
    }

    /* expands the video player and hides the other views
     * when in full screen mode. */
    private void doLayout() {
        // The cast requires the WebView's parent to be a LinearLayout. Width and height are
        // changed only in the fullscreen branch. With fullscreen false, as onCreate leaves it, the
        // method only makes otherViews visible.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webViewVideoPlayer.getLayoutParams();

        if (fullscreen) {

            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            otherViews.setVisibility(View.GONE);
        } else {

            otherViews.setVisibility(View.VISIBLE);

        }
    }

    /*
     * WebChromeClient subclass handles UI-related calls
     * note: think chrome client, not webview client
     **/
    public class MyWebClient extends WebChromeClient {
        /**
         * These fields hold the state saved in onShowCustomView so that onHideCustomView can
         * restore it.
         */
        private int mOriginalOrientation;
        protected FrameLayout mFullscreenContainer;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        private View mCustomView;
        private int mOriginalSystemUiVisibility;


        /**
         * Supplies the poster image shown before playback starts. It is decoded from the app's
         * resources by a numeric resource id.
         */
        @Override
        public Bitmap getDefaultVideoPoster() {
            if (NotificationDetailsActivity.this == null) {
                return null;
            }

            return BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(mCustomView);
            // onHideCustomView expects an earlier onShowCustomView call, because the callback
            // stored there is used and then cleared.
            mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
            setRequestedOrientation(mOriginalOrientation);
            // Telling the callback that the custom view is gone lets the WebView take over
            // playback inline again.
            mCustomViewCallback.onCustomViewHidden();
            mCustomViewCallback = null;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {

            // A second show request while a view is already up hides the current one instead of
            // showing the new view. The new callback is not kept.
            if (mCustomView != null) {
                onHideCustomView();
                return;
            }

            mCustomView = view;
            // The system UI flags and orientation are saved before they change, so that hiding can
            // put them back.
            mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            mOriginalOrientation = getRequestedOrientation();
            mCustomViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The hide-navigation, fullscreen and immersive flags are ORed onto a fixed numeric
            // flag set for full-window playback.
            getWindow().getDecorView().setSystemUiVisibility(3846 | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }

    } //End of custom WebChromeClient subclass.

    /**
     * Kept in step with the back icon's listener. A push entry opens the list first, and every
     * path finishes.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().getStringExtra("intent_from").equalsIgnoreCase("push_notification")) {
            Intent intent = new Intent(NotificationDetailsActivity.this, NotificationListActivity.class);
            intent.putExtra("intent_from", "push_notification");
            startActivity(intent);
        }
        finish();
    }

    /* web service to update notification status */
    private void updateNotificationsData(String notificationId) {

        // Offline, only a toast is shown and nothing is queued. Online, noti_id and read "1" go to
        // the update service, with this activity as the listener.
        if (NetworkUtils.isNetworkConnectionAvailable(NotificationDetailsActivity.this)) {
            NetworkRequest wsUpdateNotification = new NetworkRequest(NotificationDetailsActivity.this, this);
            HashMap<String, String> params = new HashMap<>();
            params.put("noti_id", notificationId);
            params.put("read", "1");
            wsUpdateNotification.callWebServices(ServiceMethods.WS_UPDATE_NOTIFICATION, params);

        } else {
            Toasty.error(NotificationDetailsActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Responses from the read update arrive here. The body is empty, so the screen does not react
     * to them.
     */
    @Override
    public void onResponseReceived(ResponseDO responseDo) {

    }
}
