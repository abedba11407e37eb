package com.quatalia.farmerapps.data.model.dordalix;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One coaching group of the farmer's coaching summary (a row of the coaching header list): its id,
 * which the task list is loaded for, and its number as shown.
 */
public class DordaLix {
    @SerializedName("id")
    private String id;
    @SerializedName("no")
    private String no;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    /**
     * The rows of a coaching summary response ({"data": [{"id": ..., "attributes": {...}}]}); a
     * response without a data array gives an empty list.
     */
    public static List<DordaLix> fromJsonObject(JsonObject object) {
        List<DordaLix> list = new ArrayList<>();
        if (object.has("data") && !object.get("data").isJsonNull() && object.get("data").isJsonArray()) {
            for (JsonElement element : object.getAsJsonArray("data")) {
                JsonObject row = element.getAsJsonObject();
                JsonObject attributes = row.has("attributes") && row.get("attributes").isJsonObject()
                        ? row.getAsJsonObject("attributes") : row;
                DordaLix item = new DordaLix();
                String id = JsonUtil.getStringOrEmpty(row, "id");
                if (StringUtils.isEmptyText(id)) {
                    id = JsonUtil.getStringOrEmpty(attributes, "ActivityNCID");
                }
                item.setId(id);
                item.setNo(JsonUtil.getStringOrEmpty(attributes, "No"));
                list.add(item);
            }
        }
        return list;
    }
}
