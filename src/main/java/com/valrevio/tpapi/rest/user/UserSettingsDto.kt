package com.valrevio.tpapi.rest.user

/** The account, calendar, affiliate, workout layout and metric settings of a user. */
class UserSettingsDto(
    val account: AccountDto,
    val calendar: CalendarSettings,
    val affiliate: Affiliate,
    val workout: WorkoutSettingsDto?,
    val metrics: List<MetricSettingDto>?
)
