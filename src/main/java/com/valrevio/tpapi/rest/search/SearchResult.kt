package com.valrevio.tpapi.rest.search

/** The workout search's answer. */
class SearchResult
