/*
 * Stateless factory that builds a new TicketDialogFragmentViewModel, with no arguments, on every
 * get() or newInstance() call. create() returns one shared factory object, held in a nested class
 * so that it is built on first use.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.zendesk;

/**
 * A Dagger Factory for creating instances of {@link TicketDialogFragmentViewModel}
 */
public final class TicketDialogFragmentViewModel_Factory {
    public TicketDialogFragmentViewModel get() {
        return newInstance();
    }

    public static TicketDialogFragmentViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TicketDialogFragmentViewModel newInstance() {
        return new TicketDialogFragmentViewModel();
    }

    private static final class InstanceHolder {
        static final TicketDialogFragmentViewModel_Factory INSTANCE = new TicketDialogFragmentViewModel_Factory();
    }
}
