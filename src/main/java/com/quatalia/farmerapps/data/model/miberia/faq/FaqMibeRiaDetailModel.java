package com.quatalia.farmerapps.data.model.miberia.faq;

import c7.c_2;

/**
 * Wrapper for a single FAQ entry: a results object and a success flag.
 */
public class FaqMibeRiaDetailModel {
    @c_2("results")
    public FaqContent results;
    /**
     * Primitive boolean, so an unset flag reads as false.
     */
    @c_2("success")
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
        @c_2("Content")
        private String Content;
        @c_2("Title")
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
