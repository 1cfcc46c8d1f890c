// Stand-in for androidx.work:work-runtime-ktx (OneTimeWorkRequestBuilder): only the members this app calls.
package androidx.work

/** A OneTimeWorkRequest.Builder for the worker class W. */
inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)
