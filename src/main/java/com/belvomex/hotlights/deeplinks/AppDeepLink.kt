package com.belvomex.hotlights.deeplinks

import com.airbnb.deeplinkdispatch.DeepLinkSpec

/**
 * Marks a DeepLinkBuilder method as the handler of the given paths, under each of the app's link
 * prefixes. AppDeepLinkModuleRegistry lists the same prefixes and paths.
 */
@DeepLinkSpec(prefix = ["https://app.hotlights.example", "http://app.hotlights.example"])
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class AppDeepLink(vararg val value: String)
