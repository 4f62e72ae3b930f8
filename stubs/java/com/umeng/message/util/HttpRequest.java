package com.umeng.message.util;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * Stand-in of the push SDK's HTTP request helper: its buffer size, how connections are opened
 * (a_2), and a task that closes its stream after running (b_2).
 */
public class HttpRequest {
    public int bufferSize = 8192;

    public static int a(HttpRequest request) {
        return request.bufferSize;
    }

    public interface a_2 {
        HttpURLConnection a(URL url) throws IOException;

        HttpURLConnection a(URL url, Proxy proxy) throws IOException;
    }

    public abstract static class b_2<V> implements Callable<V> {
        private final Closeable closeable;
        private final boolean ignoreCloseErrors;

        protected b_2(Closeable closeable, boolean ignoreCloseErrors) {
            this.closeable = closeable;
            this.ignoreCloseErrors = ignoreCloseErrors;
        }

        public abstract V a();

        @Override
        public V call() throws IOException {
            try {
                return a();
            } finally {
                try {
                    closeable.close();
                } catch (IOException e) {
                    if (!ignoreCloseErrors) {
                        throw e;
                    }
                }
            }
        }
    }
}
