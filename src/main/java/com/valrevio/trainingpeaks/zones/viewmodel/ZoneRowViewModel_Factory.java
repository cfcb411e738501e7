/*
 * Creates ZoneRowViewModel objects from a provided content adapter plus the zone, zone type,
 * units, position and value given on each call. get resolves the adapter provider on every call
 * and then delegates to newInstance, which just invokes the constructor.
 */
package com.valrevio.trainingpeaks.zones.viewmodel;

import com.valrevio.common.models.data.zone.ZoneType;
import com.valrevio.tpapi.rest.user.Zone;
import com.valrevio.trainingpeaks.zones.adapters.TrainingZoneSummariesContentAdapter;

import dagger.internal.Provider;

public final class ZoneRowViewModel_Factory {
  private final Provider<TrainingZoneSummariesContentAdapter> contentAdapterProvider;

  private ZoneRowViewModel_Factory(
      Provider<TrainingZoneSummariesContentAdapter> contentAdapterProvider) {
    this.contentAdapterProvider = contentAdapterProvider;
  }

  public ZoneRowViewModel get(Zone zone, ZoneType zoneType, String valueUnits, int position,
      float value) {
    // The provider is queried each time, so rows share an adapter only if the provider's binding
    // returns the same object.
    return newInstance(contentAdapterProvider.get(), zone, zoneType, valueUnits, position, value);
  }

  public static ZoneRowViewModel_Factory create(
      Provider<TrainingZoneSummariesContentAdapter> contentAdapterProvider) {
    // The constructor is private, so this is the only way to build the factory; the provider is
    // stored unresolved.
    return new ZoneRowViewModel_Factory(contentAdapterProvider);
  }

  /**
   * Builds a row from an adapter the caller already has, bypassing the provider.
   */
  public static ZoneRowViewModel newInstance(TrainingZoneSummariesContentAdapter contentAdapter,
      Zone zone, ZoneType zoneType, String valueUnits, int position, float value) {
    return new ZoneRowViewModel(contentAdapter, zone, zoneType, valueUnits, position, value);
  }
}
