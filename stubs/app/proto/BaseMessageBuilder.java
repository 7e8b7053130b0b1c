// Stand-in for the protobuf-lite GeneratedMessageLite.Builder named by app/proto; only the members called.
package app.proto;

public class BaseMessageBuilder {
    public Object instance;
    public boolean isBuilt;

    public BaseMessageBuilder(Object defaultInstance) {
        this.instance = defaultInstance;
    }

    public void copyOnWrite() {
        throw new UnsupportedOperationException();
    }

    /**
     * No isInitialized check here, unlike protobuf's build.
     */
    public Object build() {
        isBuilt = true;
        return instance;
    }
}
