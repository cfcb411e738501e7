package com.valrevio.tpapi.rest.equipment

import org.joda.time.LocalDate

/** One bike or pair of shoes of an athlete. */
class EquipmentItemDto(
    val equipmentId: Int,
    val type: EquipmentType,
    val name: String?,
    val retired: Boolean,
    val retiredDate: LocalDate?
)
