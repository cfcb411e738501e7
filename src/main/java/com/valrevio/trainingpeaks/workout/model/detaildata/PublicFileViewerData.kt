package com.valrevio.trainingpeaks.workout.model.detaildata

/** The data behind a workout's public file viewer. */
class PublicFileViewerData
