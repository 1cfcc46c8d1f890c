package app.config.proto;

/**
 * Plain holder for five related section objects, with public mutable fields and no behaviour of
 * its own.
 */
public final class DownloadProfileBundle {
   public FileSection firstSection;
   public KeySection secondSection;
   public ExecutorHolder thirdSection;
   public TransformSection fourthSection;
   public SettingsSection fifthSection;
}
