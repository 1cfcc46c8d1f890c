/*
 * Builder for TagListMessage that appends tags. When the builder is marked built, it first calls
 * copyOnWrite and clears isBuilt before adding.
 */
package app.config.proto;

public final class TagListBuilder extends MessageBuilder<TagListMessage, TagListBuilder> implements Marker {
    public TagListBuilder() {
        super(TagListMessage.defaultInstance());
    }

    public final TagListBuilder addItem(Tag tag) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        TagListMessage.addItem(this.instance, tag);
        return this;
    }

    /**
     * The marker argument is ignored; this gives the same start as the no-argument constructor.
     */
    public TagListBuilder(ConstructorMarker marker) {
        super(TagListMessage.defaultInstance());
    }
}
