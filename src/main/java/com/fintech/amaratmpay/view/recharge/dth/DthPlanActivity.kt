/*
 * Adds no members, so all its behaviour comes from AppBaseActivity.
 */
package com.fintech.amaratmpay.view.recharge.dth

import com.fintech.amaratmpay.base.AppBaseActivity

class DthPlanActivity : AppBaseActivity()
