/*
 * Gson fills question and answer from keys of the same names; either stays null when its key is
 * missing, so a missing answer reads back as null rather than as an empty string.
 */
package com.belvomex.hotlights.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One question and its answer in FAQResponse.
 */
public class FAQResponseItem {
  @SerializedName("question")
  private String question = null;

  @SerializedName("answer")
  private String answer = null;

  public String getQuestion() {
    return question;
  }

  public void setQuestion(String question) {
    this.question = question;
  }

  public String getAnswer() {
    return answer;
  }

  public void setAnswer(String answer) {
    this.answer = answer;
  }
}
