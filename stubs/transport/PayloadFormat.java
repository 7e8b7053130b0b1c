// Stand-in for the datatransport Encoding (a named payload format) named by app/proto; only the members called.
package transport;

public class PayloadFormat {
    public final String name;

    public PayloadFormat(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PayloadFormat && name.equals(((PayloadFormat) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
