/*
 * Gson reads the account to top up and a list of named instruction groups. Each group holds its
 * instruction strings in JSON array order.
 */
package com.quatalia.farmerapps.data.model.emoney;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberTopupInstructionModel {
    @SerializedName("account_topup")
    @Expose
    private String accountTopup;
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public String getAccountTopup() {
        return accountTopup;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Static, so Gson can build it without an enclosing model instance.
     */
    public static class Data {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("instruction")
        @Expose
        private List<String> instruction = null;

        public List<String> getInstruction() {
            return instruction;
        }

        public String getName() {
            return name;
        }
    }
}
