package app.content.repo

import app.data.DocumentNotFoundException
import com.ralrorix.core.domain.model.FirestorePayWallConfiguration
import g.i.a.f.n.f
import g.i.a.f.n.g_2
import g.i.d.a0.k
import g.i.d.a0.l
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class PayWallConfigSource<T>(private val document: k) : SingleOnSubscribe<T> {
    override fun a(emitter: SingleEmitter<T>) {
        // The document is passed to the success handler so a missing document can be reported by
        // its path.
        document.e().i(Success(emitter,document)).f(Failure(emitter))
    }

    class Success<T>(val emitter: SingleEmitter<T>, val document: k) : g_2<l>{
        // emits the document's object if it exists, else fails with the document's path
        override fun c(it: l) {
            if (it.a()){
                try {
                  // If conversion yields null, nothing is emitted and no error is raised.
                  it.h(FirestorePayWallConfiguration::class.java)?.let { config ->
                      emitter.a(config as T)
                  }

                } catch (e: Exception) {
                    // Conversion errors the emitter refuses go to the global handler.
                    if(!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
                }
            }
            else{
                // A missing document is an error rather than an empty result.
                val exception = DocumentNotFoundException(document.g())
                if(!emitter.tryOnError(exception)) RxJavaPlugins.onError(exception)
            }
        }
    }

    class Failure<T>(val emitter: SingleEmitter<T>) : f{
        override fun a(it: Exception) {
           if(!emitter.tryOnError(it)) RxJavaPlugins.onError(it)
        }
    }
}
