package com.valrevio.tpapi.rest.search

/**
 * The workout search's answer: the hits of this page and how many match in all. While the
 * server is still indexing the athlete's workouts it answers with isIndexing set.
 */
class SearchResult(
    val totalHits: Long,
    val hits: List<Hit>,
    val isIndexing: Boolean
)
