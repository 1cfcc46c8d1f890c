package app.config.proto;

public final class VoidTaskHolder {
    public final ListenableTask<Void> result;

    public VoidTaskHolder(ListenableTask<Void> listenableTask) {
        this.result = listenableTask;
    }
}
