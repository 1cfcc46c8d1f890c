/*
 * Lazy iterable over the pieces of a character sequence as split by a TextSplitter. Each iterator
 * call asks the splitter's strategy for a fresh iterator, so the text is split again every time.
 */
package app.config.proto;

import app.base.Helpers;
import logger.Logger;

import java.util.Iterator;

public final class SplitterIterable implements Iterable<String> {
	public final TextSplitter splitter;
	public final CharSequence sequence;

	@Override
	public final Iterator<String> iterator() {
		TextSplitter textSplitter = this.splitter;
		CharSequence charSequence = this.sequence;
		return textSplitter.strategy.iterator(textSplitter, charSequence);
	}

	@Override
	public final String toString() {
		// Runs a full new split to render the pieces; e.g. a comma splitter on "x,y" gives "[x,
		// y]".
		StringBuilder builder = Logger.builderStartingWith('[');
		Helpers.appendJoined(builder, iterator(), ", ");
		builder.append(']');
		return builder.toString();
	}

	public SplitterIterable(TextSplitter textSplitter, CharSequence charSequence) {
		this.splitter = textSplitter;
		this.sequence = charSequence;
	}
}
