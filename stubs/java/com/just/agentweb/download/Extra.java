package com.just.agentweb.download;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in of the AgentWeb download module: the options of one download.
 */
public class Extra {
    /**
     * Only connectTimeOut and headers take effect in this stub's downloader; the other flags are
     * stored and never read.
     */
    public boolean breakPointDownload;
    public int connectTimeOut = 10000;
    public int blockMaxTime = 600000;
    public long downloadTimeOut = Long.MAX_VALUE;
    public boolean parallelDownload;
    public boolean enableIndicator;
    public boolean autoOpen;
    public boolean forceDownload;
    public final Map<String, String> headers = new HashMap<String, String>();

    public Extra setBreakPointDownload(boolean breakPointDownload) {
        this.breakPointDownload = breakPointDownload;
        return this;
    }

    public Extra setConnectTimeOut(int connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
        return this;
    }

    public Extra setBlockMaxTime(int blockMaxTime) {
        this.blockMaxTime = blockMaxTime;
        return this;
    }

    public Extra setDownloadTimeOut(long downloadTimeOut) {
        this.downloadTimeOut = downloadTimeOut;
        return this;
    }

    public Extra setParallelDownload(boolean parallelDownload) {
        this.parallelDownload = parallelDownload;
        return this;
    }

    public Extra setEnableIndicator(boolean enableIndicator) {
        this.enableIndicator = enableIndicator;
        return this;
    }

    public Extra addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public Extra setAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
        return this;
    }

    public Extra setForceDownload(boolean forceDownload) {
        this.forceDownload = forceDownload;
        return this;
    }
}
