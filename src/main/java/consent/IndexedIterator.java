/*
 * Read-only list iterator over a fixed count of elements. The position is a cursor between
 * elements, ranging from 0 to size. next reads at the cursor and then advances it, while previous
 * first steps back and then reads, so the two calls together visit each index once in either
 * direction. Subclasses only supply elementAt.
 */
package consent;

import java.util.NoSuchElementException;

/**
 * This class provides a skeletal implementation of the {@code ListIterator} interface across a
 * fixed number of elements that may be retrieved by position.
 */
abstract
class IndexedIterator extends ReadOnlyListIterator {
    private final int size;
    private int position;

    protected IndexedIterator(int size, int position) {
        // The start position must lie in 0..size inclusive; size itself is allowed and means the
        // iterator starts at the end.
        IndexChecks.checkPositionIndex(position, size, "index");
        this.size = size;
        this.position = position;
    }

    protected abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // The post-increment reads the old index. For example, with size 3 and position 2,
            // next returns element 2 and leaves position 3, so hasNext becomes false.
            int current = this.position++;
            return this.elementAt(current);
        }
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            // The cursor is decremented before the read. For example, at position 3, previous
            // returns element 2 and leaves position 2.
            this.position--;
            return this.elementAt(position);
        }
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
