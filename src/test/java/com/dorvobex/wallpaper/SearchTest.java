/*
 * Robolectric tests of the search flow, reached from the home tab. On the search screen, a typed
 * query opens the results screen with the query as the "searchKey" extra, and the query is kept as
 * an "ordinary" search record. A blank or unmatched query gives a toast instead. The results
 * screen's two tabs are read by tapping every picture and taking the name from the details intent
 * it starts. This is checked again after the screen is rebuilt, and after a new query is typed
 * into the results box. The helpers type the text, fire the keyboard's search action and idle the
 * main looper, so posted work has run before each assert.
 */
package com.dorvobex.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.wallpaper.databinding.ActivitySearchBinding;
import com.dorvobex.wallpaper.databinding.ActivitySearchShowBinding;
import com.dorvobex.wallpaper.databinding.FragmentSearchShowBinding;
import com.dorvobex.wallpaper.entitys.SearchRecordsEntity;
import com.dorvobex.wallpaper.entitys.WallpaperEntity;
import com.dorvobex.wallpaper.greendao.daoUtils.SearchRecordsDao;
import com.dorvobex.wallpaper.ui.mime.search.SearchActivity;
import com.dorvobex.wallpaper.ui.mime.search.SearchShowActivity;
import com.dorvobex.wallpaper.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchTest extends AppHarness {
    @Test
    public void searchScreenListsHotWordsStoresTypedQueriesAndOpensResults() {
        SearchActivity screen = openSearch();
        // findBinding also accepts a view inside the layout and walks up to its root binding, so
        // any view of the screen serves to reach it.
        ActivitySearchBinding b = DataBindingUtil.findBinding(screen.findViewById(R.id.et_search));
        String[] hot = screen.getResources().getStringArray(R.array.hot_search_words);
        // Exactly one row per entry of the hot_search_words array.
        assertEquals(hot.length, count(b.recyclerSearchTwo));
        for (int i = 0; i < hot.length; i++) {
            // Each row shows its 1-based rank, two spaces, then the word, e.g. "1  " followed by
            // the first word.
            assertNotNull(find(b.recyclerSearchTwo, (i + 1) + "  " + hot[i]));
        }

        search(b.etSearch, "猫咪");
        assertEquals("猫咪", next(SearchShowActivity.class).getIntent().getStringExtra("searchKey"));
        // The unmatched query still counts as typed: it gets a toast here but is kept as a record
        // (see the list checked below).
        search(b.etSearch, "无此图");
        assertEquals("未搜索到相关内容.", ShadowToast.getTextOfLatestToast());
        // A query of spaces alone is treated as empty and is not recorded.
        search(b.etSearch, "  ");
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());
        // next took the intent of the first query, so null here shows that neither the unmatched
        // nor the blank query started a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // Records come back in the order typed, the unmatched one kept and the blank one absent.
        assertEquals(List.of("猫咪", "无此图"), ordinary());

        // Tapping a hot word opens results for that word, but the unchanged list below shows it
        // adds no record.
        b.recyclerSearchTwo.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(hot[0], next(SearchShowActivity.class).getIntent().getStringExtra("searchKey"));
        assertEquals(List.of("猫咪", "无此图"), ordinary());

        b.ivSearchClear.performClick();
        assertEquals("", b.etSearch.getText().toString());
        b.tvSearchBack.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void resultsPageShowsBothTypesAndSearchesAgain() {
        SearchActivity screen = openSearch();
        search(screen.findViewById(R.id.et_search), "可爱");
        SearchShowActivity results = next(SearchShowActivity.class);
        ActivitySearchShowBinding b = DataBindingUtil.findBinding(results.findViewById(R.id.et_search));
        assertEquals("壁纸", ((TextView) b.tabLayout.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("头像", ((TextView) b.tabLayout.getTabAt(1).getCustomView()).getText().toString());
        // The names the stand-in server's lists hold: a match is in the name or the class.
        assertMatches(results, b, List.of("可爱云朵"), List.of("可爱女孩", "可爱猫咪"));
        // A second results screen from the same intent, recreated as on a configuration change,
        // must rebuild the same two lists.
        SearchShowActivity again = Robolectric.buildActivity(SearchShowActivity.class, results.getIntent()).setup().recreate().get();
        assertMatches(again, DataBindingUtil.findBinding(again.findViewById(R.id.et_search)), List.of("可爱云朵"), List.of("可爱女孩", "可爱猫咪"));

        // A query typed on the results screen replaces the lists of both tabs in place; here the
        // avatar tab ends up empty.
        search(b.etSearch, "风景");
        assertMatches(results, b, List.of("山间风景", "海边风景", "湖边风景"), List.of());
        search(b.etSearch, "");
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());
        // An unmatched query gives a toast and leaves the previous lists as they were.
        search(b.etSearch, "无此图");
        assertEquals("未搜索到相关内容.", ShadowToast.getTextOfLatestToast());
        assertMatches(results, b, List.of("山间风景", "海边风景", "湖边风景"), List.of());

        b.ivSearchClear.performClick();
        assertEquals("", b.etSearch.getText().toString());
        b.tvSearchBack.performClick();
        assertTrue(results.isFinishing());
    }

    private static SearchActivity openSearch() {
        home().llOne.performClick();
        SearchActivity screen = next(SearchActivity.class);
        // Runs work posted while the screen started, so the hot-word list is bound before the
        // caller counts it.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void search(EditText box, String text) {
        box.setText(text);
        // Fires the box's editor-action listener as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> ordinary() {
        List<String> names = new ArrayList<>();
        // Only records of type "ordinary", in the order the DAO returns them; the names are taken
        // through getVtbName.
        for (SearchRecordsEntity e : new SearchRecordsDao(RuntimeEnvironment.getApplication())
                .getSearchRecordsAllInType("ordinary")) {
            names.add(e.getVtbName());
        }
        return names;
    }

    /** Shows each tab and taps each picture of its grid; the details each tap opens name the matches. */
    private static void assertMatches(SearchShowActivity results, ActivitySearchShowBinding b, List<String> walls, List<String> avatars) {
        // Index 0 is the wallpaper tab and 1 the avatar tab, matching the tab titles.
        List<List<String>> expected = List.of(walls, avatars);
        for (int tab = 0; tab < 2; tab++) {
            // No animation; the idle that follows lets the pager create and bind that tab's
            // fragment.
            b.viewpager.setCurrentItem(tab, false);
            shadowOf(Looper.getMainLooper()).idle();
            // This relies on the fragment manager listing the pages in tab order.
            Fragment page = results.getSupportFragmentManager().getFragments().get(tab);
            RecyclerView grid = ((FragmentSearchShowBinding) DataBindingUtil.findBinding(page.getView())).rvAll;
            List<String> names = new ArrayList<>();
            for (int i = 0; i < count(grid); i++) {
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
                // getNextStartedActivity consumes the intent, so each tap is checked against its
                // own intent.
                Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals(WallpaperDetailsActivity.class.getName(), intent.getComponent().getClassName());
                names.add(((WallpaperEntity) intent.getSerializableExtra("wallpaperDetails")).getName());
            }
            // Sorting makes the check independent of grid order, so each expected list must be
            // written sorted.
            Collections.sort(names);
            assertEquals(expected.get(tab), names);
        }
    }
}
