package br.com.velrerix.presentation.testimony

import kotlinx.serialization.Serializable

// Navigation destinations of the testimony flow.
sealed class TestimonyGraph {
    @Serializable
    data object TestimonyHome : TestimonyGraph()

    @Serializable
    data object SendTestimony : TestimonyGraph()
}
