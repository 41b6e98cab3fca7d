/*
 * Indexed iterator over an ImmutableList that fetches each element with list.get; the size is
 * fixed when the iterator is created.
 */
package consent;

final class ImmutableListIterator extends IndexedIterator {
    private final ImmutableList list;

    ImmutableListIterator(ImmutableList list, int index) {
        super(list.size(), index);
        this.list = list;
    }

    @Override
    protected final Object elementAt(int index) {
        return this.list.get(index);
    }
}
