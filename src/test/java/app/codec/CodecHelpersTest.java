/*
 * Unit tests pinning three small codec helpers: the linked-node string builder, the map-entry
 * encoder, and the analytics constants utilities. Each test builds its inputs by hand and asserts
 * exact output, so a change in formatting, field order or overflow handling fails here first.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.core.LinkedNode;
import app.encoders.ValueWriter;
import app.util.StringConcat;
import com.google.firebase.encoders.FieldDescriptor;
import java.lang.reflect.Proxy;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class CodecHelpersTest {
  @Test
  public void toStringHelperListsPropertiesInOrderAndUnwrapsArrays() {
    // Six nodes are appended after a sentinel head. Null values print as null, addRaw with a null
    // name prints only its value, and arrays are unwrapped recursively, so the String[] inside the
    // Object[] prints as [x].
    ToStringHelper helper = new ToStringHelper("Box")
        .addProperty("a", null)
        .addInt("n", 3)
        .addFloat("f", 1.5f)
        .addRaw(null, "raw")
        .addProperty("ints", new int[] {1, 2})
        .addProperty("nested", new Object[] {new String[] {"x"}, 4});
    assertEquals("Box{a=null, n=3, f=1.5, raw, ints=[1, 2], nested=[[x], 4]}", helper.toString());
    assertTrue(helper.head.next instanceof ValueNode);
    // The fourth node after head, which comes from addRaw, is exactly LinkedNode, unlike the
    // ValueNode made by the first addProperty; tail is the sixth node.
    assertSame(LinkedNode.class, helper.head.next.next.next.next.getClass());
    assertSame(helper.tail, helper.head.next.next.next.next.next.next);
    assertEquals("Empty{}", new ToStringHelper("Empty").toString());
  }

  @Test
  public void mapEntryEncoderWritesKeyThenValue() throws Exception {
    List<Object[]> calls = new ArrayList<>();
    // A dynamic proxy records each call's method name, field descriptor name and value. It returns
    // itself so that chained writer calls keep working.
    ValueWriter writer = (ValueWriter) Proxy.newProxyInstance(ValueWriter.class.getClassLoader(),
        new Class<?>[] {ValueWriter.class}, (proxy, method, args) -> {
          calls.add(new Object[] {method.getName(), ((FieldDescriptor) args[0]).getName(), args[1]});
          return proxy;
        });
    MapEntryEncoder.INSTANCE.encode(new AbstractMap.SimpleEntry<>("k", 7), writer);
    assertEquals(2, calls.size());
    assertArrayEquals(new Object[] {"add", "key", "k"}, calls.get(0));
    assertArrayEquals(new Object[] {"add", "value", 7}, calls.get(1));
    // Input that is not a Map.Entry fails with ClassCastException rather than being skipped.
    assertThrows(ClassCastException.class, () -> MapEntryEncoder.INSTANCE.encode("x", writer));
  }

  @Test
  public void analyticsConstantsHelpers() {
    Map<Object, Object> map = new LinkedHashMap<>();
    map.put(1f, "a");
    map.put(2f, null);
    map.put(3f, "a");
    // Lookup returns the first matching key in iteration order, so 1f wins over 3f, and a null
    // value is matched like any other value.
    assertEquals(Float.valueOf(1f), AnalyticsConstants.findKeyForValue(map, "a"));
    assertEquals(Float.valueOf(2f), AnalyticsConstants.findKeyForValue(map, null));
    assertNull(AnalyticsConstants.findKeyForValue(map, "z"));
    map.put("s", "b");
    // Once a String key is present in the map, the lookup fails with ClassCastException.
    assertThrows(ClassCastException.class, () -> AnalyticsConstants.findKeyForValue(map, "b"));

    // The input is scaled by 1,000,000 and clamped. Negatives and zero give 0, and 3 gives
    // 3,000,000. 9223372036854 times 1,000,000 exceeds Long.MAX_VALUE, so that result saturates
    // instead of wrapping.
    assertEquals(0L, AnalyticsConstants.millisToMicros(-5L));
    assertEquals(0L, AnalyticsConstants.millisToMicros(0L));
    assertEquals(3_000_000L, AnalyticsConstants.millisToMicros(3L));
    assertEquals(9223372036853000000L, AnalyticsConstants.millisToMicros(9223372036853L));
    assertEquals(Long.MAX_VALUE, AnalyticsConstants.millisToMicros(9223372036854L));

    byte[] bytes = {1, 2};
    // DEFAULT_INSTANCE hands back the very same array. NO_OP_INSTANCE casts its input, so a String
    // fails.
    assertSame(bytes, AnalyticsConstants.DEFAULT_INSTANCE.transform(bytes));
    assertThrows(ClassCastException.class, () -> AnalyticsConstants.NO_OP_INSTANCE.transform("x"));
    // The two arrays are parallel, so a name's index picks its alias. _sno sits at both 10 and 13,
    // so indexOf finds the earlier one.
    assertEquals(AnalyticsConstants.RESERVED_PARAM_NAMES.length,
        AnalyticsConstants.RESERVED_PARAM_ALIASES.length);
    List<String> aliases = Arrays.asList(AnalyticsConstants.RESERVED_PARAM_ALIASES);
    assertEquals("_sid", aliases.get(Arrays.asList(AnalyticsConstants.RESERVED_PARAM_NAMES).indexOf("session_id")));
    assertEquals(10, aliases.indexOf("_sno"));
    assertEquals(13, aliases.lastIndexOf("_sno"));
    assertEquals("nullx", StringConcat.concat(null, "x"));
  }
}
