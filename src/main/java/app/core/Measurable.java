/*
 * Declares one method that takes any object and returns an int.
 */
package app.core;

public interface Measurable {
    public abstract int measure(
            Object object);
}
