/*
 * Stateless singleton marker, given as GetCurServerTypeRequest's second type argument.
 */
package com.valrevio.common.core.model

object ServerTypeNotYetSet
