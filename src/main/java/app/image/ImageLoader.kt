/*
 * Loads images through Glide into views or the cache, and Lottie animations into Lottie views,
 * picking the loader from a resource kind given as a ResourceType or a keyed map. The loaders wrap
 * Glide and Lottie calls in runCatching, so an exception thrown while starting a load is logged,
 * not thrown, and later outcomes go to the listener objects they register. Other helpers read the
 * app label, scale landscape bitmaps, and support an OkHttp cache whose served date is stamped on
 * responses and whose timeout and fetch strategy come from request headers. Alias functions and
 * the ImageLoader object forward to the same loaders.
 */
package app.image

import android.content.Context
import android.content.pm.PackageManager.GET_META_DATA
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.widget.ImageView
import app.animation.ImageLoadFallbackListener
import app.animation.ImageLoadLoggingListener
import app.animation.ImageLoadTrackingListener
import app.animation.LottieCompositionApplier
import app.animation.LottieCompositionCallback
import app.animation.LottieCompositionCallbackSetter
import app.animation.LottieCompositionSetter
import app.animation.LottieResourceErrorLogger
import app.animation.LottieUrlErrorHandler
import app.animation.LottieUrlFailureHandler
import app.animation.RawResIdErrorLogger
import app.animation.RawResIdFailureLogger
import app.animation.ResourceErrorLogger
import logger.SdkLogger
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ralrorix.core.domain.model.ResourceType
import com.shopify.buy3.HttpCachePolicy
import okhttp3.Request
import okhttp3.Response
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the label the package manager holds for the calling app's own package and casts it to
 * String.
 */
fun getAppName(context: Context): String {

    val packageManager = context.packageManager
    val applicationInfo = packageManager.getApplicationInfo(context.packageName, GET_META_DATA)
    return packageManager.getApplicationLabel(applicationInfo) as String
}

/**
 * Fetches url through Glide with no target view, via preload, so the image lands in Glide's caches
 * for a later load to reuse. Animated loads skip the disk cache (NONE) while other loads cache
 * every variant (ALL). The request is bound to the application context, so it follows no screen's
 * lifecycle, and ImageLoadFallbackListener receives both Boolean callbacks.
 */
fun loadImageWithoutResize(
    context: Context, url: String?,
    onFallbackFn: (() -> Boolean)?,
    onSuccessFn: (() -> Boolean)?,
    animating: Boolean
) {
    // Only exceptions thrown while building or starting the request are caught here and logged at
    // debug level; a failed download is reported later to the listener.
    runCatching {

        Glide.with(context.applicationContext)
            .asDrawable()
            .load(url)
            .apply(RequestOptions.diskCacheStrategyOf(if (animating) DiskCacheStrategy.NONE else DiskCacheStrategy.ALL))
            .listener(ImageLoadFallbackListener(url, onSuccessFn, onFallbackFn))
            .preload()
    }.onFailure {
        timber.log.Timber.d(it, "error while loadImageWithoutResize")
    }

}

/**
 * Hands the resource id to Glide as the model, with no size override or transition.
 */
fun ImageView.loadDrawable(
    integer: Int?
) {
    runCatching {
        Glide.with(context.applicationContext).asDrawable().load(integer).into(this)
    }.onFailure {
        timber.log.Timber.d(it, "error while loadImage")
    }
}

/**
 * Loads url into this view with a 300 ms cross-fade, decoded at the view's width and height. Each
 * optional Unit callback is wrapped in a lambda that runs it and returns false, the Boolean form
 * ImageLoadTrackingListener takes; a null callback stays null.
 */
fun ImageView.loadImageResized(
    url: String?,
    onFallbackFn: (() -> Unit)? = null,
    onSuccessFn: (() -> Unit)? = null
) {
    runCatching {
        Glide.with(context.applicationContext)
            .asDrawable()
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .override(getWidth(), getHeight())
            .listener(ImageLoadTrackingListener(url, onFallbackFn?.let { { it(); false } }, onSuccessFn?.let { { it(); false } }))
            .into(this)
    }.onFailure {
        timber.log.Timber.d(it, "error while loading Image: $url")
    }
}

/**
 * Like loadImageResized but with no explicit size override or cross-fade, and with the disk-cache
 * choice of loadImageWithoutResize: none while animating, all otherwise. Callbacks reach
 * ImageLoadLoggingListener in the same false-returning wrappers.
 */
fun ImageView.loadImageOriginal(
    url: String?,
    onFallbackFn: (() -> Unit)? = null,
    onSuccessFn: (() -> Unit)? = null,
    animating: Boolean
) {
    runCatching {
        Glide.with(context.applicationContext)
            .asDrawable()
            .load(url)
            .apply(RequestOptions.diskCacheStrategyOf(if (animating) DiskCacheStrategy.NONE else DiskCacheStrategy.ALL))
            .listener(ImageLoadLoggingListener(url, onFallbackFn?.let { { it(); false } }, onSuccessFn?.let { { it(); false } }))
            .into(this)
    }.onFailure {
        timber.log.Timber.d(it, "error while loadImageWithoutResize")
    }
}
/**
 * Shows a resource chosen by resourceType.resourceType: a Lottie url, a Lottie raw resource, a
 * drawable id, or, for any other kind, an image url. Nothing happens when url is null. A url of
 * the wrong type for its kind (not a String for lottie, not an Int for raw or drawable) returns
 * without loading.
 */
fun LottieAnimationView.loadResource(
    resourceType: ResourceType,
    onFallbackFn: (() -> Unit)? = null
) {
    if (resourceType.url == null)
        return

    // The view's failure listener is replaced before the kind is read, so it is in place whichever
    // branch runs.
    setFailureListener(LottieResourceErrorLogger(this, resourceType) as LottieListener<Throwable>)

    runCatching {
        when (resourceType.resourceType) {
            "lottie" -> {
                runCatching {
                    val url = resourceType.url as? String
                    timber.log.Timber.e("lottie url is $url")
                    // runCatching is inline, so this return leaves loadResource itself, not just
                    // the lambda.
                    if (url == null)
                        return
                    // onFallbackFn is handed to the Lottie load as its completion callback; no
                    // other branch passes it on.
                    loadLottie(url = url, onComplete = onFallbackFn)
                }.onFailure {
                    timber.log.Timber.e(it, "error while loading Lottie Resource from URL: try catch")
                }
            }
            "raw" -> {
                runCatching {
                    // The composition is built from the raw id; RawResIdErrorLogger hears failures
                    // and LottieCompositionSetter receives the result together with this view.
                    val resId = resourceType.url as? Int ?: return
                    val lottieTask = LottieCompositionFactory.fromRawRes(
                        context,
                        resId
                    )
                    lottieTask.addFailureListener(RawResIdErrorLogger(resId) as LottieListener<Throwable>)
                    lottieTask.addListener(LottieCompositionSetter(this) as LottieListener<LottieComposition>)
                }.onFailure {
                    timber.log.Timber.e(it, "error while loading Lottie Resource from RawResId try catch")
                }
            }

            "drawable" -> {
                // A non-Int id returns without loading; this branch has no inner runCatching, so
                // other exceptions reach the outer one.
                val intId = resourceType.url as? Int ?: return
                loadDrawable(intId)
            }

            else -> {
                // Any other kind, including an unknown one, is treated as an image url.
                val url = resourceType.url
                loadImageResized(url = url)
            }
        }
    }.onFailure {
        timber.log.Timber.e(it, "error while loadResources")
    }


}


/**
 * Picks the first key present in the order lottie, image, raw, drawable; each maps to a nested map
 * holding url (lottie, image) or resId (raw, drawable). A map with both image and drawable
 * therefore shows only the image. A null map does nothing; a map with none of these keys loads
 * nothing but still sets the failure listener.
 */
fun LottieAnimationView.loadResourcesFromMap(
    resourceMap: Map<String, Any?>?,
    messageId: String = ""
) {
    if (resourceMap == null)
        return

    // messageId and the whole map go to the view's failure listener, replacing any earlier one.
    setFailureListener(ResourceErrorLogger(messageId, resourceMap) as LottieListener<Throwable>)

    runCatching {
        when {
            resourceMap.containsKey("lottie") -> {
                runCatching {
                    // The nested value is cast unchecked: a value that is not a map throws
                    // ClassCastException, caught by this runCatching, while a missing or
                    // non-String url returns from the whole function.
                    val resourceData = resourceMap["lottie"] as Map<String, Any?>?
                    val url = resourceData?.get("url") as? String
                    timber.log.Timber.e("lottie url is $url")
                    if (url == null)
                        return
                    loadLottie(url = url)
                }.onFailure {
                    timber.log.Timber.e(it, "error while loading Lottie Resource from URL: try catch")
                }
            }

            resourceMap.containsKey("image") -> {
                // A bad cast here is caught by the outer runCatching; a null url is still passed
                // to loadImageResized.
                val imageData = resourceMap["image"] as Map<String, Any?>?
                loadImageResized(imageData?.get("url") as String?)
            }



            resourceMap.containsKey("raw") -> {
                runCatching {
                    // A missing or non-Int resId returns without loading; RawResIdFailureLogger
                    // and LottieCompositionApplier listen on the task.
                    val resourceData = resourceMap["raw"] as Map<String, Any?>?
                    val resId = resourceData?.get("resId") as? Int ?: return
                    val lottieTask = LottieCompositionFactory.fromRawRes(context, resId)
                    lottieTask.addFailureListener(RawResIdFailureLogger(resId) as LottieListener<Throwable>)
                    lottieTask.addListener(LottieCompositionApplier(this) as LottieListener<LottieComposition>)
                }.onFailure {
                    timber.log.Timber.e(it, "error while loading Lottie Resource from RawResId try catch")
                }
            }

            resourceMap.containsKey("drawable") -> {
                // A null map or resId gives loadDrawable a null id; a non-Int resId throws
                // ClassCastException, caught by the outer runCatching.
                val resourceData = resourceMap["drawable"] as Map<String, Any?>?
                loadDrawable(resourceData?.get("resId") as Int?)
            }

        }
    }.onFailure {
        timber.log.Timber.e(it, "error while loadResources")
    }
}

/**
 * Starts a Lottie composition load from url with no view attached; LottieUrlErrorHandler gets
 * onFailure with the url and LottieCompositionCallback gets onComplete. An exception thrown while
 * starting the task is only logged and does not reach onFailure.
 */
fun loadLottieFromUrl(
    context: Context,
    url: String?,
    onFailure: ((Throwable) -> Unit)? = null,
    onComplete: (() -> Unit)? = null
) {
    runCatching {
        val lottieTask =
            LottieCompositionFactory.fromUrl(context, url)
        lottieTask.addFailureListener(LottieUrlErrorHandler(onFailure, url) as LottieListener<Throwable>)
        lottieTask.addListener(LottieCompositionCallback(onComplete) as LottieListener<LottieComposition>)
    }.onFailure {
        timber.log.Timber.e(it, "LottieAnimationView#setAnimationFromCompositionTask() error loading url: $url")
    }
}


/**
 * Passes straight to loadLottieComposition; the lottie branches above and the ImageLoader Lottie
 * wrappers come through here.
 */
fun LottieAnimationView.loadLottie(
    url: String?,
    onFailure: ((Throwable) -> Unit)? = null,
    onComplete: (() -> Unit)? = null
) {
    loadLottieComposition(url, onFailure, onComplete)
}

/**
 * Same task setup as loadLottieFromUrl, but LottieUrlFailureHandler hears failures and
 * LottieCompositionCallbackSetter receives this view together with onComplete. Again only
 * exceptions raised while creating the task are caught here.
 */
fun LottieAnimationView.loadLottieComposition(
    url: String?,
    onFailure: ((Throwable) -> Unit)? = null,
    onComplete: (() -> Unit)? = null
) {
    runCatching {
        val lottieTask =
            LottieCompositionFactory.fromUrl(context, url)
        lottieTask.addFailureListener(LottieUrlFailureHandler(onFailure, url) as LottieListener<Throwable>)
        lottieTask.addListener(
            LottieCompositionCallbackSetter(
                this,
                onComplete
            ) as LottieListener<LottieComposition>
        )
    }.onFailure {
        timber.log.Timber.e(it, "LottieAnimationView#setAnimationFromCompositionTask() error loading url: $url")
    }
}

/**
 * Only wider-than-tall bitmaps change: they are scaled to the display's pixel width with height
 * kept in proportion in integer arithmetic. For 2000x1000 on a 1080-pixel-wide display, height =
 * 1080 * 1000 / 2000 = 540. Square and portrait bitmaps come back as the same object.
 */
fun scaleLandscapeBitmap(context: Context, imageBitmap: Bitmap): Bitmap {
    var scaledImageBitmap = imageBitmap
    val imageWidth = imageBitmap.width
    val imageHeight = imageBitmap.height
    if (imageWidth > imageHeight) {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val height = displayMetrics.widthPixels * imageHeight / imageWidth
        // If scaling throws, the error is logged and the unscaled bitmap is returned.
        try {
            scaledImageBitmap = Bitmap.createScaledBitmap(imageBitmap, displayMetrics.widthPixels, height, true)
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("RichPush_2.2.00_RichPushUtils scaleLandscapeBitmap() : ", e)
        }
    }
    return scaledImageBitmap
}

/**
 * Returns a copy with no body and no linked network or cache responses, keeping status and
 * headers; a response with no body is returned unchanged.
 */
fun Response.stripResponseBody(): Response {
    return if (body != null) {
        this.newBuilder()
            .body(null)
            .networkResponse(null)
            .cacheResponse(null)
            .build() ?: this
    } else this
}

/** The HTTP date format (RFC 1123, in GMT) of the served-date header. */
private fun httpDateFormat(): SimpleDateFormat =
    SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }

private fun Date.toHttpDateString(): String = httpDateFormat().format(this)

/**
 * Gives null instead of throwing when the text does not match the format.
 */
private fun String.toHttpDateOrNull(): Date? =
    try {
        httpDateFormat().parse(this)
    } catch (e: ParseException) {
        null
    }


/**
 * Stamps the current time under the served-date header in the format isCacheExpired parses back;
 * addHeader appends, so a response already carrying the header gains a second value.
 */
internal fun Response.withServedDateHeader(): Response {
    return this.newBuilder()
        .addHeader("X-BUY3-SDK-SERVED-DATE", Date().toHttpDateString())
        .build()
}

/**
 * Maps the fetch-strategy request header to a FetchStrategy by exact, case-sensitive enum name. A
 * missing header, an empty one or a name matching no constant all give null; the returns inside
 * let leave the function.
 */
internal fun Request.getFetchStrategy(): HttpCachePolicy.FetchStrategy? {
    return header("X-BUY3-SDK-CACHE-FETCH-STRATEGY")?.let { fetchStrategy ->
        if (fetchStrategy.isEmpty()) {
            return null
        }
        return HttpCachePolicy.FetchStrategy.values().find {
            it.name == fetchStrategy
        }
    }
}

// A cache-only request never expires; a missing timeout, served date or unparsable date counts as expired.
internal fun isCacheExpired(request: Request, response: Response): Boolean {
    val fetchStrategy = request.getFetchStrategy()

    if (fetchStrategy == HttpCachePolicy.FetchStrategy.CACHE_ONLY) {
        return false
    }
    val expireTimeoutInMs = request.header("X-BUY3-SDK-EXPIRE-TIMEOUT")
    val servedDate = response.header("X-BUY3-SDK-SERVED-DATE")
    if (servedDate == null || expireTimeoutInMs == null) {
        return true
    }
    // A non-numeric timeout header makes toLong throw NumberFormatException to the caller.
    val age = expireTimeoutInMs.toLong()
    val servedDateObj = servedDate.toHttpDateOrNull()
    // Expired only when elapsed time is strictly greater than the timeout: served 10000 ms ago
    // with a 5000 ms timeout gives true; exactly 5000 ms gives false.
    val cacheExpired = System.currentTimeMillis() - (servedDateObj?.time ?: return true) > age
    return cacheExpired
}


// The loaders above under the names their callers use.

fun ImageView.loadImage(url: String?) = loadImageResized(url)

/**
 * Int overload: a resource id goes to loadDrawable instead of a url load.
 */
fun ImageView.loadImage(resId: Int) = loadDrawable(resId)

/** Shows a resource described by a resource map ("lottie", "image", "raw" or "drawable"), as [loadResourcesFromMap]. */
fun LottieAnimationView.loadImage(resourceMap: Map<String, Any?>?) = loadResourcesFromMap(resourceMap)

/**
 * Only the fallback callback is passed; the success callback stays null.
 */
fun ImageView.load(url: String?, onFallbackFn: (() -> Unit)? = null) = loadImageResized(url, onFallbackFn)

/**
 * Kotlin callers write load(imageView, url), while Java sees this function as loadInto.
 */
@JvmName("loadInto")
fun load(imageView: ImageView, url: String?) = imageView.loadImageResized(url)

fun ImageView.loadUrl(url: String?) = loadImageResized(url)

fun ImageView.setImageUrl(url: String?) = loadImageResized(url)

fun ImageView.loadIcon(url: String?) = loadImageResized(url)

fun ImageView.loadCourseImage(url: String?) = loadImageResized(url)

fun ImageView.loadImageFrom(url: String?) = loadImageResized(url)

fun ImageView.loadFromUrl(url: String?) = loadImageResized(url)

/**
 * Shows a thumbnail described by a resource map ("lottie", "image", "raw" or "drawable"). Only a
 * Lottie view can play the animation kinds; a plain image view shows the image or drawable.
 */
@Suppress("UNCHECKED_CAST")
fun ImageView.loadThumbnail(resourceMap: Map<String, Any?>?) {
    if (this is LottieAnimationView) {
        loadResourcesFromMap(resourceMap)
        return
    }
    when {
        resourceMap == null -> return
        // Image wins over drawable when both are present; lottie and raw keys are ignored on a
        // plain view. These casts sit outside any runCatching, so a value of the wrong type throws
        // ClassCastException to the caller.
        resourceMap.containsKey("image") -> loadImageResized((resourceMap["image"] as Map<String, Any?>?)?.get("url") as String?)
        resourceMap.containsKey("drawable") -> loadDrawable((resourceMap["drawable"] as Map<String, Any?>?)?.get("resId") as Int?)
    }
}

/**
 * The loaders above for the callers that reach them through `ImageLoader`. Java callers that left
 * arguments at their defaults also pass a bit mask of the defaulted ones; those arguments are null
 * (or false) already, so the mask is not read.
 */
object ImageLoader {
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) = imageView.loadImageResized(url)

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, onFallbackFn: (() -> Unit)?, onSuccessFn: (() -> Unit)?, defaults: Int) =
        imageView.loadImageResized(url, onFallbackFn, onSuccessFn)

    /**
     * With the animating flag this goes to loadImageOriginal instead of the resized loader.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, onFallbackFn: (() -> Unit)?, onSuccessFn: (() -> Unit)?, animating: Boolean, defaults: Int) =
        imageView.loadImageOriginal(url, onFallbackFn, onSuccessFn, animating)

    /** Fills the image cache for [url] without showing it; the callbacks hear how it went. */
    @JvmStatic
    fun loadImage(context: Context, url: String?, onFallbackFn: (() -> Boolean)?, onSuccessFn: (() -> Boolean)?, animating: Boolean) =
        loadImageWithoutResize(context, url, onFallbackFn, onSuccessFn, animating)

    /**
     * As above, for callers whose failure callback takes the error (the runner game's asset loads). The
     * loader hears a load through its first callback and a failure through its second (as the image
     * pager and the racing game hand them in).
     */
    @JvmStatic
    fun loadImage(context: Context, url: String?, onFailure: ((Throwable) -> Unit)?, onComplete: (() -> Unit)?, animating: Boolean) =
        loadImageWithoutResize(context, url, {
            onComplete?.invoke()
            false
        }, {
            onFailure?.invoke(IllegalStateException("image load failed: $url"))
            false
        }, animating)

    /**
     * Fully qualified so the call reaches the top-level function; an unqualified name would
     * resolve to this member and call itself.
     */
    @JvmStatic
    fun loadImageWithoutResize(context: Context, url: String?, onFallbackFn: (() -> Boolean)?, onSuccessFn: (() -> Boolean)?, animating: Boolean) =
        app.image.loadImageWithoutResize(context, url, onFallbackFn, onSuccessFn, animating)

    /**
     * Same as the five-argument loadImage: a resized load with a cross-fade.
     */
    @JvmStatic
    fun loadImageDefault(imageView: ImageView, url: String?, onFallbackFn: (() -> Unit)?, onSuccessFn: (() -> Unit)?, defaults: Int) =
        loadImage(imageView, url, onFallbackFn, onSuccessFn, defaults)

    @JvmStatic
    fun setImageUrl(imageView: ImageView, url: String?, onFallbackFn: (() -> Unit)?, onSuccessFn: (() -> Unit)?, defaults: Int) =
        loadImage(imageView, url, onFallbackFn, onSuccessFn, defaults)

    /**
     * Reaches loadImageOriginal through the six-argument loadImage.
     */
    @JvmStatic
    fun loadImageWithOptions(imageView: ImageView, url: String?, onFallbackFn: (() -> Unit)?, onSuccessFn: (() -> Unit)?, animating: Boolean, defaults: Int) =
        loadImage(imageView, url, onFallbackFn, onSuccessFn, animating, defaults)

    @JvmStatic
    fun loadInto(imageView: ImageView, url: String?) = imageView.loadImageResized(url)

    @JvmStatic
    fun load(imageView: ImageView, url: String?) = imageView.loadImageResized(url)

    @JvmStatic
    fun load(imageView: ImageView, url: String?, onFallbackFn: (() -> Unit)?) = imageView.loadImageResized(url, onFallbackFn)

    /** Plays the resource (a Lottie url, a raw animation, a drawable or an image) in [view]. */
    @JvmStatic
    fun load(view: LottieAnimationView, resourceType: ResourceType, onFallbackFn: (() -> Unit)?) =
        view.loadResource(resourceType, onFallbackFn)

    @JvmStatic
    fun loadDrawable(imageView: ImageView, resId: Int?) = imageView.loadDrawable(resId)

    @JvmStatic
    fun loadThumbnail(imageView: ImageView, resourceMap: Map<String, Any?>?) = imageView.loadThumbnail(resourceMap)

    /** Loads the Lottie composition at [url] into the cache; the callbacks hear how it went. */
    @JvmStatic
    fun loadLottie(context: Context, url: String?, onFailure: ((Throwable) -> Unit)?, onComplete: (() -> Unit)?) =
        loadLottieFromUrl(context, url, onFailure, onComplete)

    @JvmStatic
    fun loadLottie(view: LottieAnimationView, url: String?, onFailure: ((Throwable) -> Unit)?, onComplete: (() -> Unit)?) =
        view.loadLottie(url, onFailure, onComplete)

    /**
     * loadAnimation, loadLottie and the overloads below all end in the view's loadLottie with the
     * same three arguments.
     */
    @JvmStatic
    fun loadAnimation(view: LottieAnimationView, url: String?, onFailure: ((Throwable) -> Unit)?, onComplete: (() -> Unit)?) =
        view.loadLottie(url, onFailure, onComplete)

    @JvmStatic
    fun loadAnimation(view: LottieAnimationView, url: String?, onFailure: ((Throwable) -> Unit)?, onComplete: (() -> Unit)?, defaults: Int) =
        view.loadLottie(url, onFailure, onComplete)

    @JvmStatic
    fun loadAnimationDefault(view: LottieAnimationView, url: String?, onFailure: ((Throwable) -> Unit)?, onComplete: (() -> Unit)?, defaults: Int) =
        view.loadLottie(url, onFailure, onComplete)

    @JvmStatic
    fun loadLottieUrl(view: LottieAnimationView, url: String?, onFailure: ((Throwable) -> Unit)?, onComplete: (() -> Unit)?, defaults: Int) =
        view.loadLottie(url, onFailure, onComplete)
}
