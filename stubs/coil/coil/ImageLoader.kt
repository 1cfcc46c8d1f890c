// Stand-in for io.coil-kt:coil (coil.ImageLoader): only the members this app calls.
package coil

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import coil.request.Disposable
import coil.request.ImageRequest
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/** Runs image requests. */
interface ImageLoader {
    fun enqueue(request: ImageRequest): Disposable

    companion object {
        operator fun invoke(context: Context): ImageLoader = RealImageLoader(context.applicationContext ?: context)
    }
}

/**
 * Decodes the data on a worker thread and shows the result on the main thread: resource ids,
 * drawables, bitmaps, files, file/content/resource uris, and http(s) urls on this machine's
 * loopback address (the server stand-in). Other hosts fail the request.
 */
internal class RealImageLoader(private val context: Context) : ImageLoader {
    private val main = Handler(Looper.getMainLooper())

    override fun enqueue(request: ImageRequest): Disposable {
        val disposed = AtomicBoolean()
        val disposable = object : Disposable {
            override val isDisposed: Boolean get() = disposed.get()
            override fun dispose() {
                disposed.set(true)
            }
        }
        val target = request.target
        if (request.placeholderResId != 0) {
            target?.setImageDrawable(request.context.getDrawable(request.placeholderResId))
        } else {
            target?.setImageDrawable(null)
        }
        // Unlike Coil, a later request on the same image view does not dispose this one, so an
        // earlier, slower result can replace a newer one; there is also no memory cache and no
        // resizing to the view.
        WORKERS.execute {
            val result = runCatching { decode(request.context, request.data) }
            main.post {
                if (disposed.get()) return@post
                result.onSuccess { drawable ->
                    target?.setImageDrawable(drawable)
                    request.onSuccess?.invoke(drawable)
                }.onFailure { error ->
                    if (request.errorResId != 0) {
                        target?.setImageDrawable(request.context.getDrawable(request.errorResId))
                    }
                    request.onError?.invoke(error)
                }
            }
        }
        return disposable
    }

    private fun decode(context: Context, data: Any?): Drawable {
        val bytes: ByteArray = when (data) {
            // Coil reports null data as a NullRequestDataException; this stub throws a
            // NullPointerException instead.
            null -> throw NullPointerException("The request's data is null.")
            is Drawable -> return data
            is android.graphics.Bitmap -> return BitmapDrawable(context.resources, data)
            is Int -> return context.getDrawable(data) ?: throw IOException("No drawable $data")
            is File -> data.readBytes()
            is Uri -> read(context, data)
            is String -> if (data.startsWith("/")) File(data).readBytes() else read(context, Uri.parse(data))
            else -> throw IllegalStateException("Unable to fetch data. No fetcher supports: $data")
        }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IOException("Unable to decode image data")
        return BitmapDrawable(context.resources, bitmap)
    }

    private fun read(context: Context, uri: Uri): ByteArray = when (uri.scheme) {
        null, "file" -> File(uri.path ?: "").readBytes()
        "http", "https" -> {
            val url = URL(uri.toString())
            if (!InetAddress.getByName(url.host).isLoopbackAddress) {
                throw IOException("Not a local source, not fetched: $url")
            }
            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            try {
                if (connection.responseCode / 100 != 2) {
                    throw IOException("HTTP ${connection.responseCode}: $url")
                }
                connection.inputStream.use { it.readBytes() }
            } finally {
                connection.disconnect()
            }
        }
        else -> context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw IOException("No data for $uri")
    }

    companion object {
        private val WORKERS = Executors.newCachedThreadPool { r ->
            Thread(r, "coil-fetch").apply { isDaemon = true }
        }
    }
}
