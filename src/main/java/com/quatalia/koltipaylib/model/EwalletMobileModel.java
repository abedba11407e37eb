/*
 * Mutable Gson model of an e-wallet or mobile operator entry: an id, an operator name, an enabled
 * flag and a list of language-tagged notes. Every field carries Expose, so each one is still read
 * and written when Gson is set to skip fields without that annotation.
 */
package com.quatalia.koltipaylib.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class EwalletMobileModel {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("operator")
    private String operator;

    @Expose
    @SerializedName("notes")
    private List<Note> notes;

    /**
     * The flag is a String, so callers compare its text themselves rather than reading a boolean.
     */
    @Expose
    @SerializedName("enabled")
    private String enabled;

    public EwalletMobileModel(String id, String operator, List<Note> notes, String enabled) {
        this.id = id;
        this.operator = operator;
        this.notes = notes;
        this.enabled = enabled;
    }

    public String getEnabled() {
        return enabled;
    }

    public String getId() {
        return id;
    }

    public List<Note> getNotes() {
        return notes;
    }

    public String getOperator() {
        return operator;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotes(List<Note> notes) {
        this.notes = notes;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Static nested, so a Note can be created without an EwalletMobileModel instance. It has only
     * the implicit no-argument constructor.
     */
    public static class Note{
        @Expose
        @SerializedName("lang")
        private String lang;

        @Expose
        @SerializedName("message")
        private String message;

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }


}
