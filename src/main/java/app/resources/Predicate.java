package app.resources;

/**
 * Single-method test taking no arguments and returning a boolean.
 */
public interface Predicate {
    boolean invoke();
}
