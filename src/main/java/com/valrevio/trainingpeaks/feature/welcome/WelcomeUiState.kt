/*
 * Immutable welcome-screen state: the carousel image, an ordered list of Path values, and an
 * approval-email recipient that stays null until set.
 */
package com.valrevio.trainingpeaks.feature.welcome

data class WelcomeUiState(
    val image: CarouselImage = CarouselImage.CYCLIST,
    val path: List<Path> = emptyList(),
    val sentApprovalEmailTo: String? = null
) {
    enum class CarouselImage {
        CYCLIST,
        CYCLIST_2,
        RUNNER,
        SWIMMER
    }

    enum class Path {
        Login,
        SignUp,
        ResetPassword
    }
}
