/*
 * Rebuilds a FileGroupsMap from all entries of a SharedPreferences source, parsing each string
 * value as a FileGroupsEntry stored under its preference key. An entry whose value is not a
 * string, or does not parse, is logged and skipped, so one bad entry does not stop the others from
 * loading. The result is built from a fresh builder.
 */
package app.config.proto;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MetadataLoader implements app.config.proto.Loader {
    public MetadataLoader(app.config.proto.ObjectLoaderFactory objectLoaderFactory) {
    }

    @Override
    public final app.config.proto.MessageInterface load(app.config.proto.PrefsSource prefsSource, app.config.proto.MessageInterface messageInterface) {
        FileGroupsMap fileGroupsMap = (FileGroupsMap) messageInterface;
        FileGroupsMapBuilder builder = FileGroupsMap.newBuilder();
        Iterator iterator = MapUtil.copyOf(prefsSource.prefs.getAll()).entrySet().unmodifiableIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String value;
            try {
                // A non-string value, for example an Integer stored under a key, throws
                // ClassCastException here and that entry is skipped.
                value = (String) entry.getValue();
            } catch (ClassCastException | NullPointerException e2) {
                Logger.log("SharedPreferences file groups metadata key wasn't a string: %s", e2);
                app.config.proto.EventCode eventCode2 = app.config.proto.EventCode.EVENT_CODE_UNSPECIFIED;
                continue;
            }
            Objects.requireNonNull(value);
            FileGroupsEntry groupsEntry;
            try {
                groupsEntry = app.config.util.ProtoUtils.parseMessage(value, FileGroupsEntry.getDefaultInstance());
            } catch (app.config.proto.ProtoException e) {
                Logger.log("SharedPreferences file groups metadata had unexpected format: %s", e);
                app.config.proto.EventCode eventCode = app.config.proto.EventCode.EVENT_CODE_UNSPECIFIED;
                continue;
            }
            builder.putGroup((String) entry.getKey(), groupsEntry);
        }
        return (FileGroupsMap) builder.build();
    }
}
