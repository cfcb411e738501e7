/*
 * The measures by which calendar compliance coloring can be ordered.
 */
package com.valrevio.tpapi.rest.user

enum class ComplianceType { Duration, Distance, TSS }
