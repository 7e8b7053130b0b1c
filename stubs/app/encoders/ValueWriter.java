// Stand-in for firebase-encoders' ObjectEncoderContext, as the served one.
package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;

public interface ValueWriter extends ObjectEncoderContext {
}
