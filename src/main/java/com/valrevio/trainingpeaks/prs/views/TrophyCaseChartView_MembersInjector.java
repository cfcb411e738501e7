/*
 * Sets three fields of a TrophyCaseChartView from the providers handed to create: the context, the
 * font style builder and the tick provider factory. injectMembers takes one value from each
 * provider and passes it to the matching static setter, always in that order. The static setters
 * can also be called alone to set a single field. They write straight to the view's fields, which
 * therefore cannot be private.
 */
package com.valrevio.trainingpeaks.prs.views;

import android.content.Context;

import com.valrevio.trainingpeaks.charts.fonts.AntiAliasedFontStyleBuilder;
import com.valrevio.trainingpeaks.prs.ticks.TrophyCaseTickProviderFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TrophyCaseChartView_MembersInjector implements MembersInjector<TrophyCaseChartView> {
  private final Provider<Context> contextProvider;

  private final Provider<AntiAliasedFontStyleBuilder> antiAliasedFontStyleBuilderProvider;

  private final Provider<TrophyCaseTickProviderFactory> trophyCaseTickProviderFactoryProvider;

  private TrophyCaseChartView_MembersInjector(Provider<Context> contextProvider,
      Provider<AntiAliasedFontStyleBuilder> antiAliasedFontStyleBuilderProvider,
      Provider<TrophyCaseTickProviderFactory> trophyCaseTickProviderFactoryProvider) {
    this.contextProvider = contextProvider;
    this.antiAliasedFontStyleBuilderProvider = antiAliasedFontStyleBuilderProvider;
    this.trophyCaseTickProviderFactoryProvider = trophyCaseTickProviderFactoryProvider;
  }

  @Override
  public void injectMembers(TrophyCaseChartView instance) {
    // Each provider is asked anew on every call, so two injected views share a value only if the
    // provider itself returns the same object.
    injectContext(instance, contextProvider.get());
    injectAntiAliasedFontStyleBuilder(instance, antiAliasedFontStyleBuilderProvider.get());
    injectTrophyCaseTickProviderFactory(instance, trophyCaseTickProviderFactoryProvider.get());
  }

  public static MembersInjector<TrophyCaseChartView> create(
      Provider<Context> contextProvider,
      Provider<AntiAliasedFontStyleBuilder> antiAliasedFontStyleBuilderProvider,
      Provider<TrophyCaseTickProviderFactory> trophyCaseTickProviderFactoryProvider) {
    return new TrophyCaseChartView_MembersInjector(contextProvider, antiAliasedFontStyleBuilderProvider, trophyCaseTickProviderFactoryProvider);
  }

  /**
   * Overwrites whatever the field held before, and no null check is made, so a null from the
   * provider is stored as is.
   */
  public static void injectContext(TrophyCaseChartView instance, Context context) {
    instance.context = context;
  }

  public static void injectAntiAliasedFontStyleBuilder(TrophyCaseChartView instance, AntiAliasedFontStyleBuilder antiAliasedFontStyleBuilder) {
    instance.antiAliasedFontStyleBuilder = antiAliasedFontStyleBuilder;
  }

  public static void injectTrophyCaseTickProviderFactory(TrophyCaseChartView instance, TrophyCaseTickProviderFactory trophyCaseTickProviderFactory) {
    instance.trophyCaseTickProviderFactory = trophyCaseTickProviderFactory;
  }
}
