package com.syrerio.swaqna.Models.PagesModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One page row: a title (the question) and its body (the answer). showAnswer is the row's
 * expanded state on screen, "hide" or "show"; it is not part of the JSON.
 */
public class Datum {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;
    private transient String showAnswer = "hide";

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getShowAnswer() {
        return showAnswer;
    }

    public void setShowAnswer(String showAnswer) {
        this.showAnswer = showAnswer;
    }
}
