/*
 * Only holds the PsRepository instance that App passes through its factory.
 */
package com.fintech.amaratmpay.view.aeps

import androidx.lifecycle.ViewModel
import com.fintech.amaratmpay.repository.PsRepository

class PsViewModel(val repository: PsRepository) : ViewModel()
