/*
 * Holds top-up instructions mapped from JSON by Gson. account_topup is a single string, and data
 * is a list of Data entries, each with a name, a type and an ordered list of instruction lines.
 * Nothing here builds or checks the text; it is carried as received.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MemberTopupInstructionModel {

    @Expose @SerializedName("account_topup")
    private String account_topup;
    @Expose @SerializedName("data")
    private List<Data> data;

    public String getAccount_topup() {
        return account_topup;
    }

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
     * Static nested, unlike the inner classes of the other models, so a Data can be created with
     * new Data() without an enclosing MemberTopupInstructionModel.
     */
    public static class Data {
        /**
         * Gson fills the list in the order of the JSON array, so the lines keep their step order.
         * The list is null when the key is absent.
         */
        @Expose @SerializedName("instruction")
        private List<String> instruction;
        @Expose @SerializedName("name")
        private String name;
        @Expose @SerializedName("type")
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
