package com.valrevio.trainingpeaks.workout.detaildata.graph

/** The edge a toolbar dialog of the data screen slides in from. */
enum class GraphAnimationState { AnimateFromTop, AnimateFromBottom }
