/*
 * Takes the currently stored record and returns, as an already completed result, a copy of the
 * captured record. The copy keeps the stored metadata timestamp when both records share an
 * identifier, and uses the current time otherwise.
 */
package app.config.proto;

public final class FileMetadataCallback implements Function {
  public final FileGroupRecord metadataStore;

  public FileMetadataCallback(FileGroupManager fileGroupManager, FileGroupRecord metadataStore) {
    this.metadataStore = metadataStore;
  }

  @Override
  public final PendingResult apply(Object object) {
    FileGroupRecord store = this.metadataStore;
    FileGroupRecord existingData = (FileGroupRecord) object;
    long lastTimestamp;
    // A null or differently identified record counts as new; e.g. identifiers A and B give the
    // current time, while A and A keep the stored timestamp.
    if (existingData == null || !store.getIdentifier().equals(existingData.getIdentifier())) {
			lastTimestamp = System.currentTimeMillis();
		} else {
      lastTimestamp = existingData.getMetadata().getTimestamp();
    }
		MessageBuilder builder = (GroupMetadataBuilder) store.getMetadata().toBuilder();
    // A builder that has already been built is copied before it is changed and marked unbuilt
    // again, so the message it produced stays unchanged.
    if (builder.isBuilt) {
			builder.copyOnWrite();
			builder.isBuilt = false;
		}
		GroupMetadata.setTimestamp((GroupMetadata) builder.instance, lastTimestamp);
		GroupMetadata metadata = (GroupMetadata) builder.build();
		FileGroupRecordBuilder recordBuilder = store.toBuilder();
		recordBuilder.setMetadata(metadata);
		return FutureUtils.immediate((FileGroupRecord) recordBuilder.build());
  }
}
