/*
 * Gives a typed NavDirections for the register-to-login action, built from its action id alone.
 */
package com.fintech.amaratmpay.view.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fintech.amaratmpay.R

class RegisterFragmentDirections private constructor() {
  companion object {
    fun actionRegisterToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_register_to_login)
  }
}
