/*
 * Declares a ViewModel whose only member is its PayoutRepository.
 */
package com.fintech.amaratmpay.view.payout

import androidx.lifecycle.ViewModel
import com.fintech.amaratmpay.repository.PayoutRepository

class PayoutViewModel(val repository: PayoutRepository) : ViewModel()
