/*
 * Fetches the business report list through safeApiCall; with no network it returns Connectivity
 * without sending anything.
 */
package com.fintech.amaratmpay.repository

import android.content.Context
import com.fintech.amaratmpay.data.network.ApiService
import com.google.gson.JsonObject

class ReportRepository(context: Context, private val api: ApiService) : BaseRepository(context) {
    suspend fun businessReport(params: JsonObject) = safeApiCall { api.businessReport(params) }
}
