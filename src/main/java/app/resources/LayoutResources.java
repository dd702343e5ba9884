package app.resources;

/**
 * Holds one layout identifier in a mutable static int field.
 */
public abstract class LayoutResources {
    public static int layoutMain = 2131558620;
}
