package com.dorvobex.wallpaper.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorvobex.wallpaper.R;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Opens wallpaper.db: table WALLPAPER (a stored wallpaper; BROWSE_TIME / DOWN_TIME are 0 until it
 * is first opened / saved) and table SEARCH_RECORDS, seeded with the "hot" search words.
 */
public class DbHelper extends SQLiteOpenHelper {
    private static Context app;
    private static Database db;
    private final Context context;

    private DbHelper(Context context) {
        super(context, "wallpaper.db", null, 1);
        this.context = context;
    }

    /** One shared connection per application (Robolectric makes a new application per test). */
    public static synchronized Database get(Context context) {
        Context c = context.getApplicationContext();
        if (c != app) {
            app = c;
            db = new StandardDatabase(new DbHelper(c).getWritableDatabase());
        }
        return db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE WALLPAPER (_id INTEGER PRIMARY KEY, NAME TEXT, URL TEXT, CLASSES TEXT, VTB_TYPE TEXT,"
                + " IS_COLLECTION INTEGER NOT NULL DEFAULT 0, COLLECTION_KEY TEXT NOT NULL DEFAULT '',"
                + " BROWSE_TIME INTEGER NOT NULL DEFAULT 0, DOWN_TIME INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE SEARCH_RECORDS (_id INTEGER PRIMARY KEY, VTB_TYPE TEXT, VTB_NAME TEXT, UNIQUE (VTB_TYPE, VTB_NAME))");
        for (String word : context.getResources().getStringArray(R.array.hot_search_words)) {
            db.execSQL("INSERT INTO SEARCH_RECORDS (VTB_TYPE, VTB_NAME) VALUES ('hot', ?)", new Object[]{word});
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
