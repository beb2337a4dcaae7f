/*
 * A ViewModel with no constructor parameters, fields or methods of its own.
 */
package com.fintech.amaratmpay.view.recharge

import androidx.lifecycle.ViewModel

class RechargeViewModel : ViewModel()
