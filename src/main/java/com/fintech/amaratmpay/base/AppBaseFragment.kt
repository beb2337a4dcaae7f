package com.fintech.amaratmpay.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fintech.amaratmpay.App

/** Takes its ViewModels from the App's factory, has its members injected on attach, and shows progress through its activity. */
open class AppBaseFragment : Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as App).inject(this)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        (requireActivity().application as App).viewModelFactory

    fun showProgress() {
        (activity as? AppBaseActivity)?.showProgress()
    }

    fun hideProgress() {
        (activity as? AppBaseActivity)?.hideProgress()
    }
}
