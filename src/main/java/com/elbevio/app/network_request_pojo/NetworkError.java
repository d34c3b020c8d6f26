/*
 * Turns any throwable from a network call into a display string, preferring messages from a JSON
 * error body and falling back to the throwable's own message.
 */
package com.elbevio.app.network_request_pojo;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetworkError {

    public static String getErrorMessage(Throwable e) {
        String error_message = "";
        if (e == null) {
            return error_message;
        }
        try{
            if (e instanceof HttpException) {
                HttpException error = (HttpException) e;
                JSONObject js = null;
                // The error body is read once here. An empty or non-JSON body throws, and the
                // outer catch then returns e.getMessage().
                js = new JSONObject(error.response().errorBody().string());


                if(js.has("errors")){
                    error_message = showErrorKeyMessage(js);
                }else{
                    // Without errors, detail is required; getString throws when it is missing,
                    // which also ends in the fallback.
                    error_message = js.getString("detail");
                }
            } else if (e instanceof IOException) {
                // A network error happened
                error_message = e.getMessage();

            } else {
                error_message = e.getMessage();
            }
        }catch (Exception e1){
            error_message = e.getMessage();
        }catch (Throwable ea){
            error_message = "Error";
        }
        return error_message;
    }



    private static String showErrorKeyMessage(JSONObject js) {
        String err = "Error";
        try {
            JSONObject eo = js.optJSONObject("errors");
            // If errors is absent or not an object, eo is null, this get throws, and the catch
            // keeps the default Error.
            Object eoo = eo.get("error");

            if (eo != null && eoo instanceof JSONArray) {
                JSONArray jsonArray = eo.getJSONArray("error");
                err = jsonArray.getString(0);
            } else {
                err = eo.get("error").toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return err;
    }
}
