package com.valrevio.trainingpeaks.core.tpapi.live.routes

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/** Type-safe routes under `users`. */
@Serializable
@Resource("users")
class UsersRoute {
    /** `users/v3/user` -> user */
    @Serializable
    @Resource("v3/user")
    class FetchUser(val parent: UsersRoute = UsersRoute())

    /** `users/v1/parentalconsent/mobile-guardian-contact` -> mobile guardian contact */
    @Serializable
    @Resource("v1/parentalconsent/mobile-guardian-contact")
    class MobileGuardianContact(val parent: UsersRoute = UsersRoute())
}
