/*
 * Only inflates activity_auth on creation; ViewModels and the progress dialog come from
 * AppBaseActivity, as for the other screens.
 */
package com.fintech.amaratmpay.view.auth

import android.os.Bundle
import com.fintech.amaratmpay.R
import com.fintech.amaratmpay.base.AppBaseActivity

/** Hosts login and register in nav_auth_host. */
class AuthActivity : AppBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
    }
}
