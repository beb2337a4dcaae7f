/*
 * Declares a fragment that takes all its behaviour from AppBaseFragment.
 */
package com.fintech.amaratmpay.view.fundrequest

import com.fintech.amaratmpay.base.AppBaseFragment

class RequestFragment : AppBaseFragment()
