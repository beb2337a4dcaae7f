/*
 * Exposes companyResponse and starts the company details request from init. The request therefore
 * runs once per ViewModel instance, before any screen has observed it. A later observer still
 * receives whatever state the LiveData last held.
 */
package com.fintech.amaratmpay.view.welcome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fintech.amaratmpay.data.model.ApiResponse
import com.fintech.amaratmpay.data.model.CompanyData
import com.fintech.amaratmpay.data.network.NetworkResource
import com.fintech.amaratmpay.data.network.request
import com.fintech.amaratmpay.repository.AuthRepository

/** Fetches the company details as soon as it is created. */
class WelcomeViewModel(private val repository: AuthRepository) : ViewModel() {
    val companyResponse = MutableLiveData<NetworkResource<ApiResponse<CompanyData>>>()

    init {
        request(companyResponse) { repository.companyDetails() }
    }
}
