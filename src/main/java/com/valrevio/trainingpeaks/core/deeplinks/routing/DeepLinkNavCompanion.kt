package com.valrevio.trainingpeaks.core.deeplinks.routing

import com.valrevio.trainingpeaks.core.navigation.StartActivityOnCurrentTaskAction

/** A Companion object to identify, create, and return a Navigation Action.
 *  Each DeepLinkNavCompanion is responsible for a single operation, such
 *  as creating an Availability event, with all its own arguments.
 */

abstract class DeepLinkNavCompanion:
    PipelineInterpreter<StartActivityOnCurrentTaskAction>, OperationIdentifiable
