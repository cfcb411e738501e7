package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary

/** One week of the athlete home's weekly summary. */
class WeekSummary
