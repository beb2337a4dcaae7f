/*
 * Lets each repository run a backend call only when a network is connected, and turns the outcome
 * into a NetworkResource.
 */
package com.fintech.amaratmpay.repository

import android.content.Context
import android.net.ConnectivityManager
import com.fintech.amaratmpay.data.network.NetworkResource
import retrofit2.HttpException
import java.io.IOException

open class BaseRepository(private val context: Context) {
    /** Connectivity when there is no network, Error when the call fails, else Success. */
    protected suspend fun <T> safeApiCall(call: suspend () -> T): NetworkResource<T> {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (manager.activeNetworkInfo?.isConnected != true) return NetworkResource.Connectivity()
        return try {
            // A reply whose status is false still arrives here as Success, so callers must read
            // status themselves. Any other exception type passes through.
            NetworkResource.Success(call())
        } catch (e: IOException) {
            NetworkResource.Error(e.message)
        } catch (e: HttpException) {
            NetworkResource.Error(e.message())
        }
    }
}
