/*
 * Minimal message contract: a parser accessor typed SerializableMessage and an initialization
 * check.
 */
package app.proto;

public interface MessageLite {
    SerializableMessage getParserForType();

    boolean isInitialized();
}
