/*
 * Exposes one LiveData per auth action. Each request method posts Loading and then the
 * repository's NetworkResource, and must run on the main thread because Loading is set directly.
 */
package com.fintech.amaratmpay.view.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fintech.amaratmpay.data.model.ApiResponse
import com.fintech.amaratmpay.data.model.LoginData
import com.fintech.amaratmpay.data.network.NetworkResource
import com.fintech.amaratmpay.data.network.request
import com.fintech.amaratmpay.repository.AuthRepository
import com.google.gson.JsonObject

class AuthViewModel(private val repository: AuthRepository) : ViewModel() {
    val loginResponse = MutableLiveData<NetworkResource<ApiResponse<LoginData>>>()
    val otpResponse = MutableLiveData<NetworkResource<ApiResponse<LoginData>>>()
    val forgotPasswordResponse = MutableLiveData<NetworkResource<ApiResponse<Any>>>()
    val registerResponse = MutableLiveData<NetworkResource<ApiResponse<Any>>>()

    fun loginRequest(params: JsonObject) = request(loginResponse) { repository.login(params) }

    /**
     * Calls the same login endpoint as loginRequest but posts to otpResponse, so the code check
     * and the first login are observed separately.
     */
    fun otpRequest(params: JsonObject) = request(otpResponse) { repository.login(params) }

    fun forgotRequest(params: JsonObject) = request(forgotPasswordResponse) { repository.forgotPassword(params) }

    fun registerRequest(params: JsonObject) = request(registerResponse) { repository.register(params) }
}
