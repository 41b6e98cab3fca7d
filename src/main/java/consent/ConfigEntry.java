/*
 * Holds an index and an entry-table key paired with a ConsentConfig, all set once at construction.
 */
package consent;

final class ConfigEntry {
    final int index;
    final entries.EntryTable.Key key;
    final ConsentConfig config;

    private ConfigEntry(int index, entries.EntryTable.Key key, ConsentConfig config) {
        this.index = index;
        this.key = key;
        this.config = config;
    }

    /* synthetic */ ConfigEntry(int index, entries.EntryTable.Key key, ConsentConfig config, ConfigEntryMarker marker) {
        // The marker argument is not used; this constructor only forwards to the private one.
        this(index, key, config);
    }
}
