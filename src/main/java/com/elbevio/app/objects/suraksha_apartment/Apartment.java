/*
 * Gson holder that pairs a Hindi part and an English part with a photo string, each filled from
 * the JSON key in its @SerializedName annotation.
 */
package com.elbevio.app.objects.suraksha_apartment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Apartment {

    @SerializedName("hindi")
    @Expose
    private Hindi hindi;
    @SerializedName("english")
    @Expose
    private English english;
    /**
     * Like the two nested objects, the photo has no default and stays null when the JSON leaves
     * the key out.
     */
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
    public Hindi getHindi() {
        return hindi;
    }

    /**
     * 
     * @param hindi
     *     The hindi
     */
    public void setHindi(Hindi hindi) {
        this.hindi = hindi;
    }

    /**
     * 
     * @return
     *     The english
     */
    public English getEnglish() {
        return english;
    }

    /**
     * 
     * @param english
     *     The english
     */
    public void setEnglish(English english) {
        this.english = english;
    }

}
