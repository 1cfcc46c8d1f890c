/*
 * Builder for ImageLabelerOptions that always starts from the shared ImageLabelerOptions default
 * instance.
 */
package app.config.proto;

public final class ImageLabelerOptionsBuilder extends MessageBuilder<ImageLabelerOptions, ImageLabelerOptionsBuilder> implements Marker {
	public ImageLabelerOptionsBuilder() {
		super(ImageLabelerOptions.getDefaultInstance());
	}
}
