/*
 * Fetches one athlete's performance data summary for a date range through Retrofit.
 */
package com.valrevio.trainingpeaks.athletehome.domain.data

import com.valrevio.trainingpeaks.athletehome.domain.PerformanceInsightsResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface AthleteHomeApi {
    /**
     * Suspending call: the three arguments fill the URL placeholders, and the converted body
     * becomes the response.
     */
    @GET("/fitness/v1/athletes/{athleteId}/reporting/performancedatasummary/{startDate}/{endDate}")
    suspend fun getPerformanceData(
        @Path("athleteId") athleteId: Int,
        @Path("startDate") startDate: String,
        @Path("endDate") endDate: String
    ): PerformanceInsightsResponse
}
