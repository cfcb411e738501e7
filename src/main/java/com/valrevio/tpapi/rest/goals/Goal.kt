package com.valrevio.tpapi.rest.goals

/** An athlete's goal as sent to and returned by the server. */
class Goal
