package app.timeline;

/**
 * One step of a status timeline: its status text, its date text and its condition, one of
 * "completed", "active" or "inactive" (how the timeline marks the step).
 */
public class StatusTimelineItem {

    private String status;
    private String date;
    private String condition;

    public StatusTimelineItem(String status, String date, String condition) {
        this.status = status;
        this.date = date;
        this.condition = condition;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getCondition() {
        return condition;
    }
}
