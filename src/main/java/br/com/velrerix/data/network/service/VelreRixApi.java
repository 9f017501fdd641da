/*
 * Declares the callback-style endpoints for user registration and profile, login and password
 * reset, sharing, live check, subgroups and tertiary groups, Bible and hymn content, institutional
 * pages, donations, membership cards, notes, reading plans and Google login. Each method returns a
 * retrofit2 Call that the caller runs with execute or enqueue. A Call runs only once, so a retry
 * needs clone. Many URLs fix format, limit or fields in the annotation, and Retrofit appends any
 * @Query arguments after them.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import br.com.velrerix.data.network.model.login.LoginRequest;
import br.com.velrerix.data.network.model.login.LoginResponse;
import br.com.velrerix.data.network.model.member.MemberProfileResponse;
import br.com.velrerix.data.network.model.share.ShareContentRequest;
import br.com.velrerix.data.network.model.share.ShareContentResponse;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.Book;
import br.com.velrerix.models.CheckLiveEvent;
import br.com.velrerix.models.Message;
import br.com.velrerix.models.Note;
import br.com.velrerix.models.NotesResponse;
import br.com.velrerix.models.CalmeVik;
import br.com.velrerix.models.CalmeVikDaily;
import br.com.velrerix.models.RegisterBasicUserRequest;
import br.com.velrerix.models.ResetPassword;
import br.com.velrerix.models.SubGroup;
import br.com.velrerix.models.WelleLix;
import br.com.velrerix.models.UpdateBasicUserPersonRequest;
import br.com.velrerix.models.WasRead;
import br.com.velrerix.models.donation.Donation;
import br.com.velrerix.models.google.LoginGoogleRequest;
import br.com.velrerix.models.google.RegisterLoginGoogleRequest;
import br.com.velrerix.models.hymnal.Hymnal;
import br.com.velrerix.models.smallgroup.SmallGroupFileRequest;
import br.com.velrerix.models.smallgroup.SmallGroupFileResponse;
import br.com.velrerix.models.smallgroup.SmallGroupMembership;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VelreRixApi {

    @POST("v1/basic_user_person/?format=json&show_pending_alteration=basicuser")
    Call<String> makeRegisterBasicUser(@Body RegisterBasicUserRequest registerBasicUserRequest);

    @PATCH("v1/basic_user_person/{id}/?format=json&show_pending_alteration=basicuser")
    Call<BasicUserPerson> updateUser(@Path("id") Long user_pk, @Body UpdateBasicUserPersonRequest updateBasicUserPersonRequest);

    /**
     * Overload that lets the caller supply the Authorization token per request. Retrofit omits the
     * header when the argument is null. As with the other boxed Long ids here, a null id makes
     * Retrofit throw instead of sending.
     */
    @PATCH("v1/basic_user_person/{id}/?format=json&show_pending_alteration=basicuser")
    Call<BasicUserPerson> updateUser(@Header("Authorization") String userToken, @Path("id") Long user_pk, @Body UpdateBasicUserPersonRequest updateBasicUserPersonRequest);

    @GET("v1/basic_user_person/{id}/?format=json&show_pending_alteration=basicuser&show_facebook_info=true")
    Call<BasicUserPerson> getBasicUserPersonDetail(@Path("id") Long user_pk);

    /**
     * Same request as the overload above, with an Authorization header added; show_facebook_info
     * is fixed in the URL.
     */
    @GET("v1/basic_user_person/{id}/?format=json&show_pending_alteration=basicuser&show_facebook_info=true")
    Call<BasicUserPerson> getBasicUserPersonDetail(@Header("Authorization") String userToken, @Path("id") Long user_pk);

    @POST("v1/basic_user/send_email_forgot_password/")
    Call<Message> getResetPassword(@Body ResetPassword resetPassword);

    @POST("v1/basic_user/login/?format=json&show_pending_alteration=basicuser")
    Call<LoginResponse> doLogin(@Body LoginRequest loginRequest);

    @POST("v1/share_content/")
    Call<ShareContentResponse> postShare(@Body ShareContentRequest shareContentRequest);

    @GET("v1/velrerix_channel/is_live/")
    Call<CheckLiveEvent> checkLiveEvents();

    /**
     * limit=1 in the URL caps the list at one subgroup, so at most the first match for the app id
     * comes back.
     */
    @GET("v2/subgroup/?format=json&limit=1")
    Call<BaseListResponse<SubGroup>> getSubgroup(@Query("app_id") String appId);

    @GET("v2/subgroup/")
    Call<BaseListResponse<SubGroup>> getSubgroupByCode(@Query("code") String code);

    @GET("v2/tertiary_group/{id}/")
    Call<WelleLix> getWelleLix(@Path("id") Long tertiary_group_id);

    /**
     * Filters through the nested subgroup__app_id field. The limit is fixed in the URL and no
     * offset is exposed, so there is no paging.
     */
    @GET("v2/tertiary_group/?format=json&limit=0")
    Call<BaseListResponse<WelleLix>> getAllTertiaryGroups(@Query("subgroup__app_id") String appId);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL. The reply is a bare JSON array read as Book[].
     */
    @GET("/static/bibles/{bible_version}.json")
    Call<Book[]> getBible(@Path("bible_version") String bible_version);

    /**
     * Page size is fixed at 20, so the caller advances offset in steps of 20; the third page uses
     * offset 40. A null book or search argument is left out of the query.
     */
    @GET("v1/hymn/?limit=20")
    Call<BaseListResponse<Hymnal>> getHymnalBook(@Query("book") Long book_id, @Query("search") String hymnal_find_by_hint, @Query("offset") long offset);

    @GET("v1/hymn/{id}/")
    Call<Hymnal> getHymnalDetail(@Path("id") Long hymnal_id);

    /**
     * The whole relative path comes from the caller. With encoded = true, the slashes in pageUri
     * are kept rather than escaped, so a multi-segment resource path stays intact.
     */
    @GET("{uri}")
    Call<InstitutionalPageGroupMenu> getInstitutionalPage(@Path(value = "uri", encoded = true) String pageUri);

    @GET("v1/page_sorter/render_menu/")
    Call<BaseListResponse<InstitutionalPageGroupMenu>> getPages();

    @POST("v1/donation/{id}/cancel/")
    Call<String> cancelRecurrentDonation(@Path("id") Long donationId);

    @POST("v1/member_profiles/membership_card/")
    Call<SmallGroupFileResponse> postMembershipCard(@Body SmallGroupFileRequest smallGroupFileRequest);

    @GET("v1/small_group_membership/?approved=true&small_group__has_membership_card=true&limit=0&auth=membership_card&fields=id,approved,resource_uri,small_group{id,name,description,resource_uri}")
    Call<BaseListResponse<SmallGroupMembership>> getMembershipCardIxraDor();

    /**
     * Asks for up to a million notes with no offset, so the whole list arrives in one response.
     */
    @GET("v1/velrerix_user_annotations/?limit=1000000")
    Call<NotesResponse> getNotes();

    @POST("v1/velrerix_user_annotations/")
    Call<Note> saveNote(@Body Note note);

    @DELETE("v1/velrerix_user_annotations/{id}/")
    Call<String> removeNote(@Path("id") Long noteId);

    @PATCH("v1/velrerix_user_annotations/{id}/")
    Call<String> updateNote(@Path("id") Long noteId, @Body Note note);

    /**
     * Uses the same encoded-path approach as getInstitutionalPage, with fields=photo appended. A
     * resource_uri starting with a slash resolves from the host root.
     */
    @GET("{resource_uri}?fields=photo")
    Call<MemberProfileResponse> getMemberProfile(@Path(value = "resource_uri", encoded = true) String memberProfileUri);

    /**
     * Only plans with readings are returned; a null limit, offset or q is left out of the query.
     */
    @GET("v1/reading_plan/?readings__isnull=false&fields=id,name,image,description,resource_uri,percentage_read,exclusive_content,total_read,total_readings,small_groups_names")
    Call<BaseListResponse<CalmeVik>> getReadingPlans(@Query("limit") Integer limit, @Query("offset") Long offset, @Query("q") String q);

    @GET("v1/reading_plan/{reading_plan_id}/?fields=id,name,image,description,resource_uri,percentage_read,exclusive_content,total_read,total_readings,small_groups_names,description,readings")
    Call<CalmeVik> getCalmeVik(@Path("reading_plan_id") Long reading_plan_id);

    @GET("v1/daily_reading/?fields=id,day,description,verse,name,was_read")
    Call<BaseListResponse<CalmeVikDaily>> getReadingPlansDailyReadingsList(@Query("limit") Integer limit, @Query("offset") Long offset, @Query("plan") Long reading_plan_id);

    @GET("v1/daily_reading/{daily_reading_id}/")
    Call<CalmeVikDaily> getDailyReading(@Path("daily_reading_id") Long reading_id);

    /**
     * Call<Void> needs no body converter, so success is judged from the status alone, as in
     * sendResetCalmeVik below.
     */
    @POST("v1/daily_reading/{id}/toggle_read_status/")
    Call<Void> setReadingAsRead(@Path("id") Long daily_reading_id, @Body WasRead wasRead);

    @POST("v1/reading_plan/{reading_plan_id}/reset_progress/")
    Call<Void> sendResetCalmeVik(@Path("reading_plan_id") Long reply_plan_model_id);

    /**
     * Page size is fixed at 10. isRecurrent is a primitive, so the is_recurrent filter is always
     * sent.
     */
    @GET("v1/donation/?limit=10&fields=id,donation_type{id,name,image,is_highlighted,accept_recurrence,payment_options,resource_uri,currency,allow_legal_person},digits,value,status,method,datetime,next_payment_date,previous_payment_date,pix_key,currency")
    Call<BaseListResponse<Donation>> getReportDonations(@Query("is_recurrent") boolean isRecurrent, @Query("offset") long offset);

    @POST("v1/basic_user/google_login/")
    Call<BasicUserPerson> makeLoginGoogle(@Body LoginGoogleRequest loginGoogleRequest);

    /**
     * Same endpoint as makeLoginGoogle, differing only in the request body type.
     */
    @POST("v1/basic_user/google_login/")
    Call<BasicUserPerson> makeRegisterLoginGoogle(@Body RegisterLoginGoogleRequest registerLoginGoogleRequest);
 
}
