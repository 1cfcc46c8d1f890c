/*
 * Static only; EMPTY is made once, when the class loads.
 */
package app.config.proto;

/** Holds the shared empty {@link ItemList}. */
public final class ArrayItemList {
    public static final ItemList EMPTY = ItemList.empty();

    private ArrayItemList() {
    }
}
