/*
 * Opens storage for a request each time get is called. The context, URI, file storage, logger and
 * settings are pulled from the suppliers. A RequestSpec is then built with that URI, the default
 * StoreSchema, the flag off, and backends created from the context, the factory's config, the
 * logger and the settings. That spec goes to the factory's opener. Nothing is cached, so every get
 * repeats the supplier calls and the open.
 */
package app.config.proto;

import android.content.Context;
import android.net.Uri;

import app.base.Util;

import java.util.Objects;

public final class ModelFactory implements Supplier2 {
    public final StorageFactory factory;
    public final Supplier2<Context> contextSupplier;
    public final Supplier2<Uri> uriSupplier;
    public final Supplier2<FileStorage> storageSupplier;
    public final Supplier2<EventLogger> loggerSupplier;
    public final Supplier2<Settings> settingsSupplier;

    public ModelFactory(StorageFactory factory, Supplier2<Context> contextSupplier, Supplier2<Uri> uriSupplier, Supplier2<FileStorage> storageSupplier, Supplier2<EventLogger> loggerSupplier, Supplier2<Settings> settingsSupplier) {
        this.factory = factory;
        this.contextSupplier = contextSupplier;
        this.uriSupplier = uriSupplier;
        this.storageSupplier = storageSupplier;
        this.loggerSupplier = loggerSupplier;
        this.settingsSupplier = settingsSupplier;
    }

    @Override
    public final Object get() {
        StorageFactory factory = this.factory;
        // The context and settings suppliers are cast to their concrete types, so any other
        // Supplier2 implementation fails here with ClassCastException.
        Context context = ((ContextSupplier) this.contextSupplier).getContext();
        Uri uri = this.uriSupplier.get();
        FileStorage storage = this.storageSupplier.get();
        EventLogger logger = this.loggerSupplier.get();
        Settings settings = ((SettingsSupplier) this.settingsSupplier).get();
        // The factory is null-checked only after every supplier has already been called.
        Objects.requireNonNull(factory);
        ModelSpec specBuilder = RequestSpec.builder();
        specBuilder.setUri(uri);
        specBuilder.setSchema(StoreSchema.getDefaultInstance());
        specBuilder.setFlag(false);
        specBuilder.setBackends(Util.createBackends(context, factory.config, logger, settings));
        RequestSpec spec = specBuilder.build();
        return factory.opener.open(spec);
    }
}
