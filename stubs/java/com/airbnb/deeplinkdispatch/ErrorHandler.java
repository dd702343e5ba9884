// Stand-in for DeepLinkDispatch 6.x's ErrorHandler (com.airbnb:deeplinkdispatch).
package com.airbnb.deeplinkdispatch;

import java.util.List;

/** Told about problems found while dispatching; the default does nothing. */
public abstract class ErrorHandler {
    /** Called when more than one registry matched {@code uriString}; the first match is used. */
    public void duplicateMatch(String uriString, List<DeepLinkEntry> duplicatedMatches) {
    }
}
