/*
 * Two badge kinds, New and Upgrade, with no data attached.
 */
package com.valrevio.trainingpeaks.core.model

enum class BadgeType {
    New,

    Upgrade
}
