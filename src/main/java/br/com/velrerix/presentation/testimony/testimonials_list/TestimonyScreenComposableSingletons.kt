package br.com.velrerix.presentation.testimony.testimonials_list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Composable lambdas used by the testimony screen.
 */
internal object TestimonyScreenComposableSingletons {
  /**
   * Loading skeleton shown for each item of the testimony list.
   */
  @JvmField
  internal val testimonyItemsContent: @Composable LazyItemScope.(Int) -> Unit = {
    TestimonyItemSkeleton()
  }

  /**
   * Testimony screen content with its default modifier.
   */
  @JvmField
  internal val testimonyScreenContent: @Composable () -> Unit = {
    TestimonyScreenContent()
  }
}
