package com.quatalia.farmerapps.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the weather advisory: the pieces of advice, each a "do" or a "don't" (isDo is the
 * text "true" for a do), shown on the forecast screens and cached as WeatherAdvisor rows.
 */
public class WeatherAdvisorModel {

    @SerializedName("data")
    public List<AdvisorItem> data;

    public List<AdvisorItem> getData() {
        return data;
    }

    /**
     * One piece of advice; keys as the cached WeatherAdvisor keeps them.
     */
    public static class AdvisorItem {

        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        @SerializedName("description")
        private String description;

        @SerializedName("isDo")
        private String isDo;

        /**
         * An item made on the device (WeatherPresenter's placeholder when a forecast has no advice).
         */
        public AdvisorItem(String id, String title, String description, String isDo) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.isDo = isDo;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getIsDo() {
            return isDo;
        }
    }
}
