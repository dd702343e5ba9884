package app.resources;

/**
 * Copies the content view id from the app's R class.
 */
public abstract class IdResources {
    /**
     * Read once at class initialization; reassigning this field later does not change R, nor the
     * reverse.
     */
    public static int contentId = com.belvomex.hotlights.R.id.contentId;
}
