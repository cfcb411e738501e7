package com.valrevio.trainingpeaks.prs.model

/** Which records an athlete's trophy case shows. */
class TrophyCaseConfiguration
