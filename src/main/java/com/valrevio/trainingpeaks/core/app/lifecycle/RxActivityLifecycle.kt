/*
 * Turns the activity lifecycle callbacks of the application into an RxJava stream. At
 * construction the singleton registers itself with the application; each callback then pushes an
 * ActivityLifecycleEvent carrying the stage and the activity's simple class name.
 */
package com.valrevio.trainingpeaks.core.app.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.valrevio.trainingpeaks.dagger.qualifiers.ForApplication

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RxActivityLifecycle @Inject constructor(
    @ForApplication context: Context
) : Application.ActivityLifecycleCallbacks {

    /**
     * Keeps no history, so a subscriber sees only the events after it subscribes.
     */
    private val activityLifecycle = PublishSubject.create<ActivityLifecycleEvent>()

    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
    }

    fun observeActivityLifecycle(): Observable<ActivityLifecycleEvent> = activityLifecycle

    private fun post(lifecycleEvent: LifecycleEvent, activity: Activity) {
        activityLifecycle.onNext(ActivityLifecycleEvent(lifecycleEvent, activity.javaClass.simpleName))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = post(LifecycleEvent.OnCreate, activity)

    override fun onActivityStarted(activity: Activity) = post(LifecycleEvent.OnStart, activity)

    override fun onActivityResumed(activity: Activity) = post(LifecycleEvent.OnResume, activity)

    override fun onActivityPaused(activity: Activity) = post(LifecycleEvent.OnPause, activity)

    override fun onActivityStopped(activity: Activity) = post(LifecycleEvent.OnStop, activity)

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) = post(LifecycleEvent.OnDestroy, activity)
}
