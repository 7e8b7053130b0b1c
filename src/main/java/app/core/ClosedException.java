/*
 * A checked exception type that adds no fields or behaviour.
 */
package app.core;

public final class ClosedException extends Exception {}
