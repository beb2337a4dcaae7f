/*
 * Wraps each account call and the company call in safeApiCall, so callers get Connectivity, Error
 * or Success instead of I/O or HTTP exceptions.
 */
package com.fintech.amaratmpay.repository

import android.content.Context
import com.fintech.amaratmpay.data.network.ApiService
import com.google.gson.JsonObject

class AuthRepository(context: Context, private val api: ApiService) : BaseRepository(context) {
    suspend fun login(params: JsonObject) = safeApiCall { api.login(params) }

    suspend fun forgotPassword(params: JsonObject) = safeApiCall { api.forgotPassword(params) }

    suspend fun register(params: JsonObject) = safeApiCall { api.register(params) }

    suspend fun companyDetails() = safeApiCall { api.companyDetails(JsonObject()) }
}
