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
 * Every setter calls commit() on the one injected editor, so the write is synchronous on the
 * calling thread and also flushes any other pending edits on that editor.
 */
@Singleton
class PrefUtil @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val editor: SharedPreferences.Editor
) {

    fun getToken() = sharedPreferences.getString("CachedToken", null)
    /**
     * A null value removes the key, so getToken() then returns null.
     */
    fun setToken(value: String?) { editor.putString("CachedToken", value).commit() }

    fun getAvatarPos() = sharedPreferences.getInt("avatarPos", 0)
    fun setAvatarPos(value: Int) { editor.putInt("avatarPos", value).commit() }

    fun getAvatarUser() = sharedPreferences.getString("avatarUser", "") ?: ""
    fun setAvatarUser(value: String) { editor.putString("avatarUser", value).commit() }

    /**
     * An unset name reads as "Your name", not empty.
     */
    fun getUserName() = sharedPreferences.getString("userName", "Your name") ?: "Your name"
    fun setUserName(value: String) { editor.putString("userName", value).commit() }

    fun getIS_FO() = sharedPreferences.getBoolean("IS_FO", true)
    fun setIS_FO(value: Boolean) { editor.putBoolean("IS_FO", value).commit() }

    fun isRate() = sharedPreferences.getBoolean("isRate", false)
    fun setRate(value: Boolean) { editor.putBoolean("isRate", value).commit() }

    /**
     * The stored key is "isShowRate"; renaming it would drop existing values.
     */
    fun isShowRateToDay() = sharedPreferences.getBoolean("isShowRate", false)
    fun setShowRateToDay(value: Boolean) { editor.putBoolean("isShowRate", value).commit() }

    fun getAllowClearHistory() = sharedPreferences.getBoolean("allowClearHistory", true)
    fun setAllowClearHistory(value: Boolean) {
        editor.putBoolean("allowClearHistory", value).commit()
    }


    fun getAskBeforeConnect() = sharedPreferences.getBoolean("askBeforeConnect", true)
    fun setAskBeforeConnect(value: Boolean) {
        editor.putBoolean("askBeforeConnect", value).commit()
    }


    fun getFirstOpen() = sharedPreferences.getBoolean("firstOpen", true)
    fun setFirstOpen(value: Boolean) { editor.putBoolean("firstOpen", value).commit() }


    fun getFirstHomeGuide() = sharedPreferences.getBoolean("firstHomeGuide", true)
    fun setFirstHomeGuide(value: Boolean) {
        editor.putBoolean("firstHomeGuide", value).commit()
    }


    fun getFirstHomeDialogPermission() =
        sharedPreferences.getBoolean("firstHomeDialogPermission", true)

    fun setFirstHomeDialogPermission(value: Boolean) {
        editor.putBoolean("firstHomeDialogPermission", value).commit()
    }


    fun getFirstSendGuide() = sharedPreferences.getBoolean("firstSendGuide", true)
    fun setFirstSendGuide(value: Boolean) {
        editor.putBoolean("firstSendGuide", value).commit()
    }


    fun getFirstPortalGuide() = sharedPreferences.getBoolean("firstPortalGuide", true)
    fun setFirstPortalGuide(value: Boolean) {
        editor.putBoolean("firstPortalGuide", value).commit()
    }


    fun getFirstHomeHistory() = sharedPreferences.getBoolean("firstHomeHistory", true)
    fun setFirstHomeHistory(value: Boolean) {
        editor.putBoolean("firstHomeHistory", value).commit()
    }


    /**
     * An unset key yields "", which Gson parses to null, so the result is an empty list; malformed
     * JSON throws instead.
     */
    fun getConnectTracking(): ArrayList<ConnectTracking> {
        val json = sharedPreferences.getString("connectTracking", "")
        return Gson().fromJson(json, ConnectTrackingType().type) ?: arrayListOf()
    }

    /**
     * Replaces the whole stored list; append by reading, adding, then writing back.
     */
    fun setConnectTracking(data: ArrayList<ConnectTracking>) {
        editor.putString("connectTracking", Gson().toJson(data)).commit()
    }

    fun getPortalTracking(): ArrayList<PortalTracking> {
        val json = sharedPreferences.getString("portalTracking", "")
        return Gson().fromJson(json, PortalTrackingType().type) ?: arrayListOf()
    }

    fun setPortalTracking(data: ArrayList<PortalTracking>) {
        editor.putString("portalTracking", Gson().toJson(data)).commit()
    }

    /**
     * This key's spelling differs from the others and must stay as is to keep stored data
     * readable.
     */
    fun getTokePortalTracking(): ArrayList<PortalTokenTracking> {
        val json = sharedPreferences.getString("PortalTokenTracking", "")
        return Gson().fromJson(json, TokePortalTrackingType().type) ?: arrayListOf()
    }

    fun setTokePortalTracking(data: ArrayList<PortalTokenTracking>) {
        editor.putString("PortalTokenTracking", Gson().toJson(data)).commit()
    }

    /**
     * Subclasses capture the element type, which a plain List class would lose to erasure.
     */
    private class ConnectTrackingType : TypeToken<List<ConnectTracking>>()
    private class PortalTrackingType : TypeToken<List<PortalTracking>>()
    private class TokePortalTrackingType : TypeToken<List<PortalTokenTracking>>()

}
