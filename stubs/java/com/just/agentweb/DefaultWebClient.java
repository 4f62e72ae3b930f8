package com.just.agentweb;

/**
 * Stand-in of the AgentWeb web view library: how links to other apps are opened.
 */
public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
