package com.quatalia.koltipaylib.model;

import c7.a_2;
import c7.c_2;
import java.util.List;

/**
 * Has no code, message or status fields, unlike the other models here.
 */
public class MemberTopupInstructionModel {

    @a_2 @c_2("account_topup")
    private String account_topup;
    @a_2 @c_2("data")
    private List<Data> data;

    public String getAccount_topup() {
        return account_topup;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this model.
     */
    public List<Data> getData() {
        return data;
    }

    public void setAccount_topup(String account_topup) {
        this.account_topup = account_topup;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing instance, unlike the inner
     * data classes of the other models.
     */
    public static class Data {
        @a_2 @c_2("instruction")
        private List<String> instruction;
        @a_2 @c_2("name")
        private String name;
        @a_2 @c_2("type")
        private String type;

        public List<String> getInstruction() {
            return instruction;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setInstruction(List<String> instruction) {
            this.instruction = instruction;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
