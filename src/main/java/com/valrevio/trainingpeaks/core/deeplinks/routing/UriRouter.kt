package com.valrevio.trainingpeaks.core.deeplinks.routing

import android.net.Uri
import com.valrevio.trainingpeaks.core.deeplinks.RawPipelineElement
import com.valrevio.trainingpeaks.core.util.debugAssert
import java.util.TreeMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class UriRouter<T: PipelineInterpreter<*>>(
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    // the scope for handling parallel/asynchronous deep-link pipelines
    protected val scope = CoroutineScope(dispatcher)

    /** Register a collection of pipeline interpreters for a feature.
     *  Note that there should be no overlaps in either pipeline
     *  or operation identifiers.
     */
    fun register(featureAlias: String, actionMap: PipelineInterpreterMap): Job {
        // Fire-and-forget on the router's scope; callers must join the Job to be sure the alias is
        // visible.
        return scope.launch {
            registryMutex.withLock {
                debugAssert(!registry.containsKey(featureAlias),"Feature already registered for alias $featureAlias .")
                registry[featureAlias] = actionMap
            }
        }
    }

    /** Return a deferred pipeline interpreter for the given [RawPipelineElement],
     *  or null if no feature is registered for it.
     */
    fun getPipelineInterpreterAsync(pipeline: RawPipelineElement): Deferred<T?> = scope.async {
        // The registry lock is released before the operation lookup is awaited. An unknown feature
        // gives null.
        registryMutex.withLock { registry[pipeline.feature] }?.getAsync(pipeline.operation)?.await()
    }

    abstract suspend fun handleUri(uri: Uri): Job

    private val registryMutex = Mutex()
    private val registry = TreeMap<String, PipelineInterpreterMap>()

    inner class PipelineInterpreterMap(defaultInterpreter: T) {
        private val mapMutex = Mutex()
        // The null key holds the default interpreter, which is why put only takes non-null
        // aliases.
        private val interpreterMap = mutableMapOf<String?, T>(
            null to defaultInterpreter
        )

        /** Add a deep link interpreter for this feature.
         *  Note that you cannot map to an alias of "null".
         */
        fun put(opAlias: String, foo: T): Job {
            return scope.launch {
                mapMutex.withLock {
                    debugAssert(!interpreterMap.containsKey(opAlias),"Pipeline Interpreter already registered for alias $opAlias .")
                    interpreterMap[opAlias] = foo
                }
            }
        }

        // A null alias returns the default interpreter. An unknown non-null alias returns null,
        // not the default.
        fun getAsync(opAlias: String?): Deferred<T?> = scope.async {
            mapMutex.withLock { interpreterMap[opAlias] }
        }
    }
}
