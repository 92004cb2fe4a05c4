/*
 * Robolectric tests that start MainActivity as the launcher would and check what the home screen
 * shows and what each tap starts. JUnit builds a new instance for each test, so each test gets a
 * fresh resumed activity and reads every LyModel row in table order as the expected data. Taps are
 * performed on real views and the main looper is drained. The next started intent is then built
 * into its own activity so that its title and text can be compared with the rows. The helpers are
 * static because the other test classes reuse them.
 */
package com.oblemex.paradise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.happy.park.one.R;
import com.oblemex.paradise.activity.AskActivity;
import com.oblemex.paradise.activity.GlflActivity;
import com.oblemex.paradise.entity.LyModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The app as a new user starts it: the launcher activity through App, then the home screen's taps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * Article indexes in the asserts below refer to this list, in table order.
     */
    private final List<LyModel> articles = LitePal.findAll(LyModel.class);

    /**
     * Runs every task posted to the main looper, such as fragment commits, list layouts and work
     * started by clicks, so views and started intents exist before the asserts read them.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String title(Activity activity) {
        // QMUITopBarLayout keeps its title in an inner top bar, so it is read from there.
        return ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTopBar().getTitle().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private RecyclerView list(int id) {
        // Drains the looper first, so the home fragment's lists are attached and laid out before
        // they are looked up.
        idle();
        return home.findViewById(id);
    }

    /**
     * Returns null if the click started nothing; Robolectric records started intents instead of
     * launching them.
     */
    private Intent tap(View view) {
        view.performClick();
        idle();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Loads the intent's target class by name and runs it through setup with that same intent, so
     * its extras reach initView; the cast is unchecked because the class is known only at run
     * time.
     */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Also the README's start command: prints what the home screen shows and saves target/home.png. */
    @Test
    public void startShowsHome() throws Exception {
        RecyclerView types = list(R.id.rv1), grid = list(R.id.rv2);
        assertEquals("首页", title(home));
        assertEquals(4, types.getAdapter().getItemCount());
        assertEquals("答题乐园", text(types.getChildAt(0), R.id.title));
        // The grid holds 19 items and begins at article 1, because article 0 is shown by the
        // header image.
        assertEquals(19, grid.getAdapter().getItemCount());
        assertEquals(articles.get(1).title, text(grid.getChildAt(0), R.id.tv1));
        ImageView header = home.findViewById(R.id.headerImage);
        // Waits for the header image for up to 500 rounds of 10 ms, about five seconds, and drains
        // the looper each round so that a posted image can be set.
        for (int i = 0; i < 500 && header.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        View root = home.getWindow().getDecorView();
        // Draws the whole window into a bitmap of the same size, so the pixel at the header's
        // centre can be read.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        int[] at = new int[2];
        // Gives the header's top-left corner in window coordinates, the same frame as the decor
        // view drawn into shot.
        header.getLocationInWindow(at);
        // Article 0's placeholder (type 0) is red; article 2's would be green.
        assertEquals(0xFFE53935, shot.getPixel(at[0] + header.getWidth() / 2, at[1] + header.getHeight() / 2));
        // The target folder must already exist, because FileOutputStream does not create parent
        // folders.
        try (FileOutputStream out = new FileOutputStream(new File("target", "home.png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home: " + title(home) + " | types: " + text(types.getChildAt(0), R.id.title) + " ... | articles "
                + grid.getAdapter().getItemCount() + ", first: " + text(grid.getChildAt(0), R.id.tv1) + " | target/home.png");
    }

    @Test
    public void typeZeroOpensAskWithItsArticles() throws Exception {
        // The first type row, position 0, must start AskActivity rather than GlflActivity.
        Intent intent = tap(list(R.id.rv1).getChildAt(0));
        assertEquals(AskActivity.class.getName(), intent.getComponent().getClassName());
        AskActivity ask = Robolectric.buildActivity(AskActivity.class, intent).setup().get();
        assertEquals("答题乐园", title(ask));
        RecyclerView rv = ask.findViewById(R.id.rv);
        // Six articles have type 0, and the first of them is article 0.
        assertEquals(6, rv.getAdapter().getItemCount());
        assertEquals(articles.get(0).title, text(rv.getChildAt(0), R.id.tv1));
    }

    @Test
    public void otherTypeOpensGlflWithTitleAndArticlesThatOpenDetail() throws Exception {
        // The third type row, position 2, goes to GlflActivity with its own title.
        Intent intent = tap(list(R.id.rv1).getChildAt(2));
        assertEquals(GlflActivity.class.getName(), intent.getComponent().getClassName());
        Activity glfl = open(intent);
        assertEquals("景区乐园", title(glfl));
        RecyclerView rv = glfl.findViewById(R.id.rv);
        assertEquals(6, rv.getAdapter().getItemCount());
        // Rows keep table order, so row 0 of type 2 is article 2 and row 1 is article 6; tapping
        // row 1 must open article 6.
        assertEquals(articles.get(2).title, text(rv.getChildAt(0), R.id.tv1));
        rv.getChildAt(1).performClick();
        Activity detail = open(shadowOf(glfl).getNextStartedActivity());
        assertEquals(articles.get(6).title, title(detail));
        assertEquals(articles.get(6).coetent, text(detail.getWindow().getDecorView(), R.id.tvContent));
    }

    @Test
    public void headerOpensArticleZero() throws Exception {
        // The header image sits outside the grid, so it is found from the grid's root view.
        Activity detail = open(tap(list(R.id.rv2).getRootView().findViewById(R.id.headerImage)));
        assertEquals(articles.get(0).title, title(detail));
        assertEquals(articles.get(0).coetent, text(detail.getWindow().getDecorView(), R.id.tvContent));
    }

    @Test
    public void gridItemOpensNextArticle() throws Exception {
        // Grid row 3 opens article 4, one past its row index, because the header takes article 0.
        Activity detail = open(tap(list(R.id.rv2).getChildAt(3)));
        assertEquals(articles.get(4).title, title(detail));
        assertEquals(articles.get(4).coetent, text(detail.getWindow().getDecorView(), R.id.tvContent));
    }
}
