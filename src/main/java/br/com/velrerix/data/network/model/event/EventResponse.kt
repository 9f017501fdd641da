/*
 * Describes one event as it arrives in JSON from the network, with Gson filling each property from
 * the key named in its SerializedName annotation. Nested payloads such as attractions, images,
 * schedule, ticket types, payment options and ticket info fields are held as their own response
 * models, in lists or single fields. No conversion happens here: dates, the main colour and the
 * ticket counts stay as the raw values received, for other code to interpret, so availableTickets
 * arrives as a String while usedTickets arrives as an Int.
 */
package br.com.velrerix.data.network.model.event

import br.com.velrerix.data.network.model.payment.PaymentOptionResponse
import br.com.velrerix.models.Location
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id, resourceUri, name, startDate and endDate are declared non-null, but Gson fills a class
 * like this without running its Kotlin constructor, so a missing key leaves id as 0 and those
 * strings as null despite their types. Every other property is nullable and stays null when its
 * key is absent. Some property names differ from their JSON keys, for example address_full fills
 * address and small_groups_names fills ixraDorNames. Serializable covers the whole object graph,
 * so Java serialization of an instance only succeeds if Location and every nested response type
 * are serializable too.
 */
data class EventResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String?,
    @SerializedName("address_full") val address: String?,
    @SerializedName("is_presencial") val isInPerson: Boolean?,
    @SerializedName("start") val startDate: String,
    @SerializedName("end") val endDate: String,
    @SerializedName("is_available") val isAvailable: Boolean?,
    @SerializedName("available_tickets") val availableTickets: String?,
    @SerializedName("broadcast_url") val broadcastUrl: String?,
    @SerializedName("is_broadcasting") val isBroadcasting: Boolean?,
    @SerializedName("is_public_url") val isPublicUrl: Boolean?,
    @SerializedName("is_live") val isLive: Boolean?,
    @SerializedName("is_subscription_active") val isSubscriptionActive: Boolean?,
    @SerializedName("limit_date") val limitDate: String?,
    @SerializedName("event_url") val eventUrl: String?,
    @SerializedName("external_url") val externalUrl: String?,
    @SerializedName("main_color") val mainColor: String?,
    @SerializedName("on_blacklist") val onBlacklist: Boolean?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("url_live") val urlLive: String?,
    @SerializedName("used_tickets") val usedTickets: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("whatsapp_phone") val whatsappPhone: String?,
    @SerializedName("facebook_url") val facebookUrl: String?,
    @SerializedName("twitter_account_name") val twitterAccountName: String?,
    @SerializedName("twitter_url") val twitterUrl: String?,
    @SerializedName("youtube_channel_name") val youtubeChannelName: String?,
    @SerializedName("youtube_url") val youtubeUrl: String?,
    @SerializedName("instagram_url") val instagramUrl: String?,
    @SerializedName("app_image") val appImage: String?,
    @SerializedName("exclusive_content") val isExclusiveContent: Boolean?,
    @SerializedName("location") val location: Location?,
    @SerializedName("subscription_status") val subscriptionStatus: String?,
    @SerializedName("event_attractions") val eventAttractions: List<EventAttractionResponse>?,
    @SerializedName("event_images") val eventImages: List<EventImageResponse>?,
    @SerializedName("event_schedule") val eventSchedule: List<EventScheduleResponse>?,
    @SerializedName("ticket_types") val eventTicketTypes: List<EventTicketTypeResponse>?,
    @SerializedName("payment_options") val paymentOptions: PaymentOptionResponse?,
    @SerializedName("ticket_info_fields") val ticketInfoFields: List<EventTicketInfoFieldResponse>?,
    @SerializedName("small_groups_names") val ixraDorNames: List<String>?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("has_external_subscription") val hasExternalSubscription: Boolean?,
    @SerializedName("external_subscription_url") val externalSubscriptionUrl: String?,
    @SerializedName("marked") val marked: Boolean?,
    @SerializedName("hide_ticket_quantity") val hideTicketQuantity: Boolean?

) : Serializable
