/*
 * Turns process-wide lifecycle callbacks into an RxJava stream. At construction the singleton
 * registers itself with ProcessLifecycleOwner. Each callback then logs and pushes the matching
 * LifecycleEvent into a BehaviorSubject, which observeAppLifecycle exposes as an Observable.
 */
package com.valrevio.trainingpeaks.core.app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.valrevio.common.core.util.logging.Logger

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Detects stages of the application's lifecycle and notifies those
 * registered with this component as observers.
 */
@Singleton
class RxApplicationLifecycle @Inject constructor(
    private val logger: Logger
) : DefaultLifecycleObserver {

    /**
     * BehaviorSubject replays the latest event to each new subscriber, so late subscribers still
     * learn the current state.
     */
    private val applicationLifecycle = BehaviorSubject.create<LifecycleEvent>()

    /**
     * This must come after applicationLifecycle's initializer, because addObserver replays
     * catch-up callbacks immediately. addObserver also requires the main thread.
     */
    init {
        // Register a lifecycle observer to the process
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        logger.d("Application lifecycle observer hooked up")
    }

    fun observeAppLifecycle(): Observable<LifecycleEvent> = applicationLifecycle

    override fun onCreate(owner: LifecycleOwner) {
        logger.d("Application Created")
        applicationLifecycle.onNext(LifecycleEvent.OnCreate)
    }

    override fun onStart(owner: LifecycleOwner) {
        logger.d("Application Started")
        applicationLifecycle.onNext(LifecycleEvent.OnStart)
    }

    override fun onResume(owner: LifecycleOwner) {
        logger.d("Application Resumed")
        applicationLifecycle.onNext(LifecycleEvent.OnResume)
    }

    override fun onPause(owner: LifecycleOwner) {
        logger.d("Application Paused")
        applicationLifecycle.onNext(LifecycleEvent.OnPause)
    }

    override fun onStop(owner: LifecycleOwner) {
        logger.d("Application Stopped")
        applicationLifecycle.onNext(LifecycleEvent.OnStop)
    }
}
