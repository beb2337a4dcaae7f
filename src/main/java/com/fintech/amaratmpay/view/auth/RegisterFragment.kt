/*
 * Runs the registration screen. It inflates the form and checks the fields in a fixed order when
 * the register button is pressed, then sends a JSON request through AuthViewModel. It reacts to
 * the view model's registerResponse LiveData by showing progress, a confirmation dialog or
 * snackbar messages. The binding exists only between onCreateView and onDestroyView. initView runs
 * inside onCreateView after inflation, because it reads the binding and observes with
 * viewLifecycleOwner.
 */
package com.fintech.amaratmpay.view.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.fintech.amaratmpay.R
import com.fintech.amaratmpay.base.AppBaseFragment
import com.fintech.amaratmpay.data.network.NetworkResource
import com.fintech.amaratmpay.databinding.FragmentRegisterBinding
import com.fintech.amaratmpay.util.extension.getDeviceID
import com.fintech.amaratmpay.util.extension.getIpAddress
import com.fintech.amaratmpay.util.extension.isEmailValid
import com.fintech.amaratmpay.util.extension.isNumberValid
import com.fintech.amaratmpay.util.extension.launchActivityWithNewTask
import com.fintech.amaratmpay.util.extension.noInternetUI
import com.fintech.amaratmpay.util.extension.showDialogOk
import com.fintech.amaratmpay.util.extension.showSnackBar
import com.fintech.amaratmpay.util.extension.snackBarError
import com.google.gson.JsonObject

class RegisterFragment : AppBaseFragment() {
    /**
     * Set in initView from the activity's nav_auth_host, and null before that, so navigation goes
     * through a safe call.
     */
    var controller: NavController? = null
    private val viewModel: AuthViewModel by viewModels()
    private var _binding: FragmentRegisterBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    internal val binding: FragmentRegisterBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentRegisterBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // The cast is to a non-null type, so this throws if there is no activity or no fragment
        // with id nav_auth_host.
        val navHostFragment = activity?.supportFragmentManager
            ?.findFragmentById(R.id.nav_auth_host) as NavHostFragment
        controller = navHostFragment.navController

        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // the binding is not touched after it is nulled.
        viewModel.registerResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResource.Loading -> {
                    showProgress()
                }

                is NetworkResource.Success -> {
                    hideProgress()
                    it.data?.let { response ->
                        if (response.status && response.statusCode == 200) {
                            // The dialog's OK callback launches AuthActivity through
                            // launchActivityWithNewTask.
                            activity?.let { it.showDialogOk(getString(R.string.lbl_confirmation), response.message) { activity?.launchActivityWithNewTask<AuthActivity>() } }
                        } else {
                            activity?.let { it.showSnackBar(response.message) }
                        }
                    }
                }

                is NetworkResource.Error -> {
                    hideProgress()
                    activity?.let { it1 -> it1.snackBarError(it.message.toString()) }
                }

                is NetworkResource.Connectivity -> {
                    // Passes an empty callback to noInternetUI, then hides the spinner that the
                    // Loading state showed.
                    activity?.let { it1 -> it1.noInternetUI { } }
                    hideProgress()
                }
            }
        }

        binding.tvJoinNow.setOnClickListener {
            controller?.navigate(R.id.action_register_to_login)
        }

        // The when stops at the first failing check, so each press shows at most one error.
        // Example: an empty name and a bad email report only the name.
        binding.btnRegister.setOnClickListener {
            val strUName = binding.edtFirstName.text.toString().trim()
            val strNumber = binding.edtMobile.text.toString().trim()
            val strEmail = binding.edtEmail.text.toString().trim()
            val strPassword = binding.edtPassword.text.toString().trim()
            val strConfirmPassword = binding.edtConfirmPassword.text.toString().trim()

            when {
                strUName.isEmpty() -> {
                    binding.edtFirstName.error = getString(R.string.empty_field_name)
                }

                strNumber.isEmpty() -> {
                    binding.edtMobile.error = getString(R.string.empty_filed_number)
                }

                // Emptiness is checked first, so an empty number gets the empty-field message
                // rather than the invalid-format one.
                !strNumber.isNumberValid() -> {
                    binding.edtMobile.error = getString(R.string.valid_field_number)
                }

                strEmail.isEmpty() -> {
                    binding.edtEmail.error = getString(R.string.empty_filed_email)
                }

                !strEmail.isEmailValid() -> {
                    binding.edtEmail.error = getString(R.string.empty_filed__valid_email)
                }
                strPassword.isEmpty() -> {
                    binding.edtPassword.error = getString(R.string.empty_filed_password)
                }
                strConfirmPassword.isEmpty() -> {
                    binding.edtConfirmPassword.error = getString(R.string.empty_filed_confirm_password)
                }

                // Both values were trimmed, so "abc " and "abc" count as matching.
                strPassword != strConfirmPassword -> {
                    activity?.let { it1 -> it1.showSnackBar(getString(R.string.empty_field_not_password)) }
                }

                // The terms checkbox is checked last, so it only matters once every field is
                // valid.
                !binding.checkBox.isChecked -> {
                    activity?.let { it1 -> it1.showSnackBar(getString(R.string.lbl_un_checked)) }
                }

                else -> {
                    // register reads the fields from the binding again rather than using the
                    // trimmed locals above.
                    register()
                }
            }
        }
        binding.tvTerms.setOnClickListener {
            val url = "https://payapp.example//terms-conditions"
            val i = Intent(Intent.ACTION_VIEW)
            // ACTION_VIEW with an http(s) Uri hands the terms page to whatever app handles web
            // links.
            i.data = Uri.parse(url)
            startActivity(i)
        }
    }

    /**
     * Builds the request body with keys UserName, Mobile, Email, Password, IP and MAC.
     */
    internal  fun register() {
        val jsonObj = JsonObject()
        jsonObj.addProperty("UserName",binding.edtFirstName.text.toString().trim())
        jsonObj.addProperty("Mobile",binding.edtMobile.text.toString().trim())
        jsonObj.addProperty("Email",binding.edtEmail.text.toString().trim())
        jsonObj.addProperty("Password",binding.edtPassword.text.toString().trim())
        // If activity is null, the safe call yields null and toString() sends the literal string
        // "null".
        jsonObj.addProperty("IP", activity?.getIpAddress().toString())
        jsonObj.addProperty("MAC", activity?.getDeviceID().toString())
        viewModel.registerRequest(jsonObj)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

}
