/*
 * Holds the receipt LiveData that PrintActivity observes. receiptRequest passes that LiveData,
 * together with a lambda calling repository.receipt, to the shared request helper, whose
 * NetworkResource states the activity then renders.
 */
package com.fintech.amaratmpay.view.print

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fintech.amaratmpay.data.model.ApiResponse
import com.fintech.amaratmpay.data.model.BusinessReportData
import com.fintech.amaratmpay.data.network.NetworkResource
import com.fintech.amaratmpay.data.network.request
import com.fintech.amaratmpay.repository.PrintRepository
import com.google.gson.JsonObject

class PrintViewModel(private val repository: PrintRepository) : ViewModel() {
    val receiptResponse = MutableLiveData<NetworkResource<ApiResponse<BusinessReportData>>>()

    fun receiptRequest(params: JsonObject) = request(receiptResponse) { repository.receipt(params) }
}
