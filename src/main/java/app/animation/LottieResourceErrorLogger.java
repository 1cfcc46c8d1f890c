package app.animation;

import android.widget.ImageView;

import c0.a.a;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.core.domain.model.ResourceType;

/**
 * Logs a failed load, using the view's tag and the resource type to identify which animation
 * failed.
 */
public final class LottieResourceErrorLogger
implements com.airbnb.lottie.LottieListener {
    public final ResourceType $resourceType;
    public final LottieAnimationView $this_loadResources;

    public LottieResourceErrorLogger(LottieAnimationView lottieAnimationView, ResourceType resourceType) {
        this.$this_loadResources = lottieAnimationView;
        this.$resourceType = resourceType;
    }

    @Override
    public final void onResult(Object object) {
        ImageView imageView = this.$this_loadResources;
        ResourceType resourceType = this.$resourceType;
        Throwable throwable = (Throwable)object;
        j.z.c.i.e((Object)imageView, "$this_loadResources");
        j.z.c.i.e((Object)resourceType, "$resourceType");
        // getTag may return null; string concatenation then prints "null", so the message still
        // builds.
        a.d.e((Throwable)throwable, "error loading resource " + imageView.getTag() + " : " + (Object)resourceType, new Object[0]);
    }
}
