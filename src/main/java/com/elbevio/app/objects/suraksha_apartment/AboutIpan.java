/*
 * Gson holder for one content section made of a Hindi__2 part, an English__2 part and a photo
 * string, each bound to its JSON key.
 */
package com.elbevio.app.objects.suraksha_apartment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AboutIpan {

    /**
     * None of the three fields has a default, so any key missing from the JSON leaves that field
     * null, and callers must check before use.
     */
    @SerializedName("hindi")
    @Expose
    private Hindi__2 hindi;
    @SerializedName("english")
    @Expose
    private English__2 english;
    @SerializedName("photo")
    @Expose
    private String photo;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }


    /**
     * 
     * @return
     *     The hindi
     */
    public Hindi__2 getHindi() {
        return hindi;
    }

    /**
     * 
     * @param hindi
     *     The hindi
     */
    public void setHindi(Hindi__2 hindi) {
        this.hindi = hindi;
    }

    /**
     * 
     * @return
     *     The english
     */
    public English__2 getEnglish() {
        return english;
    }

    /**
     * 
     * @param english
     *     The english
     */
    public void setEnglish(English__2 english) {
        this.english = english;
    }

}
