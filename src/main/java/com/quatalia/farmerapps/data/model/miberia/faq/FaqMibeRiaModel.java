/*
 * Wraps the FAQ list response as Gson maps it: a success flag and a ResultData holding contact
 * details (call centre, institution name, website) and the list of FAQ entries. Each entry is a
 * dataFaq with its ID and content plus a local loading flag.
 */
package com.quatalia.farmerapps.data.model.miberia.faq;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqMibeRiaModel {
    @SerializedName("results")
    public ResultData results;
    @SerializedName("success")
    public boolean success;

    public ResultData getResults() {
        return results;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setResults(ResultData results) {
        this.results = results;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class ResultData {
        @SerializedName("CallCenter")
        private String CallCenter;
        /**
         * Unlike its neighbours this field is public, so callers can reach it directly as well as
         * through getData. It is null when the key is missing.
         */
        @SerializedName("data")
        public List<dataFaq> data;
        @SerializedName("InstitutionName")
        private String InstitutionName;
        @SerializedName("WebSite")
        private String WebSite;

        public String getCallCenter() {
            return CallCenter;
        }

        public List<dataFaq> getData() {
            return data;
        }

        public String getInstitutionName() {
            return InstitutionName;
        }

        /**
         * Reads the field filled from the capitalised key "WebSite"; the getter and setter spell
         * it Website.
         */
        public String getWebsite() {
            return WebSite;
        }

        public void setCallCenter(String callCenter) {
            CallCenter = callCenter;
        }

        public void setData(List<dataFaq> data) {
            this.data = data;
        }

        public void setInstitutionName(String institutionName) {
            InstitutionName = institutionName;
        }

        public void setWebsite(String website) {
            WebSite = website;
        }

        /**
         * Static nested class, so instances can be made without an enclosing ResultData, unlike
         * FaqContent in the detail model.
         */
        public static class dataFaq {
            @SerializedName("Content")
            private String Content;
            @SerializedName("ID")
            private String ID;

            /**
             * Not annotated and starts false. It is changed only through setLoading.
             */
            private boolean isLoading = false;

            public boolean isLoading() {
                return isLoading;
            }

            public String getContent() {
                return Content;
            }

            public String getID() {
                return ID;
            }

            public void setContent(String content) {
                Content = content;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public void setLoading(boolean loading) {
                isLoading = loading;
            }
        }
    }
}
