/*
 * Builds one Koin module when the object is first used and returns that same instance from
 * getModule, registering the contact-us repository, service and use case as singletons and the
 * view model by constructor reference.
 */
package contactus

import br.com.velrerix.shared.feature.contact_us.data.remote.service.ContactUsService
import br.com.velrerix.shared.feature.contact_us.data.repository.ContactUsRepositoryImpl
import br.com.velrerix.shared.feature.contact_us.presentation.ContactUsViewModel

import xi.ContactUsUseCase
import wi.ContactUsRepository

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

object ContactUsModule {
    private val module = module {
        defineModule(this)
    }

    fun getModule() = module

    private fun defineModule(module: Module) {
        // Requests for ContactUsRepository resolve to the implementation, its dependency supplied
        // by get().
        module.single<ContactUsRepository> { ContactUsRepositoryImpl(get()) }
        module.single { ContactUsService(get()) }
        module.single { ContactUsUseCase() }

        module.viewModelOf(::ContactUsViewModel)
    }
}
