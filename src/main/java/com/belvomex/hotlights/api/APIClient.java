/*
 * Declares the typed HTTP client for one REST backend using the AWS API Gateway mobile connector
 * annotations. Authentication, OAuth, customer profile, baskets and orders, restaurants and menus,
 * shops, payments, rewards and images all share the single base endpoint in @Service. Each method
 * maps to one call: @Operation gives the HTTP verb and path template, each @Parameter sends an
 * argument as a header, path segment or query value under its annotated name, and the one
 * unannotated argument, if any, is the JSON body. The return type is the model the response is
 * read into. The interface holds no state, so every authenticated call takes the access token as
 * an argument.
 */
package com.belvomex.hotlights.api;

import com.amazonaws.mobileconnectors.apigateway.ApiRequest;
import com.amazonaws.mobileconnectors.apigateway.ApiResponse;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.belvomex.hotlights.api.model.AcceptTermsRequest;
import com.belvomex.hotlights.api.model.ActiveOrderCountResponse;
import com.belvomex.hotlights.api.model.AddFundsRequest;
import com.belvomex.hotlights.api.model.AppVersionResponse;
import com.belvomex.hotlights.api.model.AppleMergeRequest;
import com.belvomex.hotlights.api.model.AppleSignInRequest;
import com.belvomex.hotlights.api.model.AuthResponse;
import com.belvomex.hotlights.api.model.BasketBillingSchemesResponse;
import com.belvomex.hotlights.api.model.BasketCouponRequest;
import com.belvomex.hotlights.api.model.BasketGiftStatusRequest;
import com.belvomex.hotlights.api.model.BasketGiftingResponse;
import com.belvomex.hotlights.api.model.BasketProductRequest;
import com.belvomex.hotlights.api.model.BasketResponse;
import com.belvomex.hotlights.api.model.BasketSubmitRequest;
import com.belvomex.hotlights.api.model.BasketTipRequest;
import com.belvomex.hotlights.api.model.BasketTransferRequest;
import com.belvomex.hotlights.api.model.BasketUpsellRequest;
import com.belvomex.hotlights.api.model.BasketUpsellResponse;
import com.belvomex.hotlights.api.model.BasketValidateResponse;
import com.belvomex.hotlights.api.model.BillingMethodBalanceRequest;
import com.belvomex.hotlights.api.model.BillingMethodBalanceResponse;
import com.belvomex.hotlights.api.model.CardBalanceResponse;
import com.belvomex.hotlights.api.model.ChangePasswordRequest;
import com.belvomex.hotlights.api.model.CommerceContactRequest;
import com.belvomex.hotlights.api.model.CommerceCustomerInfoResponse;
import com.belvomex.hotlights.api.model.CommerceGuestResponse;
import com.belvomex.hotlights.api.model.CreateAccountRequest;
import com.belvomex.hotlights.api.model.CreateBasketFromOrderResponse;
import com.belvomex.hotlights.api.model.CreateBasketRequest;
import com.belvomex.hotlights.api.model.CustomerBillingAccountsResponse;
import com.belvomex.hotlights.api.model.CustomerStatusResponseModel;
import com.belvomex.hotlights.api.model.DeliveryAddressRequest;
import com.belvomex.hotlights.api.model.DeliveryAddressResponse;
import com.belvomex.hotlights.api.model.DeliveryStatusResponse;
import com.belvomex.hotlights.api.model.Empty;
import com.belvomex.hotlights.api.model.FAQResponse;
import com.belvomex.hotlights.api.model.FacebookMergeRequest;
import com.belvomex.hotlights.api.model.FacebookSignInRequest;
import com.belvomex.hotlights.api.model.FavoriteRecentCountResponse;
import com.belvomex.hotlights.api.model.FavoriteRequest;
import com.belvomex.hotlights.api.model.FavoriteResponse;
import com.belvomex.hotlights.api.model.FavoritesResponse;
import com.belvomex.hotlights.api.model.ForgotPasswordRequest;
import com.belvomex.hotlights.api.model.ForgottenCheckModel;
import com.belvomex.hotlights.api.model.FundraisingMenuModel;
import com.belvomex.hotlights.api.model.ImageResponse;
import com.belvomex.hotlights.api.model.MenuItemResponse;
import com.belvomex.hotlights.api.model.MenuModel;
import com.belvomex.hotlights.api.model.NotificationsResponseModel;
import com.belvomex.hotlights.api.model.OAuthAuthorizationCodeRequest;
import com.belvomex.hotlights.api.model.OAuthAuthorizationCodeResponse;
import com.belvomex.hotlights.api.model.OAuthClientResponse;
import com.belvomex.hotlights.api.model.OAuthTokenRequest;
import com.belvomex.hotlights.api.model.OAuthTokenResponse;
import com.belvomex.hotlights.api.model.OAuthUserResponse;
import com.belvomex.hotlights.api.model.OffersResponseModel;
import com.belvomex.hotlights.api.model.OrderResponse;
import com.belvomex.hotlights.api.model.OrdersResponse;
import com.belvomex.hotlights.api.model.PaymentMethodResponse;
import com.belvomex.hotlights.api.model.PaymentMethodsResponse;
import com.belvomex.hotlights.api.model.ProductImagesResponse;
import com.belvomex.hotlights.api.model.ProductOptionsModel;
import com.belvomex.hotlights.api.model.QuickDozenRequest;
import com.belvomex.hotlights.api.model.RefreshRequest;
import com.belvomex.hotlights.api.model.RemovePaymentMethodRequest;
import com.belvomex.hotlights.api.model.RestaurantModel;
import com.belvomex.hotlights.api.model.RestaurantsModel;
import com.belvomex.hotlights.api.model.RestaurantsNearModel;
import com.belvomex.hotlights.api.model.RewardAutoRedemptionRequest;
import com.belvomex.hotlights.api.model.RewardsResponse;
import com.belvomex.hotlights.api.model.ShopResponse;
import com.belvomex.hotlights.api.model.ShopsResponse;
import com.belvomex.hotlights.api.model.SignInRequest;
import com.belvomex.hotlights.api.model.SubscriptionsResponse;
import com.belvomex.hotlights.api.model.SuccessResponse;
import com.belvomex.hotlights.api.model.TimeWantedRequest;
import com.belvomex.hotlights.api.model.TitleContentResponse;
import com.belvomex.hotlights.api.model.UpdateCustomerPhoneEmailRequest;
import com.belvomex.hotlights.api.model.UpdateCustomerRequest;
import com.belvomex.hotlights.api.model.UpdateFavoriteShopRequest;
import com.belvomex.hotlights.api.model.UpdateNotificationRequest;
import com.belvomex.hotlights.api.model.UpdatePaymentMethodRequest;
import com.belvomex.hotlights.api.model.UpdateSubscriptionRequest;
import com.belvomex.hotlights.api.model.UpdateTokenRequest;
import com.belvomex.hotlights.api.model.UserLocatorResponse;
import com.belvomex.hotlights.api.model.V2ForgottenCheckModel;
import com.belvomex.hotlights.api.model.V2MenuItemResponse;
import com.belvomex.hotlights.api.model.V2MenuModel;
import com.belvomex.hotlights.api.model.V2SetFavoriteShopRequest;
import com.belvomex.hotlights.api.model.V2UpdateCustomerRequest;
import com.belvomex.hotlights.api.model.V2UpdateSubscriptionRequest;
import com.belvomex.hotlights.api.model.V2UpdateTokenRequest;
import com.belvomex.hotlights.api.model.VerifyCodeResponse;
import com.belvomex.hotlights.api.model.VerifyTwilioCodeRequest;

@Service(endpoint = "https://dev2-api.storefront.example")
public interface APIClient {

    /**
     * Sends a request the caller builds and returns the raw ApiResponse without reading it into a
     * model. Use it when a call needs a path, verb or header set that no annotated method
     * declares, or when the caller needs the status code or body content directly. Because nothing
     * here adds the AccessToken header or applies a path template, the ApiRequest must already
     * carry every header, path and parameter the endpoint expects.
     */
    ApiResponse execute(ApiRequest request);

    /**
     * Get the active order count for a customer
     *
     * @return ActiveOrderCountResponse
     */

     @Operation(method = "GET", path = "/commerce/customers/{customerId}/activeordercount")
    ActiveOrderCountResponse commerceCustomersCustomerIdActiveordercountGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "customerId") String customerId
    );

    /**
     * @param body
     * @return AuthResponse
     */

    @Operation(method = "POST", path = "/auth/refresh")
    AuthResponse authRefreshPost(
            RefreshRequest body
    );

    /**
     * Pulls the FAQ
     *
     * @return FAQResponse
     */

    @Operation(method = "GET", path = "/app/faq")
    FAQResponse appFaqGet();

    /**
     * @param body
     * @param clientId
     * @param clientKey
     * @return AuthResponse
     */

    @Operation(method = "POST", path = "/auth/signin")
    AuthResponse authSigninPost(
            SignInRequest body,
            @Parameter(location = "header", name = "client_id") String clientId,
            @Parameter(location = "header", name = "client_key") String clientKey
    );

    /**
     * @param body
     * @return AuthResponse
     */

    @Operation(method = "POST", path = "/auth/signin/facebook")
    AuthResponse authSigninFacebookPost(
            FacebookSignInRequest body
    );

    /**
     * @param accesstoken
     * @param body
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/auth/signin/facebook/merge")
    SuccessResponse authSigninFacebookMergePost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            FacebookMergeRequest body
    );

    /**
     * @param body
     * @return AuthResponse
     */

    @Operation(method = "POST", path = "/auth/signin/apple")
    AuthResponse authSigninApplePost(
            AppleSignInRequest body
    );

    /**
     * @param accesstoken
     * @param body
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/auth/signin/apple/merge")
    SuccessResponse authSigninAppleMergePost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            AppleMergeRequest body
    );

    /**
     * @param clientId
     * @return OAuthClientResponse
     */

    @Operation(method = "GET", path = "/oauth/clients/{clientId}")
    OAuthClientResponse oauthClientsClientIdGet(
            @Parameter(location = "path", name = "clientId") String clientId
    );

    /**
     * @param body
     * @return OAuthAuthorizationCodeResponse
     */

    @Operation(method = "POST", path = "/oauth/code")
    OAuthAuthorizationCodeResponse oauthCodePost(
            OAuthAuthorizationCodeRequest body
    );

    /**
     * @param body
     * @return OAuthTokenResponse
     */

    @Operation(method = "POST", path = "/oauth/token")
    OAuthTokenResponse oauthTokenPost(
            OAuthTokenRequest body
    );

    /**
     * @param refreshToken
     * @return OAuthTokenResponse
     */

    @Operation(method = "POST", path = "/oauth/token/refresh")
    OAuthTokenResponse oauthTokenRefreshPost(
            @Parameter(location = "header", name = "RefreshToken") String refreshToken
    );

    /**
     * @param accessToken
     * @return OAuthUserResponse
     */

    @Operation(method = "GET", path = "/oauth/user")
    OAuthUserResponse oauthUserGet(
            @Parameter(location = "query", name = "accessToken") String accessToken
    );

    /**
     * @return TitleContentResponse
     */

    @Operation(method = "GET", path = "/commerce/content/orderstart")
    TitleContentResponse commerceContentOrderstartGet();

    /**
     * Pulls the app versions
     *
     * @return AppVersionResponse
     */

    @Operation(method = "GET", path = "/app/version")
    AppVersionResponse appVersionGet();

    /**
     * Gets the customer on file
     *
     * @param customerId
     * @return CustomerStatusResponseModel
     */

    @Operation(method = "GET", path = "/customer/status")
    CustomerStatusResponseModel customerStatusGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "query", name = "customerId") String customerId
    );

    /**
     * @param body
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/customer/favoriteshop/update")
    SuccessResponse customerFavoriteshopUpdatePost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            UpdateFavoriteShopRequest body
    );

    /**
     * @param accesstoken
     * @param customerId
     * @return NotificationsResponseModel
     */

    @Operation(method = "GET", path = "/customer/notifications")
    NotificationsResponseModel customerNotificationsGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "query", name = "customerId") String customerId
    );

    /**
     * @param customerId
     * @return OffersResponseModel
     */

    @Operation(method = "GET", path = "/customer/offers")
    OffersResponseModel customerOffersGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "query", name = "customerId") String customerId
    );

    /**
     * @param customerId
     * @return SubscriptionsResponse
     */

    @Operation(method = "GET", path = "/customer/subscriptions")
    SubscriptionsResponse customerSubscriptionsGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "query", name = "customerId") String customerId
    );

    /**
     * Accepts the terms
     *
     * @param body
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/customer/acceptterms")
    SuccessResponse customerAccepttermsPost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            AcceptTermsRequest body
    );

    /**
     * Updates the customer's notification settings
     *
     * @param body
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/customer/notifications/update")
    SuccessResponse customerNotificationsUpdatePost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            UpdateNotificationRequest body
    );

    /**
     * @param body
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/customer/forgottencheck")
    SuccessResponse customerForgottencheckPost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            ForgottenCheckModel body
    );

    /**
     * @return Empty
     */

    @Operation(method = "POST", path = "/customer")
    Empty customerPost();

    /**
     * Updates a customer's subscriptions.
     *
     * @param body
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/customer/subscriptions/update")
    SuccessResponse customerSubscriptionsUpdatePost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            UpdateSubscriptionRequest body
    );

    /**
     * @param body
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/customer/token/update")
    SuccessResponse customerTokenUpdatePost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            UpdateTokenRequest body
    );

    /**
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/customer/update")
    SuccessResponse customerUpdatePost(
        @Parameter(location = "header", name = "AccessToken") String accesstoken,
        UpdateCustomerRequest body
    );

    /**
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/customer/update/email")
    SuccessResponse customerUpdateEmailPost(
        @Parameter(location = "header", name = "AccessToken") String accesstoken,
        UpdateCustomerPhoneEmailRequest body
    );

    /**
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/customer/update/phone")
    SuccessResponse customerUpdatePhonePost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            UpdateCustomerPhoneEmailRequest body
    );

    /**
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/customer/update/verifycode")
    SuccessResponse customerUpdateVerifycodePost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            VerifyTwilioCodeRequest body
    );

    /**
     * Gets a customer from the commerce server
     *
     * @param  customerId
     * @return CommerceCustomerInfoResponse
     */

    @Operation(method = "GET", path = "/commerce/customers/{customerId}/info")
    CommerceCustomerInfoResponse commerceCustomersCustomerIdInfoGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "customerId") String customerId
    );

    /**
     * @return OrderResponse
     */

    @Operation(method = "POST", path = "/commerce/orders/{orderId}/cancel")
    OrderResponse commerceOrdersOrderIdCancelPost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "orderId") String orderId
    );

    /**
     * @return OrdersResponse
     */

    @Operation(method = "GET", path = "/commerce/customers/{customerId}/recent")
    OrdersResponse commerceCustomersCustomerIdRecentGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "customerId") String customerId
    );

    /**
     * @return OrderResponse
     */

    @Operation(method = "GET", path = "/commerce/orders/{orderId}")
    OrderResponse commerceOrdersOrderIdGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "orderId") String orderId
    );

    /**
     * Gets the delivery status of an order
     *
     * @return DeliveryStatusResponse
     */

    @Operation(method = "GET", path = "/commerce/orders/{orderId}/deliverystatus")
    DeliveryStatusResponse commerceOrdersOrderIdDeliverystatusGet(
            @Parameter(location = "path", name = "orderId") String orderId,
            @Parameter(location = "header", name = "AccessToken") String accesstoken
    );

    /**
     * Gets an order from the commerce server via its order reference
     *
     * @return OrderResponse
     */

    @Operation(method = "GET", path = "/commerce/orders/byref/{orderRef}")
    OrderResponse commerceOrdersByrefOrderRefGet(
            @Parameter(location = "path", name = "orderRef") String orderRef
    );

    /**
     * @param favoriteId
     * @param accesstoken
     * @param customerId
     * @return SuccessResponse
     */

    @Operation(method = "DELETE", path = "/commerce/orders/favorite")
    SuccessResponse commerceOrdersFavoriteDelete(
            @Parameter(location = "query", name = "FavoriteId") String favoriteId,
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "query", name = "CustomerId") String customerId
    );

    /**
     * @param accesstoken
     * @param body
     * @return FavoriteResponse
     */

    @Operation(method = "POST", path = "/commerce/orders/favorite")
    FavoriteResponse commerceOrdersFavoritePost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            FavoriteRequest body
    );

    /**
     * @return FavoriteRecentCountResponse
     */

    @Operation(method = "GET", path = "/commerce/customers/{customerId}/favoriterecentcount")
    FavoriteRecentCountResponse commerceCustomersCustomerIdFavoriterecentcountGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "customerId") String customerId
    );

    /**
     * @return FavoritesResponse
     */

    @Operation(method = "GET", path = "/commerce/customers/{customerId}/favorites")
    FavoritesResponse commerceCustomersCustomerIdFavoritesGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "customerId") String customerId
    );

    /**
     * @return CommerceGuestResponse
     */

    @Operation(method = "POST", path = "/commerce/guests/create")
    CommerceGuestResponse commerceGuestsCreatePost();

    /**
     * @return CreateBasketFromOrderResponse
     */

    @Operation(method = "GET", path = "/commerce/baskets/fromorder")
    CreateBasketFromOrderResponse commerceBasketsFromorderGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "query", name = "orderId") String orderId,
            @Parameter(location = "query", name = "customerId") String customerId
    );

    /**
     * @return BasketResponse
     */
    @Operation(method = "POST", path = "/commerce/baskets/create")
    BasketResponse commerceBasketsCreatePost(
            CreateBasketRequest body,
            @Parameter(location = "header", name = "AccessToken") String accesstoken
    );

    /**
     * @return MenuModel
     */

    @Operation(method = "GET", path = "/commerce/restaurants/{storeNumber}/menu")
    MenuModel commerceRestaurantsStoreNumberMenuGet(
            @Parameter(location = "path", name = "storeNumber") String storeNumber,
            @Parameter(location = "header", name = "client_id") String clientId,
            @Parameter(location = "header", name = "client_key") String clientKey,
            @Parameter(location = "query", name = "showEightySixed") String showEightySixed,
            @Parameter(location = "query", name = "basketId") String basketId
    );

    /**
     * @return MenuModel
     */

    @Operation(method = "GET", path = "/commerce/restaurants/{storeNumber}/menu/{menuType}")
    MenuModel commerceRestaurantsStoreNumberMenuMenuTypeGet(
            @Parameter(location = "path", name = "storeNumber") String storeNumber,
            @Parameter(location = "path", name = "menuType") String menuType,
            @Parameter(location = "header", name = "client_id") String clientId,
            @Parameter(location = "header", name = "client_key") String clientKey,
            @Parameter(location = "query", name = "showEightySixed") String showEightySixed,
            @Parameter(location = "query", name = "basketId") String basketId
    );

    /**
     * @return MenuItemResponse
     */

    @Operation(method = "GET", path = "/commerce/restaurants/{storeNumber}/menu/products/{productId}")
    MenuItemResponse commerceRestaurantsStoreNumberMenuProductsProductIdGet(
            @Parameter(location = "path", name = "storeNumber") String storeNumber,
            @Parameter(location = "path", name = "productId") String productId,
            @Parameter(location = "header", name = "client_id") String clientId,
            @Parameter(location = "header", name = "client_key") String clientKey,
            @Parameter(location = "query", name = "showEightySixed") String showEightySixed
    );

    /**
     * @return MenuItemResponse
     */

    @Operation(method = "GET", path = "/commerce/restaurants/{storeNumber}/menu/products/bysku/{sku}")
    MenuItemResponse commerceRestaurantsStoreNumberMenuProductsByskuSkuGet(
            @Parameter(location = "path", name = "storeNumber") String storeNumber,
            @Parameter(location = "path", name = "sku") String sku,
            @Parameter(location = "header", name = "client_id") String clientId,
            @Parameter(location = "header", name = "client_key") String clientKey,
            @Parameter(location = "query", name = "showEightySixed") String showEightySixed
    );

    /**
     * Pulls the current basket
     *
     * @return BasketResponse
     */

    @Operation(method = "GET", path = "/commerce/baskets/current")
    BasketResponse commerceBasketsCurrentGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "query", name = "guestId") String guestId,
            @Parameter(location = "query", name = "customerId") String customerId
    );

    /**
     * Gets the gifting modifiers of the current basket
     *
     * @return BasketGiftingResponse
     */

    @Operation(method = "GET", path = "/commerce/baskets/current/giftingmodifiers")
    BasketGiftingResponse commerceBasketsCurrentGiftingmodifiersGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "query", name = "guestId") String guestId,
            @Parameter(location = "query", name = "customerId") String customerId
    );

    /**
     * Validates the basket
     *
     * @return BasketValidateResponse
     */

    @Operation(method = "POST", path = "/commerce/baskets/{basketId}/validate")
    BasketValidateResponse commerceBasketsBasketIdValidatePost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "basketId") String basketId
    );

    /**
     * Adds a product to the basket
     *
     * @return BasketResponse
     */

    @Operation(method = "POST", path = "/commerce/baskets/{basketId}/products")
    BasketResponse commerceBasketsBasketIdProductsPost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "basketId") String basketId,
            BasketProductRequest body
    );

    /**
     * Does a post basket to the basket quickdozen endpoint
     *
     * @return BasketResponse
     */

    @Operation(method = "POST", path = "/commerce/baskets/{basketId}/quickdozen")
    BasketResponse commerceBasketsBasketIdQuickdozenPost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "basketId") String basketId,
            QuickDozenRequest body
    );

    /**
     * Removes a product from the basket
     *
     * @return BasketResponse
     */

    @Operation(method = "DELETE", path = "/commerce/baskets/{basketId}/products/{basketProductId}")
    BasketResponse commerceBasketsBasketIdProductsBasketProductIdDelete(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "basketProductId") String basketProductId,
            @Parameter(location = "path", name = "basketId") String basketId
    );

    /**
     * Updates a product in the basket
     *
     * @return BasketResponse
     */

    @Operation(method = "PUT", path = "/commerce/baskets/{basketId}/products/{basketProductId}")
    BasketResponse commerceBasketsBasketIdProductsBasketProductIdPut(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "basketProductId") String basketProductId,
            @Parameter(location = "path", name = "basketId") String basketId,
            BasketProductRequest body
    );

    /**
     * @return OrderResponse
     */

    @Operation(method = "POST", path = "/commerce/baskets/{basketId}/submit")
    OrderResponse commerceBasketsBasketIdSubmitPost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "basketId") String basketId,
            BasketSubmitRequest body
    );

    /**
     * Updates the delivery address
     *
     * @return BasketResponse
     */

    @Operation(method = "PUT", path = "/commerce/baskets/{basketId}/deliveryaddress")
    BasketResponse commerceBasketsBasketIdDeliveryaddressPut(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "basketId") String basketId,
            DeliveryAddressRequest body
    );

    /**
     * Gets the upsell items for the basket
     *
     * @return BasketUpsellResponse
     */

    @Operation(method = "GET", path = "/commerce/baskets/{basketId}/upsell")
    BasketUpsellResponse commerceBasketsBasketIdUpsellGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "basketId") String basketId
    );

    /**
     * Sets upsell
     *
     * @return BasketResponse
     */

    @Operation(method = "POST", path = "/commerce/baskets/{basketId}/upsell")
    BasketResponse commerceBasketsBasketIdUpsellPost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "basketId") String basketId,
            BasketUpsellRequest body
    );

    /**
     * Sets the gift status of the basket
     *
     * @return BasketResponse
     */

    @Operation(method = "PUT", path = "/commerce/baskets/{basketId}/giftstatus")
    BasketResponse commerceBasketsBasketIdGiftstatusPut(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "basketId") String basketId,
            BasketGiftStatusRequest body
    );

    /**
     * Sets the time wanted
     *
     * @return BasketResponse
     */

    @Operation(method = "PUT", path = "/commerce/baskets/{basketId}/timewanted")
    BasketResponse commerceBasketsBasketIdTimewantedPut(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "basketId") String basketId,
            TimeWantedRequest body
    );

    /**
     * Sets the basket to pickup
     *
     * @return BasketResponse
     */

    @Operation(method = "PUT", path = "/commerce/baskets/{basketId}/pickup")
    BasketResponse commerceBasketsBasketIdPickupPut(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "basketId") String basketId
    );

    /**
     * Gets the delivery address of the basket
     *
     * @return DeliveryAddressResponse
     */

    @Operation(method = "GET", path = "/commerce/baskets/{basketId}/deliveryaddress")
    DeliveryAddressResponse commerceBasketsBasketIdDeliveryaddressGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "basketId") String basketId
    );

    /**
     * Applies a coupon to the basket
     *
     * @return BasketResponse
     */

    @Operation(method = "PUT", path = "/commerce/baskets/{basketId}/coupon")
    BasketResponse commerceBasketsBasketIdCouponPut(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "basketId") String basketId,
            BasketCouponRequest body
    );

    /**
     * Does a post to the basket transfer endpoint
     *
     * @return BasketResponse
     */

    @Operation(method = "POST", path = "/commerce/baskets/{basketId}/transfer")
    BasketResponse commerceBasketsBasketIdTransferPost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "basketId") String basketId,
            BasketTransferRequest body
    );

    /**
     * Gets all billingAccounts for a customer
     *
     * @return CustomerBillingAccountsResponse
     */

    @Operation(method = "GET", path = "/commerce/customers/{customerId}/billingaccounts")
    CustomerBillingAccountsResponse commerceCustomersCustomerIdBillingaccountsGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "customerId") String customerId
    );

    /**
     * Removes a billingAccount of a customer
     *
     * @return Empty
     */

    @Operation(method = "DELETE", path = "/commerce/customers/{customerId}/billingaccounts/{billingAccountId}")
    Empty commerceCustomersCustomerIdBillingaccountsBillingAccountIdDelete(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "customerId") String customerId,
            @Parameter(location = "path", name = "billingAccountId") String billingAccountId
    );

    /**
     * Gets the billing schemes for the basket
     *
     * @return BasketBillingSchemesResponse
     */

    @Operation(method = "GET", path = "/commerce/baskets/{basketId}/billingschemes")
    BasketBillingSchemesResponse commerceBasketsBasketIdBillingschemesGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "basketId") String basketId
    );

    /**
     * Gets the balance of a billing method for the basket.
     *
     * @return BillingMethodBalanceResponse
     */

    @Operation(method = "POST", path = "/commerce/baskets/{basketId}/billingmethods/{billingMethod}/balance")
    BillingMethodBalanceResponse commerceBasketsBasketIdBillingmethodsBillingMethodBalancePost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "billingMethod") String billingMethod,
            @Parameter(location = "path", name = "basketId") String basketId,
            BillingMethodBalanceRequest body
    );

    /**
     * Adds customer tip to basket
     *
     * @return BasketResponse
     */

    @Operation(method = "PUT", path = "/commerce/baskets/{basketId}/tip")
    BasketResponse commerceBasketsBasketIdTipPut(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "basketId") String basketId,
            BasketTipRequest body
    );

    /**
     * @return RestaurantModel
     */

    @Operation(method = "GET", path = "/commerce/restaurants/{storeNumber}")
    RestaurantModel commerceRestaurantsStoreNumberGet(
            @Parameter(location = "path", name = "storeNumber") String storeNumber,
            @Parameter(location = "header", name = "client_id") String clientId,
            @Parameter(location = "header", name = "client_key") String clientKey
    );

    /**
     * Gets restaurants near the given location
     *
     * @param longitude
     * @param latitude
     * @param radius
     * @param limit
     * @param orderNow
     * @return RestaurantsNearModel
     */

    @Operation(method = "GET", path = "/commerce/restaurants/near")
    RestaurantsNearModel commerceRestaurantsNearGet(
            @Parameter(location = "query", name = "longitude") String longitude,
            @Parameter(location = "query", name = "latitude") String latitude,
            @Parameter(location = "query", name = "radius") String radius,
            @Parameter(location = "query", name = "limit")String limit,
            @Parameter(location = "query", name = "orderNow") String orderNow
    );

    /**
     * Gets the options of a product
     *
     * @param productId
     * @return ProductOptionsModel
     */

    @Operation(method = "GET", path = "/commerce/products/{productId}/options")
    ProductOptionsModel commerceProductsProductIdOptionsGet(
            @Parameter(location = "path", name = "productId") String productId
    );

    /**
     * Gets all restaurants
     *
     * @param clientId
     * @param clientKey
     * @return RestaurantsModel
     */

    @Operation(method = "GET", path = "/commerce/restaurants")
    RestaurantsModel commerceRestaurantsGet(
            @Parameter(location = "header", name = "client_id") String clientId,
            @Parameter(location = "header", name = "client_key") String clientKey
    );

    /**
     * Gets the options of a product on a restaurant's menu
     *
     * @param storeNumber
     * @return ProductOptionsModel
     */

    @Operation(method = "GET", path = "/commerce/restaurants/{storeNumber}/menu/products/{productId}/options")
    ProductOptionsModel commerceRestaurantsStoreNumberMenuProductsProductIdOptionsGet(
            @Parameter(location = "path", name = "storeNumber") String storeNumber,
            @Parameter(location = "path", name = "productId") String productId,
            @Parameter(location = "header", name = "client_id") String clientId,
            @Parameter(location = "header", name = "client_key") String clientKey,
            @Parameter(location = "query", name = "showEightySixed") String showEightySixed
    );

    /**
     * @return Empty
     */

    @Operation(method = "POST", path = "/commerce/contacts")
    Empty commerceContactsPost(
            CommerceContactRequest body
    );

    /**
     * @param cityStateZip
     * @param longitude
     * @param latitude
     * @param count
     * @return ShopsResponse
     */

    @Operation(method = "GET", path = "/shops/search")
    ShopsResponse shopsSearchGet(
            @Parameter(location = "query", name = "cityStateZip") String cityStateZip,
            @Parameter(location = "query", name = "longitude") String longitude,
            @Parameter(location = "query", name = "latitude") String latitude,
            @Parameter(location = "query", name = "count") String count
    );

    /**
     * @param shopFeatureFlags
     * @param longitude
     * @param latitude
     * @param count
     * @param includeShops
     * @param includeGroceryStores
     * @return ShopsResponse
     */

    @Operation(method = "GET", path = "/shops")
    ShopsResponse shopsGet(
            @Parameter(location = "query", name = "shopFeatureFlags") String shopFeatureFlags,
            @Parameter(location = "query", name = "longitude") String longitude,
            @Parameter(location = "query", name = "latitude") String latitude,
            @Parameter(location = "query", name = "count") String count,
            @Parameter(location = "query", name = "includeShops") String includeShops,
            @Parameter(location = "query", name = "includeGroceryStores") String includeGroceryStores
    );

    /**
     * @param shopUrl
     * @return ShopResponse
     */

    @Operation(method = "GET", path = "/shops/location/{shopUrl}")
    ShopResponse shopsLocationShopUrlGet(
            @Parameter(location = "path", name = "shopUrl") String shopUrl,
            @Parameter(location = "query", name = "longitude") String longitude,
            @Parameter(location = "query", name = "latitude") String latitude
    );

    /**
     * @param longitude
     * @param latitude
     * @return ShopResponse
     */

    @Operation(method = "GET", path = "/shops/nearest")
    ShopResponse shopsNearestGet(
            @Parameter(location = "query", name = "longitude") String longitude,
            @Parameter(location = "query", name = "latitude") String latitude
    );

    /**
     * @param longitude
     * @param latitude
     * @return SuccessResponse
     */

    @Operation(method = "GET", path = "/shops/withinradius")
    SuccessResponse shopsWithinradiusGet(
            @Parameter(location = "query", name = "longitude") String longitude,
            @Parameter(location = "query", name = "latitude") String latitude
    );

    /**
     * @param shopId
     * @return ShopResponse
     */

    @Operation(method = "GET", path = "/shops/{shopId}")
    ShopResponse shopsShopIdGet(
            @Parameter(location = "path", name = "shopId") String shopId,
            @Parameter(location = "query", name = "longitude") String longitude,
            @Parameter(location = "query", name = "latitude") String latitude
    );

    /**
     * @param longitude
     * @param latitude
     * @param ecommRadius
     * @param accessToken
     * @param customerId
     * @return ShopsResponse
     */

    @Operation(method = "GET", path = "/shops/default")
    ShopsResponse shopsDefaultGet(
            @Parameter(location = "query", name = "longitude") String longitude,
            @Parameter(location = "query", name = "latitude") String latitude,
            @Parameter(location = "query", name = "ecommRadius") String ecommRadius,
            @Parameter(location = "header", name = "accessToken") String accessToken,
            @Parameter(location = "query", name = "customerId") String customerId
    );

    /**
     * @param userIp
     * @return UserLocatorResponse
     */

    @Operation(method = "GET", path = "/user-locator")
    UserLocatorResponse userLocatorGet(
            @Parameter(location = "query", name = "userIp") String userIp
    );

    /**
     * @param body
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/payments/paymentmethods/remove")
    SuccessResponse paymentsPaymentmethodsRemovePost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            RemovePaymentMethodRequest body
    );

    /**
     * @param body
     * @return PaymentMethodResponse
     */

    @Operation(method = "POST", path = "/payments/paymentmethods/update")
    PaymentMethodResponse paymentsPaymentmethodsUpdatePost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            UpdatePaymentMethodRequest body
    );

    /**
     * @param body
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/rewards/autoredemption")
    SuccessResponse rewardsAutoredemptionPost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            RewardAutoRedemptionRequest body
    );

    /**
     * @param customerId
     * @return RewardsResponse
     */

    @Operation(method = "GET", path = "/rewards/available")
    RewardsResponse rewardsAvailableGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "query", name = "cardNumber") String cardNumber,
            @Parameter(location = "query", name = "customerId") String customerId
    );

    /**
     * Get the card balance
     * @param customerId
     * @return CardBalanceResponse
     */

    @Operation(method = "GET", path = "/payments/cardbalance")
    CardBalanceResponse paymentsCardbalanceGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "query", name = "loyaltyCardNumber") String loyaltyCardNumber,
            @Parameter(location = "query", name = "customerId") String customerId
    );

    /**
     * Get the payment methods
     * @param customerId
     * @return PaymentMethodsResponse
     */

    @Operation(method = "GET", path = "/payments/paymentmethods")
    PaymentMethodsResponse paymentsPaymentmethodsGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "query", name = "customerId") String customerId
    );

    /**
     * @param body
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/payments/addfunds")
    SuccessResponse paymentsAddfundsPost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            AddFundsRequest body
    );

    /**
     * @param body
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/auth/changepassword")
    SuccessResponse authChangepasswordPost(
            ChangePasswordRequest body
    );

    /**
     * @param body
     * @return AuthResponse
     */

    @Operation(method = "POST", path = "/auth/createaccount")
    AuthResponse authCreateaccountPost(
            CreateAccountRequest body
    );

    /**
     * @param body
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/auth/forgotpassword")
    SuccessResponse authForgotpasswordPost(
            ForgotPasswordRequest body
    );

    /**
     * @param body
     * @return AuthResponse
     */

    @Operation(method = "POST", path = "/auth/resetpassword")
    AuthResponse authResetpasswordPost(
            ForgotPasswordRequest body
    );

    /**
     * @param body
     * @return VerifyCodeResponse
     */

    @Operation(method = "POST", path = "/auth/verifycode")
    VerifyCodeResponse authVerifycodePost(
            ForgotPasswordRequest body
    );

    /**
     * @return FundraisingMenuModel
     */

    @Operation(method = "GET", path = "/fundraising/stores/{storeNumber}/menu")
    FundraisingMenuModel fundraisingStoresStoreNumberMenuGet(
            @Parameter(location = "path", name = "storeNumber") String storeNumber
    );

    /**
     * @return Empty
     */

    @Operation(method = "GET", path = "/functionalcheck")
    Empty functionalcheckGet();

    /**
     * @return Empty
     */

    @Operation(method = "GET", path = "/healthcheck")
    Empty healthcheckGet();

    /**
     * @param height
     * @param width
     * @param placeholderName
     * @return ImageResponse
     */

    @Operation(method = "GET", path = "/images")
    ImageResponse imagesGet(
            @Parameter(location = "query", name = "height") String height,
            @Parameter(location = "query", name = "width") String width,
            @Parameter(location = "query", name = "placeholderName") String placeholderName
    );

    /**
     * @return ProductImagesResponse
     */

    @Operation(method = "GET", path = "/images/products")
    ProductImagesResponse imagesProductsGet();

    /**
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/loyalty/addsurvey")
    SuccessResponse loyaltyAddsurveyPost();

    /**
     * @return Empty
     */

    @Operation(method = "OPTIONS", path = "/{proxy+}")
    Empty proxyOptions();

    /**
     * @return Empty
     */

    @Operation(method = "OPTIONS", path = "/shops")
    Empty shopsOptions();

    /**
     * @return Empty
     */

    @Operation(method = "POST", path = "/webhook")
    Empty webhookPost();

    /**
     * @return Empty
     */

    @Operation(method = "OPTIONS", path = "/v2/auth/createaccount")
    Empty v2AuthCreateaccountOptions();

    /**
     * @param body
     * @return AuthResponse
     */

    @Operation(method = "POST", path = "/v2/auth/createaccount")
    AuthResponse v2AuthCreateaccountPost(
            CreateAccountRequest body
    );

    /**
     * @param body
     * @return AuthResponse
     */

    @Operation(method = "POST", path = "/v2/auth/refresh")
    AuthResponse v2AuthRefreshPost(
            RefreshRequest body
    );

    /**
     * @param body
     * @param clientId
     * @param clientKey
     * @return AuthResponse
     */

    @Operation(method = "POST", path = "/v2/auth/signin")
    AuthResponse v2AuthSigninPost(
            SignInRequest body,
            @Parameter(location = "header", name = "client_id") String clientId,
            @Parameter(location = "header", name = "client_key") String clientKey
    );

    /**
     * @param body
     * @return AuthResponse
     */

    @Operation(method = "POST", path = "/v2/auth/signin/facebook")
    AuthResponse v2AuthSigninFacebookPost(
            FacebookSignInRequest body
    );

    /**
     * @param body
     * @return AuthResponse
     */

    @Operation(method = "POST", path = "/v2/auth/signin/apple")
    AuthResponse v2AuthSigninApplePost(
            AppleSignInRequest body
    );

    /**
     * @param body
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/v2/auth/forgotpassword")
    SuccessResponse v2AuthForgotpasswordPost(
            ForgotPasswordRequest body
    );

    /**
     * @param body
     * @return AuthResponse
     */

    @Operation(method = "POST", path = "/v2/auth/resetpassword")
    AuthResponse v2AuthResetpasswordPost(
            ForgotPasswordRequest body
    );

    /**
     * @param body
     * @return VerifyCodeResponse
     */

    @Operation(method = "POST", path = "/v2/auth/verifycode")
    VerifyCodeResponse v2AuthVerifycodePost(
            ForgotPasswordRequest body
    );

    /**
     * Get a wallet pass for a customer
     * @param customerId
     * @return Empty
     */

    @Operation(method = "GET", path = "/wallet/pass")
    Empty walletPassGet(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "header", name = "Accept") String accept,
            @Parameter(location = "query", name = "customerId") String customerId
    );

    /**
     * @return V2MenuModel
     */

    @Operation(method = "GET", path = "/v2/commerce/restaurants/{storeNumber}/menu")
    V2MenuModel v2CommerceRestaurantsStoreNumberMenuGet(
            @Parameter(location = "path", name = "storeNumber") String storeNumber,
            @Parameter(location = "header", name = "client_id") String clientId,
            @Parameter(location = "header", name = "client_key") String clientKey,
            @Parameter(location = "query", name = "showEightySixed") String showEightySixed
    );

    /**
     * @return V2MenuModel
     */

    @Operation(method = "GET", path = "/v2/commerce/restaurants/{storeNumber}/menu/{menuType}")
    V2MenuModel v2CommerceRestaurantsStoreNumberMenuMenuTypeGet(
            @Parameter(location = "path", name = "storeNumber") String storeNumber,
            @Parameter(location = "path", name = "menuType") String menuType,
            @Parameter(location = "header", name = "client_id") String clientId,
            @Parameter(location = "header", name = "client_key") String clientKey,
            @Parameter(location = "query", name = "showEightySixed") String showEightySixed
    );

    /**
     * @return V2MenuItemResponse
     */

    @Operation(method = "GET", path = "/v2/commerce/restaurants/{storeNumber}/menu/products/{productId}")
    V2MenuItemResponse v2CommerceRestaurantsStoreNumberMenuProductsProductIdGet(
            @Parameter(location = "path", name = "storeNumber") String storeNumber,
            @Parameter(location = "path", name = "productId") String productId,
            @Parameter(location = "header", name = "client_id") String clientId,
            @Parameter(location = "header", name = "client_key") String clientKey,
            @Parameter(location = "query", name = "showEightySixed") String showEightySixed
    );

    /**
     * @return V2MenuItemResponse
     */

    @Operation(method = "GET", path = "/v2/commerce/restaurants/{storeNumber}/menu/products/bysku/{sku}")
    V2MenuItemResponse v2CommerceRestaurantsStoreNumberMenuProductsByskuSkuGet(
            @Parameter(location = "path", name = "storeNumber") String storeNumber,
            @Parameter(location = "path", name = "sku") String sku,
            @Parameter(location = "header", name = "client_id") String clientId,
            @Parameter(location = "header", name = "client_key") String clientKey,
            @Parameter(location = "query", name = "showEightySixed") String showEightySixed
    );

    /**
     * @return OrderResponse
     */

    @Operation(method = "POST", path = "/v2/commerce/baskets/{basketId}/submit")
    OrderResponse v2CommerceBasketsBasketIdSubmitPost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            @Parameter(location = "path", name = "basketId") String basketId,
            BasketSubmitRequest body
    );

    /**
     * @param body
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/v2/customer/favoriteshop/set")
    SuccessResponse v2CustomerFavoriteshopSetPost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            V2SetFavoriteShopRequest body
    );

    /**
     * @param body
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/v2/customer/forgottencheck")
    SuccessResponse v2CustomerForgottencheckPost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            V2ForgottenCheckModel body
    );

    /**
     * @param body
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/v2/customer/subscriptions/update")
    SuccessResponse v2CustomerSubscriptionsUpdatePost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            V2UpdateSubscriptionRequest body
    );

    /**
     * @param body
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/v2/customer/token/update")
    SuccessResponse v2CustomerTokenUpdatePost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            V2UpdateTokenRequest body
    );

    /**
     * @param body
     * @return SuccessResponse
     */

    @Operation(method = "POST", path = "/v2/customer/update")
    SuccessResponse v2CustomerUpdatePost(
            @Parameter(location = "header", name = "AccessToken") String accesstoken,
            V2UpdateCustomerRequest body
    );

}
