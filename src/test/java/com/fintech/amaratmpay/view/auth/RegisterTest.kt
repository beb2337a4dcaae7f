/*
 * Robolectric tests of the registration screen reached from login. A complete registration must
 * let the new number log in. The field checks must run in a fixed order and stop at the first
 * failure, with the password-match and terms checks reported by snackbar and never reaching the
 * server. A number already taken must show the server's message. The links must switch between
 * login and register without stacking login twice, and the terms link must open in a browser.
 */
package com.fintech.amaratmpay.view.auth

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import androidx.navigation.findNavController
import com.fintech.amaratmpay.AppTestBase
import com.fintech.amaratmpay.R
import com.fintech.amaratmpay.view.main.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RegisterTest : AppTestBase() {
    /**
     * Navigates from login to register and waits until the register form's first field has been
     * inflated.
     */
    private fun openRegister(): AuthActivity {
        val activity = launchAuth()
        click(activity, R.id.tvJoinNow)
        idleUntil { activity.findViewById<EditText>(R.id.edtFirstName) != null }
        return activity
    }

    /**
     * Types all five fields in form order, including the confirmation, which may differ from the
     * password.
     */
    private fun fill(activity: AuthActivity, name: String, mobile: String, email: String, password: String, confirm: String) {
        type(activity, R.id.edtFirstName, name)
        type(activity, R.id.edtMobile, mobile)
        type(activity, R.id.edtEmail, email)
        type(activity, R.id.edtPassword, password)
        type(activity, R.id.edtConfirmPassword, confirm)
    }

    /** Sends a form that passes every check. */
    private fun register(activity: AuthActivity, name: String, mobile: String, email: String, password: String) {
        fill(activity, name, mobile, email, password, password)
        // Ticks the terms checkbox, the last local check before the request is sent.
        activity.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        click(activity, R.id.btnRegister)
    }

    @Test
    fun newUserRegistersThenLogsIn() {
        val activity = openRegister()
        register(activity, "New Retailer", "9000011111", "new@example.com", "new@123")
        // Button -1 is BUTTON_POSITIVE. Pressing it acknowledges success and sends the user back
        // to a fresh login screen.
        expectAlert("Registration successful. You can now log in.").getButton(-1).performClick()
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, expectStarted(AuthActivity::class.java).flags)

        // A new login screen proves the server stored the account registered above.
        login(launchAuth(), "9000011111", "new@123")
        expectStarted(DashboardActivity::class.java)
    }

    @Test
    fun checksRunInOrderAndStopAtTheFirstFailure() {
        val activity = openRegister()
        // Each step fills one more field than the step before, so exactly one check fails. Its
        // message is the expected one, for example "12345" fails the number-format check.
        val steps = listOf(
            arrayOf("", "", "", "", "") to R.string.empty_field_name,
            arrayOf("Name", "", "", "", "") to R.string.empty_filed_number,
            arrayOf("Name", "12345", "", "", "") to R.string.valid_field_number,
            arrayOf("Name", "9000022222", "", "", "") to R.string.empty_filed_email,
            arrayOf("Name", "9000022222", "bad", "", "") to R.string.empty_filed__valid_email,
            arrayOf("Name", "9000022222", "a@example.com", "", "") to R.string.empty_filed_password,
            arrayOf("Name", "9000022222", "a@example.com", "pass", "") to R.string.empty_filed_confirm_password,
        )
        val fields = listOf(R.id.edtFirstName, R.id.edtMobile, R.id.edtEmail, R.id.edtPassword, R.id.edtConfirmPassword)
        for ((values, message) in steps) {
            // Errors from the previous step are cleared first, so a leftover error is not counted
            // again.
            fields.forEach { activity.findViewById<EditText>(it).error = null }
            fill(activity, values[0], values[1], values[2], values[3], values[4])
            click(activity, R.id.btnRegister)
            val shown = fields.map { activity.findViewById<EditText>(it).error?.toString() }
            // Exactly four of the five fields must be free of errors.
            assertEquals(fields.size - 1, shown.count { it == null })
            // The single error shown must be the expected message for this step.
            assertEquals(activity.getString(message), shown.filterNotNull().single())
        }
        // Mismatched passwords are reported by a snackbar, not by a field error.
        fill(activity, "Name", "9000022222", "a@example.com", "pass", "other")
        click(activity, R.id.btnRegister)
        expectSnackbar(activity, activity.getString(R.string.empty_field_not_password))
        // The checkbox was never ticked in this test, so a fully valid form stops at the terms
        // check.
        fill(activity, "Name", "9000022222", "a@example.com", "pass", "pass")
        click(activity, R.id.btnRegister)
        expectSnackbar(activity, activity.getString(R.string.lbl_un_checked))
        // None of the attempts above reached the server, so this number cannot log in.
        val loginScreen = launchAuth()
        login(loginScreen, "9000022222", "pass")
        expectSnackbar(loginScreen, "Invalid mobile number or password")
    }

    @Test
    fun takenNumberShowsServerMessage() {
        val activity = openRegister()
        // The number belongs to the stub server's demo account, so the server rejects the
        // registration.
        register(activity, "Someone", "9876543210", "someone@example.com", "pass")
        expectSnackbar(activity, "Mobile number is already registered")
    }

    @Test
    fun joinNowAndLoginLinksNavigateAndTermsOpenInBrowser() {
        val activity = openRegister()
        val controller = activity.findNavController(R.id.nav_auth_host)
        // openRegister leaves the navigation controller on the register destination.
        assertEquals(R.id.register, controller.currentDestination?.id)

        // The terms link starts an ACTION_VIEW intent for the terms URL rather than another screen
        // of the app.
        click(activity, R.id.tvTerms)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://payapp.example//terms-conditions", intent.dataString)

        // The register screen also has a view with the id tvJoinNow, and tapping it returns to
        // login.
        click(activity, R.id.tvJoinNow)
        assertEquals(R.id.login, controller.currentDestination?.id)
        // Waits until the register form has left the view tree.
        idleUntil { activity.findViewById<EditText>(R.id.edtFirstName) == null }

        click(activity, R.id.tvJoinNow)
        // Uses the generated action directly to go from register back to login.
        controller.navigate(RegisterFragmentDirections.actionRegisterToLogin())
        assertEquals(R.id.login, controller.currentDestination?.id)
        // Only one login entry may remain on the back stack after going back to login.
        assertEquals(1, controller.backStack.count { it.destination.id == R.id.login })
    }
}
