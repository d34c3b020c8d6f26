/*
 * Holds a "question" and an "answer" string read by Gson from those JSON keys; with no setters,
 * the values come only from parsing.
 */
package com.elbevio.app.objects.suraksha_apartment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class English__3 {

    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("answer")
    @Expose
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
