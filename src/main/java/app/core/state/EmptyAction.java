package app.core.state;

import io.reactivex.functions.Action;

/**
 * Shared no-op completion handler, for subscribers that need no completion work.
 */
public final class EmptyAction implements Action{
    public static final EmptyAction INSTANCE = new EmptyAction();
    @Override
    public final void run(){
        // Nothing to do on completion.
    }
}
