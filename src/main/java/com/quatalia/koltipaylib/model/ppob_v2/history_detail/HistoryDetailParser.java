/*
 * Picks the model class from a type string and lets Gson map a JSON object onto it, returning the
 * result as BaseHistoryDetailModel. Malformed JSON gives null, while an unknown type throws.
 */
package com.quatalia.koltipaylib.model.ppob_v2.history_detail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class HistoryDetailParser {

    /**
     * Gson keeps no per-call state, so one instance serves every call.
     */
    private final Gson gson = new Gson();

    public BaseHistoryDetailModel parseHistoryDetail(String typePpob, JsonObject jsonResult) {
        try {
            // Switching on a null typePpob throws NullPointerException, which the catch below does
            // not handle.
            switch (typePpob) {
                case "mobile":
                    return this.gson.fromJson(jsonResult, HistoryDetailPhoneModel.class);
                case "mobile_postpaid":
                    return this.gson.fromJson(jsonResult, HistoryDetailPhonePostpaidModel.class);
                case "electricity_postpaid":
                    return this.gson.fromJson(jsonResult, HistoryDetailElectricityPostpaidModel.class);
                case "electricity":
                    return this.gson.fromJson(jsonResult, HistoryDetailElectricityModel.class);
                case "ewallet":
                    return this.gson.fromJson(jsonResult, HistoryDetailEWalletModel.class);
                case "bpjs_kesehatan":
                    return this.gson.fromJson(jsonResult, HistoryDetailBpjsModel.class);
                case "tv_cable":
                    return this.gson.fromJson(jsonResult, HistoryDetailCableTvModel.class);
                case "pdam":
                    return this.gson.fromJson(jsonResult, HistoryDetailPdamModel.class);
                case "telkom":
                    return this.gson.fromJson(jsonResult, HistoryDetailTelkomModel.class);
                case "internet_service":
                    return this.gson.fromJson(jsonResult, HistoryDetailInternetModel.class);
                default:
                    // Unknown types throw instead of returning null. This IllegalArgumentException
                    // also escapes, since only JsonSyntaxException is caught.
                    throw new IllegalArgumentException("Unsupported type_ppob: " + typePpob);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Reached only after a JsonSyntaxException has been printed, so callers must check for
        // null.
        return null;
    }
}
