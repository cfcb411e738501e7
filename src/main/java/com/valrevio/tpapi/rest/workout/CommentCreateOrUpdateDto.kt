package com.valrevio.tpapi.rest.workout

/** The text of a new or changed workout comment. */
class CommentCreateOrUpdateDto(val value: String)
