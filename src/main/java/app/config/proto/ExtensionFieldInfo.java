/*
 * Holds the WireFieldType that an extension field is encoded as.
 */
package app.config.proto;

/** How an extension field is written: its wire field type. */
public final class ExtensionFieldInfo {
    public final WireFieldType type;

    public ExtensionFieldInfo(WireFieldType type) {
        this.type = type;
    }
}
