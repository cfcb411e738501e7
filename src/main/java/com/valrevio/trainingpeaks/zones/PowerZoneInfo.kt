package com.valrevio.trainingpeaks.zones

/** The values the power zone calculator takes. */
class PowerZoneInfo
