package com.oblemex.paradise;

import static com.oblemex.paradise.HomeTest.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblemex.paradise.download.DownloadListener;
import com.oblemex.paradise.download.FileDownloader;
import com.oblemex.paradise.download.PermissionHelper;
import com.oblemex.paradise.entity.ChannelIdConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

/** Download, permissions, network setup and channel, as App and the launcher activity join them. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * Grants are made per test on the app's shadow, so a test that grants nothing sees this
     * permission as denied.
     */
    private static final String STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final App app = App.getContext();
    private final MockWebServer server = new MockWebServer();
    /**
     * Tests compare it with the exact sequence they expect, so an extra or repeated callback fails
     * them.
     */
    private final List<String> results = new ArrayList<>();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Starts one download of /t.mp3 from the mock server and waits until the listener has added a
     * result. It polls up to 500 times, draining the looper and sleeping 10 ms each time, so a
     * download that never reports fails at the asserts instead of hanging.
     */
    private void download(String title) throws Exception {
        int before = results.size();
        FileDownloader.companion.download(activity, server.url("/t.mp3").toString(), title, new DownloadListener() {
            public void onSuccess(String fileUrl) {
                results.add(fileUrl);
            }

            public void onFailure() {
                results.add("failure");
            }
        });
        for (int i = 0; i < 500 && results.size() == before; i++) {
            idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void downloadWritesTrackAndReportsItsPath() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        server.enqueue(new MockResponse().setBody("mp3 bytes"));
        download("快乐广场");
        // The file is named after the title with .mp3 appended, and sits directly under
        // getDownloadDir, whose trailing separator joins the two.
        String path = app.getDownloadDir() + "快乐广场.mp3";
        assertEquals(List.of(path), results);
        assertEquals("mp3 bytes", new String(Files.readAllBytes(new File(path).toPath()), "UTF-8"));
    }

    /**
     * An existing file with that name counts as done: the listener gets its path and the server
     * sees no request, although no response was queued.
     */
    @Test
    public void downloadOfExistingFileSucceedsWithoutRequest() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        File file = new File(app.getDownloadDir() + "在.mp3");
        file.getParentFile().mkdirs();
        file.createNewFile();
        download("在");
        assertEquals(List.of(file.getPath()), results);
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void failedRequestReportsFailureWithToast() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        // The connection drops before any response is sent, so the request fails without an HTTP
        // status.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        download("断");
        assertEquals(List.of("failure"), results);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorStatusOrDroppedBodyReportsFailureAndKeepsNoFile() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        // A 404 with a body must count as failure, just as a body cut off partway does, and
        // neither may leave a file behind.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("not found"));
        download("缺");
        // A long body gives the server room to drop the connection while the body is being sent.
        server.enqueue(new MockResponse().setBody("x".repeat(100_000))
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        download("半");
        assertEquals(List.of("failure", "failure"), results);
        assertFalse(new File(app.getDownloadDir() + "缺.mp3").exists());
        assertFalse(new File(app.getDownloadDir() + "半.mp3").exists());
    }

    /**
     * No grant, so the download stops at the permission check with failure and a toast, and no
     * request reaches the server.
     */
    @Test
    public void deniedStorageReportsFailureWithToast() throws Exception {
        download("拒");
        assertEquals(List.of("failure"), results);
        assertEquals("无法访问本地文件夹", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
    }

    /**
     * With the permission already held, onGranted runs at once and no dialog is shown.
     */
    @Test
    public void grantedPermissionsCallOnGranted() {
        shadowOf(app).grantPermissions(STORAGE);
        PermissionHelper.requestPermissions(activity, () -> results.add("granted"), STORAGE);
        assertEquals(List.of("granted"), results);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text, buttons
     * included, since they are TextViews; returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Requests without a grant, so the denial path shows exactly one dialog, and its message text
     * is checked.
     */
    private Dialog deniedDialog() {
        PermissionHelper.requestPermissions(activity, () -> results.add("granted"), STORAGE);
        idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(find(dialog.getWindow().getDecorView(), "未授予相关权限，功能无法正常使用，是否去授权？") != null);
        return dialog;
    }

    @Test
    public void deniedPermissionDialogNoCloses() {
        Dialog dialog = deniedDialog();
        // Tapping 否 only closes the dialog: there is no grant callback and no started activity.
        find(dialog.getWindow().getDecorView(), "否").performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(results.isEmpty());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deniedPermissionDialogYesOpensSettingsAndReturnReachesActivity() {
        Dialog dialog = deniedDialog();
        find(dialog.getWindow().getDecorView(), "是").performClick();
        idle();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen opens for this app's own package.
        assertEquals("package:com.happy.park.one", settings.getDataString());
        // System.out is swapped to capture what the activity prints when the settings result
        // arrives, and is restored in finally even if receiveResult throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            // Delivers result code 0 with no data for the settings intent, so the activity's
            // result handling runs.
            shadowOf(activity).receiveResult(settings, 0, null);
        } finally {
            System.setOut(out);
        }
        // The printed tag is the only trace the test has that the activity's return path ran.
        assertTrue(printed.toString().contains("BaseActivity-turnSystemPermissionBack"));
    }

    @Test
    public void appStartHandsNetworkSetupToPlugin() {
        OkHttpClient client = k.f.i.p.client;
        assertEquals(10_000, client.connectTimeoutMillis());
        assertEquals(10_000, client.readTimeoutMillis());
        assertEquals(10_000, client.writeTimeoutMillis());
        assertEquals(new File(app.getExternalCacheDir(), "RxHttpCookie"), ((k.f.e.a) client.cookieJar()).file);
        assertEquals(new File(app.getExternalCacheDir(), "RxHttpCache"), k.e_2.cacheDir);
        assertEquals(100000, k.e_2.cacheMaxSize);
        assertEquals(k.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE, k.e_2.cacheMode);
        assertArrayEquals(new String[]{"time"}, k.e_2.excludeCacheKeys);
    }

    @Test
    public void channelMapsToItsId() {
        // In this build the channel maps to id 8.
        assertEquals(Integer.valueOf(8), ChannelIdConfig.getValue());
    }
}
