/*
 * A shared RxJava consumer that accepts any emitted value and discards it.
 */
package app.childprofile.listeners;

import io.reactivex.functions.Consumer;

public final class NoOpResponseConsumer  implements Consumer{

    public static final NoOpResponseConsumer instance = new NoOpResponseConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
