/*
 * Builds the network stack. ApiClientFactory makes two API Gateway clients, and an OkHttp client
 * with token handling, rate limiting and logging backs the Retrofit instance for OloApiService.
 * Each of them takes its base address from endpoint. endpoint reads the system property on every
 * access, so a changed property affects only objects built afterwards. No provider here is scoped,
 * so each injection builds a fresh client or interceptor.
 */
package com.belvomex.hotlights.di

import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory
import com.belvomex.hotlights.Session
import com.belvomex.hotlights.api.APIClient
import com.belvomex.hotlights.api.KkApiClient
import com.belvomex.hotlights.appconfiguration.OloApiService
import com.belvomex.hotlights.appconfiguration.RateLimitInterceptor
import com.belvomex.hotlights.appconfiguration.TokenAuthenticator
import com.belvomex.hotlights.appconfiguration.TokenRefreshInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Provider

@Module
class NetworkModule : ModuleBase() {
    companion object {
        /**
         * The app's one endpoint setting: every API client of the app talks to this server. The system
         * property "hotlights.api.endpoint" sets it; by default it is this machine.
         */
        val endpoint: String
            get() = System.getProperty("hotlights.api.endpoint", "http://localhost:8080")
    }

    /**
     * Each injection builds a new client through a new ApiClientFactory.
     */
    @Provides
    fun provideAPIClient(): KkApiClient = ApiClientFactory().endpoint(endpoint).build(KkApiClient::class.java)

    /** The storefront operations (basket, menu, orders, payments) of the same server. */
    @Provides
    fun provideStorefrontClient(): APIClient = ApiClientFactory().endpoint(endpoint).build(APIClient::class.java)

    @Provides
    fun provideTokenAuthenticator(session: Session, kkApiClient: KkApiClient) = TokenAuthenticator(session, kkApiClient)

    /**
     * Provider<Session> delays resolving the session until the interceptor calls get, instead of
     * when the interceptor is built.
     */
    @Provides
    fun provideTokenRefreshInterceptor(session: Provider<Session>) = TokenRefreshInterceptor(session)

    @Provides
    fun provideRateLimitInterceptor() = RateLimitInterceptor()

    /**
     * BASIC logs only the request and response lines, with no headers or bodies.
     */
    @Provides
    fun provideLoggingInterceptor() = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    /**
     * Application interceptors run in the order added: token refresh, then rate limit, then
     * logging, so logging sees requests after the first two have changed them. The authenticator
     * runs only when a response asks for authentication, for example with a 401.
     */
    @Provides
    fun provideOkHttpClient(
        tokenAuthenticator: TokenAuthenticator,
        tokenRefreshInterceptor: TokenRefreshInterceptor,
        rateLimitInterceptor: RateLimitInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .authenticator(tokenAuthenticator)
        .addInterceptor(tokenRefreshInterceptor)
        .addInterceptor(rateLimitInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("$endpoint/olo/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    fun provideOloApiService(retrofit: Retrofit): OloApiService = retrofit.create(OloApiService::class.java)
}
