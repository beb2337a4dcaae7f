/*
 * Declares a fragment that adds nothing to AppBaseFragment.
 */
package com.fintech.amaratmpay.view.main

import com.fintech.amaratmpay.base.AppBaseFragment

class HomeFragment : AppBaseFragment()
