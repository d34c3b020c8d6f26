/*
 * Gson holder for a FAQ section: a title in each language plus separate Hindi__3 and English__3
 * lists bound to the hindi and english keys.
 */
package com.elbevio.app.objects.suraksha_apartment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Faq {

    /**
     * The titles and lists have no defaults and stay null when their keys are absent.
     */
    @SerializedName("hindi_title")
    @Expose
    private String hindiTitle;

    @SerializedName("english_title")
    @Expose
    private String englishTitle;


    /**
     * The two lists are read independently, so nothing here guarantees they have the same length
     * or that entries at the same index correspond.
     */
    @SerializedName("hindi")
    @Expose
    private List<Hindi__3> hindi;
    @SerializedName("english")
    @Expose
    private List<English__3> english;

    public String getHindiTitle() {
        return hindiTitle;
    }

    public void setHindiTitle(String hindiTitle) {
        this.hindiTitle = hindiTitle;
    }

    /**
     * 
     * @return
     *     The hindi
     */
    public List<Hindi__3> getHindi() {
        return hindi;
    }

    /**
     * 
     * @param hindi
     *     The hindi
     */
    public void setHindi(List<Hindi__3> hindi) {
        this.hindi = hindi;
    }

    public String getEnglishTitle() {
        return englishTitle;
    }

    public void setEnglishTitle(String englishTitle) {
        this.englishTitle = englishTitle;
    }

    /**
     * 
     * @return
     *     The english
     */
    public List<English__3> getEnglish() {
        return english;
    }

    /**
     * 
     * @param english
     *     The english
     */
    public void setEnglish(List<English__3> english) {
        this.english = english;
    }

}
