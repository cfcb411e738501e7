package com.valrevio.trainingpeaks.core.state;

/**
 * A state sent by a {@link StateController}. Each state hands itself to the matching method of
 * its visitor, so handlers need no instanceof checks.
 */
public interface IState<TVisitor> {
    void accept(TVisitor visitor);
}
