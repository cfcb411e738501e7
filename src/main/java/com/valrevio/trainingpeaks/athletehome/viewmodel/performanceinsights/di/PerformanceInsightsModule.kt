/*
 * Wires the performance insights feature for Dagger: a singleton AthleteHomeApi built with
 * Retrofit feeds a new PerformanceInsightsInteractor, and that interactor plus a new
 * PerformanceInsightsViewStateReducer go into each PerformanceInsightsViewModel. Only the API is
 * scoped, so every injection of the other three builds fresh instances while all of them share one
 * HTTP service.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights.di

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.valrevio.common.core.model.VersionInfo
import com.valrevio.trainingpeaks.athletehome.domain.PerformanceInsightsInteractor
import com.valrevio.trainingpeaks.athletehome.domain.data.AthleteHomeApi
import com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights.PerformanceInsightsViewModel
import com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights.PerformanceInsightsViewStateReducer
import com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer.LocalDateProvider
import com.valrevio.trainingpeaks.rest.RestOAuthHeaderProvider
import com.valrevio.trainingpeaks.settings.AppSettings
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class PerformanceInsightsModule {

    @Provides
    fun providePerformanceInsightsInteractor(
        athleteHomeApi: AthleteHomeApi,
        appSettings: AppSettings,
        localDateProvider: LocalDateProvider
    ) = PerformanceInsightsInteractor(
        athleteHomeApi = athleteHomeApi,
        appSettings = appSettings,
        localDateProvider = localDateProvider
    )

    @Provides
    fun providePerformanceInsightsViewStateReducer() = PerformanceInsightsViewStateReducer()

    @Provides
    fun providePerformanceInsightsViewModel(
        interactor: PerformanceInsightsInteractor,
        viewStateReducer: PerformanceInsightsViewStateReducer,
    ) = PerformanceInsightsViewModel(
        interactor = interactor,
        viewStateReducer = viewStateReducer
    )

    @Provides
    @Singleton
    fun provideAthleteHomeApi(
        appSettings: AppSettings,
        versionInfo: VersionInfo,
        okHttpClient: OkHttpClient,
        callAdapterFactory: CallAdapter.Factory
    ): AthleteHomeApi {
        // Maps camelCase Kotlin property names to snake_case JSON keys, so a property named fooBar
        // reads and writes the key foo_bar.
        val gson: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
        // Derives a client from the shared OkHttpClient with newBuilder, so the OAuth header
        // interceptor applies only to this API's requests and the shared client stays as it was.
        // The base URL comes from the server type in AppSettings at the moment this singleton is
        // first created.
        return Retrofit.Builder()
            .baseUrl(appSettings.serverType.apiUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(callAdapterFactory)
            .client(
                okHttpClient.newBuilder()
                    .addInterceptor(RestOAuthHeaderProvider(appSettings, versionInfo))
                    .build()
            )
            .validateEagerly(false)
            .build()
            .create(AthleteHomeApi::class.java)
    }
}
