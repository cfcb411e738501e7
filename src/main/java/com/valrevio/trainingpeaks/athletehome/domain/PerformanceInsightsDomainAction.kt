/*
 * Lists the requests the interactor accepts; FetchPerformanceInsights is the only one, so its when
 * needs no else branch.
 */
package com.valrevio.trainingpeaks.athletehome.domain

sealed class PerformanceInsightsDomainAction {
    object FetchPerformanceInsights : PerformanceInsightsDomainAction()
}
