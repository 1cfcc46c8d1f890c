/*
 * Serves as the create step of a LazyInstanceMap keyed by ModelOptions. It builds a ModelSource
 * from the registry's context and the options. It then returns a ModelProvider made from that
 * context, the registry's TaskExecutor, the source and the model name.
 */
package app.config.proto;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import app.ml.common.core.tasks.ComponentRegistry;
import app.ml.common.core.tasks.TaskExecutor;

public final class ProviderFactory extends LazyInstanceMap {

  @Override
  public final Object create(Object input)
  {
    // Keys must be ModelOptions, or this cast throws ClassCastException.
    ModelOptions options = (ModelOptions)input;
    ComponentRegistry registry = ComponentRegistry.getInstance();
    Context context = ComponentRegistry.getInstance().getContext();
    ModelSource source = new ModelSource(context, options);
    String name = options.getModelName();
    Context registryContext = registry.getContext();
    TaskExecutor executor = registry.get(TaskExecutor.class);
    return new ModelProvider(registryContext, executor, source, name);
  }
}
