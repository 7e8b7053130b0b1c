/*
 * Holds option values in public, mutable fields; the boxed Boolean and Integer fields may stay
 * null.
 */
package app.proto;

public final class ModelOptions {
    public String code;
    public String description;
    public String label;
    public String token;
    public ObjectList settings;
    public String uri;
    public Boolean enabled;
    public Boolean active;
    public Boolean visible;
    public Integer count;
    public Integer limit;
}
