package com.valrevio.trainingpeaks.dashboard.formatters

/** Formatters of the dashboard charts' values; ChartDataStoreFactory takes one. */
class DashboardFormatterFactory
