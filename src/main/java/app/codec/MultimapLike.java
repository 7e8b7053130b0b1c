package app.codec;

import java.util.Map;
import java.util.Set;

/**
 * The minimal multimap surface, in which one key can hold many values.
 */
public interface MultimapLike {
    Map asMap();
    Set keySet();
    boolean put(Object key, Object value);
}
