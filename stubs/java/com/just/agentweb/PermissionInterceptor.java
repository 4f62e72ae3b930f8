package com.just.agentweb;

/**
 * Stand-in of the AgentWeb web view library: asked before a page or download uses a permission;
 * true stops it.
 */
public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
