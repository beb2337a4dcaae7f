/*
 * Stores only the DmrRepository instance that App creates in onCreate.
 */
package com.fintech.amaratmpay.view.dmr

import androidx.lifecycle.ViewModel
import com.fintech.amaratmpay.repository.DmrRepository

class DmrViewModel(val repository: DmrRepository) : ViewModel()
