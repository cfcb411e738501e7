/*
 * Two account kinds, Athlete and Coach; declaration order fixes their ordinals.
 */
package com.valrevio.common.tpdomainmodels.account

enum class AccountType {
  Athlete,
  Coach
}
