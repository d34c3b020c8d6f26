/*
 * Turns a parsed push payload into the Intent that opens the matching screen, and counts unread
 * notifications for the launcher badge. returnNotificationIntent branches first on whether a
 * project id is present, then on type, link and thumb, and on the stored login and default-project
 * preferences. Cases it cannot route with a project are routed again with the project id cleared.
 * It also keeps the context and a PreferenceUtils in static fields, which onResponseReceived
 * reuses, so that callback depends on an earlier routing call.
 */
package com.elbevio.app.fcm;

import android.content.Context;
import android.content.Intent;

import com.elbevio.app.DuesDepositsActivity;
import com.elbevio.app.HelpSupportActivity;
import com.elbevio.app.LoginActivity;
import com.elbevio.app.notifications.NotificationDetailsActivity;
import com.elbevio.app.notifications.pushNotificationGalleryView;
import com.elbevio.app.objects.NotificationDO;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import me.leolin.shortcutbadger.ShortcutBadger;

public class NavigationUtils implements ResponseListner {

    /**
     * Last context passed to returnNotificationIntent; it is the source of every Intent and the
     * target of the badge update.
     */
    private static Context mActivity;
    private static PreferenceUtils preferenceUtils;
    /**
     * Project id of the most recent payload, overwritten on every call.
     */
    private static String PROJECT_ID = "";

    /**
     * Returns a non-null Intent on every path. The recursive call at the end gets an empty project
     * id, so it takes the other branch and recursion goes at most one level deep. Wherever type is
     * compared it must be non-null, or equalsIgnoreCase throws a NullPointerException.
     */
    public static Intent returnNotificationIntent(Context mContext, PushNotificationModel model) {
        mActivity = mContext;

        String title = model.getTitle();
        String url = model.getUrl();
        String body = model.getBody();
        String publishdate = model.getPublishdate();
        String id = model.getId();
        PROJECT_ID = model.getProjectId();
        String type = model.getType();
        String thumb = model.getThumb();
        String link = model.getLink();
        String project_title_en = model.getProjectTitleEn();

        preferenceUtils = new PreferenceUtils(mActivity);
        // Both null and the empty string count as no project.
        if (PROJECT_ID != null && !PROJECT_ID.equalsIgnoreCase("")) {
            // Type 2 opens the detail screen; unlike the no-project branches, the link is passed
            // under "link" rather than "image".
            if (type.equalsIgnoreCase("2")) {
                // push notification has open notification detail screen
                Intent intent = new Intent(mActivity, NotificationDetailsActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                intent.putExtra("body", body);
                intent.putExtra("date", publishdate);
                intent.putExtra("id", id);
                intent.putExtra("link", link);
                intent.putExtra("intent_from", "push_notification");
                return intent;

            } else if (type.equalsIgnoreCase("7") || type.equalsIgnoreCase("100")) {
                // Types 7 and 100 open the gallery view and pass the real type, the thumb, and the
                // link as "image".
                Intent intent = new Intent(mActivity, pushNotificationGalleryView.class);
                intent.putExtra("project_id", PROJECT_ID);
                intent.putExtra("project_name", project_title_en);
                intent.putExtra("CategoryName", project_title_en);
                intent.putExtra("from", "location_news");
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                intent.putExtra("type", type);
                intent.putExtra("body", body);
                intent.putExtra("date", publishdate);
                intent.putExtra("thumb", thumb);
                intent.putExtra("image", link);
                intent.putExtra("id", id);
                intent.putExtra("intent_from", "push_notification");
                return intent;

            } else if (link != null && !link.isEmpty()) {
                // Any other type with a link also opens the gallery, but with an empty type and no
                // thumb extra.
                Intent intent = new Intent(mActivity, pushNotificationGalleryView.class);
                intent.putExtra("project_id", PROJECT_ID);
                intent.putExtra("project_name", project_title_en);
                intent.putExtra("CategoryName", project_title_en);
                intent.putExtra("from", "location_news");
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                intent.putExtra("type", "");
                intent.putExtra("body", body);
                intent.putExtra("date", publishdate);
                intent.putExtra("image", link);
                intent.putExtra("id", id);
                intent.putExtra("intent_from", "push_notification");
                return intent;
            } else if (!type.isEmpty() && type != null) {
                if (type.equalsIgnoreCase("5")) {
                    // No stored user id means the user has to log in first.
                    if (preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "").equalsIgnoreCase("")) {
                        // login page

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        return intent;
                    } else if (!preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "").equalsIgnoreCase("")) {
                        Intent intent = new Intent(mActivity, DuesDepositsActivity.class);
                        // If the stored default project differs, the payload's project becomes the
                        // new default before the dues screen opens; a stored "3" with payload "8"
                        // leaves "8" saved.
                        if (!preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "").equalsIgnoreCase(PROJECT_ID)) {
                            preferenceUtils.saveString(PreferenceUtils.DEFAULT_PROJECT_ID, PROJECT_ID);

                        }
                        return intent;
                    }
                }
            } else {
                // An empty type with a project and no link opens the gallery with an empty type
                // and image.
                Intent intent = new Intent(mActivity, pushNotificationGalleryView.class);
                intent.putExtra("project_id", PROJECT_ID);
                intent.putExtra("project_name", project_title_en);
                intent.putExtra("CategoryName", project_title_en);
                intent.putExtra("from", "location_news");
                intent.putExtra("type", "");
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                intent.putExtra("body", body);
                intent.putExtra("date", publishdate);
                intent.putExtra("id", id);
                intent.putExtra("image", "");
                intent.putExtra("intent_from", "push_notification");
                return intent;
            }


        } else {

            // Without a project, a link opens the detail screen with the link as its image.
            if (link != null && !link.isEmpty()) {
                // push notification has open notification detail screen
                Intent intent = new Intent(mActivity, NotificationDetailsActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                intent.putExtra("body", body);
                intent.putExtra("date", publishdate);
                intent.putExtra("id", id);
                intent.putExtra("image", link);
                intent.putExtra("intent_from", "push_notification");
                return intent;

            } else if (thumb != null && !thumb.isEmpty()) {
                // A thumb alone still opens the detail screen, but the thumb is not passed and the
                // image is empty.
                Intent intent = new Intent(mActivity, NotificationDetailsActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                intent.putExtra("body", body);
                intent.putExtra("date", publishdate);
                intent.putExtra("id", id);
                intent.putExtra("image", "");
                intent.putExtra("intent_from", "push_notification");
                return intent;
            } else {

                // Type 6 needs a logged-in user for the help screen. Example of the re-routing:
                // project "12", type "5", a stored user but no default project, and no link or
                // thumb return nothing above. The call recurses with project "", and since "5" is
                // not "6" it ends at the detail screen below.
                if (type.equalsIgnoreCase("6")) {
                    if (preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, "").equalsIgnoreCase("")) {
                        // login page
                        return new Intent(mActivity, LoginActivity.class);
                    } else {
                        Intent intent = new Intent(mActivity, HelpSupportActivity.class);
                        intent.putExtra("isPushNotif", true);
                        return intent;
                    }

                } else {

                    // push notification has open notification detail screen
                    Intent intent = new Intent(mActivity, NotificationDetailsActivity.class);
                    // Every other type, including an empty one, opens the plain detail screen.
                    intent.putExtra("title", title);
                    intent.putExtra("url", url);
                    intent.putExtra("body", body);
                    intent.putExtra("date", publishdate);
                    intent.putExtra("id", id);
                    intent.putExtra("image", "");
                    intent.putExtra("intent_from", "push_notification");
                    return intent;
                }
            }


        }
        // Reached only with a project id, no link, and a non-empty type that is not 2, 7 or 100.
        // Examples are any other type, or type 5 with a user but no default project. These are
        // routed as a notification without a project.
        return returnNotificationIntent(mContext, new PushNotificationModel(title, body, type, id, publishdate, "", link, thumb, project_title_en, url));
    }

    /**
     * Handles the notification-list reply by counting unread items and updating the saved count
     * and the launcher badge, using the static preferenceUtils and mActivity set by
     * returnNotificationIntent.
     */
    @Override
    public void onResponseReceived(ResponseDO responseDO) {
        if (!responseDO.isError()) {
            switch (responseDO.getServiceMethods()) {
                case WS_GET_NOTIFICATION:

                    try {
                        String text = new String (responseDO.getResponse().getBytes("ISO-8859-1"), "UTF-8");
                    } catch ( UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    ResponseHandler handler = new ResponseHandler();
                    // A null or String result is skipped; anything else is cast to a list of
                    // NotificationDO.
                    Object object = handler.parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                    if (object != null && !(object instanceof String)) {
                        ArrayList<NotificationDO> notificationList = (ArrayList<NotificationDO>) object;
                        int count = 0;
                        for (int i = 0; i < notificationList.size(); i++) {

                            // An isread of 0 marks an unread item; for isread values 0, 1, 0 the
                            // count is 2.
                            if (notificationList.get(i).getIsread() == 0) {
                                count++;
                            }
                        }
                        // A count of 0 writes nothing, so the saved count and the badge keep their
                        // previous values.
                        if (count > 0) {
                            preferenceUtils.saveString(PreferenceUtils.NOTIFI_COUNT, count + "");
                            ShortcutBadger.applyCount(mActivity, count);
                        }

                    }

                    break;

            }
        }
    }


}
