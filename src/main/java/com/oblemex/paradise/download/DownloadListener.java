/*
 * Callback pair reporting a download's result: the local file path, or failure.
 */
package com.oblemex.paradise.download;

public interface DownloadListener {

    void onSuccess(String fileUrl);

    void onFailure();
}
