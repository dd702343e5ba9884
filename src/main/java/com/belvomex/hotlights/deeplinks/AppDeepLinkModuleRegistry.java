package com.belvomex.hotlights.deeplinks;

import com.airbnb.deeplinkdispatch.BaseRegistry;

import util.ListUtils;

public final class AppDeepLinkModuleRegistry extends BaseRegistry {
    public AppDeepLinkModuleRegistry() {
        super(ListUtils.fromStrings(new String[]{matchIndex0()}), new String[0]);
    }

    // Match index data for this registry; empty here.
    private static String matchIndex0() {
        return "";
    }
}
