package consent;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

/**
 * A {@link Collection} whose contents will never change.
 */
public abstract
class ImmutableCollection extends AbstractCollection implements Serializable {
    private static final Object[] EMPTY_ARRAY = new Object[0];

    ImmutableCollection() {
    }

    abstract int copyInto(Object[] dst, int offset);

    /**
     * If this collection is backed by an array, returns the array (or a larger array that contains
     * the elements of this collection somewhere inside it). Otherwise, returns {@code null}. If this
     * return value is non-null, elements of the array outside the span of indexes covered by this
     * collection may be initialized or uninitialized.
     */
    Object[] getInternalArray() {
        return null;
    }

    /**
     * If this collection is backed by an array, returns the array index representing the start of
     * the contents of this collection. If this collection is not backed by an array, throws
     * {@link UnsupportedOperationException}.
     */
    int getStartOffset() {
        throw new UnsupportedOperationException();
    }

    /**
     * If this collection is backed by an array, returns the array index representing the end of the
     * contents of this collection. If this collection is not backed by an array, throws
     * {@link UnsupportedOperationException}.
     */
    int getEndOffset() {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException always; {@code ImmutableCollection} is immutable.
     */
    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }


    /**
     * @throws UnsupportedOperationException always; {@code ImmutableCollection} is immutable.
     */
    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException always; {@code ImmutableCollection} is immutable.
     */
    @Override
    public final boolean removeAll(Collection toRemove) {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException always; {@code ImmutableCollection} is immutable.
     */
    @Override
    public final boolean retainAll(Collection toRetain) {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException always; {@code ImmutableCollection} is immutable.
     */
    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] dst) {
        dst.getClass();
        int size = size();
        int length = dst.length;
        if (length < size) {
            Object[] internal = getInternalArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal, getStartOffset(), getEndOffset(), dst.getClass());
            }
            // Grow to a new array of the same component type.
            if (length != 0) {
                dst = Arrays.copyOf(dst, 0);
            }
            dst = Arrays.copyOf(dst, size);
        } else if (length > size) {
            dst[size] = null;
        }
        copyInto(dst, 0);
        return dst;
    }
}
