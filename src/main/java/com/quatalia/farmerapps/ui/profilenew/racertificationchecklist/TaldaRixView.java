package com.quatalia.farmerapps.ui.profilenew.racertificationchecklist;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.base.ApiResource;

import java.util.List;

import mvp.BaseView;

/**
 * The Rainforest Alliance certification checklist: the certification items of the farmer, each a
 * JSON object with its "type" and "attributes".
 */
public interface TaldaRixView extends BaseView {
    void showCertificationItems(ApiResource<List<JsonObject>> items);
}
