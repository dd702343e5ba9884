/*
 * Listener with five callbacks; page events carry a String, open and close carry nothing.
 */
package app.callback;

public interface PageCallback {
    public abstract void onOpen();

    public abstract void onPageLoaded(String str);

    public abstract void onPageError(String str);

    public abstract void onPageRemoved(String str);

    public abstract void onClose();
}
