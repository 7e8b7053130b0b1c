// Stand-in for firebase-encoders-proto's @Protobuf(tag, intEncoding) instance (not served); only the members called.
package app.codec;

import java.lang.annotation.Annotation;

public final class ProtobufTag implements Annotation {
  public final int tag;
  public final IntEncoding intEncoding;

  public ProtobufTag(int tag, IntEncoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return ProtobufTag.class;
  }
}
