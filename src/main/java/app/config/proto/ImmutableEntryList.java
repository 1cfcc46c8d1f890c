/*
 * Read-only list view over an EntryArray whose elements array holds key and value pairs side by
 * side, where each get builds a fresh immutable Map.Entry.
 */
package app.config.proto;

import app.config.base.IndexChecks;

import java.util.AbstractMap;

public final class ImmutableEntryList extends ImmutableListBase {

    public final EntryArray backingData;

    public ImmutableEntryList(EntryArray data) {
        this.backingData = data;
    }

    @Override
    public final Object get(int index) {
        // The bound is size, the number of pairs, not the length of the elements array.
        IndexChecks.checkElementIndex(index, this.backingData.size, "index");
        // Keys and values are stored interleaved
        Object key = this.backingData.elements[index + index];
        // Entry i uses slots 2i and 2i+1, e.g. index 2 reads elements[4] as key and elements[5] as
        // value.
        Object value = this.backingData.elements[index + index + 1];
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.backingData.size;
    }

    @Override
    public final boolean isPartialView() {
        // Always returns true for this view.
        return true;
    }
}
