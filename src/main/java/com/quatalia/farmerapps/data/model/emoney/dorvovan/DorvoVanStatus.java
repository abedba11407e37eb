/*
 * Maps a status text to a display color and supplies the ordered list of statuses; both methods
 * use the same five string constants, so changing a constant's text changes which server values
 * match.
 */
package com.quatalia.farmerapps.data.model.emoney.dorvovan;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.quatalia.farmcloud.R;

import java.util.ArrayList;
import java.util.List;

public class DorvoVanStatus {
    public static final String REQUEST = "Menunggu konfirmasi pengajuan";
    public static final String CONFIRMATION = "Penggunaan menunggu konfirmasi";
    public static final String PROCESS = "Barang sedang diproses";
    public static final String READY = "Barang siap diambil di toko";
    public static final String END = "Selesai";

    /**
     * Matching ignores case, so "selesai" hits END. A null status throws NullPointerException, and
     * any unmatched text falls back to the color shared by the first three statuses. Only END
     * reads a resource, which is why the context is needed.
     */
    public static int getColor(Context context, String status) {
        if (status.equalsIgnoreCase(REQUEST)) {
            return Color.parseColor("#D78D03");
        }else if (status.equalsIgnoreCase(CONFIRMATION)) {
            return Color.parseColor("#D78D03");
        }else if (status.equalsIgnoreCase(PROCESS)) {
            return Color.parseColor("#D78D03");
        }else if (status.equalsIgnoreCase(READY)) {
            return Color.parseColor("#46AC95");
        }else if (status.equalsIgnoreCase(END)) {
            return ContextCompat.getColor(context, R.color.black_60);
        }else{
            return Color.parseColor("#D78D03");
        }
    }

    /**
     * Builds a new mutable list on each call, from REQUEST to END, so a caller can change its copy
     * without affecting others.
     */
    public static final List<String> getStatusTimeline(){
        List<String> list = new ArrayList<>();
        list.add(REQUEST);
        list.add(CONFIRMATION);
        list.add(PROCESS);
        list.add(READY);
        list.add(END);
        return list;
    }
}
