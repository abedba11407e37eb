/*
 * Represents one entry of a status timeline, pairing a condition (current, completed or
 * uncompleted) with a display date and a status, and maps status strings to colours and labels for
 * display. getList returns four sample entries. Each of the four static helpers turns a status
 * that StringUtils.isEmptyText reports as empty into STATUS_NEW and then switches on the string.
 * The helpers differ in what they return for an unrecognised status.
 */
package com.quatalia.farmerapps.data.model.velbedor;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class VelbeDorStatus {
    public static final String STATUS_NEW = "new";
    public static final String STATUS_PROCESS = "process";
    /**
     * STATUS_COMPLETE and CONDITION_COMPLETED hold the same string "completed", so a status and a
     * condition cannot be told apart by value alone.
     */
    public static final String STATUS_COMPLETE = "completed";
    public static final String STATUS_READY = "ready";
    public static final String CONDITION_CURRENT = "current";
    public static final String CONDITION_COMPLETED = "completed";
    public static final String CONDITION_UNCOMPLETED = "uncompleted";
    private String condition;
    private String date;
    private String status;

    public VelbeDorStatus() {}

    public VelbeDorStatus(String condition, String date, String status) {
        this.condition = condition;
        this.date = date;
        this.status = status;
    }

    /**
     * Builds a fresh list on each call, in the order given, with a single CONDITION_CURRENT entry
     * between one uncompleted entry and two completed ones.
     */
    public static List<VelbeDorStatus> getList() {
        List<VelbeDorStatus> list = new ArrayList<>();
        list.add(new VelbeDorStatus(CONDITION_UNCOMPLETED, "17 Feb 2022, 12:30", STATUS_COMPLETE));
        list.add(new VelbeDorStatus(CONDITION_CURRENT, "16 Feb 2022, 10:30", STATUS_READY));
        list.add(new VelbeDorStatus(CONDITION_COMPLETED, "15 Feb 2022, 32:20", STATUS_PROCESS));
        list.add(new VelbeDorStatus(CONDITION_COMPLETED, "14 Feb 2022, 02:13", STATUS_READY));

        return list;
    }

    public static int getStatusColor(Context context, String status) {
        if (StringUtils.isEmptyText(status)) {
            status = STATUS_NEW;
        }
        // The default label sits with STATUS_NEW, so any unrecognised status, such as "cancelled",
        // falls through to the blue accent used for new.
        return switch (status) {
            default:
            case STATUS_NEW:
                yield ContextCompat.getColor(context, R.color.accent_blue);
            case STATUS_PROCESS:
                yield ContextCompat.getColor(context, R.color.accent_orange);
            case STATUS_READY:
                yield ContextCompat.getColor(context, R.color.primary_seaweed);
            case STATUS_COMPLETE:
                yield ContextCompat.getColor(context, R.color.primary_quatalia);
        };

    }

    public static int getStatusColorBackground(Context context, String status) {
        if (StringUtils.isEmptyText(status)) {
            status = STATUS_NEW;
        }
        // Unlike the other colour helpers, this one gives an unrecognised status the neutral
        // black_10 colour rather than the new colour; process and ready reuse the same colours as
        // getStatusColor.
        return switch (status) {
            default:
                yield ContextCompat.getColor(context, R.color.black_10);
            case STATUS_NEW:
                yield ContextCompat.getColor(context, R.color.accent_light_blue);
            case STATUS_PROCESS:
                yield ContextCompat.getColor(context, R.color.accent_orange);
            case STATUS_READY:
                yield ContextCompat.getColor(context, R.color.primary_seaweed);
            case STATUS_COMPLETE:
                yield ContextCompat.getColor(context, R.color.accent_light_green);
        };

    }

    public static int getStatusColorLight(Context context, String status) {
        if (StringUtils.isEmptyText(status)) {
            status = STATUS_NEW;
        }
        // Unknown statuses fall through to the light blue of STATUS_NEW, and ready and complete
        // share one light green, so this colour alone cannot separate those two states.
        return switch (status) {
            default:
            case STATUS_NEW:
                yield ContextCompat.getColor(context, R.color.accent_light_blue);
            case STATUS_PROCESS:
                yield ContextCompat.getColor(context, R.color.accent_light_orange);
            case STATUS_READY:
            case STATUS_COMPLETE:
                yield ContextCompat.getColor(context, R.color.accent_light_green);
        };

    }

    public static String getStatusString(Context context, String status) {
        if (StringUtils.isEmptyText(status)) {
            status = STATUS_NEW;
        }
        // An unrecognised status is returned unchanged rather than localised, so "cancelled"
        // displays as "cancelled"; the four known statuses map to string resources.
        return switch (status) {
            default:
                yield status;
            case STATUS_NEW:
                yield context.getString(R.string.velbedor_status_new);
            case STATUS_PROCESS:
                yield context.getString(R.string.velbedor_status_process);
            case STATUS_READY:
                yield context.getString(R.string.velbedor_status_ready);
            case STATUS_COMPLETE:
                yield context.getString(R.string.velbedor_status_complete);
        };

    }

    public String getCondition() {
        return condition;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
