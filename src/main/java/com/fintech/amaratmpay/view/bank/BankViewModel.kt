/*
 * Has no members; App's provider builds it with no arguments.
 */
package com.fintech.amaratmpay.view.bank

import androidx.lifecycle.ViewModel

class BankViewModel : ViewModel()
