/*
 * Declares the Koin bindings for donations and the payment sheet. DonationRepositoryImpl can be
 * reached only as BankAccountApi, and its mappers are built inline with it. DonationUseCases and
 * CreditCardUseCases each bundle use cases that are factories, so every view model receives fresh
 * instances while the two repositories stay single.
 */
package app.di

import app.mapper2.ListMapperImpl
import app.payment.mapper.PaymentUiToModelMapper
import app.payment.mapper2.PaymentOptionsMapper
import app.payment3.CreditCardUseCases
import app.usecase.LoadItemUseCase
import app.usecase.RemoveItemUseCase
import app.usecase.SetItemCountUseCase
import br.com.velrerix.data.repository.CreditCardRepositoryImpl
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import data.CreditCardRepository
import donation.mapping.DonationTypeMapper
import payment3.CardNetworkClient
import payment3.EntityToCreditCardMapper
import app.payment3.DonationUseCases
import br.com.velrerix.data.network.service.DonationService
import br.com.velrerix.data.repository.DonationRepositoryImpl
import br.com.velrerix.domain.usecase.user.GetBasicUserProfileUseCase
import br.com.velrerix.domain.usecase.user.GetUserByTokenUseCase
import br.com.velrerix.presentation.donation.options.DonationOptionsViewModel
import br.com.velrerix.presentation.donation.options.DonationViewModel
import br.com.velrerix.presentation.donation.search.DonationsSearchViewModel
import br.com.velrerix.presentation.search.SearchViewModel
import data.BankAccountApi
import donation.DonationRequestMapper
import donation.DonationResponseMapper
import donation.mapping.DonationTypeResponseMapper
import network.ApiClient
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import payment.mapper.PaymentDataRequestMapper
import payment3.ThreeDSecureMapper
import searchhistory.SearchFlowById
import usecase.DeleteUseCase
import usecase.LoadByIdUseCase
import usecase.RefreshUseCase
import usecase.SearchUseCase
import usecase.SubmitUseCase

/**
 * Donations: the donation service and repository, the donation use cases and the
 * donation view model (as ViewModelFactories.4's createDonationViewModel builds it).
 */
val donationModule = module {
    single<DonationService> { ApiClient.createService(DonationService::class.java) }
    // Bound only under BankAccountApi, so a get() asking for DonationRepositoryImpl would not find
    // it; its mappers live as long as this single.
    single<BankAccountApi> {
        DonationRepositoryImpl(
            get(),
            DonationTypeResponseMapper(),
            DonationTypeResponseMapper(),
            DonationRequestMapper(PaymentDataRequestMapper()),
            DonationResponseMapper(ThreeDSecureMapper()),
        )
    }
    factory { SearchUseCase(get()) }
    factory { SubmitUseCase(get()) }
    factory { RefreshUseCase(get()) }
    factory { DeleteUseCase(get()) }
    factory { LoadByIdUseCase(get()) }
    // Its four arguments are resolved by type each time, and because the donation use cases are
    // factories, each bundle holds new instances.
    factory { DonationUseCases(get(), get(), get(), get()) }
    factory { GetBasicUserProfileUseCase(null) }
    factory { GetUserByTokenUseCase(get()) }
    factory { SearchFlowById(get()) }
    // The cards saved on the phone (as app/di3/RepositoryModule.kt) and the payment sheet's view
    // model (as ViewModelFactories' createPaymentViewModel: the PaymentOption, which may be null,
    // and the PaymentFormState come as parameters).
    single<CreditCardRepository> { CreditCardRepositoryImpl(EntityToCreditCardMapper(), ListMapperImpl(CardNetworkClient())) }
    factory { SetItemCountUseCase(get()) }
    factory { LoadItemUseCase(get()) }
    factory { RemoveItemUseCase(get()) }
    // Bundles three use cases resolved by type, built fresh on each request like the ones above.
    factory { CreditCardUseCases(get(), get(), get()) }
    // getOrNull takes the optional first value and get() takes the second by type; the
    // donation-type list mapper is built new for each view model.
    viewModel { params ->
        PaymentViewModel(params.getOrNull(), params.get(), get(), get(), get(),
            ListMapperImpl(DonationTypeMapper(PaymentOptionsMapper())), get())
    }
    // The search history shown under the donation search (the global search's SearchFragment):
    // its SearchArgs come as a parameter, the history use cases from HomeModule.
    viewModel { params -> SearchViewModel(params.get(), get(), get()) }
}
