/*
 * Never returns null: a number with no named kind, such as 4, becomes UNKNOWN_KIND, while 0
 * matches it directly.
 */
package app.config.proto;

/** Reads a tag's wire number as its {@link ItemKind}. */
public final class KindConverter implements Mapper<Integer, ItemKind> {
    @Override
    public ItemKind apply(Integer number) {
        ItemKind kind = ItemKind.forNumber(number);
        return kind == null ? ItemKind.UNKNOWN_KIND : kind;
    }
}
