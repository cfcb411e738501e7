/*
 * Pairs a version name with a code; toString turns "2.1" and 40 into "2.1.40".
 */
package com.valrevio.common.core.model

class VersionInfo(val versionName: String, val versionCode: Int) {
    override fun toString(): String = "$versionName.$versionCode"
}
