/*
 * Stateless helpers used across screens: view visibility and keyboard, input checks, activity
 * launch, alert dialogs and snackbars, device identifiers, and date reformatting. Each works on
 * its receiver or arguments and keeps nothing between calls.
 */
package com.fintech.amaratmpay.util.extension

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.fintech.amaratmpay.R
import com.google.android.material.snackbar.Snackbar
import java.net.Inet4Address
import java.net.NetworkInterface
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

fun View.hideSoftKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.hide() {
    // GONE also frees the view's layout space, unlike INVISIBLE.
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * The whole string must match Android's email pattern, so surrounding spaces make it fail.
 */
fun String.isEmailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** A mobile number is exactly ten digits. */
fun String.isNumberValid(): Boolean = matches(Regex("[0-9]{10}"))

/** Starts [T] in a new task that replaces the current one. */
inline fun <reified T : Activity> Activity.launchActivityWithNewTask() {
    // CLEAR_TASK takes effect only together with NEW_TASK; the pair finishes the current task's
    // activities, so Back does not return to them.
    startActivity(
        Intent(this, T::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
}

/** Tells that there is no network; Retry runs [action]. */
fun Activity.noInternetUI(action: () -> Unit) {
    // The dialog stays cancelable, so closing it without pressing Retry runs nothing.
    AlertDialog.Builder(this)
        .setMessage(R.string.lbl_no_internet)
        .setPositiveButton(R.string.lbl_retry) { _, _ -> action() }
        .show()
}

/**
 * Not cancelable: Back and outside taps do nothing, so OK, which runs action, is the only way out.
 */
fun Activity.showDialogOk(title: String, message: String, action: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(R.string.lbl_ok) { _, _ -> action() }
        .show()
}

/**
 * The extension and the top-level function below compile to the same JVM signature, so JvmName
 * gives the extension a name of its own.
 */
@JvmName("showSnackBarOf")
fun Activity.showSnackBar(message: String) = showSnackBar(this, message)

fun showSnackBar(activity: Activity, message: String) {
    Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
}

@JvmName("snackBarErrorOf")
fun Activity.snackBarError(message: String) = snackBarError(this, message)

fun snackBarError(activity: Activity, message: String) {
    val snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
    snackbar.view.setBackgroundColor(ContextCompat.getColor(activity, R.color.error))
    snackbar.show()
}

/**
 * Empty when the system has no value.
 */
fun Activity.getDeviceID(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""

/** The first IPv4 address of this device that is not the loopback one. */
fun Activity.getIpAddress(): String =
    NetworkInterface.getNetworkInterfaces().asSequence()
        .flatMap { it.inetAddresses.asSequence() }
        .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
        ?.hostAddress ?: ""

/** [date] rewritten from [fromPattern] to [toPattern]; unchanged when it does not parse. */
fun getDateInAnotherFormat(date: String, fromPattern: String, toPattern: String): String =
    try {
        // Locale.ENGLISH keeps month and day names fixed whatever the device language; parse reads
        // from the start of the text and may leave trailing text unused.
        val parsed = SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date)
        if (parsed == null) date else SimpleDateFormat(toPattern, Locale.ENGLISH).format(parsed)
    } catch (e: ParseException) {
        date
    }
