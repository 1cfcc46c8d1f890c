/*
 * Lazy service locator for the recognition stack. Fixed components are stored at construction, and
 * each other type maps to a registrar. get returns a stored component, or asks the registrar to
 * build one and stores the result; it passes this runtime so the registrar can fetch what it
 * needs. Providers from getProvider defer that lookup until they are called.
 */
package mlcommon.runtime;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.vision.digitalink.downloading.DigitalInkModelManager;
import com.google.mlkit.vision.digitalink.downloading.ModelDownloader;
import com.google.mlkit.vision.digitalink.internal.JniRecognizerFactory;
import com.google.mlkit.vision.digitalink.internal.ModelDownloaderComponent;
import com.google.mlkit.vision.digitalink.internal.ModelFactoryComponent;
import com.google.mlkit.vision.digitalink.internal.ModelManagerComponent;
import com.google.mlkit.vision.digitalink.internal.RecognitionEngineComponent;
import com.google.mlkit.vision.digitalink.internal.RecognitionLoggerComponent;
import com.google.mlkit.vision.digitalink.internal.RecognitionLoggerFactory;
import com.google.mlkit.vision.digitalink.internal.RecognitionServiceComponent;
import com.google.mlkit.vision.digitalink.internal.RecognizerPair;
import mlcommon.model.factory.ComponentFactory;
import platform.components.ComponentContainer;
import platform.components.ComponentRegistrar;

/**
 * The process-wide container of the recognition components: each is made by its registrar on first
 * use, from the components it asks for, and then shared.
 */
public final class ComponentRuntime implements ComponentContainer {
    /**
     * Guards creation of the single instance for both entry points.
     */
    private static final Object lock = new Object();
    private static ComponentRuntime instance;

    /**
     * Written only in the constructor, so lookups only read it.
     */
    private final Map<Class<?>, ComponentRegistrar> registrars = new HashMap<>();
    /**
     * Filled at construction and by get, and guarded by synchronizing on the map itself.
     */
    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentRuntime(Context context) {
        // The runtime stores itself, so a registrar can ask for ComponentRuntime.
        components.put(Context.class, context);
        components.put(ComponentRuntime.class, this);
        components.put(MainThread.class, MainThread.getInstance());
        components.put(ExecutorSelector.class, new ExecutorSelector());
        registrars.put(ModelDownloader.class, ModelDownloaderComponent.INSTANCE);
        registrars.put(DigitalInkModelManager.class, ModelManagerComponent.INSTANCE);
        registrars.put(ComponentFactory.class, ModelFactoryComponent.INSTANCE);
        registrars.put(RecognitionLoggerFactory.class, RecognitionLoggerComponent.INSTANCE);
        registrars.put(JniRecognizerFactory.class, RecognitionEngineComponent.INSTANCE);
        registrars.put(RecognizerPair.class, RecognitionServiceComponent.INSTANCE);
    }

    /** Sets up the runtime for the application of {@code context}; later calls keep the first one. */
    public static ComponentRuntime initialize(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // The application context is preferred; the given context is kept only when it has
                // none.
                Context application = context.getApplicationContext();
                instance = new ComponentRuntime(application != null ? application : context);
            }
            return instance;
        }
    }

    /** The runtime, set up for the running application on first use if nobody did it before. */
    public static ComponentRuntime getInstance() {
        synchronized (lock) {
            if (instance == null) {
                // Without initialize, the application is found by reflection; if that fails, get
                // throws IllegalStateException.
                Context application = currentApplication();
                if (application == null) {
                    throw new IllegalStateException("ComponentRuntime has not been initialized");
                }
                instance = new ComponentRuntime(application);
            }
            return instance;
        }
    }

    private static Context currentApplication() {
        try {
            // Reads the running application through a hidden platform call; any reflection failure
            // gives null.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public <T> T get(Class<T> type) {
        ComponentRegistrar registrar;
        synchronized (components) {
            // Stored components win: fixed ones and anything already built are returned without a
            // registrar.
            Object component = components.get(type);
            if (component != null) {
                return type.cast(component);
            }
            registrar = registrars.get(type);
        }
        // A type with neither a component nor a registrar fails with IllegalArgumentException.
        if (registrar == null) {
            throw new IllegalArgumentException("No component registered for " + type.getName());
        }
        // Built outside the lock so other threads can read components while this one builds,
        // including the lookups the registrar makes through get.
        Object created = registrar.create(this);
        synchronized (components) {
            Object existing = components.get(type);
            // If another thread stored the type meanwhile, its object is returned and this one is
            // dropped, so every caller shares one.
            if (existing != null) {
                return type.cast(existing);
            }
            components.put(type, created);
            return type.cast(created);
        }
    }

    @Override
    public <T> Provider<T> getProvider(Class<T> type) {
        // Each call of the provider goes through get, so nothing is built until the provider is
        // first called.
        return () -> get(type);
    }
}
