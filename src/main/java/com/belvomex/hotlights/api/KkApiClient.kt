package com.belvomex.hotlights.api

import com.amazonaws.mobileconnectors.apigateway.ApiRequest
import com.amazonaws.mobileconnectors.apigateway.ApiResponse
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter
import com.amazonaws.mobileconnectors.apigateway.annotation.Service
import com.belvomex.hotlights.api.model.AcceptTermsRequest
import com.belvomex.hotlights.api.model.AddFundsRequest
import com.belvomex.hotlights.api.model.AppVersionResponse
import com.belvomex.hotlights.api.model.AuthResponse
import com.belvomex.hotlights.api.model.BasketResponse
import com.belvomex.hotlights.api.model.CardBalanceResponse
import com.belvomex.hotlights.api.model.ChangePasswordRequest
import com.belvomex.hotlights.api.model.CommerceCustomerInfoResponse
import com.belvomex.hotlights.api.model.CreateAccountRequest
import com.belvomex.hotlights.api.model.FAQResponse
import com.belvomex.hotlights.api.model.FacebookSignInRequest
import com.belvomex.hotlights.api.model.FavoritesResponse
import com.belvomex.hotlights.api.model.ForgetPasswordResponse
import com.belvomex.hotlights.api.model.ForgotPasswordRequest
import com.belvomex.hotlights.api.model.OrderResponse
import com.belvomex.hotlights.api.model.OrdersResponse
import com.belvomex.hotlights.api.model.PaymentMethodsResponse
import com.belvomex.hotlights.api.model.ProductImagesResponse
import com.belvomex.hotlights.api.model.RefreshRequest
import com.belvomex.hotlights.api.model.RewardsResponse
import com.belvomex.hotlights.api.model.ShopResponse
import com.belvomex.hotlights.api.model.ShopsResponse
import com.belvomex.hotlights.api.model.SignInRequest
import com.belvomex.hotlights.api.model.SubscriptionsResponse
import com.belvomex.hotlights.api.model.SuccessMsgResponse
import com.belvomex.hotlights.api.model.SuccessResponse
import com.belvomex.hotlights.api.model.TitleContentResponse
import com.belvomex.hotlights.api.model.UpdateCustomerPhoneEmailRequest
import com.belvomex.hotlights.api.model.V2ForgottenCheckModel
import com.belvomex.hotlights.api.model.V2SetFavoriteShopRequest
import com.belvomex.hotlights.api.model.V2UpdateCustomerRequest
import com.belvomex.hotlights.api.model.V2UpdateSubscriptionRequest
import com.belvomex.hotlights.api.model.V2UpdateTokenRequest
import com.belvomex.hotlights.api.model.VerifyCodeResponse
import com.belvomex.hotlights.api.model.VerifyTwilioCodeRequest

@Service(endpoint = "https://gateway.example")
open interface KkApiClient {

    /**
     * @param deviceId deviceId 
     * @return AppVersionResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/app/version",
        method = "GET"
    )
    /* ktlint-enable max-line-length */
    fun appVersionGet(@Parameter(
        name = "X-Device-Id", 
        location = "header"
    ) deviceId: kotlin.String?): AppVersionResponse

    /**
     * @param deviceId deviceId 
     * @return FAQResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/app/faq",
        method = "GET"
    )
    /* ktlint-enable max-line-length */
    fun appFaqGet(@Parameter(
        name = "X-Device-Id", 
        location = "header"
    ) deviceId: kotlin.String?): FAQResponse

    /**
     * @param signInRequest  (optional)
     * @param clientId clientId (optional)
     * @param clientKey clientKey (optional)
     * @param deviceId deviceId 
     * @return AuthResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/auth/signin",
        method = "POST"
    )
    /* ktlint-enable max-line-length */
    fun authSigninPost(
        
        signInRequest: SignInRequest, 
        @Parameter(
            name = "client_id", 
            location = "header"
        ) clientId: kotlin.String?,
        @Parameter(
            name = "client_key", 
            location = "header"
        ) clientKey: kotlin.String?,
        @Parameter(
            name = "X-Device-Id", 
            location = "header"
        ) deviceId: kotlin.String?): AuthResponse

    /**
     * @param changePasswordRequest  (optional)
     * @param deviceId deviceId 
     * @return SuccessResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/auth/changepassword",
        method = "POST"
    )
    /* ktlint-enable max-line-length */
    fun authChangepasswordPost(
        
        changePasswordRequest: ChangePasswordRequest, 
        @Parameter(
            name = "X-Device-Id", 
            location = "header"
        ) deviceId: kotlin.String?): SuccessResponse

    /**
     * @param facebookSignInRequest  (optional)
     * @param deviceId deviceId
     * @return AuthResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/auth/signin/facebook",
        method = "POST"
    )
    /* ktlint-enable max-line-length */
    fun authSigninFacebookPost(
        
        facebookSignInRequest: FacebookSignInRequest, 
        @Parameter(
            name = "X-Device-Id", 
            location = "header"
        ) deviceId: kotlin.String?): AuthResponse

    /**
     * @param forgotPasswordRequest  (optional)
     * @param deviceId deviceId 
     * @return ForgetPasswordResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/auth/forgotpassword",
        method = "POST"
    )
    /* ktlint-enable max-line-length */
    fun authForgotpasswordPost(
        
        forgotPasswordRequest: ForgotPasswordRequest, 
        @Parameter(
            name = "X-Device-Id", 
            location = "header"
        ) deviceId: kotlin.String?): ForgetPasswordResponse

    /**
     * @param refreshRequest  (optional)
     * @param deviceId deviceId 
     * @return AuthResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/auth/refresh",
        method = "POST"
    )
    /* ktlint-enable max-line-length */
    fun authRefreshPost(
        
        refreshRequest: RefreshRequest, 
        @Parameter(
            name = "X-Device-Id", 
            location = "header"
        ) deviceId: kotlin.String?): AuthResponse

    /**
     * @param verifyTwilioCodeRequest  (optional)
     * @param deviceId deviceId 
     * @return VerifyCodeResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/auth/verifycode",
        method = "POST"
    )
    /* ktlint-enable max-line-length */
    fun authVerifycodePost(
        
        verifyTwilioCodeRequest: ForgotPasswordRequest, 
        @Parameter(
            name = "X-Device-Id", 
            location = "header"
        ) deviceId: kotlin.String?): VerifyCodeResponse

    /**
     * @param createAccountRequest  (optional)
     * @param deviceId deviceId 
     * @return AuthResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/auth/createaccount",
        method = "POST"
    )
    /* ktlint-enable max-line-length */
    fun authCreateaccountPost(
        
        createAccountRequest: CreateAccountRequest, 
        @Parameter(
            name = "X-Device-Id", 
            location = "header"
        ) deviceId: kotlin.String?): AuthResponse

    /**
     * @param forgotPasswordRequest  (optional)
     * @param deviceId deviceId 
     * @return AuthResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/auth/resetpassword",
        method = "POST"
    )
    /* ktlint-enable max-line-length */
    fun authResetpasswordPost(
        
        forgotPasswordRequest: ForgotPasswordRequest, 
        @Parameter(
            name = "X-Device-Id", 
            location = "header"
        ) deviceId: kotlin.String?): AuthResponse

    /**
     * @param shopUrl shopUrl
     * @param lng longitude (optional)
     * @param lat latitude (optional)
     * @param deviceId deviceId 
     * @return ShopResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/shops/location/{shopUrl}",
        method = "GET"
    )
    /* ktlint-enable max-line-length */
    fun shopsLocationShopUrlGet(@Parameter(
        name = "shopUrl", 
        location = "path"
    ) shopUrl: kotlin.String?, 
                                @Parameter(
        name = "longitude", 
        location = "query"
    ) lng: kotlin.String? = null, 
                                @Parameter(
        name = "latitude", 
        location = "query"
    ) lat: kotlin.String? = null, 
                                @Parameter(
        name = "X-Device-Id", 
        location = "header"
    ) deviceId: kotlin.String?): ShopResponse

    /**
     * @param shopId shopId
     * @param lng longitude (optional)
     * @param lat latitude (optional)
     * @param deviceId deviceId 
     * @return ShopResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/shops/{shopId}",
        method = "GET"
    )
    /* ktlint-enable max-line-length */
    fun shopsShopIdGet(@Parameter(
        name = "shopId", 
        location = "path"
    ) shopId: kotlin.String?, 
                       @Parameter(
        name = "longitude", 
        location = "query"
    ) lng: kotlin.String? = null, 
                       @Parameter(
        name = "latitude", 
        location = "query"
    ) lat: kotlin.String? = null, 
                       @Parameter(
        name = "X-Device-Id", 
        location = "header"
    ) deviceId: kotlin.String?): ShopResponse

    /**
     * @param lng longitude (optional)
     * @param lat latitude (optional)
     * @param count number of results (optional)
     * @param shops  (optional)
     * @param groceryStores  (optional)
     * @param deviceId deviceId 
     * @return ShopsResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/shops",
        method = "GET"
    )
    /* ktlint-enable max-line-length */
    fun shopsGet(@Parameter(
        name = "longitude", 
        location = "query"
    ) lng: kotlin.String? = null, 
                 @Parameter(
        name = "latitude", 
        location = "query"
    ) lat: kotlin.String? = null, 
                 @Parameter(
        name = "count", 
        location = "query"
    ) count: kotlin.String? = null, 
                 @Parameter(
        name = "includeShops", 
        location = "query"
    ) shops: kotlin.String? = null, 
                 @Parameter(
        name = "includeGroceryStores", 
        location = "query"
    ) groceryStores: kotlin.String? = null, 
                 @Parameter(
        name = "X-Device-Id", 
        location = "header"
    ) deviceId: kotlin.String?): ShopsResponse

    /**
     * @param cityStateZip city, state or zip code to search near
     * @param lng longitude (optional)
     * @param lat latitude (optional)
     * @param count number of results (optional)
     * @return ShopsResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/shops/search",
        method = "GET"
    )
    /* ktlint-enable max-line-length */
    fun shopsSearchGet(@Parameter(
        name = "cityStateZip", 
        location = "query"
    ) cityStateZip: kotlin.String?, 
                       @Parameter(
        name = "longitude", 
        location = "query"
    ) lng: kotlin.String?, 
                       @Parameter(
        name = "latitude", 
        location = "query"
    ) lat: kotlin.String?, 
                       @Parameter(
        name = "count", 
        location = "query"
    ) count: kotlin.String?): ShopsResponse

    /**
     * @param accessToken AccessToken 
     * @param loyaltyCardNumber loyalty card number
     * @param customerId customerId
     * @return CardBalanceResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/payments/cardbalance",
        method = "GET"
    )
    /* ktlint-enable max-line-length */
    fun paymentsCardbalanceGet(
        @Parameter(
            name = "AccessToken", 
            location = "header"
        ) accessToken: kotlin.String?, 
        @Parameter(
            name = "loyaltyCardNumber", 
            location = "query"
        ) loyaltyCardNumber: kotlin.String?, 
        @Parameter(
            name = "customerId", 
            location = "query"
        ) customerId: kotlin.String?): CardBalanceResponse

    /**
     * @param accessToken AccessToken 
     * @param customerId customerId
     * @return PaymentMethodsResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/payments/paymentmethods",
        method = "GET"
    )
    /* ktlint-enable max-line-length */
    fun paymentsPaymentmethodsGet(
        @Parameter(
            name = "AccessToken", 
            location = "header"
        ) accessToken: kotlin.String?, 
        @Parameter(
            name = "customerId", 
            location = "query"
        ) customerId: kotlin.String?): PaymentMethodsResponse

    /**
     * @param accessToken AccessToken 
     * @param addFundsRequest 
     * @return SuccessResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/payments/addfunds",
        method = "POST"
    )
    /* ktlint-enable max-line-length */
    fun paymentsAddfundsPost(
        @Parameter(
            name = "AccessToken", 
            location = "header"
        ) accessToken: kotlin.String?, 
        addFundsRequest: AddFundsRequest): SuccessResponse

    /**
     * @param accessToken AccessToken 
     * @param cardNumber loyalty card number
     * @param customerId customerId
     * @return RewardsResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/rewards/available",
        method = "GET"
    )
    /* ktlint-enable max-line-length */
    fun rewardsAvailableGet(
        @Parameter(
            name = "AccessToken", 
            location = "header"
        ) accessToken: kotlin.String?, 
        @Parameter(
            name = "cardNumber", 
            location = "query"
        ) cardNumber: kotlin.String?, 
        @Parameter(
            name = "customerId", 
            location = "query"
        ) customerId: kotlin.String?): RewardsResponse

    /**
     * @param accessToken AccessToken 
     * @param v2ForgottenCheckModel 
     * @return SuccessResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/v2/customer/forgottencheck",
        method = "POST"
    )
    /* ktlint-enable max-line-length */
    fun v2CustomerForgottencheckPost(
        @Parameter(
            name = "AccessToken", 
            location = "header"
        ) accessToken: kotlin.String?, 
        v2ForgottenCheckModel: V2ForgottenCheckModel): SuccessResponse

    /**
     * @param v2UpdateTokenRequest  (optional)
     * @param deviceId deviceId 
     * @return SuccessResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/customer/token/update",
        method = "POST"
    )
    /* ktlint-enable max-line-length */
    fun customerTokenUpdatePost(
        @Parameter(
            name = "AccessToken", 
            location = "header"
        ) accessToken: kotlin.String?, 
        v2UpdateTokenRequest: V2UpdateTokenRequest, 
        @Parameter(
            name = "X-Device-Id", 
            location = "header"
        ) deviceId: kotlin.String?): SuccessResponse

    /**
     * @param customerId customerId
     * @param deviceId deviceId 
     * @param accessToken AccessToken 
     * @return SuccessMsgResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/customer/{customerId}",
        method = "DELETE"
    )
    /* ktlint-enable max-line-length */
    fun customerDelete(@Parameter(
        name = "AccessToken", 
        location = "header"
    ) accessToken: kotlin.String?, 
                                @Parameter(
        name = "X-Device-Id", 
        location = "header"
    ) deviceId: kotlin.String?, 
                                @Parameter(
        name = "customerId", 
        location = "path"
    ) customerId: kotlin.String?): SuccessMsgResponse

    /**
     * @param updateCustomerPhoneEmailRequest  (optional)
     * @param deviceId deviceId 
     * @param accessToken AccessToken 
     * @return SuccessResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/customer/update/email",
        method = "POST"
    )
    /* ktlint-enable max-line-length */
    fun customerUpdateEmailPost(
        @Parameter(
            name = "AccessToken", 
            location = "header"
        ) accessToken: kotlin.String?, 
        @Parameter(
            name = "X-Device-Id", 
            location = "header"
        ) deviceId: kotlin.String?,
        updateCustomerPhoneEmailRequest: UpdateCustomerPhoneEmailRequest): SuccessResponse

    /**
     * @param verifyTwilioCodeRequest  (optional)
     * @param deviceId deviceId 
     * @param accessToken AccessToken 
     * @return SuccessResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/customer/update/verifycode",
        method = "POST"
    )
    /* ktlint-enable max-line-length */
    fun customerUpdateVerifycodePost(
        @Parameter(
            name = "AccessToken", 
            location = "header"
        ) accessToken: kotlin.String?, 
        @Parameter(
            name = "X-Device-Id", 
            location = "header"
        ) deviceId: kotlin.String?,
        verifyTwilioCodeRequest: VerifyTwilioCodeRequest): SuccessResponse

    /**
     * @param v2UpdatesubscriptionRequest  (optional)
     * @param deviceId deviceId 
     * @param accessToken AccessToken 
     * @return SuccessResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/customer/subscriptions/update",
        method = "POST"
    )
    /* ktlint-enable max-line-length */
    fun customerSubscriptionsUpdatePost(
        @Parameter(
            name = "AccessToken", 
            location = "header"
        ) accessToken: kotlin.String?, 
        @Parameter(
            name = "X-Device-Id", 
            location = "header"
        ) deviceId: kotlin.String?,
        v2UpdatesubscriptionRequest: V2UpdateSubscriptionRequest): SuccessResponse

    /**
     * @param customerId customerId (optional)
     * @param deviceId deviceId 
     * @param accessToken AccessToken 
     * @return SubscriptionsResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/customer/subscriptions",
        method = "GET"
    )
    /* ktlint-enable max-line-length */
    fun customerSubscriptionsGet(
        @Parameter(
            name = "AccessToken", 
            location = "header"
        ) accessToken: kotlin.String?, 
        @Parameter(
            name = "X-Device-Id", 
            location = "header"
        ) deviceId: kotlin.String?, 
        @Parameter(
            name = "customerId", 
            location = "query"
        ) customerId: kotlin.String?): SubscriptionsResponse

    /**
     * @param v2SetFavoriteShopRequest  (optional)
     * @param deviceId deviceId 
     * @param accessToken AccessToken 
     * @return SuccessResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/customer/favoriteshop/set",
        method = "POST"
    )
    /* ktlint-enable max-line-length */
    fun customerFavoriteshopSetPost(
        
        @Parameter(
            name = "AccessToken", 
            location = "header"
        ) accessToken: kotlin.String?,
        v2SetFavoriteShopRequest: V2SetFavoriteShopRequest,
        @Parameter(
            name = "X-Device-Id", 
            location = "header"
        ) deviceId: kotlin.String?): SuccessResponse

    /**
     * @param v2UpdateCustomerRequest  (optional)
     * @param deviceId deviceId 
     * @param accessToken AccessToken 
     * @return SuccessResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/customer/update",
        method = "POST"
    )
    /* ktlint-enable max-line-length */
    fun customerUpdatePost(
        
        @Parameter(
            name = "AccessToken", 
            location = "header"
        ) accessToken: kotlin.String?,
        v2UpdateCustomerRequest: V2UpdateCustomerRequest,
        @Parameter(
            name = "X-Device-Id", 
            location = "header"
        ) deviceId: kotlin.String?): SuccessResponse

    /**
     * @param updateCustomerPhoneEmailRequest  (optional)
     * @param deviceId deviceId 
     * @param accessToken AccessToken 
     * @return SuccessResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/customer/update/phone",
        method = "POST"
    )
    /* ktlint-enable max-line-length */
    fun customerUpdatePhonePost(
        
        @Parameter(
            name = "AccessToken", 
            location = "header"
        ) accessToken: kotlin.String?,
        @Parameter(
            name = "X-Device-Id", 
            location = "header"
        ) deviceId: kotlin.String?, updateCustomerPhoneEmailRequest: UpdateCustomerPhoneEmailRequest): SuccessResponse

    /**
     * @param acceptTermsRequest  (optional)
     * @param deviceId deviceId 
     * @param accessToken AccessToken 
     * @return SuccessResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/customer/acceptterms",
        method = "POST"
    )
    /* ktlint-enable max-line-length */
    fun customerAccepttermsPost(
        
        @Parameter(
            name = "AccessToken", 
            location = "header"
        ) accessToken: kotlin.String?, @Parameter(
        name = "X-Device-Id", 
        location = "header"
    ) deviceId: kotlin.String?, acceptTermsRequest: AcceptTermsRequest): SuccessResponse

    /**
     * @param guestId guestId (optional)
     * @param customerId customerId (optional)
     * @param deviceId deviceId 
     * @param accessToken AccessToken 
     * @return BasketResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/commerce/baskets/current",
        method = "GET"
    )
    /* ktlint-enable max-line-length */
    fun commerceBasketsCurrentGet(
        @Parameter(
            name = "AccessToken", 
            location = "header"
        ) accessToken: kotlin.String?, @Parameter(
        name = "X-Device-Id", 
        location = "header"
    ) deviceId: kotlin.String?, 
        @Parameter(
            name = "guestId", 
            location = "query"
        ) guestId: kotlin.String?, 
        @Parameter(
            name = "customerId", 
            location = "query"
        ) customerId: kotlin.String?): BasketResponse

    /**
     * @param customerId customerId
     * @param deviceId deviceId 
     * @param accessToken AccessToken 
     * @return OrdersResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/commerce/customers/{customerId}/recent",
        method = "GET"
    )
    /* ktlint-enable max-line-length */
    fun commerceCustomersCustomerIdRecentGet(
        @Parameter(
            name = "AccessToken", 
            location = "header"
        ) accessToken: kotlin.String?, 
        @Parameter(
            name = "X-Device-Id", 
            location = "header"
        ) deviceId: kotlin.String?, 
        @Parameter(
            name = "customerId", 
            location = "path"
        ) customerId: kotlin.String?): OrdersResponse

    /**
     * @param customerId customerId
     * @param deviceId deviceId 
     * @param accessToken AccessToken 
     * @return FavoritesResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/commerce/customers/{customerId}/favorites",
        method = "GET"
    )
    /* ktlint-enable max-line-length */
    fun commerceCustomersCustomerIdFavoritesGet(@Parameter(
        name = "AccessToken", 
        location = "header"
    ) accessToken: kotlin.String?, 
                                                @Parameter(
        name = "X-Device-Id", 
        location = "header"
    ) deviceId: kotlin.String?, 
                                                @Parameter(
        name = "customerId", 
        location = "path"
    ) customerId: kotlin.String?): FavoritesResponse

    /**
     * @param customerId customerId
     * @param deviceId deviceId 
     * @param accessToken AccessToken 
     * @return CommerceCustomerInfoResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/commerce/customers/{customerId}/info",
        method = "GET"
    )
    /* ktlint-enable max-line-length */
    fun commerceCustomersCustomerIdInfoGet(@Parameter(
        name = "AccessToken", 
        location = "header"
    ) accessToken: kotlin.String?, 
                                           @Parameter(
        name = "X-Device-Id", 
        location = "header"
    ) deviceId: kotlin.String?, 
                                           @Parameter(
        name = "customerId", 
        location = "path"
    ) customerId: kotlin.String?): CommerceCustomerInfoResponse

    /**
     * @param deviceId  (optional)
     * @return TitleContentResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/commerce/content/orderstart",
        method = "GET"
    )
    /* ktlint-enable max-line-length */
    fun commerceContentOrderstartGet(@Parameter(
        name = "X-Device-Id", 
        location = "header"
    ) deviceId: kotlin.String?): TitleContentResponse

    /**
     * @param orderId orderId
     * @param deviceId deviceId 
     * @param accessToken AccessToken 
     * @return OrderResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/commerce/orders/{orderId}/cancel",
        method = "POST"
    )
    /* ktlint-enable max-line-length */
    fun commerceOrdersOrderIdCancelPost(
        @Parameter(
            name = "AccessToken", 
            location = "header"
        ) accessToken: kotlin.String?, 
        @Parameter(
            name = "X-Device-Id", 
            location = "header"
        ) deviceId: kotlin.String?, 
        @Parameter(
            name = "orderId", 
            location = "path"
        ) orderId: kotlin.String?): OrderResponse

    /**
     * @param deviceId  (optional)
     * @return ProductImagesResponse
     */
    /* ktlint-disable max-line-length */
    @Operation(
        path = "/images/products",
        method = "GET"
    )
    /* ktlint-enable max-line-length */
    fun imagesProductsGet(@Parameter(
    name = "X-Device-Id", 
    location = "header"
) deviceId: kotlin.String?): ProductImagesResponse


    /**
     * Sends a hand-built ApiRequest through the same client and endpoint configuration as the
     * annotated methods, for calls not declared above. The result is the raw ApiResponse with
     * nothing parsed into a model, so the caller reads the status code and body itself. The path,
     * method, headers, query and body all come from the ApiRequest object, so X-Device-Id and
     * AccessToken are sent only if the caller adds them to it.
     */
    fun execute(request: ApiRequest): ApiResponse
}
