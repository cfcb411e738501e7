/*
 * Holds one equipment entry, such as an athlete's bike or shoe, and is Serializable for Java
 * serialization.
 */
package com.valrevio.trainingpeaks.core.model.user

import com.valrevio.tpapi.rest.equipment.EquipmentType

import java.io.Serializable

import org.joda.time.LocalDate

class EquipmentItem (
    val equipmentId: Int,
    val type: EquipmentType,
    val name: String?,
    val retired: Boolean,
    val retiredDate: LocalDate?
) : Serializable
