package app.content.repo

import g.i.a.f.n.f
import g.i.a.f.n.g_2
import g.i.d.a0.a0_2
import g.i.d.a0.y_2
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Each subscription runs the query once and delivers a single value or an error through the
 * emitter.
 */
class ObjectSource<T>(private val query: y_2) : SingleOnSubscribe<T> {
    override fun a(emitter: SingleEmitter<T>) {
        query.c().i(Success(emitter)).f(Failure(emitter))
    }

    class Success<T>(val emitter: SingleEmitter<T>) : g_2<a0_2>{
        override fun c(it: a0_2) {
            try {
               // Emits only the element at index l() minus one, so with five results the one at
               // index four.
               emitter.a(it.m(it.l() - 1) as T)
            } catch (e: Exception) {
               // When the emitter no longer accepts the error, it is routed to the global handler
               // instead of being dropped.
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
