package app.content.repo

import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.ResourceType
import g.i.a.f.n.f
import g.i.a.f.n.g_2
import g.i.d.a0.a0_2
import g.i.d.a0.y_2
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ContentListSource<T>(private val query: y_2) : SingleOnSubscribe<T> {
    override fun a(emitter: SingleEmitter<T>) {
        query.c().i(Success(emitter)).f(Failure(emitter))
    }

    class Success<T>(val emitter: SingleEmitter<T>) : g_2<a0_2>{
        override fun c(it: a0_2) {
            try {
               // Each mapped item is returned as is, so the emitted list keeps the query's order
               // and length.
               emitter.a(it.f(Content::class.java).map {
                   // A lottie thumbnail wins over an image one, and when neither key is present
                   // the resource gets null.
                   it.thumbnailResource =
                       ResourceType(it.thumbnailMap["lottie"] ?: it.thumbnailMap["image"])
                   it
               } as T)
            } catch (e: Exception) {
               // A failed mapping or cast is reported once; if the emitter refuses it, the global
               // handler receives it.
               if(!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
            }
        }
    }

    class Failure<T>(val emitter: SingleEmitter<T>) : f{
        override fun a(it: Exception) {
           if(!emitter.tryOnError(it)) RxJavaPlugins.onError(it)
        }
    }
}
