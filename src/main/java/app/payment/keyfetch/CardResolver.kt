/*
 * Turns card input into gateway tokens and maps gateway exceptions onto the app's own error types.
 * The public getters pass the input to a private fetch with retry set to true. Each fetch builds a
 * ClientConfig from the stored API key, pulls the needed value out of the input, calls the gateway
 * and wraps the result. On an authentication failure the companion's loadApiKey downloads and
 * saves a key, and then the fetch runs once more with retry false.
 */
package app.payment.keyfetch

import android.content.Context
import cvv.ApiKeyPrefs
import cvv.CardSetup
import cvv.CvvToken
import cvv.CvvValueHolder
import cvv.PaymentCard
import gateway.ApiKeyStore
import gateway.ClientConfig
import gateway.getTokenFromCard
import gateway.getTokenFromCvv
import com.stripe.android.core.exception.APIException as ApiException
import java.net.URL
import org.json.JSONObject
import org.json.JSONTokener
import coroutines.DispatcherHolder
import kotlinx.coroutines.withContext
import com.stripe.android.core.exception.AuthenticationException as AuthException
import com.stripe.android.exception.CardException
import com.stripe.android.core.exception.RateLimitException as LimitException
import com.stripe.android.core.exception.APIConnectionException as NetworkException
import com.stripe.android.core.exception.StripeException as TokenException
import com.stripe.android.core.exception.InvalidRequestException as ValidationException
import resources.StringRes
import appcontext.ContextHolder
import model.CardBrand
import model.CardErrorCode
import model.CardInput
import model.TokenInputSource
import errors.AuthFetchException
import errors.CardFetchException
import errors.FetchException
import errors.InputException
import errors.LimitFetchException
import errors.TokenFetchException

internal class CardResolver {
  suspend fun getCard(context: Context, config: CardInput): CvvToken {
    return fetchCard(context, config, true)
  }

  suspend fun getToken(context: Context, config: TokenInputSource): PaymentCard {
    return fetchToken(context, config, true)
  }

  private suspend fun fetchCard(context: Context, config: CardInput, retry: Boolean): CvvToken {
    try {
      // The key is read inside the try on every attempt, so the retried call reads the store again
      // after loadApiKey has run.
      val api = ClientConfig(context, ApiKeyStore.store(context).apiKey())
      val value = when {
        config is CvvValueHolder -> {
          config.value
        }

        else -> {
          throw InputException(ContextHolder.appContext?.getString(StringRes.cvvInputError))
        }
      }
      // An empty CVV is rejected here, before any gateway call is made.
      if (value.isEmpty()) {
        throw CardFetchException(
          CardErrorCode.InvalidCVV, ContextHolder.appContext?.getString(StringRes.invalidCvvError)
        )
      }
      return value
        .let { cvv ->
          getTokenFromCvv(api, cvv)
        }
        .let(::CvvToken)
    } catch (e: AuthException) {
      // Reload the API key once and try again
      if (retry) {
        loadApiKey(context)
        // With retry false, a second AuthException goes to the else branch, which stops any
        // further reloading.
        return fetchCard(context, config, retry = false)
      } else {
        // Exceptions thrown inside a catch block skip the sibling catch clauses, so this
        // AuthFetchException reaches the caller as it is.
        throw AuthFetchException(e)
      }
    } catch (e: ApiException) {
      // TokenException is the base of the other Stripe exception types, so its clause near the end
      // only sees Stripe errors that no earlier clause matched.
      throw CardFetchException(e)
    } catch (e: ValidationException) {
      throw InputException(e)
    } catch (e: CardException) {
      throw CardFetchException(e)
    } catch (e: LimitException) {
      throw LimitFetchException(e)
    } catch (e: NetworkException) {
      throw FetchException(e)
    } catch (e: TokenException) {
      throw TokenFetchException(e, null)
    } catch (e: IllegalStateException) {
      // This message is looked up through the passed context, which is non-null, rather than
      // ContextHolder.appContext, which is nullable.
      throw TokenFetchException(null, context.getString(StringRes.generalError))
    }
  }

  private suspend fun fetchToken(
    context: Context,
    config: TokenInputSource,
    retry: Boolean
  ): PaymentCard {
    try {
      val api = ClientConfig(context, ApiKeyStore.store(context).apiKey())
      val params = when (config) {
        is CardSetup -> {
          config.params
        }

        else -> {
          throw CardFetchException(
            CardErrorCode.UnknownCardError,
            ContextHolder.appContext?.getString(StringRes.unknownCardError)
          )
        }
      }
      // The token is combined with the input's googlePayData and options to build the returned
      // card.
      val card = getTokenFromCard(api, params)
        .let { PaymentCard(it, config.googlePayData, config.options) }
      // Only a card whose brand is neither Unknown nor Unsupported is returned. Every other card
      // raises InvalidNumber, with the message chosen by which of the two brands it has.
      if (card.brand != CardBrand.Unknown &&
        card.brand != CardBrand.Unsupported
      ) {
        return card
      }
      throw CardFetchException(
        CardErrorCode.InvalidNumber,
        if (card.brand == CardBrand.Unsupported) {
          ContextHolder.appContext?.getString(StringRes.unsupportedCardError)
        } else {
          ContextHolder.appContext?.getString(StringRes.unknownCardError)
        }
      )
    } catch (e: AuthException) {
      // Reload the API key once and try again
      if (retry) {
        // Trace: the first call has retry true, fails with AuthException, reloads the key and
        // calls again with retry false. If that call also fails with AuthException, it throws
        // AuthFetchException, so there are at most two gateway attempts per request.
        loadApiKey(context)
        return fetchToken(context, config, retry = false)
      } else {
        throw AuthFetchException(e)
      }
    } catch (e: ApiException) {
      throw CardFetchException(e)
    } catch (e: ValidationException) {
      throw InputException(e)
    } catch (e: CardException) {
      throw CardFetchException(e)
    } catch (e: LimitException) {
      throw LimitFetchException(e)
    } catch (e: NetworkException) {
      throw FetchException(e)
    } catch (e: TokenException) {
      throw TokenFetchException(e, null)
    } catch (e: IllegalStateException) {
      throw TokenFetchException(null, context.getString(StringRes.generalError))
    }
  }

  companion object {
    // Downloads the API key from the configured URL and stores it; failures are ignored
    suspend fun loadApiKey(context: Context) {
      // Reading the URL blocks on network I/O, so it runs on the dispatcher from DispatcherHolder.
      // The caller suspends until the download finishes or fails.
      withContext(DispatcherHolder.dispatcher()) {
        runCatching {
          with(ApiKeyEndpoint) {
            // The body must be a JSON object with a string field "key". A bad cast, a missing
            // field or a network error throws, runCatching discards it, and the stored key is left
            // as it was.
            URL(context.getString(urlResId())).let { url ->
              url.readBytes()
                .toString(Charsets.UTF_8)
                .let { data -> JSONTokener(data).nextValue() as JSONObject }
                .getString("key")
                .let { key ->
                  ApiKeyPrefs(context).put(keyName(), key)
                  // The key is written both to ApiKeyPrefs under keyName() and to ApiKeyStore.
                  ApiKeyStore.save(context, key)
                }
            }
          }
        }
      }
    }
  }
}
