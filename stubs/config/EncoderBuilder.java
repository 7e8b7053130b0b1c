// Stand-in for the firebase-encoders EncoderConfig interface named by app/proto; only the members called.
package config;

public interface EncoderBuilder {
    EncoderBuilder register(Class type, encoding.ObjectEncoder encoder);
}
