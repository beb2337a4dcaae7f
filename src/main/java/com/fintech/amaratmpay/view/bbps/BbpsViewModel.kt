/*
 * Holds only the BbpsRepository that App's factory entry supplies.
 */
package com.fintech.amaratmpay.view.bbps

import androidx.lifecycle.ViewModel
import com.fintech.amaratmpay.repository.BbpsRepository

class BbpsViewModel(val repository: BbpsRepository) : ViewModel()
