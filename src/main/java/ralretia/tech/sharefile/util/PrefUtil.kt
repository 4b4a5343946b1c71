/*
 * Stores app settings, first-run flags and three tracking lists in one injected SharedPreferences
 * store. Scalar values are read straight from the preferences with a fallback default and written
 * through the injected editor. Each tracking list is kept as one JSON string: Gson serializes the
 * whole list on write and rebuilds a typed ArrayList on read, using a private TypeToken subclass
 * to supply the element type. Reads always go through sharedPreferences and writes through editor,
 * so both must refer to the same preferences file for a write to show up in a later read.
 */
package ralretia.tech.sharefile.util

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton
import ralretia.tech.sharefile.framework.presentation.splash.ConnectTracking
import ralretia.tech.sharefile.framework.presentation.splash.PortalTokenTracking
import ralretia.tech.sharefile.framework.presentation.splash.PortalTracking

/**
 * Each value is one property, read and set under one name. Every setter calls commit() on the one injected editor, so the write is synchronous on the
 * calling thread and also flushes any other pending edits on that editor.
 */
@Singleton
class PrefUtil @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val editor: SharedPreferences.Editor
) {

    /**
     * Returns null until a token is stored.
     */
    fun getToken() = sharedPreferences.getString("CachedToken", null)
    /**
     * Passing null to putString removes the key, so getToken goes back to returning null.
     */
    fun setToken(value: String?) { editor.putString("CachedToken", value).commit() }

    var avatarPos: Int
        get() = sharedPreferences.getInt("avatarPos", 0)
        set(value) { editor.putInt("avatarPos", value).commit() }

    /**
     * The elvis only satisfies the non-null type, since getString already falls back to "".
     */
    var avatarUser: String
        get() = sharedPreferences.getString("avatarUser", "") ?: ""
        set(value) { editor.putString("avatarUser", value).commit() }

    /**
     * A user who never set a name reads as "Your name", not an empty string.
     */
    var userName: String
        get() = sharedPreferences.getString("userName", "Your name") ?: "Your name"
        set(value) { editor.putString("userName", value).commit() }

    /**
     * Reads true until something writes false.
     */
    var IS_FO: Boolean
        get() = sharedPreferences.getBoolean("IS_FO", true)
        set(value) { editor.putBoolean("IS_FO", value).commit() }

    var isRate: Boolean
        get() = sharedPreferences.getBoolean("isRate", false)
        set(value) { editor.putBoolean("isRate", value).commit() }

    /**
     * The stored key is "isShowRate", not the property name, so direct reads of the preferences
     * must use that key.
     */
    var isShowRateToDay: Boolean
        get() = sharedPreferences.getBoolean("isShowRate", false)
        set(value) { editor.putBoolean("isShowRate", value).commit() }

    var allowClearHistory: Boolean
        get() = sharedPreferences.getBoolean("allowClearHistory", true)
        set(value) { editor.putBoolean("allowClearHistory", value).commit() }


    var askBeforeConnect: Boolean
        get() = sharedPreferences.getBoolean("askBeforeConnect", true)
        set(value) { editor.putBoolean("askBeforeConnect", value).commit() }


    /**
     * Like the other first* flags below, this defaults to true and stays true until it is
     * explicitly set to false.
     */
    var firstOpen: Boolean
        get() = sharedPreferences.getBoolean("firstOpen", true)
        set(value) { editor.putBoolean("firstOpen", value).commit() }


    var firstHomeGuide: Boolean
        get() = sharedPreferences.getBoolean("firstHomeGuide", true)
        set(value) { editor.putBoolean("firstHomeGuide", value).commit() }


    var firstHomeDialogPermission: Boolean
        get() = sharedPreferences.getBoolean("firstHomeDialogPermission", true)
        set(value) { editor.putBoolean("firstHomeDialogPermission", value).commit() }


    var firstSendGuide: Boolean
        get() = sharedPreferences.getBoolean("firstSendGuide", true)
        set(value) { editor.putBoolean("firstSendGuide", value).commit() }


    var firstPortalGuide: Boolean
        get() = sharedPreferences.getBoolean("firstPortalGuide", true)
        set(value) { editor.putBoolean("firstPortalGuide", value).commit() }


    var firstHomeHistory: Boolean
        get() = sharedPreferences.getBoolean("firstHomeHistory", true)
        set(value) { editor.putBoolean("firstHomeHistory", value).commit() }


    /**
     * An unset key yields "", which Gson parses to null, so the result is an empty list; malformed
     * JSON throws instead. Setting replaces the whole stored list; append by reading, adding,
     * then writing back.
     */
    var connectTracking: ArrayList<ConnectTracking>
        get() {
            val json = sharedPreferences.getString("connectTracking", "")
            // The token describes a List but the value is returned as an ArrayList; this cast
            // holds because Gson builds an ArrayList for a List type by default.
            return Gson().fromJson(json, ConnectTrackingType().type) ?: arrayListOf()
        }
        set(data) {
            // The full list is re-encoded and rewritten on every set, so the cost grows with the
            // list length.
            editor.putString("connectTracking", Gson().toJson(data)).commit()
        }

    var portalTracking: ArrayList<PortalTracking>
        get() {
            val json = sharedPreferences.getString("portalTracking", "")
            // Same pattern as connectTracking: an unset key gives an empty list.
            return Gson().fromJson(json, PortalTrackingType().type) ?: arrayListOf()
        }
        set(data) {
            editor.putString("portalTracking", Gson().toJson(data)).commit()
        }

    var tokePortalTracking: ArrayList<PortalTokenTracking>
        get() {
            // The key is "PortalTokenTracking", which differs from the property name.
            val json = sharedPreferences.getString("PortalTokenTracking", "")
            return Gson().fromJson(json, TokePortalTrackingType().type) ?: arrayListOf()
        }
        set(data) {
            editor.putString("PortalTokenTracking", Gson().toJson(data)).commit()
        }

    /**
     * The subclass keeps the generic element type that erasure would drop, so Gson builds
     * ConnectTracking objects instead of generic maps.
     */
    private class ConnectTrackingType : TypeToken<List<ConnectTracking>>()
    private class PortalTrackingType : TypeToken<List<PortalTracking>>()
    private class TokePortalTrackingType : TypeToken<List<PortalTokenTracking>>()

}
