/*
 * Stores wallpapers in the WALLPAPER table and answers counts and lists over it. A bulk insert
 * runs on greenDAO's async executor; everything else runs on the caller's thread. Collecting,
 * browsing and downloading are kept as columns on the wallpaper's own row and matched by _id, so
 * those methods need an entity read back from the table. All reads go through count and query,
 * which append the caller's WHERE text to a fixed SELECT.
 */
package com.dorvobex.wallpaper.greendao.daoUtils;

import android.content.Context;
import android.database.Cursor;

import com.dorvobex.wallpaper.entitys.WallpaperEntity;
import com.dorvobex.wallpaper.greendao.DbHelper;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncSession;
import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WallpaperDao {
    private final Database db;

    public WallpaperDao(Context context) {
        db = DbHelper.get(context);
    }

    /**
     * Inserts every non-null list under its key as type, in one transaction on greenDAO's executor.
     * The operation is flagged FLAG_MERGE_TX, so the executor first waits up to waitForMergeMillis
     * for another operation to merge with; that keeps it from finishing before the caller has set
     * the session's listener.
     */
    public AsyncSession insertWallpaperAll(Map<String, List<WallpaperEntity>> map) {
        // A new session is made for each call, so the returned session is the caller's own handle
        // for listening to or waiting on this one insert.
        AsyncSession session = new AbstractDaoSession(db).startAsyncSession();
        session.setWaitForMergeMillis(500);
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                for (Map.Entry<String, List<WallpaperEntity>> e : map.entrySet()) {
                    // A null list is skipped instead of failing the whole transaction, and an
                    // empty list inserts nothing.
                    if (e.getValue() == null) {
                        continue;
                    }
                    for (WallpaperEntity w : e.getValue()) {
                        // The map key, not any field of the entity, becomes VTB_TYPE. _id is
                        // assigned by SQLite, and the collection and time columns take their
                        // defaults. No uniqueness applies, so inserting the same list twice stores
                        // each wallpaper twice.
                        db.execSQL("INSERT INTO WALLPAPER (NAME, URL, CLASSES, VTB_TYPE) VALUES (?, ?, ?, ?)",
                                new Object[]{w.getName(), w.getUrl(), w.getClasses(), e.getKey()});
                    }
                }
            }
        }, AsyncOperation.FLAG_MERGE_TX);
        return session;
    }

    public int getWallpaperOnCount() {
        // The WHERE text "1" is always true, so every row is counted.
        return count("1");
    }

    public int getWallpaperInCount(boolean isCollection) {
        // For example, false gives "WHERE 1", which counts all rows, and true gives "WHERE 1 AND
        // IS_COLLECTION = 1".
        return count("1" + collected(isCollection));
    }

    public List<WallpaperEntity> getWallpaperInType(String type, boolean isCollection) {
        // With isCollection false, collected and uncollected rows both match, not only uncollected
        // ones.
        return query("VTB_TYPE = ?" + collected(isCollection), type);
    }

    public List<WallpaperEntity> getWallpaperInClass(String type, String classes, boolean isCollection) {
        return query("VTB_TYPE = ? AND CLASSES = ?" + collected(isCollection), type, classes);
    }

    /** Name or class contains key; type "" means every type. */
    public List<WallpaperEntity> getWallpaperInLike(String type, String key) {
        // instr gives the 1-based position of key, or 0 when it is absent, so any nonzero result
        // means a match. An empty key is found at position 1 of any non-null text. A NULL NAME and
        // a NULL CLASSES together never match.
        return query("(instr(NAME, ?) OR instr(CLASSES, ?)) AND (? = '' OR VTB_TYPE = ?)", key, key, type, type);
    }

    public List<WallpaperEntity> getWallpaperInCollection(String type, String name, String classes, String url, boolean isCollection) {
        // Unlike the other queries, false here matches only uncollected rows. The text "1" or "0"
        // compares as a number because the column has integer affinity. A NULL in NAME, CLASSES or
        // URL never equals, so such rows are not found.
        return query("VTB_TYPE = ? AND NAME = ? AND CLASSES = ? AND URL = ? AND IS_COLLECTION = ?",
                type, name, classes, url, isCollection ? "1" : "0");
    }

    public void setWallpaperInCollection(WallpaperEntity entity, boolean isCollection, String collectionKey, String unused) {
        // The update matches only by _id, so the entity's name, url and other fields play no part.
        db.execSQL("UPDATE WALLPAPER SET IS_COLLECTION = ?, COLLECTION_KEY = ? WHERE _id = ?",
                new Object[]{isCollection ? 1 : 0, collectionKey, entity.getId()});
    }

    public void setWallpaperInBrowseRecords(WallpaperEntity entity) {
        stamp("BROWSE_TIME", entity);
    }

    public List<WallpaperEntity> getWallpaperInBrowseRecords() {
        // Never-browsed rows keep the default 0 and are left out; the newest rows come first.
        return query("BROWSE_TIME > 0 ORDER BY BROWSE_TIME DESC");
    }

    public int getWallpaperInBrowseRecordsCount() {
        return count("BROWSE_TIME > 0");
    }

    public void setWallpaperInDownLoad(WallpaperEntity entity) {
        stamp("DOWN_TIME", entity);
    }

    public List<WallpaperEntity> getWallpaperInDownLoad() {
        // Unsaved rows keep DOWN_TIME 0 and are excluded; the latest save comes first.
        return query("DOWN_TIME > 0 ORDER BY DOWN_TIME DESC");
    }

    public int getWallpaperInDownLoadCount() {
        return count("DOWN_TIME > 0");
    }

    private static String collected(boolean isCollection) {
        return isCollection ? " AND IS_COLLECTION = 1" : "";
    }

    // A record is a time on the wallpaper's own row, so it is listed once however often it is set.
    private void stamp(String column, WallpaperEntity entity) {
        // Callers in this class pass only BROWSE_TIME or DOWN_TIME. The current time in
        // milliseconds is always above 0, which is what the > 0 filters rely on.
        db.execSQL("UPDATE WALLPAPER SET " + column + " = ? WHERE _id = ?", new Object[]{System.currentTimeMillis(), entity.getId()});
    }

    private int count(String where) {
        // COUNT(*) always yields one row, so moveToFirst succeeds and getInt(0) returns 0 on an
        // empty match. The where text is concatenated, with no bound arguments.
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM WALLPAPER WHERE " + where, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private List<WallpaperEntity> query(String where, String... args) {
        List<WallpaperEntity> list = new ArrayList<>();
        // The column order fixes the indexes read below, from 0 for _id to 6 for COLLECTION_KEY.
        // The where text may end in its own ORDER BY, as the record queries do.
        try (Cursor c = db.rawQuery("SELECT _id, NAME, URL, CLASSES, VTB_TYPE, IS_COLLECTION, COLLECTION_KEY FROM WALLPAPER WHERE " + where, args)) {
            while (c.moveToNext()) {
                // IS_COLLECTION holds 0 or 1, so comparing with 1 turns it back into the boolean.
                list.add(new WallpaperEntity(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getInt(5) == 1, c.getString(6)));
            }
        }
        return list;
    }
}
