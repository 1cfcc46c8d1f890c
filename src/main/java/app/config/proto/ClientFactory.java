/*
 * Builds a client on demand. get reads a context, URI, options, data type and session from its
 * suppliers. It then assembles a RequestSpec with that URI, an empty item list, the flag off and a
 * client configuration. The module's client provider creates the client from that spec. Every call
 * queries each supplier again and builds a fresh spec.
 */
package app.config.proto;

import android.content.Context;
import android.net.Uri;

import java.util.Objects;

import app.ml.vision.sdk.base.ClientConfigs;

public final class ClientFactory implements Supplier2 {

    @Override
    public final Object get() {

        ClientModule config = this.config;
        // contextSupplier and sessionSupplier are cast to ContextProvider and SessionProvider, so
        // the objects passed in must implement those types or a ClassCastException follows.
        Context context = ((ContextProvider) this.contextSupplier).getContext();
        Uri uri = this.uriSupplier.get();
        ProtoOptions options = this.optionsSupplier.get();
        DataTypeInfo dataType = this.dataTypeSupplier.get();
        Session session = ((SessionProvider) this.sessionSupplier).get();
        // A null module fails here, after the suppliers are read but before any building starts.
        Objects.requireNonNull(config);
        RequestSpecBuilder builder = RequestSpec.builder();
        builder.setUri(uri);
        builder.setItems(ItemList.empty());
        builder.setFlag(false);
        // The client configuration combines the context, the module's settings, the data type and
        // the session.
        builder.setConfig(ClientConfigs.createConfig(context, config.settings, dataType, session));
        RequestSpec spec = builder.build();
        // Returns whatever the module's provider creates from the finished spec.
        return config.clientProvider.create(spec);
    }

    public ClientFactory(ClientModule config, Supplier2<Context> contextSupplier, Supplier2<Uri> uriSupplier, Supplier2<ProtoOptions> optionsSupplier, Supplier2<DataTypeInfo> dataTypeSupplier, Supplier2<Session> sessionSupplier) {
        this.config = config;
        this.contextSupplier = contextSupplier;
        this.uriSupplier = uriSupplier;
        this.optionsSupplier = optionsSupplier;
        this.dataTypeSupplier = dataTypeSupplier;
        this.sessionSupplier = sessionSupplier;
    }

    public final ClientModule config;
    public final Supplier2<Context> contextSupplier;
    public final Supplier2<Uri> uriSupplier;
    public final Supplier2<ProtoOptions> optionsSupplier;
    public final Supplier2<DataTypeInfo> dataTypeSupplier;
    public final Supplier2<Session> sessionSupplier;
}
