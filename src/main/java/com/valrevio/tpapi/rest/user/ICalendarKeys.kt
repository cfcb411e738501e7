/*
 * Empty class with no fields or methods, so it holds no data.
 */
package com.valrevio.tpapi.rest.user

class ICalendarKeys
