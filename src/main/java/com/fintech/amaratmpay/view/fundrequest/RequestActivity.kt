/*
 * Declares an activity that takes all its behaviour from AppBaseActivity.
 */
package com.fintech.amaratmpay.view.fundrequest

import com.fintech.amaratmpay.base.AppBaseActivity

class RequestActivity : AppBaseActivity()
