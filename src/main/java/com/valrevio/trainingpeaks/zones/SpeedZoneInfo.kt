package com.valrevio.trainingpeaks.zones

/** The values the speed zone calculator takes. */
class SpeedZoneInfo
