package com.valrevio.tpapi.rest.push

/** A device registered for push messages. */
class DeviceRegistration
