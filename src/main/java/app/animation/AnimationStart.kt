package app.animation

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

/** Runs an animation that [fadeIn] and the like only describe until it is subscribed to. */
fun Completable.start(): Disposable = subscribe()
