/*
 * Base for the app's activities: it hands out the App's ViewModel factory, shows one reusable,
 * non-cancelable progress dialog, and nests a list divider decorator.
 */
package com.fintech.amaratmpay.base

import android.app.Dialog
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fintech.amaratmpay.App

open class AppBaseActivity : AppCompatActivity() {
    /**
     * Built on the first showProgress call and reused after that, so repeated calls show the same
     * dialog.
     */
    private var progressDialog: Dialog? = null

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        (application as App).viewModelFactory

    fun showProgress() {
        val dialog = progressDialog ?: Dialog(this).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }
        progressDialog = dialog
        // Nothing is shown once the activity is finishing.
        if (!isFinishing) dialog.show()
    }

    fun hideProgress() {
        progressDialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismissed first so the dialog does not outlive the activity's window.
        hideProgress()
        super.onDestroy()
    }

    /** Draws [divider] between the rows of a list, not after the last one. */
    class DividerItemDecorator(private val divider: Drawable) : RecyclerView.ItemDecoration() {
        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // A colour drawable has no height of its own; it is drawn one pixel high.
            val height = divider.intrinsicHeight.coerceAtLeast(1)
            // Stops one short of the last child: three rows get two dividers, and zero or one row
            // gets none.
            for (i in 0 until parent.childCount - 1) {
                val child = parent.getChildAt(i)
                // Example: a row that ends at 120 with a bottom margin of 8 gets a divider from
                // 128 to 129 when the drawable has no height of its own.
                val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
                divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + height)
                divider.draw(canvas)
            }
        }
    }
}
