/*
 * Robolectric tests of the login screen against the stub server. They cover saving the session and
 * opening the dashboard, the server's rejection text, field checks that run before any request,
 * the OTP second step, forgot-password, storing company details at launch, and the server-down and
 * no-network paths. Each test drives the real views and waits on the main looper for the server's
 * answer.
 */
package com.fintech.amaratmpay.view.auth

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.fintech.amaratmpay.AppTestBase
import com.fintech.amaratmpay.R
import com.fintech.amaratmpay.util.SharedPreference
import com.fintech.amaratmpay.view.main.DashboardActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LoginTest : AppTestBase() {
    /**
     * Reaches the LoginFragment through the nav host's child manager, because the fragment is the
     * navigation's primary fragment rather than a direct child of the activity.
     */
    private fun loginFragment(activity: AuthActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_auth_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as LoginFragment

    /**
     * Shared check that a successful login opened the dashboard and stored the session for mobile.
     */
    private fun expectDashboard(mobile: String) {
        val intent = expectStarted(DashboardActivity::class.java)
        // Both flags together start the dashboard in a new task with the old one cleared, so Back
        // cannot return to the login screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
        assertTrue(preferences.getBoolean(SharedPreference.IS_LOGIN, false))
        assertEquals(mobile, preferences.getString(SharedPreference.MOBILE, null))
        // Only the token's length of 36 characters is checked, not its value.
        assertEquals(36, preferences.getString(SharedPreference.TOKEN, null)?.length)
    }

    @Test
    fun loginSavesSessionAndOpensDashboard() {
        // Uses the stub server's demo account, whose stored name and email are checked below.
        login(launchAuth(), "9876543210", "demo@123")
        expectDashboard("9876543210")
        assertEquals("Demo Retailer", preferences.getString(SharedPreference.NAME_KEY, null))
        assertEquals("demo@example.com", preferences.getString(SharedPreference.EMAIL, null))
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        val activity = launchAuth()
        login(activity, "9876543210", "wrong")
        // The snackbar shows the server's own message text, not a local string.
        expectSnackbar(activity, "Invalid mobile number or password")
        // A rejected login must leave the logged-in flag unset.
        assertFalse(preferences.getBoolean(SharedPreference.IS_LOGIN, false))
    }

    @Test
    fun numberThenPasswordAreCheckedBeforeSending() {
        val activity = launchAuth()
        val tilNumber = activity.findViewById<TextInputLayout>(R.id.tilNumber)
        val tilPassword = activity.findViewById<TextInputLayout>(R.id.tilPassword)
        // With every field empty, only the number check reports an error; the password field has
        // no error because the checks stop at the first failure.
        click(activity, R.id.btnLogin)
        assertEquals(activity.getString(R.string.empty_filed_number), tilNumber.error)
        assertNull(tilPassword.error)
        // Five digits fail the number-format check, and the error text switches from empty to
        // invalid.
        type(activity, R.id.edtNumber, "98765")
        click(activity, R.id.btnLogin)
        assertEquals(activity.getString(R.string.valid_field_number), tilNumber.error)
        assertNull(tilPassword.error)
        // A password of only spaces is treated as empty, and the number error is cleared once the
        // number passes.
        login(activity, "9876543210", "  ")
        assertNull(tilNumber.error)
        assertEquals(activity.getString(R.string.empty_filed_password), tilPassword.error)
        // Resolving the ViewModel with the fragment as owner yields the same instance the fragment
        // uses.
        val viewModel = ViewModelProvider(loginFragment(activity)).get(AuthViewModel::class.java)
        // No value was ever posted, which shows that none of the failed attempts sent a request.
        assertNull(viewModel.loginResponse.value)
    }

    @Test
    fun twoFactorLoginNeedsTheIssuedOtp() {
        val activity = launchAuth()
        // This account's login answer requires a second OTP step, so the dialog opens instead of
        // the dashboard.
        login(activity, "9123456780", "otp@123")
        val fragment = loginFragment(activity)
        idleUntil { fragment.otpDialog?.isShowing == true }
        val dialog = fragment.otpDialog!!
        val number = dialog.findViewById<TextView>(R.id.tvNumber).text.toString()
        // The dialog text ends with a line break and the number masked to its last four digits,
        // for example ******6780.
        assertTrue(number, number.endsWith("\n******6780"))

        dialog.findViewById<TextView>(R.id.tvYes).performClick()
        // An empty pin is rejected locally with a snackbar before any request is sent.
        expectSnackbar(activity, activity.getString(R.string.empty_field_otp))

        val otp = server.lastOtp("9123456780")
        // Picks a code that differs from the issued one: 111111 if the server issued 000000,
        // otherwise 000000.
        dialog.findViewById<EditText>(R.id.pinview).setText(if (otp == "000000") "111111" else "000000")
        dialog.findViewById<TextView>(R.id.tvYes).performClick()
        expectSnackbar(activity, "Invalid OTP")
        // A wrong OTP leaves the dialog open so the user can try again.
        assertTrue(dialog.isShowing)

        dialog.findViewById<EditText>(R.id.pinview).setText(otp)
        dialog.findViewById<TextView>(R.id.tvYes).performClick()
        // The correct code completes login exactly as a one-step login does.
        expectDashboard("9123456780")
        assertFalse(dialog.isShowing)
        // expectDashboard consumed the dashboard intent, so null here shows that no second
        // activity was started.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun forgotPasswordChecksEmailThenAsksServer() {
        val activity = launchAuth()
        // The forgot-password link opens a dialog, which is the latest one Robolectric recorded.
        click(activity, R.id.tvForgot)
        val dialog = ShadowDialog.getLatestDialog()
        val email = dialog.findViewById<EditText>(R.id.edtEmail)
        val continueButton = dialog.findViewById<TextView>(R.id.btnContinue)
        continueButton.performClick()
        // An empty email is reported on the field itself, synchronously, with no request sent.
        assertEquals(activity.getString(R.string.empty_filed_email), dialog.findViewById<TextInputLayout>(R.id.tilEmail).error)

        email.setText("not-an-email")
        continueButton.performClick()
        // A badly formed email is reported through a snackbar instead of a field error.
        expectSnackbar(activity, activity.getString(R.string.empty_filed__valid_email))

        email.setText("nobody@example.com")
        continueButton.performClick()
        // A well-formed but unknown email reaches the server, and the server's message is shown.
        expectSnackbar(activity, "Email is not registered")

        email.setText("demo@example.com")
        continueButton.performClick()
        // Button -1 is DialogInterface.BUTTON_POSITIVE. Pressing it acknowledges the reset
        // message.
        expectAlert("Password reset link has been sent to demo@example.com").getButton(-1).performClick()
        idleUntil { !dialog.isShowing }
        // After acknowledging, the dialog closes and the login screen restarts in a new, cleared
        // task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, expectStarted(AuthActivity::class.java).flags)
    }

    @Test
    fun companyDetailsAreSavedWhileLoginShows() {
        // Only launching the screen is enough; no input is needed to trigger the company details
        // request.
        launchAuth()
        // Waits until the answer has been stored in preferences before checking the values.
        idleUntil { preferences.getString(SharedPreference.COMPANY_NAME, null) != null }
        assertEquals("Sample Pay Services Pvt Ltd", preferences.getString(SharedPreference.COMPANY_NAME, null))
        assertEquals("support@example.com", preferences.getString(SharedPreference.COMPANY_EMAIL, null))
    }

    @Test
    fun serverDownShowsError() = withServerDown {
        val activity = launchAuth()
        login(activity, "9876543210", "demo@123")
        expectConnectionError(activity)
    }

    @Test
    fun noNetworkShowsNoInternetUI() {
        // Network access is removed before launch, so the app sees no connection from the start.
        setNoNetwork()
        val activity = launchAuth()
        login(activity, "9876543210", "demo@123")
        expectAlert(activity.getString(R.string.lbl_no_internet))
        // The no-internet path must not store a session.
        assertFalse(preferences.getBoolean(SharedPreference.IS_LOGIN, false))
    }
}
