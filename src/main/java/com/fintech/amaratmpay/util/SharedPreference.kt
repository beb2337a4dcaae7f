/*
 * Keeps the login session and company contact details in one private preferences file; the token
 * getter feeds ApiService's interceptor.
 */
package com.fintech.amaratmpay.util

import android.content.Context

/** The saved session and company details. */
class SharedPreference(context: Context) {
    private val preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /**
     * Read fresh on each access; an absent token yields an empty string, so requests go out
     * without an Authorization header.
     */
    val token: String get() = preferences.getString(TOKEN, "") ?: ""

    fun saveDataStore(
        isLogin: Boolean, token: String, msrNo: String, id: String,
        role: String, name: String, mobile: String, email: String
    ) {
        // apply updates memory at once and writes to disk in the background, so the next token
        // read already sees the new value.
        preferences.edit()
            .putBoolean(IS_LOGIN, isLogin)
            .putString(TOKEN, token)
            .putString(MSR_NO, msrNo)
            .putString(ID, id)
            .putString(ROLE, role)
            .putString(NAME_KEY, name)
            .putString(MOBILE, mobile)
            .putString(EMAIL, email)
            .apply()
    }

    fun saveCompanyDataStore(name: String, email: String, whatsNo: String, mobile: String, address: String) {
        preferences.edit()
            .putString(COMPANY_NAME, name)
            .putString(COMPANY_EMAIL, email)
            .putString(COMPANY_WHATS_NO, whatsNo)
            .putString(COMPANY_MOBILE, mobile)
            .putString(COMPANY_ADDRESS, address)
            .apply()
    }

    companion object {
        /**
         * NAME is the file name and NAME_KEY is the key for the user's name; renaming either one
         * hides values saved earlier.
         */
        const val NAME = "amaratmpay"
        const val IS_LOGIN = "isLogin"
        const val TOKEN = "token"
        const val MSR_NO = "msrNo"
        const val ID = "id"
        const val ROLE = "role"
        const val NAME_KEY = "name"
        const val MOBILE = "mobile"
        const val EMAIL = "email"
        const val COMPANY_NAME = "companyName"
        const val COMPANY_EMAIL = "companyEmail"
        const val COMPANY_WHATS_NO = "companyWhatsNo"
        const val COMPANY_MOBILE = "companyMobile"
        const val COMPANY_ADDRESS = "companyAddress"
    }
}
