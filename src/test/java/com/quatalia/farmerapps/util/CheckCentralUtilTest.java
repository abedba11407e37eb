/*
 * Checks that CheckCentralUtil.saveCentralSession writes a parsed central-check answer into the
 * shared AppPreferences, and that an answer without attributes leaves the ids unset. setUp empties
 * the preferences first, so no value carries over from another test.
 */
package com.quatalia.farmerapps.util;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.quatalia.farmerapps.data.model.login.CheckCentralResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.local.AppPreferences;

/**
 * The session rule the dashboard's menus and the farmer's ids rest on: the central check's answer
 * is stored, the commodity decides the variant, and an answer without attributes stores nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckCentralUtilTest {

    private AppPreferences prefs;

    @Before
    public void setUp() {
        prefs = AppPreferences.getDefaultInstance();
        // commit() rather than apply() makes the clearing finish before the test writes.
        prefs.getPreferences().edit().clear().commit();
    }

    private static CheckCentralResponse answer(String json) {
        // Gson builds the response model straight from JSON, in the shape the network layer
        // delivers it.
        return new Gson().fromJson(json, CheckCentralResponse.class);
    }

    @Test
    public void centralAnswerIsStoredWithTheCommodityVariant() {
        CheckCentralUtil.saveCentralSession(answer("{\"farmerid\":\"F-7\",\"parterid\":\"P-2\",\"username\":\"tani\","
                + "\"commodityid\":\"113\",\"variantid\":\"5\",\"attributes\":{\"garden\":true,\"profile\":false}}"));

        assertEquals("F-7", prefs.getFarmerId());
        assertEquals("tani", prefs.getUserLogin());
        assertEquals("113", prefs.getCommodity());
        // The stored variant is "0" although the answer says variantid "5", because the variant
        // follows from the commodity and not from that field.
        assertEquals("0", prefs.getVariant());
    }

    @Test
    public void answerWithoutAttributesStoresNoIds() {
        CheckCentralUtil.saveCentralSession(answer("{\"farmerid\":\"F-7\",\"commodityid\":\"48\"}"));

        // A null farmer id and an empty one both count as nothing stored.
        assertEquals("", prefs.getFarmerId() == null ? "" : prefs.getFarmerId());
    }
}
