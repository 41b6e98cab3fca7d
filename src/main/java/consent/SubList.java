/*
 * Read-only view of the window [offset, offset + length) of a parent ImmutableList. Each index is
 * shifted by offset and checked against length. It shares the parent's backing array, so toArray
 * can copy the window directly.
 */
package consent;

final
class SubList extends ImmutableList {
    final transient int offset;
    final transient int length;
    final ImmutableList parent;

    SubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    final Object[] getInternalArray() {
        // Shares the parent's array; the offsets below locate this window inside it.
        return this.parent.getInternalArray();
    }

    @Override
    final int getStartOffset() {
        return this.parent.getStartOffset() + this.offset;
    }

    @Override
    final int getEndOffset() {
        // For example, with a parent start of 2, an offset of 3 and a length of 4, the window
        // covers array indexes 5 up to 9, exclusive.
        return this.parent.getStartOffset() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length, "index");
        // For example, with an offset of 5, get(1) reads parent index 6.
        return this.parent.get(index + this.offset);
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        int start = this.offset;
        // Nested views go straight to the parent rather than chaining. For example, subList(1, 3)
        // of a view at offset 5 becomes parent.subList(6, 8).
        return this.parent.subList(fromIndex + start, toIndex + start);
    }
}
