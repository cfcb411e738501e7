/*
 * Implements PersonalRecordViewModelFactory by forwarding each create call to a
 * PersonalRecordViewModel_Factory. The caller supplies the per-item values (formatter, record,
 * position, listener, selection flag), and the delegate adds its own provided dependency before
 * building the view model.
 */
package com.valrevio.trainingpeaks.prs.viewmodel;

import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatter;
import com.valrevio.trainingpeaks.prs.PersonalRecordClickListener;
import com.valrevio.trainingpeaks.prs.model.PersonalRecord;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PersonalRecordViewModelFactory_Impl implements PersonalRecordViewModelFactory {
  private final PersonalRecordViewModel_Factory delegateFactory;

  PersonalRecordViewModelFactory_Impl(PersonalRecordViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The arguments are passed in the same order they arrive. The delegate's get has the same
   * parameter types and order, so changing one signature means changing both.
   */
  @Override
  public PersonalRecordViewModel create(RangeStatsFormatter statsFormatter, PersonalRecord pr,
      int position, PersonalRecordClickListener clickListener, boolean isSelected) {
    return delegateFactory.get(statsFormatter, pr, position, clickListener, isSelected);
  }

  /**
   * Both static builders wrap a single adapter in an InstanceFactory, so the adapter is shared by
   * everyone who asks the Provider for it.
   */
  public static Provider<PersonalRecordViewModelFactory> create(
      PersonalRecordViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PersonalRecordViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PersonalRecordViewModelFactory> createFactoryProvider(
      PersonalRecordViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PersonalRecordViewModelFactory_Impl(delegateFactory));
  }
}
