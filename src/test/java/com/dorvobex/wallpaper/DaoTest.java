/*
 * Exercises WallpaperDao and SearchRecordsDao directly, without opening any screen. store inserts
 * a map from type key to entity list in one async session, with one key mapped to null, and waits
 * until the session completes. The first test then checks counts, collection flags, the class and
 * type filters, and LIKE searches on names and classes. The second checks that search records hold
 * no duplicates within a type.
 */
package com.dorvobex.wallpaper;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dorvobex.wallpaper.entitys.SearchRecordsEntity;
import com.dorvobex.wallpaper.entitys.WallpaperEntity;
import com.dorvobex.wallpaper.greendao.daoUtils.SearchRecordsDao;
import com.dorvobex.wallpaper.greendao.daoUtils.WallpaperDao;

import org.greenrobot.greendao.async.AsyncSession;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class DaoTest extends AppHarness {
    private static final String WALL = "new_wallpaper_data";
    private static final String HEAD = "touxiang_wallpaper_data";
    private final Context app = RuntimeEnvironment.getApplication();
    private final WallpaperDao dao = new WallpaperDao(app);

    private void store() {
        Map<String, List<WallpaperEntity>> map = new HashMap<>();
        map.put(WALL, Arrays.asList(item("山水", "风景系列"), item("小猫", "动物"), item("星河", "风景系列")));
        map.put(HEAD, Arrays.asList(item("猫咪", "萌宠"), item("少女", "动漫")));
        // A null list for a key must not break the batch insert, and the count below still expects
        // only the five real entries.
        map.put("biaoqing", null);
        AsyncSession session = dao.insertWallpaperAll(map);
        waitFor(session::isCompleted);
    }

    private static WallpaperEntity item(String name, String classes) {
        return new WallpaperEntity(null, name, "http://x/" + name, classes, null, false, "");
    }

    private static List<String> names(List<WallpaperEntity> list) {
        return list.stream().map(WallpaperEntity::getName).sorted().collect(Collectors.toList());
    }

    @Test
    public void collectedAndLikeQueries() {
        store();
        assertEquals(5, dao.getWallpaperOnCount());
        WallpaperEntity river = dao.getWallpaperInClass(WALL, "风景系列", false).get(1);
        dao.setWallpaperInCollection(river, true, "k", "");
        assertEquals(3, dao.getWallpaperInType(WALL, false).size());
        assertEquals(names(Arrays.asList(river)), names(dao.getWallpaperInType(WALL, true)));
        assertEquals(2, dao.getWallpaperInClass(WALL, "风景系列", false).size());
        assertEquals(names(Arrays.asList(river)), names(dao.getWallpaperInClass(WALL, "风景系列", true)));
        assertEquals(0, dao.getWallpaperInType(HEAD, true).size());
        assertEquals(1, dao.getWallpaperInCount(true));
        // An empty type searches all types, and the term matches names: 小猫 and 猫咪 both contain 猫,
        // while the HEAD search keeps only 猫咪.
        assertEquals(Arrays.asList("小猫", "猫咪"), names(dao.getWallpaperInLike("", "猫")));
        assertEquals(Arrays.asList("猫咪"), names(dao.getWallpaperInLike(HEAD, "猫")));
        // The term also matches classes: 风景 matches 风景系列, which returns 山水 and 星河 even though
        // neither name contains it.
        assertEquals(Arrays.asList("山水", "星河"), names(dao.getWallpaperInLike("", "风景")));
        assertEquals(0, dao.getWallpaperInLike(HEAD, "风景").size());
    }

    @Test
    public void searchRecordsHaveNoDoubles() {
        SearchRecordsDao records = new SearchRecordsDao(app);
        // Hot records may already exist, so the check is made against this starting count rather
        // than a fixed number.
        int hot = words(records, "hot").size();
        records.insertOrUp("ordinary", "山");
        records.insertOrUp("ordinary", "海");
        records.insertOrUp("ordinary", "山");
        records.insertOrUp("hot", "海");
        // Inserting 山 again leaves a single entry, and the expected order puts 海 before 山 even
        // though 山 was inserted first and again last.
        assertEquals(Arrays.asList("海", "山"), words(records, "ordinary"));
        assertEquals(hot + 1, words(records, "hot").size());
    }

    private static List<String> words(SearchRecordsDao records, String type) {
        return records.getSearchRecordsAllInType(type).stream().map(SearchRecordsEntity::getVtbName).collect(Collectors.toList());
    }
}
