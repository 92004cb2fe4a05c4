/*
 * Tests BaseActivity's dialogs and BaseFragment's initData hook on a resumed MainActivity. The
 * loading dialog must stay up until it is dismissed, and the tip dialog must close itself after
 * exactly one second of main-looper time. initData must run only once, even when the fragment's
 * view is destroyed and created again.
 */
package com.oblemex.paradise.base;

import static com.oblemex.paradise.HomeTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.happy.park.one.R;
import com.oblemex.paradise.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The base screens' dialogs and first-load hook, on the app's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void loadingDialogShowsUntilDismissed() {
        // Dismissing when nothing is shown must not throw.
        activity.dismissLoadingDialog();
        activity.showLoadingDialog("加载中");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        activity.dismissLoadingDialog();
        assertFalse(loading.isShowing());
    }

    @Test
    public void tipDialogClosesItselfAfterOneSecond() {
        activity.showTipDialog(activity.findViewById(R.id.container), "提示");
        Dialog tip = ShadowDialog.getLatestDialog();
        // The main looper's clock moves only through idleFor, so 999 ms leaves the tip up and one
        // more ms closes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(tip.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(tip.isShowing());
    }

    /**
     * Public and static with a default constructor, as androidx requires of fragments; it uses the
     * main layout just to have a view, and counts initData calls.
     */
    public static class CountingFragment extends BaseFragment {
        int loads;

        @Override
        protected int getLayoutId() {
            return R.layout.activity_main;
        }

        @Override
        protected void initData() {
            loads++;
        }
    }

    @Test
    public void initDataRunsOnceAcrossNewViews() {
        CountingFragment fragment = new CountingFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        // detach destroys the fragment's view and attach builds a new one, each synchronously
        // through commitNow, so the view is created twice while initData must still have run once.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        idle();
        assertEquals(1, fragment.loads);
    }
}
