/*
 * Subclass of g6.r0_2 that adds no members or behaviour.
 */
package app.core;

public final class NullCallback extends g6.r0_2 {}
