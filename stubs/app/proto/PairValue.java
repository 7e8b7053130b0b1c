// Stand-in for a sub-message type held by PairMessage in app/proto (its fields are unknown); only the members called.
package app.proto;

public final class PairValue {
}
