// Stand-in for firebase-encoders-proto's key and value field descriptors of a map entry; only the members called.
package app.codec;

import com.google.firebase.encoders.FieldDescriptor;

public final class MapEntryFields {
  public static final FieldDescriptor KEY =
      FieldDescriptor.builder("key").withProperty(new ProtobufTag(1, IntEncoding.DEFAULT)).build();
  public static final FieldDescriptor VALUE =
      FieldDescriptor.builder("value").withProperty(new ProtobufTag(2, IntEncoding.DEFAULT)).build();
}
