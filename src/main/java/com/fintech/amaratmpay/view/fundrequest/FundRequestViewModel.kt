/*
 * Declares a ViewModel whose only member is the FundRequestRepository it receives.
 */
package com.fintech.amaratmpay.view.fundrequest

import androidx.lifecycle.ViewModel
import com.fintech.amaratmpay.repository.FundRequestRepository

class FundRequestViewModel(val repository: FundRequestRepository) : ViewModel()
