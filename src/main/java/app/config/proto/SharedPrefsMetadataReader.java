/*
 * Rebuilds shared-files metadata from every SharedPreferences entry: each value is read as a
 * string, parsed into a SharedFile and put under the entry's key. An entry whose value is not a
 * string or does not parse is logged and skipped, so the rest are still read.
 */
package app.config.proto;

import app.base.Helpers;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/** Builds metadata proto from {@link SharedPreferences}. */
public final class SharedPrefsMetadataReader implements MetadataReader {
  public SharedPrefsMetadataReader(ProvidesModule module) {}

  @Override
  public final MessageInterface readMetadata(
      ReaderContext readerContext,
      MessageInterface messageInterface) {
    SharedFilesMetadata sharedFilesMetadata = (SharedFilesMetadata) messageInterface;
    SharedFilesMetadataBuilder sharedFilesMetadataBuilder =
        SharedFilesMetadata.newBuilder();
    Iterator iterator =
        ReadOnlyMap.copyOf(readerContext.preferences.getAll()).entrySet().readOnlyIterator();

    while (iterator.hasNext()) {
      Map.Entry metadata = (Map.Entry) iterator.next();
      String list;
      try {
        // A non-string value fails this cast and lands in the catch; a null value passes the cast
        // and reaches requireNonNull below, which throws.
        list = (String) metadata.getValue();
      } catch (NullPointerException | ClassCastException ex) {
        Logs.error(
            "SharedPreferences shared files metadata key wasn't a string: %s", ex);
        EventCode defaultEventCode = EventCode.EVENT_CODE_UNSPECIFIED;
        continue;
      }
      Objects.requireNonNull(list);

      SharedFile fileMetadata;
      try {
        // Parsing uses the SharedFile default instance as the prototype; a ParseException skips
        // only this entry.
        fileMetadata = Helpers.parseFromString(list, SharedFile.getDefaultInstance());
      } catch (ParseException ex) {
        Logs.error("SharedPreferences shared files metadata had unexpected format: %s", ex);
        EventCode defaultEventCode = EventCode.EVENT_CODE_UNSPECIFIED;
        continue;
      }
      sharedFilesMetadataBuilder.putSharedFile((String) metadata.getKey(), fileMetadata);
    }
    return (SharedFilesMetadata) sharedFilesMetadataBuilder.build();
  }
}
