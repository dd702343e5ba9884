// Stands in for Facebook's login app and servers, which can't be had here. The real Facebook SDK
// runs in the app: its LoginManager starts its login activity for a result; the host answers that
// activity as Facebook's login would once a person has signed in to Facebook (an access token that
// Facebook's servers, here the server stand-in's FacebookGraph, issue for that person), through the
// SDK's own result path. The SDK's graph domain is set to the stand-in's, and the device's network
// takes that domain to the server stand-in, where FacebookGraph answers the Graph API.
package standin.host

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.android.okhttp.HttpHandler
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.util.Date

object FacebookHost {
    /** The stand-in's Facebook domain: the SDK then asks https://graph.<this> for the Graph API. */
    private const val DOMAIN = "standin.test"
    private const val GRAPH_HOST = "graph.$DOMAIN"
    /** Where the device's network takes [GRAPH_HOST]: the server stand-in's endpoint. */
    private const val GRAPH_ENDPOINT = "standin.facebook.graph.endpoint"

    /**
     * The e-mail a person signs in to Facebook with on Facebook's login page, or null: the person
     * closes the page (the login is cancelled).
     */
    @JvmStatic
    var signInEmail: String? = null

    private var server: StandInServer? = null

    @JvmStatic
    fun install(server: StandInServer) {
        this.server = server
        FacebookSdk.setFacebookDomain(DOMAIN)
        System.setProperty(GRAPH_ENDPOINT, server.endpoint())
        routeGraphDomain()
    }

    /**
     * Answers [intent] if it starts Facebook's login activity: the result it would return to
     * [activity], which started it. False for any other intent.
     */
    @JvmStatic
    fun answers(activity: Activity, intent: Intent): Boolean {
        if (intent.component?.className != FacebookActivity::class.java.name) return false
        val request = intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!
            .getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val user = signInEmail?.let { server!!.facebookGraph.userByEmail(it) }
        val result = if (user == null) {
            LoginClient.Result.createCancelResult(request, "User canceled log in.")
        } else {
            val userId = user.get("id").asString
            val now = System.currentTimeMillis()
            val token = AccessToken(
                server!!.facebookGraph.issueToken(userId), request.applicationId, userId,
                request.permissions, emptyList(), emptyList(), AccessTokenSource.WEB_VIEW,
                Date(now + 60L * 24 * 3600 * 1000), Date(now), Date(now + 90L * 24 * 3600 * 1000), "facebook")
            LoginClient.Result.createTokenResult(request, token)
        }
        val data = Intent().putExtras(Bundle().apply { putParcelable(LoginFragment.RESULT_KEY, result) })
        shadowOf(activity).receiveResult(intent, if (user == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
        return true
    }

    /**
     * The device's network takes the stand-in's graph domain to the server stand-in (once per JVM),
     * through Android's own HTTP stack as on a device; every other https address goes the JVM's own way.
     */
    private fun routeGraphDomain() {
        if (System.getProperty("$GRAPH_ENDPOINT.routed") != null) return
        System.setProperty("$GRAPH_ENDPOINT.routed", "true")
        // Made before the factory is set, so it keeps the JVM's own https handler for other hosts.
        val https = URL("https://$GRAPH_HOST/")
        val handler = object : URLStreamHandler() {
            override fun openConnection(u: URL): URLConnection {
                // Other stand-ins' hosts (the payment gateway's, say) go where standin.route.<host> says, through
                // the JVM's own HTTP stack: Android's uses the HTTP cache a library installs, which Robolectric leaves empty.
                val route = System.getProperty("standin.route.${u.host}")
                return if (u.host == GRAPH_HOST) URL(null, System.getProperty(GRAPH_ENDPOINT) + u.file, HttpHandler()).openConnection()
                else if (route != null) URL(route + u.file).openConnection()
                else URL(https, u.toExternalForm()).openConnection()
            }

            override fun getDefaultPort() = 443
        }
        URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") handler else null }
    }
}
