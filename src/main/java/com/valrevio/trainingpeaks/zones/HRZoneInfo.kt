package com.valrevio.trainingpeaks.zones

/** The values the heart rate zone calculator takes. */
class HRZoneInfo
