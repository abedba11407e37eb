/*
 * Wraps one FAQ detail response as Gson maps it: a success flag plus a FaqContent holding a title
 * and its body text.
 */
package com.quatalia.farmerapps.data.model.miberia.faq;

import com.google.gson.annotations.SerializedName;

public class FaqMibeRiaDetailModel {
    /**
     * Null when the key is absent or JSON null, so check it before calling getContent or getTitle.
     */
    @SerializedName("results")
    public FaqContent results;
    /**
     * A primitive boolean, so a missing key leaves false, the same value as a reported failure.
     */
    @SerializedName("success")
    public boolean success;

    public FaqContent getResults() {
        return results;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setResults(FaqContent results) {
        this.results = results;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Non-static inner class, so it needs an enclosing FaqMibeRiaDetailModel to be created in
     * code. Its keys "Content" and "Title" are capitalised.
     */
    public class FaqContent {
        @SerializedName("Content")
        private String Content;
        @SerializedName("Title")
        private String Title;

        public String getContent() {
            return Content;
        }

        public String getTitle() {
            return Title;
        }

        public void setContent(String content) {
            Content = content;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }
}
