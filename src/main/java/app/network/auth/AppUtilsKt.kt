/*
 * Builds Fuel HTTP requests from a URL string and offers small text helpers for dates, money,
 * formatting characters and HTML. Every request builder starts from createRequest, which picks the
 * Fuel entry point for the method and sets the JSON Content-Type and Accept headers; each builder
 * then adds its own auth header and possibly a body. Most builders attach a body only for POST,
 * PUT or PATCH, while postJsonWithToken, postWithAuthToken and authorizedRequest skip that check.
 * The wrappers at the end let Java callers pass null for the method.
 */
@file:JvmName("AppUtilsKt")

package app.network.auth

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Base64
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Method
import app.core.CoreApplication
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelManager

/**
 * Always a POST; a present token goes in the tokenAutenticacao header, not Authorization, and the
 * body is set unconditionally.
 */
fun String.postJsonWithToken(authToken: String?, jsonBody: String): Request {
    // This switches redirect-following on for this request.
    return createRequest(Method.POST, null).allowRedirects(true)
        .header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .apply {
            authToken?.let { header("tokenAutenticacao", it) }
            body(jsonBody)
        }
}

fun String.requestWithAuthHeader(method: Method = Method.GET, jsonBody: String? = null, token: String? = null): Request {
    return createRequest(method, null)
        .header("Content-Type", "application/json")
        .apply {
            // A null or empty token adds no header; otherwise the token is sent exactly as given,
            // with no scheme prefix.
            if (!token.isNullOrEmpty()) header("Authorization", token)
            // A body passed with GET or DELETE is silently dropped.
            if (jsonBody != null && (method == Method.POST || method == Method.PUT || method == Method.PATCH)) {
                body(jsonBody)
            }
        }
}

fun String.isValidDate(): Boolean {
    val df = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br"))
    // Non-lenient parsing rejects out-of-range fields, so "31/02/2020" fails instead of rolling
    // over into March.
    df.isLenient = false
    return try {
        df.parse(this)
        true
    } catch (e: ParseException) {
        e.printStackTrace()
        false
    }
}

fun capitalizeFirst(text: String): String {
    return if (text.isNotEmpty()) {
        // Only a lowercase first character is title-cased with the default locale, so "abc"
        // becomes "Abc" and "1abc" stays unchanged.
        val firstChar = text[0].toString().let { str ->
            if (text[0].isLowerCase()) text[0].titlecase(Locale.getDefault()) else str
        }
        firstChar + text.substring(1)
    } else text
}

fun String.basicAuthRequest(username: String, password: String, method: Method = Method.GET, jsonBody: String? = null, params: List<Pair<String, Any>>? = null): Request {
    // NO_WRAP keeps the Base64 output on one line, so the header value holds no line break; for
    // user "u" and password "p" the header becomes "Basic dTpw".
    val credentials = Base64.encodeToString("$username:$password".toByteArray(), Base64.NO_WRAP)
    return createRequest(method, params)
        .header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .header("Authorization", "Basic $credentials")
        .apply {
            if (jsonBody != null && method in listOf(Method.POST, Method.PUT, Method.PATCH)) {
                body(jsonBody)
            }
        }
}

/**
 * Removes dots, hyphens, slashes, parentheses and spaces, so "(11) 9999-0000" becomes
 * "1199990000".
 */
fun String.stripFormatting(): String = this.replace(".", "").replace("-", "").replace("/", "").replace("(", "").replace(")", "").replace(" ", "")

fun postWithAuthToken(url: String, authToken: String?, jsonBody: String?): Request {
    return url.createRequest(Method.POST, null)
        .header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .apply {
            // The token goes in an Auth-Token header, and any non-null body is set whatever its
            // content.
            authToken?.let { header("Auth-Token", it) }
            jsonBody?.let { body(it) }
        }
}

fun String.authorizedRequest(method: Method = Method.GET, auth: String? = null, params: List<Pair<String, Any>>? = null): Request {
    return createRequest(method, params)
        .header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .header("Authorization", "Bearer ${CoreApplication.state.database.getString("CURRENT_ACCESS_TOKEN")}")
        .apply {
            // When auth is non-null it becomes the request body for any method, GET included.
            auth?.let { body(it) }
        }
}

fun String.parseDate(): Date? {
    // Uses the same non-lenient dd/MM/yyyy rule as isValidDate, but returns the Date, or null on
    // any failure.
    val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "BR")).apply { isLenient = false }
    return try {
        inputFormat.parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun String.createRequest(method: Method = Method.GET, params: List<Pair<String, Any>>? = null): Request {
    // The JSON headers added after this when apply to every request, whatever its method.
    return when (method) {
        // GET and POST are built through Fuel; the other methods go through FuelManager's instance.
        Method.GET -> Fuel.get(this, params)
        Method.POST -> Fuel.post(this, params)
        Method.PUT -> FuelManager.instance.request(Method.PUT, this, params)
        Method.DELETE -> FuelManager.instance.request(Method.DELETE, this, params)
        Method.PATCH -> FuelManager.instance.request(Method.PATCH, this, params)
        else -> FuelManager.instance.request(method, this, params)
    }.header("Content-Type", "application/json")
        .header("Accept", "application/json")
}

fun String.bearerRequest(token: String?, method: Method = Method.GET, jsonBody: String? = null): Request {
    return createRequest(method, null)
        .header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .apply {
            // A null token sends no Authorization header, but an empty one still sends "Bearer "
            // with nothing after it.
            if (token != null) header("Authorization", "Bearer $token")
            if (jsonBody != null && (method in listOf(Method.POST, Method.PUT, Method.PATCH))) {
                body(jsonBody)
            }
        }
}

fun String.toSpanned(): Spanned {
    // From API 24, newlines become <br /> tags before parsing; older releases parse the text
    // without that replacement.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this.replace("\n", "<br />"), Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

// Parses an amount written like "R$ 1.234,56"; returns 0.0 when it cannot be parsed.
fun String.parseMoney(): Double {
    return try {
        // Dots are removed before commas become dots, so thousands separators vanish and the
        // decimal comma survives: "R$ 1.234,56" → "R$ 1234.56" → "1234.56".
        this.replace(".", "").replace(",", ".").replace("R$", "").trim().toDouble()
    } catch (e: Exception) {
        0.0
    }
}

fun String.requestWithBody(method: Method = Method.GET, jsonBody: String? = null): Request {
    return createRequest(method, null)
        .header("Content-Type", "application/json")
        .apply {
            if (jsonBody != null && (method in listOf(Method.POST, Method.PUT, Method.PATCH))) {
                body(jsonBody)
            }
        }
}

// Java callers' forms of the functions above with Kotlin's default arguments. Every default is GET or
// null, so an argument passed as null takes its default; the mask the callers pass is not needed.
fun `authorizedRequestWithDefaults$default`(url: String, method: Method?, auth: String?, params: List<Pair<String, Any>>?, mask: Int): Request =
    url.authorizedRequest(method ?: Method.GET, auth, params)

fun createRequestWithDefaults(url: String, method: Method?, params: List<Pair<String, Any>>?, mask: Int): Request =
    url.createRequest(method ?: Method.GET, params)

fun `requestWithBody$default`(url: String, method: Method?, jsonBody: String?, mask: Int): Request =
    url.requestWithBody(method ?: Method.GET, jsonBody)

fun `requestWithAuthHeader$default`(url: String, method: Method?, jsonBody: String?, token: String?, mask: Int): Request =
    url.requestWithAuthHeader(method ?: Method.GET, jsonBody, token)

fun `bearerRequest$default`(url: String, token: String?, method: Method?, jsonBody: String?, mask: Int): Request =
    url.bearerRequest(token, method ?: Method.GET, jsonBody)

fun `basicAuthRequest$default`(url: String, username: String, password: String, method: Method?, jsonBody: String?, params: List<Pair<String, Any>>?, mask: Int): Request =
    url.basicAuthRequest(username, password, method ?: Method.GET, jsonBody, params)
