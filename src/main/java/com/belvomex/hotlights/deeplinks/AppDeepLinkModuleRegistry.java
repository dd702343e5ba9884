package com.belvomex.hotlights.deeplinks;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkUri;
import com.airbnb.deeplinkdispatch.Root;
import com.airbnb.deeplinkdispatch.base.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppDeepLinkModuleRegistry extends BaseRegistry {
    public AppDeepLinkModuleRegistry() {
        super(ENTRIES, Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), Collections.<String>emptySet());
    }

    /** The prefixes of {@link AppDeepLink}. */
    private static final String[] PREFIXES = {"https://app.hotlights.example", "http://app.hotlights.example"};

    /** Each @AppDeepLink path of DeepLinkBuilder and the method that handles it. */
    private static final String[][] ROUTES = {
            {"/app/home", "home"},
            {"/shop/cart", "cart"},
            {"/app/messagedetail", "messageDetail"},
            {"/app/messagedetail/{id}", "messageDetailById"},
            {"/app/offerdetail", "offerDetail"},
            {"/app/offerdetail/{id}", "offerDetailById"},
            {"/app/orders", "orders"},
            {"/app/rewards", "rewards"},
            {"/app/shop/nearest", "shopNearest"},
            {"/app/shopsearch", "shopSearch"},
            {"/app/shop/{id}", "shopId"},
            {"/shop/order-start", "orderStart"},
            {"/app/scanpay", "scanPay"},
            {"/app/addfunds", "addFunds"},
            {"/location/{url}", "shopLocation"},
    };

    /** One entry per prefix and route; an entry's position is its value in the match index. */
    private static final List<DeepLinkEntry> ENTRIES = entries();

    private static List<DeepLinkEntry> entries() {
        List<DeepLinkEntry> entries = new ArrayList<>();
        for (String prefix : PREFIXES) {
            for (String[] route : ROUTES) {
                entries.add(new DeepLinkEntry(prefix + route[0], DeepLinkEntry.Type.METHOD, DeepLinkBuilder.class, route[1]));
            }
        }
        return entries;
    }

    // Match index data for this registry: the URI tree of every entry's template, each leaf holding
    // the entry's position in ENTRIES.
    private static String matchIndex0() {
        Root root = new Root();
        for (int i = 0; i < ENTRIES.size(); i++) {
            DeepLinkEntry entry = ENTRIES.get(i);
            root.addToTrie(i, DeepLinkUri.parse(entry.getUriTemplate()), entry.getActivityClass().getName(), entry.getMethod());
        }
        return String.join("", root.getStrings());
    }
}
