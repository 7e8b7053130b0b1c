/*
 * Immutable value holding a library name, a Firelog switch and an event type. Equality, hashing
 * and the text form are all built from these three fields.
 */
package app.proto;

public final class LoggingOptions extends MLKitLoggingOptions {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any MLKitLoggingOptions and reads it through its getters, so an
        // instance can equal another implementation that holds the same three values.
        if (obj instanceof MLKitLoggingOptions) {
            MLKitLoggingOptions other = (MLKitLoggingOptions) obj;
            // libraryName must be non-null here and in hashCode and toString, since each of them
            // dereferences it.
            if (this.libraryName.equals(other.getLibraryName()) && this.enableFirelog == other.isFirelogEnabled() && this.firelogEventType == other.getFirelogEventType()) {
                return true;
            }
        }
        return false;
    }

    public LoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final int getFirelogEventType() {
        return this.firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final boolean isFirelogEnabled() {
        return this.enableFirelog;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003; the boolean contributes 1231 when true and
        // 1237 when false, matching Boolean.hashCode.
        return this.firelogEventType ^ ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003);
    }

    @Override
    public final String toString() {
        // Presizes the builder to the name length plus 84 to leave room for the fixed labels and
        // the two other values.
        StringBuilder sb = new StringBuilder(this.libraryName.length() + 84);
        sb.append("MLKitLoggingOptions{libraryName=");
        sb.append(this.libraryName);
        sb.append(", enableFirelog=");
        sb.append(this.enableFirelog);
        sb.append(", firelogEventType=");
        sb.append(this.firelogEventType);
        sb.append("}");
        return sb.toString();
    }
}
