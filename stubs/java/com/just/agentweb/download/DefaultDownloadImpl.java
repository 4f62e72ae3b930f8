package com.just.agentweb.download;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.just.agentweb.PermissionInterceptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Stand-in of the AgentWeb download module: downloads what the page offers into the app's
 * download folder on a worker thread, reporting progress and the result to the listener.
 */
public class DefaultDownloadImpl implements android.webkit.DownloadListener {
    final Activity activity;
    final DownloadListener listener;
    final PermissionInterceptor interceptor;
    final Handler handler = new Handler(Looper.getMainLooper());

    DefaultDownloadImpl(Activity activity, DownloadListener listener, PermissionInterceptor interceptor) {
        this.activity = activity;
        this.listener = listener;
        this.interceptor = interceptor;
    }

    public static DefaultDownloadImpl create(Activity activity, WebView webView, DownloadListener listener, PermissionInterceptor interceptor) {
        return new DefaultDownloadImpl(activity, listener, interceptor);
    }

    @Override
    public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (interceptor != null && interceptor.intercept(url, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "download")) {
            return;
        }
        // Of these options only connectTimeOut and headers are read here; the real download module
        // also resumes downloads, shows a progress notification and opens the file when those
        // flags ask for it.
        final Extra extra = new Extra();
        if (listener.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra)) {
            return;
        }
        final File file = new File(activity.getExternalFilesDir("download"), URLUtil.guessFileName(url, contentDisposition, mimetype));
        new Thread(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                Throwable error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(extra.connectTimeOut);
                    for (Map.Entry<String, String> header : extra.headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                    long length = connection.getContentLength();
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    long loaded = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        loaded += n;
                        listener.onProgress(url, loaded, length, System.currentTimeMillis() - start);
                    }
                    out.close();
                    in.close();
                } catch (Exception e) {
                    error = e;
                }
                final Throwable result = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(result, result == null ? Uri.fromFile(file) : null, url, extra);
                    }
                });
            }
        }).start();
    }
}
