package com.valrevio.trainingpeaks.dashboard.fragments

/** The parts of the periodic chart that PeriodicChartSettings shows or hides, one of which a dashboard fragment draws. */
enum class PeriodicChartType { Summary, Pmc, Nutrition, Metrics, Peaks }
