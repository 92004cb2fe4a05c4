/*
 * Saves a URL's content as a title-named .mp3 file in the app's download directory and reports the
 * result through a DownloadListener. Companion.download passes the manage-external-storage
 * permission string and a PermissionGrantHandler to a k_2 made from the context, and all further
 * work waits for the handler's a method. That method reuses an existing file, starts an
 * asynchronous OkHttp call handled by DownloadCallback, or reports failure when allGranted is
 * false. Each listener call and toast is wrapped in a one-argument Function1 and handed with the
 * context to org.jetbrains.anko.b.a instead of being run directly.
 */
package com.oblemex.paradise.download;

import android.content.Context;
import android.widget.Toast;

import com.oblemex.paradise.App;

import g.d.a.d_2;
import g.d.a.e_2;
import g.d.a.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class FileDownloader {

    /**
     * Holds download; its private constructor leaves the static companion field as the only
     * instance made in this code, so callers use FileDownloader.companion.download.
     */
    public final static class Companion {

        /**
         * Returns right after registering the handler; title, sourceUrl, listener and the context
         * are captured in PermissionGrantHandler and used only once its a method runs.
         */
        public void download(final Context activity, String sourceUrl,
                             final String title, final DownloadListener listener) {

            k_2 permissionRequest = k_2.j(activity);
            permissionRequest.e("android.permission.MANAGE_EXTERNAL_STORAGE");
            permissionRequest.f(new PermissionGrantHandler(title, activity, listener, sourceUrl));
        }

        /**
         * Carries the download arguments; DownloadCallback later reaches the listener and context
         * through its handler field.
         */
        static final class PermissionGrantHandler implements e_2 {

            PermissionGrantHandler(String title, Context activity, DownloadListener listener, String sourceUrl) {
                this.title = title;
                this.activity = activity;
                this.listener = listener;
                this.sourceUrl = sourceUrl;
            }

            final String title;
            final Context activity;
            final DownloadListener listener;
            final String sourceUrl;

            @Override
            public final void a(List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    // The file name is appended with no separator, so this directory string must
                    // end with one: '/downloads/' and title 'Song' give '/downloads/Song.mp3'.
                    String dir = App.getContext().getDownloadDir();
                    File dirFile = new File(dir);
                    // The mkdirs result is ignored; if the directory still cannot be made,
                    // FileOutputStream throws in onResponse and its catch reports failure.
                    if (!dirFile.exists()) {
                        dirFile.mkdirs();
                    }
                    // The title is used unchanged, so repeating a title reuses the same path and
                    // hits the existing-file check below.
                    String fileName = String.format("%s.mp3", title);
                    String filePath = dir + fileName;
                    // 文件已存在时直接回调，不再下载
                    if (new File(filePath).exists()) {
                        // Reports the local filePath, never sourceUrl, to onSuccess; invoke casts
                        // its argument to Context and returns Unit to satisfy Function1.
                        class SuccessAction extends kotlin.jvm.internal.Lambda implements Function1 {

                            SuccessAction() {
                                super(1);
                            }

                            public final void run(Context receiver) {
                                PermissionGrantHandler.this.listener.onSuccess(filePath);
                            }

                            @Override
                            public Object invoke(Object context) {
                                run((Context) context);
                                return Unit.INSTANCE;
                            }
                        }


                        org.jetbrains.anko.b.a(activity, new SuccessAction());

                    } else {
                        Request request = new Request.Builder().
                                url(sourceUrl).build();
                        // A new client per download, so the cookie jar, timeouts and SSL settings
                        // built in HttpConfig do not apply to this request.
                        OkHttpClient client = new OkHttpClient();
                        Call call = client.newCall(request);
                        // enqueue returns at once; OkHttp later calls exactly one of
                        // DownloadCallback's methods, which gets this handler for the listener and
                        // context.
                        call.enqueue(new DownloadCallback(this, filePath));
                    }
                } else {

                    // Runs on every denial, whichever permissions were refused: listener failure
                    // first, then a long toast.
                    class NoAccessAction extends kotlin.jvm.internal.Lambda implements Function1 {
                        NoAccessAction() {
                            super(1);
                        }

                        public final void run(Context receiver) {
                            PermissionGrantHandler.this.listener.onFailure();
                            Toast.makeText(activity, "无法访问本地文件夹", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public Object invoke(Object context) {
                            run((Context) context);
                            return Unit.INSTANCE;
                        }
                    }
                    org.jetbrains.anko.b.a(activity, new NoAccessAction());
                }
            }

            @Override
            public void b(List<String> permissions, boolean never) {
                d_2.a(this, permissions, never);
            }

            public static final class DownloadCallback implements Callback {

                DownloadCallback(PermissionGrantHandler handler, String filePath) {
                    this.handler = handler;
                    this.filePath = filePath;
                }

                final PermissionGrantHandler handler;
                final String filePath;

                /**
                 * Reached on transport errors such as a timeout or no connection; HTTP error
                 * statuses come to onResponse instead.
                 */
                @Override
                public void onFailure(Call call, IOException e) {
                    // 回调在网络线程，切回主线程通知并提示
                    org.jetbrains.anko.b.a(handler.activity, receiver -> {
                        handler.listener.onFailure();
                        Toast.makeText(handler.activity, "下载失败", Toast.LENGTH_LONG).show();
                        return Unit.INSTANCE;
                    });
                }

                @Override
                public void onResponse(Call call, Response response) {
                    InputStream is = null;
                    // Copies in 2048-byte chunks and writes only the len bytes each read returned,
                    // so a short last read adds no padding.
                    byte[] buf = new byte[2048];
                    int len;
                    FileOutputStream fos = null;

                    File file = new File(filePath);
                    try {
                        is = response.body() == null ? null : response.body().byteStream();
                        // An error status goes to the failure path and writes no file.
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        fos = new FileOutputStream(file);
                        // Stops when read returns -1 at end of stream.
                        while (true) {

                            Integer r = is == null ? null : is.read(buf);
                            len = r == null ? 0 : r;
                            if (r != null && r == -1) {
                                break;
                            }
                            fos.write(buf, 0, len);
                        }
                        // Flushed before success is reported; the streams are closed in finally.
                        fos.flush();

                        class DownloadSuccessHandler extends kotlin.jvm.internal.Lambda implements Function1 {

                            DownloadSuccessHandler(DownloadCallback callback) {
                                super(1);
                                this.callback = callback;
                            }

                            final DownloadCallback callback;

                            @Override
                            public Object invoke(Object context) {
                                notifySuccess((Context) context);
                                return Unit.INSTANCE;
                            }

                            public final void notifySuccess(Context receiver) {
                                callback.handler.listener.onSuccess(callback.filePath);
                            }
                        }

                        // Reached only when the status was successful and the whole body was
                        // written without an exception.
                        org.jetbrains.anko.b.a(handler.activity, new DownloadSuccessHandler(this));
                    } catch (Exception e) {
                        // Every Exception lands here, including the HTTP status exception above
                        // and write errors such as a full disk, so each ends in onFailure and a
                        // toast.
                        e.printStackTrace();
                        // A partial file would pass as downloaded on the next call.
                        file.delete();

                        class DownloadFailureHandler extends kotlin.jvm.internal.Lambda implements Function1 {

                            DownloadFailureHandler(DownloadCallback callback) {
                                super(1);
                                this.callback = callback;
                            }

                            final DownloadCallback callback;

                            @Override
                            public Object invoke(Object context) {
                                notifyFailure((Context) context);
                                return Unit.INSTANCE;
                            }

                            public final void notifyFailure(Context receiver) {
                                callback.handler.listener.onFailure();
                                Toast.makeText(callback.handler.activity, "下载失败", Toast.LENGTH_LONG).show();
                            }
                        }

                        org.jetbrains.anko.b.a(handler.activity, new DownloadFailureHandler(this));
                    } finally {
                        // Both streams are closed on success and failure alike; a close error is
                        // only printed and does not change the listener call already dispatched.
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

        private Companion() {
        }
    }

    public FileDownloader() {
    }

    public static final Companion companion = new Companion();
}
