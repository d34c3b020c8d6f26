/*
 * Shows the signed-in user's notifications in a list and keeps the unread count in step on screen,
 * in preferences and on the launcher badge. Each onResume fetches the list for the URN stored in
 * preferences and shows a shimmer placeholder until onResponseReceived handles the reply. On
 * success that method copies push links onto the parsed items, counts the unread ones and hands
 * the list to the adapter. The adapter reports taps back through read, which posts a read flag for
 * that notification id. Leaving the screen opens TestimonyVideosActivity first when the screen was
 * launched from a push notification.
 */
package com.elbevio.app.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.TestimonyVideosActivity;
import com.elbevio.app.adapters.NotificationListAdapter;
import com.elbevio.app.listeners.NotificationReadListner;
import com.elbevio.app.objects.NotificationDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;
import com.facebook.shimmer.ShimmerFrameLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener both for network replies and for read taps coming from the adapter.
 */
public class NotificationListActivity extends AppCompatActivity implements ResponseListner, NotificationReadListner {
    private NotificationListAdapter adapter;
    private PreferenceUtils preferenceUtils;
    /**
     * Each successful fetch replaces this list with a new one, and the adapter receives the new
     * list through refreshList.
     */
    private ArrayList<NotificationDO> notificationDOs = new ArrayList<>();
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rvNotification)
    RecyclerView rvNotification;
    @BindView(R.id.nestScrollView)
    NestedScrollView nestScrollView;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout mShimmerViewContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_norification_list);
        ButterKnife.bind(this);
        preferenceUtils = new PreferenceUtils(this);
        // The same rule as onBackPressed applies here: only intent_from "push_notification", in
        // any letter case, starts TestimonyVideosActivity before finishing, and a missing extra
        // just finishes.
        iv_back.setOnClickListener(view -> {
            String intent_from = getIntent().getStringExtra("intent_from");
            if (intent_from != null && intent_from.equalsIgnoreCase("push_notification")) {
                startActivity(new Intent(NotificationListActivity.this, TestimonyVideosActivity.class));
            }
            finish();
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvNotification.setLayoutManager(linearLayoutManager);
        rvNotification.setHasFixedSize(true);
        // Scrolling is left to the enclosing NestedScrollView, so the list does not scroll on its
        // own.
        rvNotification.setNestedScrollingEnabled(false);
        adapter = new NotificationListAdapter(this, notificationDOs, this);
        rvNotification.setAdapter(adapter);
    }

    /**
     * Hides the list and starts the shimmer before sending the request, and onResponseReceived
     * undoes both when a reply arrives. With no connection nothing is sent, the current list stays
     * visible and only an error toast appears.
     */
    private void getNotificationsData() {
        if (NetworkUtils.isNetworkConnectionAvailable(NotificationListActivity.this)) {
            nestScrollView.setVisibility(View.GONE);
            mShimmerViewContainer.setVisibility(View.VISIBLE);
            mShimmerViewContainer.startShimmer();
            NetworkRequest mNetworkRequesterimg = new NetworkRequest(NotificationListActivity.this, this);
            HashMap<String, String> args = new HashMap<>();
            // Falls back to an empty URN when none is saved.
            args.put(PreferenceUtils.URN, preferenceUtils.getStringFromPreference(PreferenceUtils.URN, ""));
            mNetworkRequesterimg.callWebServices(ServiceMethods.WS_GET_NOTIFICATION, args);
        } else {
            Toasty.error(NotificationListActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate means that returning from another screen
        // refetches, so the unread count takes in notifications marked read there.
        getNotificationsData();
    }


    /**
     * Marks one notification read on the server. The reply reaches onResponseReceived, but only
     * WS_GET_NOTIFICATION replies are acted on, so the visible list and count change only on the
     * next fetch.
     */
    private void updateNotificationsData(String noti_id) {
        if (NetworkUtils.isNetworkConnectionAvailable(NotificationListActivity.this)) {
            NetworkRequest mNetworkRequesterimg = new NetworkRequest(NotificationListActivity.this, this);
            HashMap<String, String> args = new HashMap<>();
            args.put("noti_id", noti_id);
            args.put("read", "1");
            mNetworkRequesterimg.callWebServices(ServiceMethods.WS_UPDATE_NOTIFICATION, args);
        } else {
            Toasty.error(NotificationListActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponseReceived(ResponseDO responseDo) {
        ResponseHandler mResponseHandler;
        // Successful replies for other service methods, including WS_UPDATE_NOTIFICATION, match no
        // case and reach only the shared cleanup at the end.
        if (!responseDo.isError()) {
            switch (responseDo.getServiceMethods()) {
                case WS_GET_NOTIFICATION: {
                    mResponseHandler = new ResponseHandler();
                    Object result = mResponseHandler.parseData(ServiceMethods.WS_GET_NOTIFICATION, responseDo.getResponse());

                    // A String result is treated as a parse message and leaves the shown list and
                    // the count unchanged.
                    if (result != null && !(result instanceof String)) {
                        notificationDOs = (ArrayList<NotificationDO>) result;

                        String response = responseDo.getResponse();
                        try {
                            // Must run after the assignment above because it writes links into
                            // notificationDOs by index. A JSON error is only logged, and the items
                            // keep whatever links they were parsed with.
                            setResponseData(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // For example, items with isread 0, 1, 0 give 2, so the counter shows "2"
                        // and the badge is set to 2. When every item is read the result is 0,
                        // which hides the counter and sets the badge to 0.
                        int unreadCount = 0;
                        for (int i = 0; i < notificationDOs.size(); i++) {
                            if (notificationDOs.get(i).getIsread() == 0) {
                                unreadCount++;
                            }
                            String url = notificationDOs.get(i).getUrl();
                        }
                        if (unreadCount > 0) {
                            count_tv.setVisibility(View.VISIBLE);
                            count_tv.setText(String.valueOf(unreadCount));
                        } else {
                            count_tv.setVisibility(View.GONE);
                        }
                        preferenceUtils.saveString(PreferenceUtils.NOTIFI_COUNT, String.valueOf(unreadCount));
                        ShortcutBadger.applyCount(getApplicationContext(), unreadCount);
                        adapter.refreshList(notificationDOs);
                    }
                    break;
                }
            }
        } else {
            switch (responseDo.getServiceMethods()) {
                case WS_GET_NOTIFICATION: {
                    Toasty.error(this, responseDo.getResponse(), Toast.LENGTH_LONG).show();
                    break;
                }
            }
        }
        // Runs for every reply, success or error, so the shimmer started in getNotificationsData
        // is stopped each time. For update replies it just shows the list again.
        nestScrollView.setVisibility(View.VISIBLE);
        mShimmerViewContainer.setVisibility(View.GONE);
        mShimmerViewContainer.stopShimmer();
    }

    // Copies the link of each push payload onto the matching notification
    private void setResponseData(String response) throws JSONException {
        // Reads data.fcmData[i].request_json.data.url and writes entry i's url onto
        // notificationDOs item i, so the two arrays are paired only by position. A null or empty
        // response changes nothing, a missing url becomes an empty string through optString, and a
        // missing object throws JSONException.
        if (response != null) {
            if (response.isEmpty()) {
                return;
            }
            JSONObject jsonObj = new JSONObject(response);
            JSONObject data = jsonObj.getJSONObject("data");
            JSONArray fcmData = data.getJSONArray("fcmData");
            for (int i = 0; i < fcmData.length(); i++) {
                JSONObject dataObject = fcmData.getJSONObject(i);
                JSONObject request_json = dataObject.getJSONObject("request_json");
                JSONObject data1 = request_json.getJSONObject("data");
                String url = data1.optString("url");
                notificationDOs.get(i).setUrl(url);
            }


        }
    }

    @Override
    public void read(String id) {
        updateNotificationsData(id);
    }

    @Override
    public void onBackPressed() {
        // Uses the same launch-source rule as the back arrow in onCreate.
        String intent_from = getIntent().getStringExtra("intent_from");
        if (intent_from != null && intent_from.equalsIgnoreCase("push_notification")) {
            startActivity(new Intent(NotificationListActivity.this, TestimonyVideosActivity.class));
        }
        finish();
        super.onBackPressed();
    }
}
