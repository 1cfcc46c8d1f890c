package app.model.download;

import g.i.a.f.n.i;
import g.i.a.f.n.j_2;

/**
 * Success continuation that logs and maps the empty result to a message.
 */
public final class DownloadSuccessLogger implements i {
    public static final DownloadSuccessLogger instance = new DownloadSuccessLogger();

    @Override
    public final j_2 a(Object obj) {
        Void result = (Void) obj;
        timber.log.Timber.d("Model download succeeded.", new Object[0]);
        // Returns an already completed task so the chain can continue with a message.
        return g.i.a.f.b.a.D("Downloaded model successfully");
    }
}
