/*
 * Adds nothing to AppBaseActivity; ViewModels and progress come from there.
 */
package com.fintech.amaratmpay.view.aeps

import com.fintech.amaratmpay.base.AppBaseActivity

class MerchantRegisterActivity : AppBaseActivity()
