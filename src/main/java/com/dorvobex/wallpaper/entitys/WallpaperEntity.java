/*
 * Holds a wallpaper as plain values that are readable only through getters. No setters exist, so
 * values come from the seven-argument constructor, as WallpaperDao's queries use it, or from
 * reflective filling after the empty constructor.
 */
package com.dorvobex.wallpaper.entitys;

import java.io.Serializable;

/**
 * A wallpaper or avatar: parsed by Gson from the server's {"name","url","classes"} objects, or read
 * from the WALLPAPER table (then id and vtbType are set).
 */
public class WallpaperEntity implements Serializable {
    /**
     * This is a boxed Long, so an entity that was never stored has a null id. WallpaperDao's
     * updates match _id against it, and _id = NULL matches no row.
     */
    private Long id;
    private String name;
    private String url;
    private String classes;
    private String vtbType;
    private boolean isCollection;
    /**
     * Starts as "", matching the column's NOT NULL DEFAULT '', so an entity not read from the
     * table still returns a non-null key unless the full constructor is given null.
     */
    private String collectionKey = "";

    public WallpaperEntity() {
    }

    public WallpaperEntity(Long id, String name, String url, String classes, String vtbType, boolean isCollection, String collectionKey) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.classes = classes;
        this.vtbType = vtbType;
        this.isCollection = isCollection;
        this.collectionKey = collectionKey;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getClasses() {
        return classes;
    }

    public String getVtbType() {
        return vtbType;
    }

    public boolean getIsCollection() {
        return isCollection;
    }

    public String getCollectionKey() {
        return collectionKey;
    }
}
