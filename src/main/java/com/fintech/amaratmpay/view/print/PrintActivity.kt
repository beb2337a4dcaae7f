/*
 * Renders one transaction receipt. onCreate first registers an observer on PrintViewModel's
 * receipt LiveData, then sends a request whose only property is the launching intent's "id" extra.
 * The observer maps each NetworkResource state to the screen: a progress indicator while loading,
 * the formatted receipt on an accepted answer, a snackbar for a rejected answer or an error, and
 * the no-internet UI for a connectivity failure. Each subclass in this package adds nothing, so
 * every service's receipt screen behaves the same way.
 */
package com.fintech.amaratmpay.view.print

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import com.fintech.amaratmpay.R
import com.fintech.amaratmpay.base.AppBaseActivity
import com.fintech.amaratmpay.data.network.NetworkResource
import com.fintech.amaratmpay.util.extension.noInternetUI
import com.fintech.amaratmpay.util.extension.showSnackBar
import com.fintech.amaratmpay.util.extension.snackBarError
import com.google.gson.JsonObject

/** The receipt screens a report row opens: each fetches the transaction its "id" extra names and shows it. */
abstract class PrintActivity : AppBaseActivity() {
    /**
     * Resolved lazily on first access, so the same ViewModel instance is reused across
     * configuration changes of this activity.
     */
    private val viewModel: PrintViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_print)
        val tvReceipt = findViewById<TextView>(R.id.tvReceipt)

        // The activity is the lifecycle owner, so updates arrive only while it is started and stop
        // once it is destroyed.
        viewModel.receiptResponse.observe(this) { response ->
            when (response) {
                is NetworkResource.Loading -> showProgress()

                is NetworkResource.Success -> {
                    hideProgress()
                    // A Success that carries no body hides the progress indicator and changes
                    // nothing else on the screen.
                    response.data?.let { result ->
                        val data = result.data
                        // The receipt is shown only when the status flag is true, the status code
                        // is 200 and data is present. A status of 200 with null data therefore
                        // falls through to the server's message.
                        if (result.status && result.statusCode == 200 && data != null) {
                            // The receipt_format string receives seven values in this fixed order,
                            // so its placeholders must follow the same order.
                            tvReceipt.text = getString(
                                R.string.receipt_format, data.serviceName, data.serviceCode, data.orderId,
                                data.number, data.amount, data.status, data.txnDate
                            )
                        } else {
                            showSnackBar(result.message)
                        }
                    }
                }

                is NetworkResource.Error -> {
                    hideProgress()
                    snackBarError(response.message.toString())
                }

                is NetworkResource.Connectivity -> {
                    hideProgress()
                    // The callback passed here is empty, so this screen runs nothing of its own
                    // when that UI calls back.
                    noInternetUI { }
                }
            }
        }

        // The request body is built after the observer is registered, so the Loading state the
        // request produces is observed.
        val params = JsonObject()
        // If the intent has no "id" extra, 0 is sent as the id. Report rows put the row's id here,
        // as BusinessReportTest checks.
        params.addProperty("id", intent.getIntExtra("id", 0))
        viewModel.receiptRequest(params)
    }
}
