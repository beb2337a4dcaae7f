/*
 * Declares the backend's endpoints as suspending Retrofit calls, each a POST with a JSON body
 * whose answer Gson decodes into the ApiResponse wrapper. create assembles the OkHttp client and
 * the Retrofit instance behind these calls.
 */
package com.fintech.amaratmpay.data.network

import com.fintech.amaratmpay.data.model.ApiResponse
import com.fintech.amaratmpay.data.model.BusinessReportData
import com.fintech.amaratmpay.data.model.CompanyData
import com.fintech.amaratmpay.data.model.LoginData
import com.fintech.amaratmpay.util.SharedPreference
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("api/Account/Login")
    suspend fun login(@Body params: JsonObject): ApiResponse<LoginData>

    @POST("api/Account/ForgotPassword")
    suspend fun forgotPassword(@Body params: JsonObject): ApiResponse<Any>

    @POST("api/Account/Register")
    suspend fun register(@Body params: JsonObject): ApiResponse<Any>

    @POST("api/Company/Details")
    suspend fun companyDetails(@Body params: JsonObject): ApiResponse<CompanyData>

    @POST("api/Report/Business")
    suspend fun businessReport(@Body params: JsonObject): ApiResponse<ArrayList<BusinessReportData>>

    /**
     * Returns a single record of the same type that the business report lists.
     */
    @POST("api/Report/Receipt")
    suspend fun receipt(@Body params: JsonObject): ApiResponse<BusinessReportData>

    companion object {
        /** The backend's address; the system property api.base.url points the app elsewhere. */
        const val BASE_URL = "https://payapp.example/"

        /** Every call carries the token that login saved, once there is one. */
        fun create(preference: SharedPreference): ApiService {
            // The token is read inside the interceptor on each request, not once here, so a token
            // saved after create takes effect; an empty token leaves the request untouched.
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val token = preference.token
                val request = chain.request()
                chain.proceed(
                    if (token.isEmpty()) request
                    else request.newBuilder().header("Authorization", "Bearer $token").build()
                )
            }.build()
            // Relative paths such as api/Report/Receipt resolve against the base URL, which
            // Retrofit requires to end in a slash when it has a path.
            return Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)
        }
    }
}
