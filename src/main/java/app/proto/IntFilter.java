/*
 * Predicate over int values: accepts tells whether v passes.
 */
package app.proto;

public interface IntFilter {
    boolean accepts(int v);
}
