/*
 * Hands out TicketDialogFragmentViewModel instances through the
 * TicketDialogFragmentViewModelFactory interface by forwarding every create() call to a
 * TicketDialogFragmentViewModel_Factory delegate. The static create and createFactoryProvider
 * methods each build one wrapper around the given delegate and box it in InstanceFactory. As a
 * result, the injected provider always returns that same wrapper, while each create() on it yields
 * a new view model.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.zendesk;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * A Dagger Factory for creating instances of {@link TicketDialogFragmentViewModel}
 */
public final class TicketDialogFragmentViewModelFactory_Impl implements TicketDialogFragmentViewModelFactory {
    private final TicketDialogFragmentViewModel_Factory delegateFactory;

    TicketDialogFragmentViewModelFactory_Impl(TicketDialogFragmentViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public TicketDialogFragmentViewModel create() {
        return delegateFactory.get();
    }

    public static Provider<TicketDialogFragmentViewModelFactory> create(TicketDialogFragmentViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new TicketDialogFragmentViewModelFactory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<TicketDialogFragmentViewModelFactory> createFactoryProvider(TicketDialogFragmentViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new TicketDialogFragmentViewModelFactory_Impl(delegateFactory));
    }
}
