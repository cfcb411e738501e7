/*
 * The app-wide objects that code outside Dagger's reach (top-level functions and objects) reads
 * through appDependencies; TPMobileApp sets it once it has been injected.
 */
package com.valrevio.trainingpeaks.dagger

import com.valrevio.common.core.util.logging.Logger
import javax.inject.Inject

class AppDependencies @Inject constructor(val logger: Logger)

lateinit var appDependencies: AppDependencies
