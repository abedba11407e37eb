package com.quatalia.farmerapps.data.model.dallemex;

/**
 * One row of the reason picker: a reason group's header ("header") or one of its details
 * ("detail") with its id, text and checked state. A detail row keeps the DalleMexReason.Detail it
 * came from, so checking the row checks the detail too.
 */
public class DalleMexReasonInput {
    private String id;
    private String text;
    private String type;
    private boolean checked;
    private DalleMexReason.Detail detail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public DalleMexReason.Detail getDetail() {
        return detail;
    }

    public void setDetail(DalleMexReason.Detail detail) {
        this.detail = detail;
    }
}
