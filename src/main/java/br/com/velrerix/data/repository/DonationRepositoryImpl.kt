/*
 * Implements BankAccountApi on top of DonationService. Each method runs one endpoint call inside
 * safeApiCall. A response that is unsuccessful or has no body is rejected by throwing
 * HttpException, and otherwise the body is mapped to a domain model wrapped in Result.Success.
 * search and getById both request the DonationTypeResponse.fields field list, but each maps its
 * result with its own mapper.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.donation.DonationResponse
import br.com.velrerix.data.network.model.donation.DonationRequest
import br.com.velrerix.data.network.model.donation.DonationTypeResponse
import br.com.velrerix.data.network.service.DonationService
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.model.donation.DonationType
import data.BankAccountApi
import donation.Donation
import donation.DonationPayment
import app.mapper2.Mapper
import retrofit2.HttpException

class DonationRepositoryImpl(
    private val donationService: DonationService,
    private val donationTypeMapper: Mapper<DonationTypeResponse, DonationType>,
    private val donationDetailMapper: Mapper<DonationTypeResponse, DonationType>,
    private val donationRequestMapper: Mapper<DonationPayment, DonationRequest>,
    private val donationMapper: Mapper<DonationResponse, Donation>
) : BankAccountApi {

    override suspend fun execute(donationPayment: DonationPayment): Result<Donation> {
        // The request is built before safeApiCall begins, so this mapping runs outside that block.
        val donationRequest = donationRequestMapper.map(donationPayment)
        return safeApiCall {
            val response = donationService.sendDonation(donationRequest)
            // Both failure cases throw an HttpException that carries the raw response, which
            // leaves safeApiCall to handle it; body() is checked for null here, which is why the
            // assertion below holds.
            if (!response.isSuccessful || response.body() == null) throw HttpException(response)

            Result.Success(donationMapper.map(response.body()!!))
        }
    }

    override suspend fun search(search: String?): Result<List<DonationType>> {
        return safeApiCall {
            // The search text is passed on unchanged, null included, while the other three
            // arguments are the same on every call.
            val donationTypes = donationService.getDonationTypes(true, 100, DonationTypeResponse.fields, search)

            val body = donationTypes.body()
            if (!donationTypes.isSuccessful || body == null) throw HttpException(donationTypes)

            Result.Success(body.objects.map(donationTypeMapper::map))
        }
    }

    override suspend fun getById(donationTypeId: Long): Result<DonationType> {
        return safeApiCall {
            val donationTypeDetail = donationService.getDonationDetail(donationTypeId, true, DonationTypeResponse.fields)

            val body = donationTypeDetail.body()
            if (!donationTypeDetail.isSuccessful || body == null) throw HttpException(donationTypeDetail)

            // Detail responses go through donationDetailMapper rather than the list mapper,
            // although both map the same response type.
            Result.Success(donationDetailMapper.map(body))
        }
    }
}
