/*
 * Gives the deep link dispatcher exactly one route table, AppDeepLinkModuleRegistry. Each
 * constructor wraps that registry in a one-element list and passes it, with whichever optional
 * settings the caller supplies, to BaseDeepLinkDelegate, which does the URI matching and dispatch.
 * A larger constructor differs from a smaller one only in the extra arguments it forwards.
 */
package com.belvomex.hotlights.deeplinks;

import com.airbnb.deeplinkdispatch.handler.TypeConverters;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.DeepLinkUri;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {

    public DeepLinkDelegate(AppDeepLinkModuleRegistry registry) {
        // Arrays.asList returns a fixed-size list, so this delegate never consults any registry
        // but the one given here.
        super(Arrays.asList(registry));
    }

    public DeepLinkDelegate(AppDeepLinkModuleRegistry registry, Map<String, String> schemeMap) {
        super(Arrays.asList(registry), schemeMap);
    }

    public DeepLinkDelegate(AppDeepLinkModuleRegistry registry, Map<String, String> schemeMap, Function0<TypeConverters> beanTypeCacheFactory) {
        super(Arrays.asList(registry), schemeMap, beanTypeCacheFactory);
    }

    public DeepLinkDelegate(AppDeepLinkModuleRegistry registry, Map<String, String> schemeMap, Function0<TypeConverters> beanTypeCacheFactory, Function3<DeepLinkUri, Type, ? super String, Integer> intParamResolver, Function3<DeepLinkUri, Type, ? super String, Integer> otherIntParamResolver) {
        // The fourth base argument is always null here, and the two resolvers fill the last two
        // positions in the order they are received.
        super(Arrays.asList(registry), schemeMap, beanTypeCacheFactory, null, intParamResolver, otherIntParamResolver);
    }

}
