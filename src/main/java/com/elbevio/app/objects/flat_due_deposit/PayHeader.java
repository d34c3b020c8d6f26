/*
 * Serializable holder for one key string, which Gson maps from the JSON "key" field.
 */
package com.elbevio.app.objects.flat_due_deposit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayHeader implements Serializable {

    @SerializedName("key")
    @Expose
    private String key;

    public String getKey() {
        return key;
    }
}
