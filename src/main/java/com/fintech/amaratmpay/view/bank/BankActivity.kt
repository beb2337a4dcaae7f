/*
 * Inherits everything from AppBaseActivity, including the App's ViewModel factory.
 */
package com.fintech.amaratmpay.view.bank

import com.fintech.amaratmpay.base.AppBaseActivity

class BankActivity : AppBaseActivity()
