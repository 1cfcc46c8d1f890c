package app.auth.listener

import com.ralrorix.core.GetFavoritesResponse
import com.ralrorix.core.GetShippingResponse
import com.ralrorix.core.UpdateChildProfileRequest
import com.ralrorix.core.UpdateUserProfileRequest
import com.ralrorix.core.domain.model.BatchesResponseModel
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.FavoriteRequestResponse
import com.ralrorix.core.domain.model.FetchWatchHistoryResponse
import com.ralrorix.core.domain.model.GenericCDSResponse
import com.ralrorix.core.domain.model.SessionResponseModel
import com.ralrorix.core.domain.model.SyncStarsWatchedContentRequest
import com.ralrorix.core.domain.model.User
import com.ralrorix.core.domain.model.UserAddressProfileModel
import com.ralrorix.core.domain.model.badges.UserRewardsResponse
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgressFetchResponseModel
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgressRequestModel
import com.ralrorix.core.domain.model.leadSquare.CreateLeadRequest
import com.ralrorix.core.domain.model.leadSquare.CreateLeadResponse
import com.ralrorix.core.domain.model.orderid.GenerateOrderIdRequestModel
import com.ralrorix.core.domain.model.orderid.GenerateRazorpaySubscriptionRequestModel
import com.ralrorix.core.domain.model.otpless.OTPLessLoginInitiateCDSResponse
import com.ralrorix.core.domain.model.payments.order.OrderIdResponse
import com.ralrorix.core.domain.model.payments.order.RazorpaySubscriptionResponse
import com.ralrorix.core.domain.model.payments.verify.CancelledSubscriptionModel
import com.ralrorix.core.domain.model.payments.verify.VerifyPaymentRequestModel
import com.ralrorix.core.domain.model.payments.verify.VerifyPaymentResponseModel
import com.ralrorix.core.domain.model.payments.verify.VerifySubscriptionPaymentRequestModel
import com.ralrorix.core.model.EnrolmentsResponseModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CdsApi {

    /**
     * Paths must start with a slash to match; "/signin/anonymous" is lowercase, unlike "/signIn",
     * and startsWith is case-sensitive.
     */
    object ApiPathMatcher {
        /**
         * Returns true for every path except batch, auth, sign-in and sign-up endpoints.
         */
        fun requiresAuth(path: String): Boolean =
            !(path.startsWith("/batch") || path.startsWith("/auth")
                    || path.startsWith("/signIn") || path.startsWith("/signin/anonymous")
                    || path.startsWith("/signUp"))
    }

    /**
     * No auth required because the path starts with "/batch".
     */
    @GET("/batch")
    fun getBatches(
        @Query("courseTypeId") courseTypeId: String,
        @Query("status") status: String,
        @Query("bookingStatus") bookingStatus: Boolean
    ): Single<GenericCDSResponse<BatchesResponseModel>>

    @GET("/enrollment")
    fun getEnrolments(
        @Query("userId") userId: String,
        @Query("childId") childId: String
    ): Single<GenericCDSResponse<EnrolmentsResponseModel>>

    @GET("/classcalendar")
    fun getClassCalendar(
        @Query("batchId") batchId: String
    ): Single<GenericCDSResponse<List<SessionResponseModel>>>

    /**
     * pageNo and pageSize are omitted from the query when null.
     */
    @GET("/userFavorites")
    fun getFavorites(
        @Query("userId") userId: String,
        @Query("childId") childId: String,
        @Query("entityType") entityType: String?,
        @Query("pageNo") pageNumber: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
    ): Single<GenericCDSResponse<GetFavoritesResponse>>

    @POST("/userFavorites")
    fun addFavorite(
        @Body request: FavoriteRequestResponse
    ): Single<GenericCDSResponse<FavoriteRequestResponse>>

    /**
     * The userId argument is sent as entityId.
     */
    @DELETE("/userFavorites")
    fun removeFavorite(
        @Query("childId") childId: String,
        @Query("entityId") userId: String
    ): Single<GenericCDSResponse<Any>>

    @GET("/user/{userId}")
    fun getUser(
        @Path("userId") userId: String
    ): Single<GenericCDSResponse<User>>

    @PUT("/user/{userId}")
    fun updateUserProfile(
        @Path("userId") userId: String,
        @Body requestBody: UpdateUserProfileRequest
    ): Single<GenericCDSResponse<User>>

    @PUT("/child/{childId}")
    fun updateChildProfile(
        @Path("childId") childId: String,
        @Body request: UpdateChildProfileRequest
    ): Single<GenericCDSResponse<Child>>

    @GET("/userRewards/{userId}/{childId}")
    fun getUserRewards(
        @Path("userId") userId: String,
        @Path("childId") childId: String
    ): Single<GenericCDSResponse<UserRewardsResponse>>

    @POST("/payment/verify")
    fun verifyPayment(
        @Body requestBody: VerifyPaymentRequestModel
    ): Single<GenericCDSResponse<VerifyPaymentResponseModel>>

    @POST("/payment/verifySubscriptionPayment")
    fun verifySubscriptionPayment(
        @Body requestBody: VerifySubscriptionPaymentRequestModel
    ): Single<GenericCDSResponse<VerifyPaymentResponseModel>>

    @POST("/payment/order")
    fun createOrder(
        @Body requestBody: GenerateOrderIdRequestModel
    ): Single<GenericCDSResponse<OrderIdResponse>>

    @POST("/payment/recurringSubscription")
    fun createSubscription(
        @Body requestBody: GenerateRazorpaySubscriptionRequestModel
    ): Single<GenericCDSResponse<RazorpaySubscriptionResponse>>

    /**
     * Cancels by subscription id taken from the path.
     */
    @DELETE("/payment/recurringSubscription/{subscriptionId}")
    fun cancelSubscription(@Path("subscriptionId") subscriptionId: String)
            : Single<GenericCDSResponse<CancelledSubscriptionModel>>

    @POST("/user/{userId}/activity/{childId}")
    fun syncWatchedContent(
        @Path("userId") userId: String,
        @Path("childId") childId: String,
        @Body viewHistory: SyncStarsWatchedContentRequest
    ): Single<GenericCDSResponse<Any>>

    /**
     * Without a leading slash this path resolves relative to the base URL, unlike the absolute
     * ones here.
     */
    @GET("userAddress")
    fun getUserAddress(
        @Query("userId") id: String
    ): Single<GenericCDSResponse<GetShippingResponse>>

    /* + Daily Challenge API Start + */
    @POST("/challengeHistory")
    fun postChallengeHistory(
        @Body request: DailyChallengeProgressRequestModel
    ): Single<GenericCDSResponse<DailyChallengeProgressRequestModel>>

    /**
     * The date argument is sent as todaysChallengeId.
     */
    @GET("/challengeHistory")
    fun getChallengeHistory(
        @Query("userId") userId: String,
        @Query("childId") childId: String?,
        @Query("todaysChallengeId") date: String
    ): Single<GenericCDSResponse<DailyChallengeProgressFetchResponseModel>>
    /* + Daily Challenge API End + */

    @GET("/user/{userId}/viewingHistory/{childId}")
    fun getWatchHistory(
        @Path("userId") userId: String,
        @Path("childId") childId: String
    ): Single<GenericCDSResponse<FetchWatchHistoryResponse>>

    /**
     * Returns the model directly, not wrapped in GenericCDSResponse.
     */
    @GET("userAddress/{userId}")
    fun getUserAddressProfile(
        @Path("userId") userId: String
    ): Single<UserAddressProfileModel>


    //#LeadSquared integration start
    @POST("/leadsquaredV1/lead/create")
    fun createLead(@Body request: CreateLeadRequest): Single<CreateLeadResponse>
    /**
     * Same request as createLead but posted to the enrolment endpoint.
     */
    @POST("/leadsquaredV1/lead/createOnEnroll")
    fun createLeadOnEnroll(@Body request: CreateLeadRequest): Single<CreateLeadResponse>
    //#LeadSquared integration end

    /* + OTP Less Auth API Start + */
    @POST("signIn/otplessUserSession")
    fun initiateOtplessLogin(): Single<GenericCDSResponse<OTPLessLoginInitiateCDSResponse>>
    companion object {
        const val initialValue = 0
    }
}
