package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.donation.DonationModel
import br.com.velrerix.data.network.model.donation.DonationRequest
import br.com.velrerix.data.network.model.donation.DonationTypeDetailModel
import br.com.velrerix.data.network.service.DonationService
import br.com.velrerix.data.network.util.safeApiCall
import donation.DonationCategoryList
import donation.DonationPayment
import donation.DonationTypeDetail
import app.mapper2.CellMembersMapper
import app.mapper2.Mapper
import repository.DonationRepository
import retrofit2.HttpException

class DonationRepositoryImpl(
    private val donationService: DonationService,
    private val donationTypeMapper: CellMembersMapper,
    private val donationDetailMapper: Mapper<DonationTypeDetailModel, DonationTypeDetail>,
    private val donationRequestMapper: Mapper<DonationPayment, DonationRequest>,
    private val donationMapper: Mapper<DonationModel, DonationPayment.Donation>
) : DonationRepository {

    /**
     * The payment is mapped to a request before safeApiCall, so mapping errors are not caught by
     * it.
     */
    override suspend fun makeDonation(donationPayment: DonationPayment): Result<DonationPayment.Donation> {
        val donationRequest = donationRequestMapper.map(donationPayment)
        return safeApiCall {
            val response = donationService.sendDonation(donationRequest)
            // A successful status with an empty body is treated like an HTTP error and raised as
            // HttpException.
            if (!response.isSuccessful || response.body() == null) throw HttpException(response)

            // The not-null assertion holds because a null body was rejected on the previous line.
            Result.Success(donationMapper.map(response.body()!!))
        }
    }

    override suspend fun retrieveDonationTypes(search: String): Result<DonationCategoryList> {
        return safeApiCall {
            val donationTypes = donationService.getDonationTypes(search = search)

            val body = donationTypes.body()
            if (!donationTypes.isSuccessful || body == null) throw HttpException(donationTypes)

            // Only the objects field of the response body is mapped into the category list.
            Result.Success(donationTypeMapper.map(items = body.objects))
        }
    }

    override suspend fun getDonationDetail(donationTypeId: Long): Result<DonationTypeDetail> {
        return safeApiCall {
            val donationTypeDetail = donationService.getDonationDetail(donationTypeId = donationTypeId)

            val body = donationTypeDetail.body()
            // Non-2xx responses and missing bodies both become HttpException, handled by
            // safeApiCall.
            if (!donationTypeDetail.isSuccessful || body == null) throw HttpException(donationTypeDetail)

            Result.Success(donationDetailMapper.map(body))
        }
    }
}
