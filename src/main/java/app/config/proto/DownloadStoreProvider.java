/*
 * Builds a store on each get call. It first pulls a context, uri, pds, clock and configuration
 * from its suppliers. It then builds a RequestSpec for the uri with StoreProto's default message,
 * enabled set to false and conditions derived from the module options, and hands that spec to the
 * module's factory.
 */
package app.config.proto;

import android.content.Context;
import android.net.Uri;

import app.base.Helpers;

import java.util.Objects;

public final class DownloadStoreProvider implements Supplier2 {
  public final DownloadModule module;
	public final Supplier2<Context> contextProvider;
	public final Supplier2<Uri> uriProvider;
	public final Supplier2<Pds> pdsProvider;
	public final Supplier2<Clock> clockProvider;
	public final Supplier2<Configuration> configProvider;

	@Override
	public final Object get() {
		DownloadModule module = this.module;
		// The context and configuration suppliers are cast to concrete supplier types, so other
		// Supplier2 implementations fail with ClassCastException.
		Context context = ((ContextSupplier) this.contextProvider).context();
		Uri uri = this.uriProvider.get();
		Pds pds = this.pdsProvider.get();
		Clock clock = this.clockProvider.get();
		Configuration configuration = ((ConfigSupplier) this.configProvider).get();
		// Checked only after every supplier has been called.
		Objects.requireNonNull(module);
		RequestBuilder requestBuilder = RequestSpec.builder();
		requestBuilder.setUri(uri);
		requestBuilder.setDefaultMessage(StoreProto.getDefaultInstance());
		requestBuilder.setEnabled(false);
		// Conditions are computed from the context, the module's options, the clock and the
		// configuration.
		requestBuilder.setConditions(Helpers.downloadConditions(context, module.options, clock, configuration));
		RequestSpec requestSpec = requestBuilder.build();
		return module.factory.create(requestSpec);
	}

  public DownloadStoreProvider(DownloadModule module, Supplier2<Context> contextProvider, Supplier2<Uri> uriProvider,
												Supplier2<Pds> pdsProvider, Supplier2<Clock> clockProvider, Supplier2<Configuration> configProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
		this.uriProvider = uriProvider;
		this.pdsProvider = pdsProvider;
		this.clockProvider = clockProvider;
		this.configProvider = configProvider;
  }
}
