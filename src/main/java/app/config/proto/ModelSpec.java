/*
 * Generated message holding a source sub-message, created and updated millisecond timestamps, a
 * repeated int tags sequence and a repeated list of ModelEntry messages. Both repeated fields
 * start as shared empty sequences instead of null. The static initializer creates and registers
 * the default instance that getDefaultInstance and dynamicMethod return. dynamicMethod also
 * supplies the schema, new instances, builders and a parser created once and then shared.
 */
package app.config.proto;

@SuppressWarnings("unchecked")
public final class ModelSpec extends GeneratedMessage<ModelSpec, ModelSpecBuilder> implements Marker {
private static volatile GeneratedMessageParser<ModelSpec> PARSER;
/**
 * Static mapper from Integer values to ItemKind, implemented by KindConverter.
 */
private static final Mapper<Integer, ItemKind> TYPE_CACHE = new KindConverter();
private static final ModelSpec DEFAULT_INSTANCE;
private int bitField;
private ModelSource source;
private long createdMillis;
private long updatedMillis;
private IntSequence tags = IntSequenceImpl.EMPTY;
private MessageList<ModelEntry> entries = (MessageList<ModelEntry>) MessageArrayList.EMPTY;

// Generated-message dispatch: the index selects the init check, schema, new instance, builder, default or parser.
@Override
public final Object dynamicMethod(int method, Object arg0, Object arg1) {
	switch(method - 1) {
		case 0:
			return (byte) 1;
		case 2:
			// Besides the entry strings, the schema array carries KindVerifier.INSTANCE and the
			// ModelEntry class object.
			Object[] objects = new Object[]{"", "", "", KindVerifier.INSTANCE, "", "", "", ModelEntry.class};
			String info = "";
			return new SchemaInfo(DEFAULT_INSTANCE, info, objects);
		case 3:
			return new ModelSpec();
		case 4:
			return new ModelSpecBuilder();
		case 5:
			return DEFAULT_INSTANCE;
		case 6:
			// The volatile PARSER is read again under the ModelSpec class lock, so only one
			// ParserImpl is stored even if several threads reach this point together.
			GeneratedMessageParser parser = PARSER;
			if (parser == null) {
				synchronized(ModelSpec.class) {
					GeneratedMessageParser current = PARSER;
					if (current == null) {
						ParserImpl created = new ParserImpl(DEFAULT_INSTANCE);
						PARSER = created;
						parser = (GeneratedMessageParser)created;
					} else {
						parser = current;
					}
				}
			}
			return parser;
		default:
			return null;
	}
}

public static ModelSpec getDefaultInstance() {
	return DEFAULT_INSTANCE;
}

static {
	// Runs during class initialization, so the default exists before any caller can ask for it.
	ModelSpec instance = new ModelSpec();
DEFAULT_INSTANCE = instance;
ProtoMessage.registerDefault(ModelSpec.class, instance);

}
}
