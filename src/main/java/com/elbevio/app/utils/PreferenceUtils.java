/*
 * Wraps the app's default shared preferences for string storage: key names, a clear-all, plain
 * string save and read, and a JSON-based way to store a string map under one key. Every write is
 * committed synchronously before the method returns. Prefs also opens the default preferences, so
 * both classes read and write the same store, and clearAll here also removes the login and token
 * entries that Prefs keeps.
 */
package com.elbevio.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class PreferenceUtils {
    /**
     * Key names that callers pass to saveString and getStringFromPreference.
     */
    public static String USERDATA = "my_variables";
    public static String IS_EDIT = "is_edit";
    public static String ALL_LOCATIONS = "all_locations";
    public static String DEFAULT_PROJECT_ID = "default_project_id";
    public static String APP_VERSION_CODE = "app_version_code";
    public static String USERNAME = "username";
    public static String PASSWORD = "password";
    public static String MOBILE = "mobile";
    public static String EMAIL = "email";
    public static String HELP_TOKEN = "help_token";
    public static String LOCATION_ONE = "location_one";
    public static String LOCATION_TWO = "location_two";
    public static String USER_ID = "user_id";
    public static String URN = "urn";
    public static String DEVICE_REFRESH_TOKEN = "device_refresh_token";
    public static String USER_SELECTED_LOCATION_IDS = "user_selected_location_ids";
    public static String PROJECT_OFFERS = "offers";
    public static String NOTIFI_COUNT = "notifi_count";


    private SharedPreferences preferences;
    /**
     * One editor is created in the constructor and reused by clearAll and saveString. saveMap
     * opens its own editor instead.
     */
    private SharedPreferences.Editor edit;

    public PreferenceUtils(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        edit = preferences.edit();
    }

    public void clearAll() {
        // Removes every key in the default preferences, not only the ones named in this class.
        edit.clear().commit();
    }

    public void saveString(String key, String value) {
        edit.putString(key, value);
        edit.commit();
    }



    /**
     * Returns defaultValue when keyFlag was never saved or has been cleared by clearAll.
     */
    public String getStringFromPreference(String keyFlag, String defaultValue) {
        return preferences.getString(keyFlag, defaultValue);
    }



    /**
     * Save a map of <String,String> objects in stored preferences.
     *
     * @param key   A string to use to key the Map<String,String> object.
     * @param value A Map<String,String> object to save as a preference.
     */
    private void saveMap(String key, Map<String, String> value) {

        if (preferences != null) {
            // The map becomes one JSON object string; for example, a map of a to 1 is stored as
            // {"a":"1"}.
            JSONObject jsonObject = new JSONObject(value);
            String jsonString = jsonObject.toString();
            SharedPreferences.Editor editor = preferences.edit();
            // Removes and commits first, then stores and commits the new string, so the key goes
            // through two separate writes.
            editor.remove(key).commit();
            editor.putString(key, jsonString);
            editor.commit();
        }
    }

    /**
     * Get a map of <String,String> objects in stored preferences.
     *
     * @param key A string that is used to key the Map<String,String> object.
     */
    private Map<String, String> loadMap(String key) {
        Map<String, String> outputMap = new HashMap<String, String>();

        try {
            if (preferences != null) {
                // A missing key falls back to an empty JSON object, which yields an empty map.
                String jsonString = preferences.getString(key, (new JSONObject()).toString());
                JSONObject jsonObject = new JSONObject(jsonString);
                Iterator<String> keysItr = jsonObject.keys();
                while (keysItr.hasNext()) {
                    String jkey = keysItr.next();
                    // Values must be JSON strings. A number or nested object makes this cast
                    // throw; the catch logs the error, and entries read before the failure stay in
                    // the returned map.
                    String value = (String) jsonObject.get(jkey);
                    outputMap.put(jkey, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return outputMap;
    }
}
