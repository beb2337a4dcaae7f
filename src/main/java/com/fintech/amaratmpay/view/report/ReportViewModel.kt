/*
 * Carries the business report list, keeping one shared LiveData for every page and filter request.
 * businessRequest forwards the caller's JSON parameters to repository.businessReport through the
 * request helper, and BusinessReportTest reads the same LiveData.
 */
package com.fintech.amaratmpay.view.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fintech.amaratmpay.data.model.ApiResponse
import com.fintech.amaratmpay.data.model.BusinessReportData
import com.fintech.amaratmpay.data.network.NetworkResource
import com.fintech.amaratmpay.data.network.request
import com.fintech.amaratmpay.repository.ReportRepository
import com.google.gson.JsonObject

/**
 * The repository is private, so screens reach report data only through businessResponse and
 * businessRequest.
 */
class ReportViewModel(private val repository: ReportRepository) : ViewModel() {
    val businessResponse = MutableLiveData<NetworkResource<ApiResponse<ArrayList<BusinessReportData>>>>()

    fun businessRequest(params: JsonObject) = request(businessResponse) { repository.businessReport(params) }
}
