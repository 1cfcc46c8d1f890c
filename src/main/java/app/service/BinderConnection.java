package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BinderConnection implements ServiceConnection {

    /**
     * Stays false here; neither callback changes it.
     */
    public boolean bound;
    public final LinkedBlockingQueue<IBinder> binderQueue;
    /** The queue the binder arrives in (the same as binderQueue). */
    public final LinkedBlockingQueue<IBinder> binder;
    /** Set once the binder was taken: a connection hands it out once. */
    public boolean used;

    public BinderConnection(ServiceHost parent) {
        // Capacity one: the first binder fills the queue, and a second put blocks until a consumer
        // takes the first.
        this.binderQueue = new LinkedBlockingQueue<>(1);
        this.bound = false;
        this.binder = this.binderQueue;
    }

    @Override
    public void onServiceConnected(
            ComponentName componentName,
            IBinder iBinder
    ) {
        try {
            // Runs on the main thread, so a full queue blocks here; any exception, including
            // interruption, is swallowed and the binder dropped.
            binderQueue.put(iBinder);
        } catch (Exception ignored) { }

    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
