/*
 * Checks the movies that MovieDatabase.loadMovies reads and that each list adapter binds its first
 * row to the expected views. firstRow gives an adapter its rows and shows it in a fresh
 * RecyclerView as the whole content of a resumed MainActivity. It then drains the looper so that
 * rows are laid out and returns the first row for text lookups. The song adapters use the fixed
 * lists from YpModel. The banner test checks the page count before and after setData, and that a
 * page is an image view.
 */
package com.oblemex.paradise;

import static com.oblemex.paradise.HomeTest.idle;
import static com.oblemex.paradise.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.happy.park.one.R;
import com.oblemex.paradise.adapter.BannerImageAdapter;
import com.oblemex.paradise.adapter.Tab12WdspAdapter;
import com.oblemex.paradise.adapter.Tab1WdspAdapter;
import com.oblemex.paradise.adapter.Tab2Page2Adapter;
import com.oblemex.paradise.adapter.Tab2Type1Adapter;
import com.oblemex.paradise.adapter.Tab3Adapter;
import com.oblemex.paradise.adapter.Tab3TimeAdapter;
import com.oblemex.paradise.download.MovieDatabase;
import com.oblemex.paradise.entity.DataModel;
import com.oblemex.paradise.entity.YpModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The bundled movies and every list adapter, shown in the app's running launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final List<DataModel> movies = MovieDatabase.loadMovies();

    /**
     * Replaces the activity's whole content, so the home screen is gone for the rest of the test.
     * The item count is asserted before getChildAt(0), which is null when the list is empty.
     */
    private <T> View firstRow(BaseQuickAdapter<T, ?> adapter, List<T> rows) {
        adapter.setNewInstance(rows);
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        idle();
        assertEquals(rows.size(), adapter.getItemCount());
        return rv.getChildAt(0);
    }

    @Test
    public void moviesComeFromBundledDatabase() {
        // The bundled database holds three movies, and the first one's title, describe and content
        // are checked exactly as stored.
        assertEquals(3, movies.size());
        assertEquals("星空之旅", movies.get(0).title);
        assertEquals("宇航员在遥远的星系中寻找回家的路。", movies.get(0).describe);
        assertEquals("一部关于宇航员的科幻电影。", movies.get(0).content);
    }

    @Test
    public void movieAdaptersShowTheirRows() {
        assertEquals("星空之旅", text(firstRow(new Tab1WdspAdapter(), movies), R.id.tvname));
        assertEquals("星空之旅", text(firstRow(new Tab12WdspAdapter(), movies), R.id.tvname));
        View row = firstRow(new Tab3Adapter(), movies);
        assertEquals("星空之旅", text(row, R.id.tv1));
        assertEquals(movies.get(0).describe, text(row, R.id.tv2));
    }

    @Test
    public void songAdaptersShowTheirRows() {
        assertEquals("快乐广场", text(firstRow(new Tab2Type1Adapter(), YpModel.getHomeData1()), R.id.title));
        assertEquals("别离情歌", text(firstRow(new Tab2Page2Adapter(), YpModel.getHomeData2()), R.id.title));
        View row = firstRow(new Tab3TimeAdapter(), YpModel.getHomeData3());
        assertEquals("红歌唱不完", text(row, R.id.title));
        // Tab3TimeAdapter also binds a time, 07:30 for the first song of getHomeData3.
        assertEquals("07:30", text(row, R.id.tvtime));
    }

    @Test
    public void bannerShowsOnePagePerItemAndSetDataReplacesThem() {
        // The two movies are copied into a new list, so the adapter does not hold a subList view
        // backed by movies.
        BannerImageAdapter adapter = new BannerImageAdapter(new ArrayList<>(movies.subList(0, 2)));
        Banner banner = new Banner(activity);
        banner.setAdapter(adapter);
        activity.setContentView(banner);
        idle();
        assertEquals(2, banner.getRealCount());
        // ViewPager2 shows its pages through an inner RecyclerView, and the first page must be an
        // ImageView.
        assertTrue(((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0) instanceof ImageView);
        // setData with all three movies raises the real count from 2 to 3 without setting the
        // adapter on the banner again.
        adapter.setData(movies);
        assertEquals(3, banner.getRealCount());
    }
}
