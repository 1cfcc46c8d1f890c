package app.config.proto;

public final class ProtoCopyTransform implements KeyedFunction {
   public static final ProtoCopyTransform INSTANCE = new ProtoCopyTransform();

   @Override
   public final Object apply(Object obj) {
      MessageBuilder builder = ((ProtoMessage) obj).toBuilder();
      // 4 asks the message for a new, empty instance of its type
      builder.instance = (GeneratedMessage) builder.instance.dynamicMethod(4, null, null);
      return (ProtoMessage) builder.build();
   }
}
