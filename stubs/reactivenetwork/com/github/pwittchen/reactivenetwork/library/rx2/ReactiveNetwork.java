// Stand-in for com.github.pwittchen:reactivenetwork-rx2 (ReactiveNetwork): only the members this app calls.
package com.github.pwittchen.reactivenetwork.library.rx2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Checks whether the internet can be reached by opening a socket, as the library does. The only
 * network here is this machine, so the host checked is the app's server: the one named by the
 * system property {@code standin.server.url} (pointed at 127.0.0.1 by the start command and the
 * tests). With no server set, there is no internet.
 */
public class ReactiveNetwork {
    public static final String SERVER_URL_PROPERTY = "standin.server.url";
    private static final int TIMEOUT_MS = 2000;

    protected ReactiveNetwork() {
    }

    public static Single<Boolean> checkInternetConnectivity() {
        return Single.fromCallable(ReactiveNetwork::isServerReachable).subscribeOn(Schedulers.io());
    }

    private static boolean isServerReachable() {
        String base = System.getProperty(SERVER_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            return false;
        }
        try (Socket socket = new Socket()) {
            URL url = new URL(base);
            int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
            socket.connect(new InetSocketAddress(url.getHost(), port), TIMEOUT_MS);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
