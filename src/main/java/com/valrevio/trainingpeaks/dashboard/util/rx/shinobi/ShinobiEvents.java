/*
 * Converts a chart's gesture and axis-motion listener callbacks into RxJava observables. Each
 * stream is backed by one PublishSubject that is created on first request. At that moment the
 * matching listener is installed on the chart, and later calls return the same subject. The typed
 * helpers filter the shared gesture stream by class, and the x-axis helper narrows axis events to
 * that axis coming to rest. A PublishSubject does not replay, so a subscriber sees only events
 * raised after it subscribes.
 */
package com.valrevio.trainingpeaks.dashboard.util.rx.shinobi;

import android.graphics.PointF;

import com.rentavan.charts.Axis;
import com.rentavan.charts.ShinobiChart;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class ShinobiEvents {
    private final ShinobiChart shinobiChart;

    /**
     * Stays null until the first observeGestures call. After that it is never reassigned, so every
     * caller shares one stream.
     */
    private PublishSubject<ShinobiGesture> gestureSubject;
    /**
     * Makes two threads calling observeGestures for the first time create only one subject and
     * install only one listener.
     */
    private final Object gestureSubjectLock = new Object();

    /**
     * Created lazily under axisMotionStateLock, like the gesture subject, and never reassigned
     * afterwards.
     */
    private PublishSubject<Axis<?, ?>> axisMotionStateSubject;
    private final Object axisMotionStateLock = new Object();

    public ShinobiEvents(ShinobiChart shinobiChart) {
        this.shinobiChart = shinobiChart;
    }

    public Observable<ShinobiGesture> observeGestures() {
        synchronized (gestureSubjectLock) {
            if (gestureSubject == null) {
                gestureSubject = PublishSubject.create();
                // The listener is installed together with the subject, so the chart gets it only
                // once. Each callback wraps its arguments in the matching gesture type and pushes
                // it into the shared subject.
                shinobiChart.setOnGestureListener(new ShinobiChart.OnGestureListener() {
                    @Override
                    public void onDoubleTapDown(ShinobiChart shinobiChart, PointF pointF) {
                        gestureSubject.onNext(new DoubleTapDownGesture(shinobiChart, pointF));
                    }

                    @Override
                    public void onDoubleTapUp(ShinobiChart shinobiChart, PointF pointF) {
                        gestureSubject.onNext(new DoubleTapUpGesture(shinobiChart, pointF));
                    }

                    @Override
                    public void onLongTouchDown(ShinobiChart shinobiChart, PointF pointF) {
                        gestureSubject.onNext(new LongTouchDownGesture(shinobiChart, pointF));
                    }

                    @Override
                    public void onLongTouchUp(ShinobiChart shinobiChart, PointF pointF) {
                        gestureSubject.onNext(new LongTouchUpGesture(shinobiChart, pointF));
                    }

                    @Override
                    public void onSingleTouchDown(ShinobiChart shinobiChart, PointF pointF) {
                        gestureSubject.onNext(new SingleTouchDownGesture(shinobiChart, pointF));
                    }

                    @Override
                    public void onSingleTouchUp(ShinobiChart shinobiChart, PointF pointF) {
                        gestureSubject.onNext(new SingleTouchUpGesture(shinobiChart, pointF));
                    }

                    @Override
                    public void onSwipe(ShinobiChart shinobiChart, PointF pointF, PointF pointF1) {
                        gestureSubject.onNext(new SwipeGesture(shinobiChart, pointF, pointF1));
                    }

                    @Override
                    public void onSwipeEnd(ShinobiChart shinobiChart, PointF pointF, boolean b, PointF pointF1) {
                        gestureSubject.onNext(new SwipeEndGesture(shinobiChart, pointF, b, pointF1));
                    }

                    @Override
                    public void onSecondTouchDown(ShinobiChart shinobiChart, PointF pointF, PointF pointF1) {
                        // Only the first point reaches the gesture object; the second one is
                        // dropped.
                        gestureSubject.onNext(new SecondTouchDownGesture(shinobiChart, pointF));
                    }

                    @Override
                    public void onSecondTouchUp(ShinobiChart shinobiChart, PointF pointF, PointF pointF1) {
                        gestureSubject.onNext(new SecondTouchUpGesture(shinobiChart, pointF));
                    }

                    @Override
                    public void onPinch(ShinobiChart shinobiChart, PointF pointF, PointF pointF1, PointF pointF2) {
                        gestureSubject.onNext(new PinchGesture(shinobiChart, pointF, pointF1, pointF2));
                    }

                    @Override
                    public void onPinchEnd(ShinobiChart shinobiChart, PointF pointF, boolean b, PointF pointF1) {
                        gestureSubject.onNext(new PinchEndGesture(shinobiChart, pointF, b, pointF1));
                    }
                });
            }
        }
        // Read outside the lock; it is non-null here because the block above assigns it and
        // nothing clears it.
        return gestureSubject;
    }

    public Observable<SingleTouchUpGesture> observeSingleTouchUp() {
        // Each call builds a new filter-and-cast chain over the shared subject. Calling it also
        // triggers the listener setup if no earlier call has done so.
        return observeGestures().filter(g -> g instanceof SingleTouchUpGesture).cast(SingleTouchUpGesture.class);
    }

    public Observable<SecondTouchDownGesture> observeSecondTouchDown() {
        return observeGestures().filter(g -> g instanceof SecondTouchDownGesture).cast(SecondTouchDownGesture.class);
    }

    public Observable<DoubleTapUpGesture> observeDoubleTapUp() {
        return observeGestures().filter(g -> g instanceof DoubleTapUpGesture).cast(DoubleTapUpGesture.class);
    }

    public Observable<SwipeGesture> observeSwipe() {
        return observeGestures().filter(g -> g instanceof SwipeGesture).cast(SwipeGesture.class);
    }

    public Observable<Axis<?, ?>> observeAxisMotionStateChanged() {
        synchronized (axisMotionStateLock) {
            if (axisMotionStateSubject == null) {
                axisMotionStateSubject = PublishSubject.create();
                // Every axis whose motion state changes is pushed as is; filtering by axis or
                // state is left to subscribers.
                shinobiChart.setOnAxisMotionStateChangeListener(axis -> axisMotionStateSubject.onNext(axis));
            }
        }
        return axisMotionStateSubject;
    }

    public Observable<Axis<?, ?>> observeXAxisMotionStateStopped() {
        // The axis is compared by identity with the chart's x axis at the time of each event.
        // Events from other axes, and x-axis events in any state other than STOPPED, are dropped.
        return observeAxisMotionStateChanged().filter(a -> a == shinobiChart.getXAxis() && a.getMotionState() == Axis.MotionState.STOPPED);
    }
}
