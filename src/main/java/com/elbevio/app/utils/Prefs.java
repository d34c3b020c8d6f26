/*
 * Single lazily created wrapper over the default shared preferences of the application context.
 * Its get and put helpers choose the typed preference method from the runtime type of the value
 * passed in. Login state, auth token and device token are stored through those helpers under the
 * keys in Keys. MyApplication.getInstance() must be ready before the first instanceOf call,
 * because the constructor reads the application context from it.
 */
package com.elbevio.app.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elbevio.app.analytics.MyApplication;
import com.google.firebase.iid.FirebaseInstanceId;

public class Prefs {

    /*
        singleton instance
     */
    private static Prefs prefs;
    private SharedPreferences sharedPreferences;

    /*
        initialize shared preferences
     */
    private Prefs() {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance().getApplicationContext());
    }

    /*
        get single instance of Prefs
     */
    public static Prefs instanceOf() {
        // Not synchronized; the instance is created on the first call and reused after that.
        if (prefs == null)
            prefs = new Prefs();
        return prefs;
    }

    /**
     * Return data stored with the key, according to the type of the default value
     * @param strKey
     * @param object
     * @param <T>
     * @return
     */
    public <T> T getDataWithKey(String strKey, T object) {
        // The default argument picks the getter; for example, getDataWithKey(key, false) calls
        // getBoolean. A Float or any other default type reaches return null.
        if (object instanceof String)
            return (T) sharedPreferences.getString(strKey, (String) object);
        else if (object instanceof Integer)
            return (T) Integer.valueOf(sharedPreferences.getInt(strKey, (Integer) object));
        else if (object instanceof Boolean)
            return (T) Boolean.valueOf(sharedPreferences.getBoolean(strKey, (Boolean) object));
        return null;
    }

    /**
     * put data into prefs with key and respected value
     * string,int,float,boolean
     * @param strKey
     * @param object
     * @param <T>
     */
    public <T> void putDataWithKey(String strKey, T object) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Only String, Integer, Boolean and Float values are stored. Any other type, or null,
        // leaves the editor empty, but the commit still runs.
        if (object instanceof String)
            editor.putString(strKey, (String) object);
        else if (object instanceof Integer)
            editor.putInt(strKey, (Integer) object);
        else if (object instanceof Boolean)
            editor.putBoolean(strKey, (Boolean) object);
        else if (object instanceof Float)
            editor.putFloat(strKey, (Float) object);
        editor.commit();
    }

    /*
        keys in preferences
     */
    public static class Keys {
        static final String IS_LOGIN = "prefs_is_login";
        static final String TOKEN = "auth_token";
        public static final String DEVICE_TOKEN = "prefs_device_token";
    }

    public void setLoginIn(boolean isLogin) {
        putDataWithKey(Prefs.Keys.IS_LOGIN, isLogin);
    }

    public boolean isLoggedIn() {
        // Unboxes the Boolean result, which is false when the flag was never set.
        return getDataWithKey(Prefs.Keys.IS_LOGIN, false);
    }



    public void clearPref() {
        sharedPreferences.edit().clear().commit();
    }


    public String getOrGenerateDeviceToken() {
        String token = getDataWithKey(Keys.DEVICE_TOKEN, "");
        // When the stored token fails Utility.isValidString, a Firebase instance token is fetched
        // and saved, so later calls return the saved one. A null token from getToken is not
        // stored, since null matches no branch in putDataWithKey.
        if (!Utility.isValidString(token)) {
            token = FirebaseInstanceId.getInstance().getToken();
            putDataWithKey(Keys.DEVICE_TOKEN, token);
        }
        return token;
    }


    public void setToken(String token) {
        putDataWithKey(Keys.TOKEN, token);
    }

    public String getToken() {
        // Returns an empty string when no token has been set.
        return getDataWithKey(Keys.TOKEN, "");
    }

    public static void saveUserData() {

    }
}
