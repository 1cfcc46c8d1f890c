/*
 * Message type with two nested parts and a timestamp, where presence is tracked in a bit field.
 * The static setters write the fields directly and set the matching bit: bit 1 for the first part,
 * bit 2 for the second part and bit 4 for the timestamp. The single default instance is created
 * and registered when the class loads. newBuilder and dynamicMethod both start from that default
 * instance.
 */
package app.config.proto;

public final class DownloadConfigProto extends BaseMessage<DownloadConfigProto, DownloadConfigBuilder> implements Marker {
   /**
    * Created lazily in dynamicMethod; volatile so that a parser published by one thread is seen
    * fully built by other threads.
    */
   private static volatile MessageParser<DownloadConfigProto> PARSER;
   private static final DownloadConfigProto DEFAULT_INSTANCE;
   /**
    * Presence mask, e.g. after setFirstPart and setTimestamp it holds 1 | 4 = 5.
    */
   private int bitField;
   private DownloadSettings firstPart;
   private DownloadProfile secondPart;
   private long timestamp;

   static {
      // The default instance must be registered before any builder or parser is asked for, because
      // both read DEFAULT_INSTANCE.
      DownloadConfigProto instance = new DownloadConfigProto();
      DEFAULT_INSTANCE = instance;
      BaseMessage.registerDefaultInstance(DownloadConfigProto.class, instance);
   }

   public static void setSecondPart(DownloadConfigProto proto, DownloadProfile secondPart) {
      // Rejects null
      secondPart.getClass();
      proto.secondPart = secondPart;
      // Marks the second part as present; the bit stays set even if the field is later replaced.
      proto.bitField |= 2;
   }

   public static DownloadConfigBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   public static void setFirstPart(DownloadConfigProto proto, DownloadSettings firstPart) {
      // Rejects null
      firstPart.getClass();
      proto.firstPart = firstPart;
      proto.bitField |= 1;
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // The requested method is shifted down by one, so method 1 returns byte 1, 3 returns schema
      // info, 4 a new empty message, 5 a new builder, 6 the default instance and 7 the shared
      // parser; 2 and any other value return null.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            break;
         case 2:
            Object[] fields = new Object[]{"", "", "", ""};
            DownloadConfigProto defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", fields);
         case 3:
            return new DownloadConfigProto();
         case 4:
            return new DownloadConfigBuilder(null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking, where the unlocked read avoids the monitor once the parser
            // exists and the second read inside the lock stops two threads from each creating one.
            MessageParser<DownloadConfigProto> parser = PARSER;
            if (parser == null) {
               synchronized (DownloadConfigProto.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
      }

      return null;
   }

   public static void setTimestamp(DownloadConfigProto proto, long timestamp) {
      // A primitive timestamp needs no null check; zero is stored and marked present like any
      // other value.
      proto.bitField |= 4;
      proto.timestamp = timestamp;
   }

   public static DownloadConfigProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
