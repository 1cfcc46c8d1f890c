/*
 * Lottie failure listener that logs the error with a resource name and the captured map printed
 * through its toString. For example, the name "logo" and the map {a=1} give "error loading
 * resource logo : {a=1}".
 */
package app.animation;

import timber.log.Timber;

import java.util.Map;

public final class ResourceErrorLogger
implements com.airbnb.lottie.LottieListener {
    public final Map $resourceMap;
    public final String $resourceName;

    public ResourceErrorLogger(String resourceName, Map map) {
        this.$resourceName = resourceName;
        this.$resourceMap = map;
    }

    @Override
    public final void onResult(Object object) {
        String resourceName = this.$resourceName;
        Map map = this.$resourceMap;
        Throwable throwable = (Throwable)object;
        Timber.e(throwable, "error loading resource " + resourceName + " : " + map, new Object[0]);
    }
}
