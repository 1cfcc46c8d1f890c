/*
 * Generated message with a display name, a revision, a location, a scope number and an Options
 * message, each tracked by its own bit in zzg. The static setters write a field and set that
 * field's bit. The getters fall back to defaults: getSettings returns the Options default instance
 * when the field is null, and getScope returns ALL_GOOGLE_APPS for a number AppScope does not
 * know. dynamicMethod serves runtime requests, with ScopeVerifier.INSTANCE included in the message
 * info.
 */
package app.config.proto;

public final class ModelDescriptor extends GeneratedMessage<ModelDescriptor, ModelDescriptorBuilder> implements Marker {
    private static volatile GeneratedMessageParser<ModelDescriptor> PARSER;
    private static final ModelDescriptor DEFAULT_INSTANCE = new ModelDescriptor();
    private int zzg;
    private int zzi;
    private int zzk;
    private Options zzl;
    private String zzh = "";
    private String zzj = "";

    static {
        GeneratedMessage.registerDefaultInstance(ModelDescriptor.class, DEFAULT_INSTANCE);
    }

    public static void setDisplayName(ModelDescriptor descriptor, String str) {
        // getClass throws NullPointerException on a null string before any field or bit changes.
        str.getClass();
        // The bits are 1 for display name, 2 for revision, 4 for location, 8 for scope and 16 for
        // settings.
        descriptor.zzg |= 1;
        descriptor.zzh = str;
    }

    public static void setLocation(ModelDescriptor descriptor, String str) {
        str.getClass();
        descriptor.zzg |= 4;
        descriptor.zzj = str;
    }

    public static void setScope(ModelDescriptor descriptor, AppScope scope) {
        // Only the enum's number is stored, so getScope has to map it back.
        descriptor.zzk = scope.value;
        descriptor.zzg |= 8;
    }

    public static void setSettings(ModelDescriptor descriptor, Options options) {
        options.getClass();
        descriptor.zzl = options;
        descriptor.zzg |= 16;
    }

    public static ModelDescriptorBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Deprecated
    public final Options getSettings() {
        Options options = this.zzl;
        return options == null ? Options.getDefaultInstance() : options;
    }

    // Dispatches the generated-message operations by their code.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The same shifted codes as the other messages apply: 1 gives byte 1, 3 the info, 4 a new
        // instance, 6 the default and 7 the parser. Code 5 builds the builder with a null
        // argument.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ScopeVerifier.INSTANCE, ""});
        }
        if (i2 == 3) {
            return new ModelDescriptor();
        }
        if (i2 != 4) {
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 != 6) {
                return null;
            }
            // The volatile PARSER is checked again under the class lock, so only one parser is
            // ever stored.
            GeneratedMessageParser<ModelDescriptor> parser = PARSER;
            if (parser == null) {
                synchronized (ModelDescriptor.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new ParserImpl<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return new ModelDescriptorBuilder(null);
    }

    @Deprecated
    public final String getDisplayName() {
        return this.zzh;
    }

    public final String getLocation() {
        return this.zzj;
    }

    @Deprecated
    public final boolean hasSettings() {
        // Only bit 16 is tested, so Options passed to setSettings count as set even if they equal
        // the default.
        return (this.zzg & 16) != 0;
    }

    public final AppScope getScope() {
        AppScope scope = AppScope.forNumber(this.zzk);
        // For example, a stored number that forNumber does not recognize returns ALL_GOOGLE_APPS
        // instead of null.
        return scope == null ? AppScope.ALL_GOOGLE_APPS : scope;
    }

    @Deprecated
    public final int getRevision() {
        return this.zzi;
    }

    public static void setRevision(ModelDescriptor descriptor, int i) {
        descriptor.zzg |= 2;
        descriptor.zzi = i;
    }

    public static ModelDescriptor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
