/*
 * Adds no members, so all its behaviour comes from AppBaseActivity.
 */
package com.fintech.amaratmpay.view.recharge.mobile

import com.fintech.amaratmpay.base.AppBaseActivity

class MobileNumberActivity : AppBaseActivity()
