package com.quatalia.farmerapps.data.model.brilelor;

import java.util.List;

/**
 * The body of the smart weather advisory request: the place, the commodity type and the forecast
 * slots the advice is asked for.
 */
public class BrileLorRequest {
    private double lat;
    private double lon;
    private String type;
    private String province;
    private String district;
    private List<Datum> data;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /** One forecast slot: its time, weather group, temperature, humidity and rain volume. */
    public static class Datum {
        private String date;
        private String event;
        private double temp;
        private double humidity;
        private double rainfall;

        public void setDate(String date) {
            this.date = date;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public void setTemp(double temp) {
            this.temp = temp;
        }

        public void setHumidity(double humidity) {
            this.humidity = humidity;
        }

        public void setRainfall(double rainfall) {
            this.rainfall = rainfall;
        }
    }
}
