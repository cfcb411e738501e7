package com.valrevio.tpapi.rest.search

/** The query sent to the workout search. */
class SearchPayload
