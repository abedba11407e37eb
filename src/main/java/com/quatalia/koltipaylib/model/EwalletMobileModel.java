package com.quatalia.koltipaylib.model;

import java.util.List;

import json.Column;
import json.Persistent;

/**
 * Plain mutable model. Nothing is validated, so any field, notes included, may be null. enabled is
 * held as text, not a boolean.
 */
public class EwalletMobileModel {
    @Persistent
    @Column("id")
    private String id;

    @Persistent
    @Column("operator")
    private String operator;

    @Persistent
    @Column("notes")
    private List<Note> notes;

    @Persistent
    @Column("enabled")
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
     * No constructor is declared, so only the default no-argument one exists. Both fields stay
     * null until set.
     */
    public static class Note{
        @Persistent
        @Column("lang")
        private String lang;

        @Persistent
        @Column("message")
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
