/*
 * Replacement for the chat SDK's media picker under com.peldavik.jupuk (not obtainable under this
 * name), written for this project from the project's own calls: one gallery folder (bucket) with
 * its cover, date and pictures; two folders are equal when their ids are.
 */
package com.peldavik.jupuk.model;

import java.util.ArrayList;
import java.util.List;

public class PhotoDirectory {

    public static class Media {
        public final int id;
        public final String name;
        public final String path;
        public final int mediaType;

        Media(int id, String name, String path, int mediaType) {
            this.id = id;
            this.name = name;
            this.path = path;
            this.mediaType = mediaType;
        }
    }

    private String id;
    private String name;
    private String coverPath;
    private long dateAdded;
    private final List<Media> medias = new ArrayList<>();

    public void setId(String id) { this.id = id; }

    public void setName(String name) { this.name = name; }

    public void setCoverPath(String coverPath) { this.coverPath = coverPath; }

    public void setDateAdded(long dateAdded) { this.dateAdded = dateAdded; }

    public void addPhoto(int imageId, String name, String path, int mediaType) {
        medias.add(new Media(imageId, name, path, mediaType));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PhotoDirectory)) return false;
        PhotoDirectory other = (PhotoDirectory) o;
        return id == null ? other.id == null : id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
