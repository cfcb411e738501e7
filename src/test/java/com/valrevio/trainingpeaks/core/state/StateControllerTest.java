/*
 * Tests StateController through a small subclass that drives a stateless4j machine from a trigger
 * subject and sends each state it enters. A submitted request's Completable runs its action and
 * then fires a trigger, so states come from requests; a failing request's error reaches
 * observeErrors and the "e" logger method. The source Observable is shared, so one machine serves
 * every subscriber and is torn down when the last one leaves. A dynamic proxy stands in for the
 * Logger and records only the "e" calls.
 */
package com.valrevio.trainingpeaks.core.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.github.oxo42.stateless4j.StateMachine;
import com.github.oxo42.stateless4j.StateMachineConfig;
import com.valrevio.common.core.state.ErrorWithContext;
import com.valrevio.common.core.util.logging.Logger;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StateControllerTest {

    /**
     * Holds one entry per call to the logger's "e" method. The test expects exactly one, from the
     * single failing request.
     */
    private final List<String> errorLogs = new ArrayList<>();

    /**
     * A proxy that returns null for every call. That is fine for void methods, but a Logger method
     * returning a primitive would throw a NullPointerException here.
     */
    private final Logger logger = (Logger) Proxy.newProxyInstance(
            Logger.class.getClassLoader(), new Class<?>[]{Logger.class}, (proxy, method, args) -> {
                if (method.getName().equals("e")) {
                    errorLogs.add(method.getName());
                }
                return null;
            });

    /** A controller built the way the screens' controllers are: Loading, then Loaded on each update. */
    private static class CounterStateController extends StateController<String> {
        private final PublishSubject<String> triggers = PublishSubject.create();
        private int updates;

        CounterStateController(final Logger logger) {
            super(logger);
            // The create body builds a new machine on each upstream subscription. share() keeps
            // one upstream while at least one subscriber remains and disposes it once the count
            // drops to zero.
            start(Observable.<String>create(emitter -> {
                final StateSender<String> sender = new StateSender<>(emitter);
                final StateMachineConfig<String, String> config = new StateMachineConfig<>();
                config.configure("Loading")
                        .permit("DataUpdated", "Loaded");
                config.configure("Loaded")
                        .onEntry(() -> sender.call("Loaded " + updates))
                        .permitReentry("DataUpdated");
                final StateMachine<String, String> machine = new StateMachine<>("Loading", config);
                // The machine starts in Loading without running an entry action, so the first
                // state has to be sent by hand.
                sender.call("Loading");
                // Disposing the emitter unsubscribes from triggers. A DataUpdated sent to the
                // PublishSubject while no machine is subscribed is simply dropped.
                emitter.setDisposable(triggers.subscribe(machine::fire, emitter::onError));
            }).share());
        }

        void update() {
            // The count is raised before DataUpdated is fired, so the entry action of Loaded sees
            // the new value.
            submitRequest("Update", Completable.fromAction(() -> updates++)
                    .doOnComplete(() -> triggers.onNext("DataUpdated")));
        }

        void failingUpdate(final RuntimeException error) {
            submitRequest("Failing Update", Completable.error(error));
        }
    }

    @Test
    public void submittedRequestsDriveTheStatesAndTheirFailuresReachObserveErrors() {
        final CounterStateController controller = new CounterStateController(logger);
        final TestObserver<String> states = controller.observeState().test();
        final TestObserver<ErrorWithContext> errors = controller.observeErrors().test();

        controller.update();
        controller.update();
        final RuntimeException failure = new RuntimeException("offline");
        controller.failingUpdate(failure);

        // First update: updates becomes 1, giving "Loaded 1". Second update: 2, giving "Loaded 2".
        // The failing request adds no state.
        states.assertValues("Loading", "Loaded 1", "Loaded 2");
        errors.assertValueCount(1);
        assertEquals("Failing Update", errors.values().get(0).getContext());
        assertSame(failure, errors.values().get(0).getThrowable());
        assertEquals(1, errorLogs.size());

        // Once the last subscriber leaves, the shared machine is torn down and sends nothing.
        states.dispose();
        // The action still raises updates to 3, but no machine is listening to triggers, so
        // nothing is sent.
        controller.update();
        states.assertValueCount(3);
    }
}
