/*
 * Represents one page of a training book: its id, main image, story title and the containers drawn
 * on it. Gson fills all four from the TrainingDetail keys and ContainerData, while the entity
 * converters carry only id, image and title, so containers are stored and restored separately
 * through TrainingManualBookContainer.
 */
package com.quatalia.farmerapps.data.model.training;

import com.google.gson.annotations.SerializedName;

import com.quatalia.farmerapps.data.local.entity.TrainingContentEntity;

import java.util.ArrayList;
import java.util.List;

public class TrainingManualBookContent {
    @SerializedName("TrainingDetailId")
    private String id;
    @SerializedName("TrainingDetailMainImage")
    private String image;
    /**
     * Null when built by the entity converter or the two-argument constructor, so check before
     * iterating.
     */
    @SerializedName("ContainerData")
    private List<TrainingManualBookContainer> listContainer;
    @SerializedName("TrainingDetailStoryTitle")
    private String title;

    /**
     * Empty input gives an empty list; a null input throws a NullPointerException.
     */
    public static List<TrainingManualBookContent> fromListTrainingContentEntity(List<TrainingContentEntity> list) {
        List<TrainingManualBookContent> result = new ArrayList<>();
        for (TrainingContentEntity item : list) {
            result.add(fromTrainingContentEntity(item));
        }
        return result;
    }

    /**
     * listContainer is not filled here and stays null.
     */
    public static TrainingManualBookContent fromTrainingContentEntity(TrainingContentEntity data) {
        TrainingManualBookContent result = new TrainingManualBookContent();
        result.setId(data.getId());
        result.setImage(data.getImage());
        result.setTitle(data.getTitle());
        return result;
    }

    public static List<TrainingContentEntity> toListTrainingContentEntity(List<TrainingManualBookContent> list) {
        List<TrainingContentEntity> result = new ArrayList<>();
        for (TrainingManualBookContent item : list) {
            result.add(toTrainingContentEntity(item));
        }
        return result;
    }

    /**
     * The container list is dropped; only id, image and title reach the entity.
     */
    public static TrainingContentEntity toTrainingContentEntity(TrainingManualBookContent data) {
        TrainingContentEntity result = new TrainingContentEntity();
        result.setId(data.getId());
        result.setImage(data.getImage());
        result.setTitle(data.getTitle());
        return result;
    }

    public TrainingManualBookContent() {
    }

    /**
     * Leaves title and listContainer null.
     */
    public TrainingManualBookContent(String id, String image) {
        this.id = id;
        this.image = image;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through.
     */
    public TrainingManualBookContent(String id, String image, String title, List<TrainingManualBookContainer> listContainer) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.listContainer = listContainer;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public List<TrainingManualBookContainer> getListContainer() {
        return this.listContainer;
    }

    public String getTitle() {
        return this.title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setListContainer(List<TrainingManualBookContainer> listContainer) {
        this.listContainer = listContainer;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
