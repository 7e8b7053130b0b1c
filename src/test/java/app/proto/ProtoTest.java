package app.proto;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class ProtoTest {
    static final class Sized extends MessageBase implements SerializableMessage {
        public int getSerializedSize() { return 0; }
        public void writeTo(CodedOutput output) { }
    }

    static final class Holder {
        Object list;
    }

    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(ProtoTest.class.getClassLoader(), new Class<?>[] {type}, handler));
    }

    private static ObjectArrayList listOf(Object... items) {
        return new ObjectArrayList(items, items.length);
    }

    @Test
    public void writerSizesAndCountingStream() {
        int[] uint32 = {127, 128, 16383, 16384, 2097151, 2097152, 268435455, 268435456, -1};
        int[] uint32Sizes = {1, 2, 2, 3, 3, 4, 4, 5, 5};
        for (int i = 0; i < uint32.length; i++) {
            assertEquals(uint32Sizes[i], ProtoWriter.computeUInt32SizeNoTag(uint32[i]));
        }
        assertEquals(10, ProtoWriter.computeInt32SizeNoTag(-1));
        long[] uint64 = {127, 128, 1L << 14, 1L << 21, (1L << 35) - 1, 1L << 35, 1L << 42, Long.MAX_VALUE, -1};
        int[] uint64Sizes = {1, 2, 3, 4, 5, 6, 7, 9, 10};
        for (int i = 0; i < uint64.length; i++) {
            assertEquals(uint64Sizes[i], ProtoWriter.computeUInt64SizeNoTag(uint64[i]));
        }
        assertEquals(2, ProtoWriter.computeTagSize(16));
        assertEquals(1 + 2 + 3 + 4, ProtoWriter.computeStringSize("\u00e9\u20ac\ud83d\ude00"));
        // An unpaired surrogate falls back to String.getBytes, which writes '?'.
        assertEquals(2, ProtoWriter.computeStringSize("\ud800"));
        assertEquals(2 + 300, ProtoWriter.computeBytesSizeNoTag(new ByteArrayWrapper(new byte[400], 300)));

        int[] calls = {0};
        MessageSchema schema = proxy(MessageSchema.class, (p, m, a) -> ++calls[0] > 0 ? 130 : 0);
        Sized message = new Sized();
        assertEquals(2 + 130, ProtoWriter.computeMessageSize(message, schema));
        assertEquals(4 + 130, ProtoWriter.computeGroupSize(16, message, schema));
        assertEquals(1, calls[0]);

        for (int mode = 0; mode < 2; mode++) {
            CountingOutputStream out = new CountingOutputStream(mode);
            out.write(7);
            out.write(new byte[5]);
            out.write(new byte[10], 2, 8);
            assertEquals(14, out.byteCount);
            assertThrows(IndexOutOfBoundsException.class, () -> out.write(new byte[10], 3, 8));
            assertThrows(IndexOutOfBoundsException.class, () -> out.write(new byte[10], 0, -1));
        }
    }

    @Test
    public void unknownFieldsOfMessageSets() {
        FieldSetSchema schema = new FieldSetSchema();
        UnknownFieldSet fields = UnknownFieldSet.newInstance();
        fields.storeField(5 << 3, new ByteArrayWrapper(new byte[3], 3));
        fields.storeField(200 << 3, new ByteArrayWrapper(new byte[200], 200));
        // Per item: tag 16, type id, tag 8 twice, length, tag 24, payload.
        assertEquals(9 + 208, schema.getSerializedSize(fields));
        fields.storeField(6 << 3, new ByteArrayWrapper(new byte[1], 1));
        assertEquals(217, schema.getSerializedSize(fields)); // memoized

        assertSame(fields, schema.mergeFrom(fields, UnknownFieldSet.DEFAULT_INSTANCE));
        UnknownFieldSet other = UnknownFieldSet.newInstance();
        schema.addLongField(other, 9, 42L);
        UnknownFieldSet merged = (UnknownFieldSet) schema.mergeFrom(fields, other);
        assertEquals(4, merged.count);
        assertEquals(9 << 3, merged.tags[3]);
        assertEquals(42L, merged.values[3]);
        assertEquals(3, fields.count);

        PairMessage message = new PairMessage();
        schema.setFields(message, merged);
        assertSame(merged, schema.getFields(message));
        schema.makeImmutable(message);
        assertFalse(merged.isMutable);
    }

    @Test
    public void objectArrayListAndIterator() {
        ObjectArrayList list = listOf("a", "b");
        list.add(1, "x");
        assertEquals(4, list.array.length);
        list.add(3, "y");
        list.add("z");
        assertEquals(7, list.array.length);
        assertEquals(Arrays.asList("a", "x", "b", "y", "z"), list);
        assertEquals("Index:6, Size:5", assertThrows(IndexOutOfBoundsException.class, () -> list.add(6, "w")).getMessage());
        assertEquals("x", list.remove(1));
        assertEquals("a", list.set(0, "A"));
        assertEquals(Arrays.asList("A", "b", "y", "z"), list);
        Iterator it = list.iterator();
        it.next();
        list.add("q");
        assertThrows(ConcurrentModificationException.class, it::next);
        assertEquals(list, list.mutableCopyWithCapacity(9));
        assertThrows(IllegalArgumentException.class, () -> list.mutableCopyWithCapacity(4));
        list.makeImmutable();
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, "B"));
        assertThrows(UnsupportedOperationException.class, () -> ObjectArrayList.EMPTY_LIST.add("a"));

        ObjectList view = new ObjectList() {
            public Object get(int index) { return "e" + index; }
            public int size() { return 3; }
        };
        IndexedListIterator cursor = new IndexedListIterator(view, 1);
        assertEquals("e1", cursor.next());
        assertEquals("e2", cursor.next());
        assertFalse(cursor.hasNext());
        assertEquals("e2", cursor.previous());
        assertThrows(UnsupportedOperationException.class, cursor::remove);
        assertThrows(IndexOutOfBoundsException.class, () -> new IndexedListIterator(view, 4));
    }

    @Test
    public void listFieldSchemasFreezeAndMergeTheField() throws Exception {
        long offset = UnsafeAccess.UNSAFE.objectFieldOffset(Holder.class.getDeclaredField("list"));
        ListFieldSchema schema = new ListFieldSchema();
        Holder h = new Holder();
        Holder source = new Holder();
        h.list = new ArrayList<>(List.of(1, 2));
        schema.makeImmutable(h, offset);
        Object wrapped = h.list;
        assertSame(ListFieldSchema.UNMODIFIABLE_LIST_CLASS, wrapped.getClass());
        schema.makeImmutable(h, offset);
        assertSame(wrapped, h.list);

        source.list = List.of(3);
        h.list = new ArrayList<>();
        schema.mergeList(h, source, offset);
        assertSame(source.list, h.list);
        h.list = wrapped;
        schema.mergeList(h, source, offset);
        assertEquals(ArrayList.class, h.list.getClass());
        assertEquals(List.of(1, 2, 3), h.list);

        LazyListFieldSchema lazy = new LazyListFieldSchema();
        ObjectArrayList frozen = listOf("a");
        frozen.makeImmutable();
        h.list = frozen;
        source.list = listOf("b");
        lazy.mergeList(h, source, offset);
        assertEquals(List.of("a", "b"), h.list);
        assertEquals(List.of("a"), frozen);
        lazy.makeImmutable(h, offset);
        assertFalse(((ObjectArrayList) h.list).isModifiable());
    }

    @Test
    public void bytesMapsEnumsAndOptions() {
        ByteArrayWrapper bytes = new ByteArrayWrapper(new byte[] {4, 5, 6, 7}, 3);
        assertEquals(6, bytes.byteAt(2));
        assertEquals("Index < 0: -1", assertThrows(ArrayIndexOutOfBoundsException.class, () -> bytes.byteAt(-1)).getMessage());
        assertEquals("Index > length: 3, 3", assertThrows(ArrayIndexOutOfBoundsException.class, () -> bytes.byteAt(3)).getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> new ByteArrayWrapper(new byte[2], 3));

        SingleEntryMap map = new SingleEntryMap(new Object[] {"k", "v"});
        assertEquals("v", map.get("k"));
        assertNull(map.get("other"));
        assertNull(map.get(null));
        assertThrows(NullPointerException.class, () -> new SingleEntryMap(new Object[] {"k", null}).get("k"));

        for (int i = -1; i <= 4; i++) {
            assertEquals(i >= 0 && i <= 3, SupportedValueCheck.INSTANCE.accepts(i));
        }
        RenderOptions options = new RenderOptions();
        assertEquals(2, options.getShapeModeNumber());
        int[] colorNumbers = {2, 1, 2, 3, 4, 2};
        for (int mode = 0; mode < colorNumbers.length; mode++) {
            RenderOptions.setColorMode(options, mode);
            assertEquals(colorNumbers[mode], options.getColorModeNumber());
        }
        RenderOptions.setShapeMode(options, 3);
        assertEquals(3, options.getShapeModeNumber());
        RenderOptions.setShapeMode(options, 4);
        assertEquals(2, options.getShapeModeNumber());

        LoggingOptions logging = new LoggingOptions("a", true, 1);
        assertEquals(logging, new LoggingOptions("a", true, 1));
        assertNotEquals(logging, new LoggingOptions("b", true, 1));
        assertNotEquals(logging, new LoggingOptions("a", true, 2));
        assertEquals(-545366342, logging.hashCode());
        assertEquals("MLKitLoggingOptions{libraryName=a, enableFirelog=true, firelogEventType=1}", logging.toString());
    }

    @Test
    public void listenersEncodersAndMessageInfo() throws Exception {
        CompositeListener composite = new CompositeListener(null, new LoggingOptions("lib", false, 1));
        List<Object> seen = new ArrayList<>();
        composite.listeners.add((LogEventListener) e -> seen.add(1));
        composite.listeners.add((LogEventListener) e -> seen.add(2));
        composite.dispatchEvent(new LogEvent());
        assertEquals(List.of(1, 2), seen);

        EncoderConfigBuilder builder = new EncoderConfigBuilder();
        encoding.ObjectEncoder encoder = (value, context) -> { };
        builder.valueEncoders.put(String.class, "old");
        assertSame(builder, builder.register(String.class, encoder));
        assertSame(encoder, builder.objectEncoders.get(String.class));
        assertTrue(builder.valueEncoders.isEmpty());

        FieldWriter writer = proxy(FieldWriter.class, (p, m, a) -> seen.add(a[1]));
        ValueEncoderContext context = new ValueEncoderContext(writer);
        assertSame(context, context.add(true));
        assertEquals("Cannot encode a second value in the ValueEncoderContext",
                assertThrows(encoding.EncodingException.class, () -> context.add("x")).getMessage());
        ValueEncoderContext second = new ValueEncoderContext(writer);
        second.add("text");
        assertThrows(encoding.EncodingException.class, () -> second.add(false));
        assertEquals(List.of(1, 2, 1, "text"), seen);

        PairMessage message = PairMessage.getDefaultInstance();
        RawMessageInfo proto2 = new RawMessageInfo(message, "\u0003", null);
        assertTrue(proto2.isProto2());
        assertEquals(1, proto2.getSyntax());
        // Chars from U+D800 up carry 13 bits each.
        RawMessageInfo wide = new RawMessageInfo(message, "\ud801\ud802\u0001", null);
        assertEquals(0x1801 | 0x1802 << 13 | 1 << 26, wide.flags);
        assertThrows(StringIndexOutOfBoundsException.class, () -> message.dynamicMethod(3, null));
        assertSame(message, message.dynamicMethod(6, null));

        ExtensionRegistry registry = new ExtensionRegistry();
        Extension extension = new Extension();
        registry.entries.put(new FieldKey(message, 7), extension);
        assertSame(extension, new ExtensionSchemaLite().findExtensionByNumber(registry, message, 7));
        assertNull(new ExtensionSchemaLite().findExtensionByNumber(registry, message, 8));
    }

    static final class Item implements ExtensionDescriptor {
        final FieldType type;
        Item(FieldType type) { this.type = type; }
        public int getNumber() { return 7; }
        public FieldType getJavaType() { return type; }
        public boolean isRepeated() { return false; }
    }

    @Test
    public void messageSetWritesEachMessageExtensionAsAnItem() {
        FieldLayout noUnknownFields = new FieldLayout() {
            public Object getFromMessage(Object message) { return null; }
            public void setToMessage(Object message, Object fields) { }
            public Object merge(Object fields, Object otherFields) { return null; }
            public void writeTo(Object fields, MapWriter writer) { }
            public int getSerializedSize(Object fields) { return 0; }
            public void makeImmutable(Object message) { }
        };
        MessageSetSchema schema = new MessageSetSchema(noUnknownFields, new ExtensionSchemaLite(), null);
        Message message = new Message() { };
        message.extensions = new VisitTarget();
        message.extensions.setField(new Item(FieldType.MESSAGE), "payload");
        List<Object> items = new ArrayList<>();
        schema.writeTo(message, (number, value) -> items.add(number + "=" + value));
        assertEquals(List.of("7=payload"), items);

        message.extensions.setField(new Item(FieldType.STRING), "text");
        assertThrows(IllegalStateException.class, () -> schema.writeTo(message, (number, value) -> { }));
    }
}
