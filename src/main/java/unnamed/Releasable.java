/*
 * Declares one method, release, with no arguments and no result.
 */
package unnamed;

/**
 * Something held by a screen that must be let go when the screen stops.
 */
public interface Releasable<T> {
    void release();
}
