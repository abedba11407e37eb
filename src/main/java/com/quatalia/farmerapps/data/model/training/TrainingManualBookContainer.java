/*
 * Describes one container placed on a training page: its placement, type, title, text and image,
 * and optional coordinates for a connecting line. Gson fills it from
 * TrainingDetailContainer-prefixed keys, and static converters move it to and from
 * TrainingContainerEntity for local storage. drawLine decides from the coordinates whether a line
 * is drawn. The character field is set by neither the constructor nor the converters.
 */
package com.quatalia.farmerapps.data.model.training;

import com.google.gson.annotations.SerializedName;

import com.quatalia.farmerapps.data.local.entity.TrainingContainerEntity;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TrainingManualBookContainer {
    /**
     * Position values use MIDDLE where some constant names say CENTER or leave it out:
     * POSITION_BOTTOM is "BOTTOM_MIDDLE" and POSITION_CENTERLEFT is "MIDDLE_LEFT", while only
     * POSITION_CENTER is "CENTER". Compare against the constants, not their names.
     */
    public static final String POSITION_BOTTOM = "BOTTOM_MIDDLE";
    public static final String POSITION_BOTTOMLEFT = "BOTTOM_LEFT";
    public static final String POSITION_BOTTOMRIGHT = "BOTTOM_RIGHT";
    public static final String POSITION_CENTER = "CENTER";
    public static final String POSITION_CENTERLEFT = "MIDDLE_LEFT";
    public static final String POSITION_CENTERRIGHT = "MIDDLE_RIGHT";
    public static final String POSITION_TOP = "TOP_MIDDLE";
    public static final String POSITION_TOPLEFT = "TOP_LEFT";
    public static final String POSITION_TOPRIGHT = "TOP_RIGHT";
    public static final String TYPE_FIX = "FIXED";
    public static final String TYPE_FULL = "FULL";
    /**
     * Filled only from JSON or setCharacter; neither constructor nor converter copies it, so it is
     * null after a round trip through TrainingContainerEntity.
     */
    @SerializedName("TrainingDetailContainerNo")
    private String character;
    @SerializedName("TrainingDetailContainerDesc")
    private String description;
    @SerializedName("TrainingDetailContainerId")
    private String id;
    @SerializedName("TrainingDetailContainerImage")
    private String image;
    /**
     * Coordinates stay strings; drawLine compares them to "0" rather than parsing numbers.
     */
    @SerializedName("TrainingDetailContainerXCoordinate")
    private String pointX;
    @SerializedName("TrainingDetailContainerYCoordinate")
    private String pointY;
    @SerializedName("TrainingDetailContainerPosition")
    private String position;
    @SerializedName("TrainingDetailContainerTitle")
    private String title;
    @SerializedName("TrainingDetailContainerType")
    private String type;

    /**
     * Sets eight of the nine fields, leaving character null.
     */
    public TrainingManualBookContainer(String id, String type, String position, String title, String description, String image, String pointX, String pointY) {
        this.id = id;
        this.type = type;
        this.position = position;
        this.title = title;
        this.description = description;
        this.image = image;
        this.pointX = pointX;
        this.pointY = pointY;
    }

    /**
     * Empty input gives an empty list; a null input throws a NullPointerException in the loop.
     */
    public static List<TrainingManualBookContainer> fromListTrainingContainerEntity(List<TrainingContainerEntity> list) {
        List<TrainingManualBookContainer> result = new ArrayList<>();
        for (TrainingContainerEntity item : list) {
            result.add(fromTrainingContainerEntity(item));
        }
        return result;
    }

    /**
     * Copies the same eight fields as the full constructor; character stays null.
     */
    public static TrainingManualBookContainer fromTrainingContainerEntity(TrainingContainerEntity data) {
        TrainingManualBookContainer result = new TrainingManualBookContainer();
        result.setImage(data.getImage());
        result.setId(data.getId());
        result.setDescription(data.getDescription());
        result.setType(data.getType());
        result.setPosition(data.getPosition());
        result.setPointX(data.getPointX());
        result.setPointY(data.getPointY());
        result.setTitle(data.getTitle());
        return result;
    }

    /**
     * Mirrors fromListTrainingContainerEntity with the same empty and null behaviour.
     */
    public static List<TrainingContainerEntity> toListTrainingContainerEntity(List<TrainingManualBookContainer> list) {
        List<TrainingContainerEntity> result = new ArrayList<>();
        for (TrainingManualBookContainer item : list) {
            result.add(toTrainingContainerEntity(item));
        }
        return result;
    }

    public static TrainingContainerEntity toTrainingContainerEntity(TrainingManualBookContainer data) {
        TrainingContainerEntity result = new TrainingContainerEntity();
        result.setImage(data.getImage());
        result.setId(data.getId());
        result.setDescription(data.getDescription());
        result.setType(data.getType());
        result.setPosition(data.getPosition());
        result.setPointX(data.getPointX());
        result.setPointY(data.getPointY());
        result.setTitle(data.getTitle());
        return result;
    }

    /**
     * Needed because the class declares another constructor, so Java supplies no default;
     * fromTrainingContainerEntity builds its instances through it.
     */
    public TrainingManualBookContainer() {
    }

    // A line is drawn when either coordinate differs from "0"
    public boolean drawLine() {
        // Each coordinate is tested with StringUtils.isEmptyOrEqual against "0", and the results
        // are negated and joined by ||, so one coordinate passing is enough: ("0", "0") gives
        // false, ("35", "0") gives true.
        return !StringUtils.isEmptyOrEqual(getPointX(), "0") || !StringUtils.isEmptyOrEqual(getPointY(), "0");
    }

    public String getCharacter() {
        return this.character;
    }

    public String getDescription() {
        return this.description;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getPointX() {
        return this.pointX;
    }

    public String getPointY() {
        return this.pointY;
    }

    public String getPosition() {
        return this.position;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPointX(String pointX) {
        this.pointX = pointX;
    }

    public void setPointY(String pointY) {
        this.pointY = pointY;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
