/*
 * Mapper that turns a FileGroupRecordHolder into a new holder, rebuilt through its builder with
 * the stored group put under the stored key; input of any other type fails the cast.
 */
package app.config.proto;

public final class AddFileGroupKeyOp implements Mapper {

    public final String key;
    public final FileGroup value;

    public AddFileGroupKeyOp(String key, FileGroup value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        FileGroupRecordHolderBuilder mapBuilder = ((FileGroupRecordHolder) input).toBuilder();
        mapBuilder.putGroup(key, value);
        return (FileGroupRecordHolder) mapBuilder.build();
    }

}
