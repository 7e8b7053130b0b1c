/*
 * List field handling for fields stored as ProtoList, read and written at a raw field offset
 * through UnsafeAccess.
 */
package app.proto;

public final class LazyListFieldSchema extends ListSchema {

    @Override
    public final void makeImmutable(Object message, long offset) {
        ((ProtoList) UnsafeAccess.getObject(message, offset)).makeImmutable();
    }

    @Override
    public final void mergeList(Object message, Object source, long offset) {
        ProtoList target = (ProtoList) UnsafeAccess.getObject(message, offset);
        ProtoList other = (ProtoList) UnsafeAccess.getObject(source, offset);
        int size = target.size();
        int size2 = other.size();
        // Appends only when both lists have items. A frozen target is first copied with room for
        // both, e.g. sizes 2 and 3 give capacity 5.
        if (size > 0 && size2 > 0) {
            if (!target.isModifiable()) {
                target = target.mutableCopyWithCapacity(size2 + size);
            }
            target.addAll(other);
        }
        // When the target was empty the field ends up holding the source's list object, so both
        // messages share it afterwards.
        if (size > 0) {
            other = target;
        }
        UnsafeAccess.putObject(message, offset, other);
    }
}
