/*
 * Application subclass that, on process start, stores itself for getContext, then opens and closes
 * the bundled database before LitePal.initialize and HttpConfig.init run. getContext returns null
 * until onCreate has set the instance.
 */
package com.oblemex.paradise;

import android.app.Application;
import android.os.Environment;

import com.oblemex.paradise.download.HttpConfig;
import com.oblemex.paradise.download.MovieDatabase;

import org.litepal.LitePal;

import java.io.File;

public class App extends Application {

    private static App instance;

    public static App getContext() {
        return instance;
    }

    /**
     * Ends with a separator, since file names are appended to it directly.
     */
    public String getDownloadDir() {
        return getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The bundled database (maomi.db) holds the articles that LitePal reads.
        new MovieDatabase().openOrCopyDatabase(this).close();
        LitePal.initialize(this);
        HttpConfig.init(this);
    }
}
