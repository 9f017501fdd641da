package app.di

import obranor.DallatixDetailTextViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * Part P11's definitions (lives, preaches, downloads, radio, YouTube), as
 * app/app/di/modules/ViewModelFactories.kt declares them; the rest join with their classes.
 */
val p11Module = module {
    viewModel<DallatixDetailTextViewModel> {
        DallatixDetailTextViewModel(
            dallatix = it.component1()
        )
    }
}
