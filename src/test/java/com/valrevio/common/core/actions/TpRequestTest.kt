/*
 * Checks TpRequest's executor lookup with two data-class requests: one class gets both a
 * class-wide executor and one for a single instance, the other gets none.
 */
package com.valrevio.common.core.actions

import com.valrevio.common.tpdatastructures.api.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** How a request finds its executor: its own (by equality) first, then its class's, else none. */
class TpRequestTest {
    private data class Lookup(val key: Int) : TpRequest<String, Exception>()

    /**
     * Nothing is registered for this class, so its execute returns null.
     */
    private data class Unanswered(val key: Int) : TpRequest<String, Exception>()

    @Test
    fun anEqualRequestsExecutorComesBeforeItsClasssExecutor() = runBlocking {
        registerExecutor(Lookup::class) { request -> Success("class ${request.key}") }
        /**
         * Registered on an instance; a data class compares by key, so any Lookup(2) finds this
         * executor.
         */
        registerExecutor(Lookup(2)) { Success("own") }
        /**
         * Lookup(1) is not equal to Lookup(2), so the class executor answers with its key.
         */
        assertEquals(Success<String, Exception>("class 1"), Lookup(1).execute())
        assertEquals(Success<String, Exception>("own"), Lookup(2).execute())
        assertNull(Unanswered(1).execute())
    }
}
