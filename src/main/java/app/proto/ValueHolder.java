/*
 * Interface exposing one int through getValue.
 */
package app.proto;

public interface ValueHolder {
    int getValue();
}
