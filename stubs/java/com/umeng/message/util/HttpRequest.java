package com.umeng.message.util;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * Stand-in of the push SDK's HTTP request helper: its buffer size, how connections are opened
 * (ConnectionFactory), and a task that closes its stream after running (CloseOperation).
 */
public class HttpRequest {
    public int bufferSize = 8192;

    public int bufferSize() {
        return bufferSize;
    }

    public interface ConnectionFactory {
        HttpURLConnection create(URL url) throws IOException;

        HttpURLConnection create(URL url, Proxy proxy) throws IOException;
    }

    public abstract static class CloseOperation<V> implements Callable<V> {
        private final Closeable closeable;
        private final boolean ignoreCloseErrors;

        protected CloseOperation(Closeable closeable, boolean ignoreCloseErrors) {
            this.closeable = closeable;
            this.ignoreCloseErrors = ignoreCloseErrors;
        }

        public abstract V run();

        @Override
        public V call() throws IOException {
            try {
                return run();
            } finally {
                try {
                    // Unlike the library's CloseOperation, a Flushable is not flushed before
                    // closing.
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
