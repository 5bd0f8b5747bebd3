package com.dorvobex.wallpaper.entitys;

/**
 * A row of SEARCH_RECORDS: a search word of type "hot" (seeded) or "ordinary" (typed).
 */
public class SearchRecordsEntity {
    private final String vtbName;

    public SearchRecordsEntity(String vtbName) {
        this.vtbName = vtbName;
    }

    public String getVtbName() {
        return vtbName;
    }
}
