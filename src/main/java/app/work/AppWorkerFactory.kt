/*
 * Creates WorkManager workers by class name. An injected factory registered for that class or one
 * of its subclasses is used first; otherwise the class is built by reflection through its
 * (Context, WorkerParameters) constructor. Returning null lets WorkManager fall back to its
 * default factory.
 */
package app.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import javax.inject.Provider
import timber.log.Timber

class AppWorkerFactory(
    val workerFactories:
    @JvmSuppressWildcards Map<Class<out ListenableWorker>, Provider<WorkerFactory<*>>>,
) : androidx.work.WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        // If there is an injectable worker factory use it, otherwise try to use the default reflection method
        Timber.e("workerFactories are $workerFactories: $workerClassName : $workerParameters.")
        return try {
            // The first map entry whose key is the requested class or one of its subclasses wins.
            workerFactories.entries.find {
                Class.forName(workerClassName).isAssignableFrom(it.key)
            }?.value?.let { it.get().createWorker(appContext, workerParameters) }
                ?: with(Class.forName(workerClassName).asSubclass(Worker::class.java).getDeclaredConstructor(
                    Context::class.java, WorkerParameters::class.java)) {
                    newInstance(appContext, workerParameters)
                }
        } catch (e: ReflectiveOperationException) {
            // Covers an unknown class name and a missing or failing constructor; the
            // ClassCastException case below covers classes that do not extend Worker.
            Timber.w(e, "Cannot create worker $workerClassName")
            null
        } catch (e: ClassCastException) {
            Timber.w(e, "Cannot create worker $workerClassName")
            null
        }
    }
}
