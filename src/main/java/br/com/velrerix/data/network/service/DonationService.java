package br.com.velrerix.data.network.service;

import network.pagedlist.PagedListResponse;
import br.com.velrerix.data.network.model.donation.DonationRequest;
import br.com.velrerix.data.network.model.donation.DonationResponse;
import br.com.velrerix.data.network.model.donation.DonationTypeResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Interface dos serviços de doações utilizando a Retrofit.
 */
@SuppressWarnings("all")
public interface DonationService {

    /**
     * Realiza uma requisição para obter as opções de doação.
     * Filtra os dados de forma a serem utilizados na lista de doações.
     */
    @GET("v1/donation_type/")
    Object getDonationTypes(
            @Query("is_active") boolean isActive,
            @Query("limit") int limit,
            @Query("fields") @NotNull String fields,
            @Query("search") @Nullable String search,
            Continuation<? super Response<PagedListResponse<DonationTypeResponse>>> emitter
    );

    /**
     * Realiza uma requisição para enviar uma requisição de doação.
     */
    @POST("v1/donation/")
    Object sendDonation(@Body @NotNull DonationRequest donation, Continuation<? super Response<DonationResponse>> emitter);

    /**
     * Busca um tipo de doação a partir do id.
     */
    @GET("v1/donation_type/{id}/")
    Object getDonationDetail(
            @Path("id") long id,
            @Query("is_active") boolean isActive,
            @Query("fields") @NotNull String fields,
            Continuation<? super Response<DonationTypeResponse>> emitter
    );
}
