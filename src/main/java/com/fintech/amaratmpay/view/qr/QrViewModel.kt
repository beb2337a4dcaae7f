/*
 * A ViewModel whose only state is the QrRepository passed to its constructor.
 */
package com.fintech.amaratmpay.view.qr

import androidx.lifecycle.ViewModel
import com.fintech.amaratmpay.repository.QrRepository

class QrViewModel(val repository: QrRepository) : ViewModel()
