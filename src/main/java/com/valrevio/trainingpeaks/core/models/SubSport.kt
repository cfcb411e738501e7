package com.valrevio.trainingpeaks.core.models

/**
 * A sport's subtype. The workout summary names it only as the tag of a subtype id
 * (Tagged<SubSport, Int>).
 */
class SubSport
