/*
 * Fetches one receipt record through safeApiCall, which checks connectivity first and maps I/O and
 * HTTP failures to Error.
 */
package com.fintech.amaratmpay.repository

import android.content.Context
import com.fintech.amaratmpay.data.network.ApiService
import com.google.gson.JsonObject

class PrintRepository(context: Context, private val api: ApiService) : BaseRepository(context) {
    suspend fun receipt(params: JsonObject) = safeApiCall { api.receipt(params) }
}
