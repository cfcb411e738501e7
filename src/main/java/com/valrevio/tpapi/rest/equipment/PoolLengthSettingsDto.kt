package com.valrevio.tpapi.rest.equipment

/** An athlete's pool length settings as the fitness API sends them. */
class PoolLengthSettingsDto
