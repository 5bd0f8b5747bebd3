/*
 * Reads and writes search words in SEARCH_RECORDS. Each instance holds the connection from
 * DbHelper.get, so every instance in one application shares the same database.
 */
package com.dorvobex.wallpaper.greendao.daoUtils;

import android.content.Context;
import android.database.Cursor;

import com.dorvobex.wallpaper.entitys.SearchRecordsEntity;
import com.dorvobex.wallpaper.greendao.DbHelper;

import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.List;

public class SearchRecordsDao {
    private final Database db;

    public SearchRecordsDao(Context context) {
        db = DbHelper.get(context);
    }

    /** A record with the same type and name is replaced (it moves to the end), not doubled. */
    public void insertOrUp(String type, String name) {
        // REPLACE deletes the row that clashes on the UNIQUE (VTB_TYPE, VTB_NAME) pair before
        // inserting, so the new row gets a fresh _id.
        db.execSQL("INSERT OR REPLACE INTO SEARCH_RECORDS (VTB_TYPE, VTB_NAME) VALUES (?, ?)", new Object[]{type, name});
    }

    public List<SearchRecordsEntity> getSearchRecordsAllInType(String type) {
        List<SearchRecordsEntity> list = new ArrayList<>();
        // Ordering by _id returns the oldest records first. An unknown type gives an empty list.
        // The try-with-resources block closes the cursor even if reading throws.
        try (Cursor c = db.rawQuery("SELECT VTB_NAME FROM SEARCH_RECORDS WHERE VTB_TYPE = ? ORDER BY _id", new String[]{type})) {
            while (c.moveToNext()) {
                list.add(new SearchRecordsEntity(c.getString(0)));
            }
        }
        return list;
    }
}
