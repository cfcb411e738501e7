/*
 * Maps the REST units enum onto the user model's units type.
 */
package com.valrevio.trainingpeaks.rest.converters

import com.valrevio.trainingpeaks.core.model.user.UnitsType
import com.valrevio.tpapi.rest.user.UnitsTypeDto

internal fun UnitsTypeDto.toModelUnits(): UnitsType {
    return when (this) {
        // None has no model counterpart, so it falls back to SystemInternationale, which means
        // this mapping cannot be reversed.
        UnitsTypeDto.None -> UnitsType.SystemInternationale
        UnitsTypeDto.English -> UnitsType.English
        UnitsTypeDto.SystemInternationale -> UnitsType.SystemInternationale
    }
}
