package app.content.repo

import com.ralrorix.core.domain.model.ShopProduct
import g.i.a.f.n.f
import g.i.a.f.n.g_2
import g.i.d.a0.a0_2
import g.i.d.a0.y_2
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Runs the query once and emits every result as a ShopProduct list.
 */
class ShopProductSource<T>(private val query: y_2) : SingleOnSubscribe<T> {
    override fun a(emitter: SingleEmitter<T>) {
        query.c().i(Success(emitter)).f(Failure(emitter))
    }

    class Success<T>(val emitter: SingleEmitter<T>) : g_2<a0_2>{
        override fun c(it: a0_2) {
            try {
               // The unchecked cast means a mismatched T fails later at the consumer, not here.
               emitter.a(it.f(ShopProduct::class.java) as T)
            } catch (e: Exception) {
               // Errors the emitter refuses go to the global handler.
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
