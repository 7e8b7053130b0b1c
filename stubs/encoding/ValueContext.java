// Stand-in for the firebase-encoders ValueEncoderContext interface named by app/proto; only the members called.
package encoding;

import java.io.IOException;

public interface ValueContext {
    ValueContext add(String value) throws IOException;

    ValueContext add(boolean value) throws IOException;
}
