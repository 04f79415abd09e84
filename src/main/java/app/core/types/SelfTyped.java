package app.core.types;

/**
 * Interface whose type parameter is the implementing type itself.
 */
public interface SelfTyped<T extends SelfTyped<T>> {
}
