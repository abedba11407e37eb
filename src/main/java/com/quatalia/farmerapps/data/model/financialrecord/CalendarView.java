/*
 * Mutable holder for one cell of a calendar grid: a date, a display name, an event flag with an
 * int color, and a type string naming the kind of cell.
 */
package com.quatalia.farmerapps.data.model.financialrecord;

import java.util.Date;

public class CalendarView {

    /**
     * Expected values for type; setType accepts any string, so code that compares type should use
     * these constants.
     */
    public static final String TYPE_DATE = "date";
    public static final String TYPE_HEADER = "header";
    public static final String TYPE_DISABLE = "disable";

    private Date date;
    private String name;
    private int eventColor;
    private boolean isEvent;
    private String type;

    public Date getDate() {
        return date;
    }

    public int getEventColor() {
        return eventColor;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isEvent() {
        return isEvent;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setEvent(boolean event) {
        isEvent = event;
    }

    public void setEventColor(int eventColor) {
        this.eventColor = eventColor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
