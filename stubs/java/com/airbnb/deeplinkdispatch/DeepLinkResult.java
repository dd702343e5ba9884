// Stand-in for DeepLinkDispatch 6.x's DeepLinkResult (com.airbnb:deeplinkdispatch).
package com.airbnb.deeplinkdispatch;

/** What {@link BaseDeepLinkDelegate#dispatchFrom} did with a deep link. */
public final class DeepLinkResult {
    private final boolean successful;
    private final String uriString;
    private final String error;
    private final DeepLinkEntry deepLinkEntry;

    public DeepLinkResult(boolean successful, String uriString, String error, DeepLinkEntry deepLinkEntry) {
        this.successful = successful;
        this.uriString = uriString;
        this.error = error == null ? "" : error;
        this.deepLinkEntry = deepLinkEntry;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /** The deep link URI as received, or null when the intent had none. */
    public String getUriString() {
        return uriString;
    }

    /** Why the dispatch failed; empty on success. */
    public String getError() {
        return error;
    }

    /** The registry entry that matched, or null when none did. */
    public DeepLinkEntry getDeepLinkEntry() {
        return deepLinkEntry;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeepLinkResult)) {
            return false;
        }
        DeepLinkResult other = (DeepLinkResult) o;
        return successful == other.successful
                && java.util.Objects.equals(uriString, other.uriString)
                && error.equals(other.error)
                && deepLinkEntry == other.deepLinkEntry;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(successful, uriString, error, deepLinkEntry);
    }

    @Override
    public String toString() {
        return "DeepLinkResult(isSuccessful=" + successful + ", uriString=" + uriString
                + ", error='" + error + "')";
    }
}
