/*
 * Runs the login screen: it checks the mobile number and password, sends the login request through
 * AuthViewModel and reacts to the LiveData answers. A login answer with factor 1 opens an OTP
 * dialog whose code goes back through forOtp with the same credentials; any other answer saves the
 * session and opens DashboardActivity. A reusable forgot-password dialog sends an email through
 * the same view model, and a company answer from WelcomeViewModel is written to SharedPreference.
 * onCreate prepares the store and navigation controller, then onCreateView creates the dialogs and
 * observers before the click listeners that use them.
 */
package com.fintech.amaratmpay.view.auth

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.fintech.amaratmpay.R
import com.fintech.amaratmpay.base.AppBaseFragment
import com.fintech.amaratmpay.data.model.CompanyData
import com.fintech.amaratmpay.data.model.LoginData
import com.fintech.amaratmpay.data.network.NetworkResource
import com.fintech.amaratmpay.databinding.FragmentLoginBinding
import com.fintech.amaratmpay.databinding.ForgotPasswordDialogBinding
import com.fintech.amaratmpay.databinding.OtpDailogBinding
import com.fintech.amaratmpay.util.SharedPreference
import com.fintech.amaratmpay.util.extension.hideSoftKeyboard
import com.fintech.amaratmpay.util.extension.isEmailValid
import com.fintech.amaratmpay.util.extension.isNumberValid
import com.fintech.amaratmpay.util.extension.launchActivityWithNewTask
import com.fintech.amaratmpay.util.extension.noInternetUI
import com.fintech.amaratmpay.util.extension.showDialogOk
import com.fintech.amaratmpay.util.extension.showSnackBar
import com.fintech.amaratmpay.util.extension.snackBarError
import com.fintech.amaratmpay.view.main.DashboardActivity
import com.fintech.amaratmpay.view.welcome.WelcomeViewModel
import com.google.gson.JsonObject

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : AppBaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so binding below throws if it is read
     * while no view exists.
     */
    private var _binding: FragmentLoginBinding? = null
    private val binding get() = _binding!!
    /**
     * Taken from the auth nav host in onCreate; the join-now click uses it null-safely.
     */
    var controller: NavController? = null
    /**
     * Set in onCreate, which runs before any view exists, so both save methods can use it.
     */
    private lateinit var dataStoreManager: SharedPreference
    /**
     * Created once per view in initView and reused; each OTP prompt or forgot-password click gives
     * it fresh content.
     */
    var otpDialog: Dialog? = null
    var passwordDialog: Dialog? = null

    /**
     * Scoped to this fragment, so the login, OTP and forgot-password answers survive a view being
     * recreated while the fragment lives.
     */
    private val viewModel: AuthViewModel by viewModels()

    private val welcomeViewModel: WelcomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentLoginBinding.inflate(inflater, container, false)

        // initView must run first: the forgot-password click in setListener calls
        // passwordDialog!!, which initView creates.
        initView()
        setListener()

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataStoreManager = SharedPreference(requireContext())
        // The cast throws if the activity has no fragment under nav_auth_host or it is not a
        // NavHostFragment.
        val navHostFragment =
            activity?.supportFragmentManager?.findFragmentById(R.id.nav_auth_host) as NavHostFragment
        controller = navHostFragment.navController
    }

    /**
     * Observers use viewLifecycleOwner, so they are removed when the view is destroyed and added
     * again for each new view.
     */
    private fun initView() {
        passwordDialog = Dialog(requireContext(), R.style.Theme_Dialog)
        otpDialog = Dialog(requireContext(), R.style.Theme_Dialog)

        //Company Response
        welcomeViewModel.companyResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResource.Loading -> {
                    showProgress()
                }

                is NetworkResource.Success -> {
                    hideProgress()
                    response.data?.let { result ->
                        if (result.status && result.statusCode == 200) {
                            result.data?.let { companyData ->
                                saveCompanyData(companyData)
                            }
                        } else {
                            activity?.let {
                                showSnackBar(
                                    it, result.message
                                )
                            }
                        }
                    }
                }

                is NetworkResource.Error -> {
                    hideProgress()
                    activity?.let {
                        snackBarError(
                            it, response.message.toString()
                        )
                    }
                }

                is NetworkResource.Connectivity -> {
                    // The retry callback is empty, so the no-internet UI only informs; the
                    // progress is hidden right after.
                    activity?.noInternetUI {

                    }
                    hideProgress()
                }
            }
        }
        //Login Response
        viewModel.loginResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResource.Loading -> {
                    showProgress()
                }

                is NetworkResource.Success -> {
                    hideProgress()
                    response.data?.let { result ->
                        if (result.status && result.statusCode == 200) {
                            result.data?.let { data ->
                                if (data.factor == 1) {
                                    // A new binding is inflated per answer and replaces the dialog
                                    // content, so old listeners are dropped with the old views.
                                    val dialogBinding: OtpDailogBinding =
                                        OtpDailogBinding.inflate(layoutInflater)
                                    otpDialog!!.setContentView(dialogBinding.root)
                                    otpDialog!!.setCancelable(false)
                                    otpDialog!!.show()

                                    dialogBinding.tvTitle.setOnClickListener {
                                        otpDialog!!.dismiss()
                                        otpDialog!!.cancel()
                                    }


                                    // The credentials are read again from the fields here and
                                    // reused for the OTP step, so forOtp sends the same values
                                    // doLogin trimmed.
                                    val mobileNumber = binding.edtNumber.text.toString().trim()
                                    val password = binding.edtPassword.text.toString().trim()
                                    // The lookahead matches each word character that has at least
                                    // four more after it, so all but the last four become stars,
                                    // e.g. "9876543210" gives "******3210".
                                    val pattern = Regex("\\w(?=\\w{4})")
                                    val maskedText = pattern.replace(mobileNumber, "*")

                                    dialogBinding.tvNumber.setText(getString(R.string.lbl_an_authentication_code_has_been_sent_to) + "\n" + maskedText)

                                    dialogBinding.tvYes.setOnClickListener {
                                        // An empty code shows a snack bar and sends nothing; the
                                        // dialog stays open.
                                        val otp = dialogBinding.pinview.text.toString().trim()

                                        if (otp.isEmpty()) {
                                            // Here it is the clicked view, whose resources supply
                                            // the message text.
                                            activity?.let { it1 ->
                                                showSnackBar(
                                                    it1,
                                                    it.resources.getString(R.string.empty_field_otp)
                                                )
                                            }
                                        } else {
                                            forOtp(mobileNumber, password, otp)
                                        }
                                    }
                                } else {
                                    saveData(data)
                                }
                            }
                        } else {
                            activity?.let {
                                showSnackBar(
                                    it, result.message
                                )
                            }
                        }
                    }
                }

                is NetworkResource.Error -> {
                    hideProgress()
                    activity?.let {
                        snackBarError(
                            it, response.message.toString()
                        )
                    }
                }

                is NetworkResource.Connectivity -> {
                    activity?.noInternetUI {

                    }
                    hideProgress()
                }
            }
        }
        //Forgot Password Response
        viewModel.forgotPasswordResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResource.Loading -> {
                    showProgress()
                }

                is NetworkResource.Success -> {
                    hideProgress()
                    response.data?.let { result ->
                        if (result.status && result.statusCode == 200) {
                            // On a successful reset the user confirms, the dialog closes and
                            // AuthActivity is started again through launchActivityWithNewTask.
                            activity?.showDialogOk(
                                getString(R.string.lbl_confirmation),
                                result.message
                            ) {
                                passwordDialog!!.dismiss()
                                passwordDialog!!.cancel()
                                activity?.launchActivityWithNewTask<AuthActivity>()
                            }
                        } else {
                            activity?.let {
                                showSnackBar(
                                    it, result.message
                                )
                            }
                        }
                    }
                }

                is NetworkResource.Error -> {
                    hideProgress()
                    activity?.let {
                        snackBarError(
                            it, response.message.toString()
                        )
                    }
                }

                is NetworkResource.Connectivity -> {
                    activity?.noInternetUI {

                    }
                    hideProgress()
                }
            }
        }
    }

    private fun setListener() {
        binding.tvJoinNow.setOnClickListener {
            controller?.navigate(R.id.action_login_to_register)
        }
        binding.btnLogin.setOnClickListener {
            // The && short-circuits: while the number is invalid, validatePassword does not run,
            // so no password error is shown yet.
            if (validateNumber() && validatePassword()) {
                binding.btnLogin.hideSoftKeyboard()
                doLogin()
            }
        }
        // Validating on every keystroke makes the error text follow the input live instead of
        // waiting for the login tap.
        binding.edtNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateNumber()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validatePassword()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.tvForgot.setOnClickListener {
            // A fresh binding per click means the close and continue listeners act only on the
            // email field now shown.
            val dialogPassBinding = ForgotPasswordDialogBinding.inflate(layoutInflater)
            passwordDialog!!.setContentView(dialogPassBinding.root)
            passwordDialog!!.setCancelable(false)
            passwordDialog!!.show()
            dialogPassBinding.tvClose.setOnClickListener {
                passwordDialog!!.dismiss()
                passwordDialog!!.cancel()
            }


            dialogPassBinding.btnContinue.setOnClickListener {
                val email = dialogPassBinding.edtEmail.text.toString().trim()
                // An empty email is marked on the field, while a badly formed one only gets a
                // snack bar and leaves any earlier field error in place.
                if (email.isEmpty()) {
                    dialogPassBinding.tilEmail.error = getString(R.string.empty_filed_email)
                } else if (!email.isEmailValid()) {
                    activity?.let { it1 ->
                        showSnackBar(
                            it1,
                            it.resources.getString(R.string.empty_filed__valid_email)
                        )
                    }
                } else {
                    // Clearing the error and disabling it also removes the space the error line
                    // took.
                    dialogPassBinding.tilEmail.error = null
                    dialogPassBinding.tilEmail.isErrorEnabled = false
                    dialogPassBinding.btnContinue.hideSoftKeyboard()

                    forgotPassword(email)
                }
            }
        }
    }

    /**
     * This is the second login step. It sends the same UserId and Password again, with otpVerify
     * set to true and the code the user typed. Its answer comes on otpResponse, which is observed
     * once per view, so each answer is handled once however often the code is sent.
     */
    fun forOtp(mobile: String, password: String, otp: String) {
        val params = JsonObject()
        params.addProperty("UserId", mobile)
        params.addProperty("Password", password)
        params.addProperty("otpVerify", true)
        params.addProperty("otp", otp)

        // The request goes out before the observer is attached; LiveData hands its current value
        // to a new observer, so an answer posted in between still arrives.
        viewModel.otpRequest(params)

        if (!viewModel.otpResponse.hasObservers()) viewModel.otpResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResource.Loading -> {
                    showProgress()
                }

                is NetworkResource.Success -> {

                    hideProgress()
                    response.data?.let { result ->
                        if (result.status && result.statusCode == 200) {
                            result.data?.let {
                                // The OTP dialog closes only after a successful answer; a rejected
                                // code keeps it open so the user can try again.
                                otpDialog?.dismiss()
                                otpDialog?.cancel()
                                saveData(it)
                            }
                        } else {
                            activity?.let {
                                showSnackBar(
                                    it, result.message
                                )
                            }
                        }
                    }
                }

                is NetworkResource.Error -> {
                    hideProgress()
                    activity?.let {
                        snackBarError(
                            it, response.message.toString()
                        )
                    }
                }

                is NetworkResource.Connectivity -> {
                    activity?.noInternetUI {

                    }
                    hideProgress()
                }
            }
        }

    }

    /**
     * Sends only the email; the answer arrives on forgotPasswordResponse, observed in initView.
     */
    fun forgotPassword(email: String) {
        val params = JsonObject()
        params.addProperty("Email", email)
        viewModel.forgotRequest(params)
    }

    /**
     * Runs in the fragment's lifecycleScope, so the write is cancelled if the fragment is
     * destroyed first.
     */
    private fun saveCompanyData(companyData: CompanyData) {
        lifecycleScope.launch {
            dataStoreManager.saveCompanyDataStore(
                companyData.companyName,
                companyData.companyEmail,
                companyData.companyWhatsNo,
                companyData.companyMobile,
                companyData.companyAddress,
            )
        }
    }

    /**
     * Returns true only for a non-empty trimmed number that passes isNumberValid, and sets or
     * clears the error on tilNumber to match.
     */
    fun validateNumber(): Boolean {
        val mobileNumber = binding.edtNumber.text.toString().trim()
        return if (mobileNumber.isEmpty()) {
            binding.tilNumber.error = getString(R.string.empty_filed_number)
            false
        } else if (!mobileNumber.isNumberValid()) {
            binding.tilNumber.error = getString(R.string.valid_field_number)
            false
        } else {
            binding.tilNumber.error = null
            binding.tilNumber.isErrorEnabled = false
            // Because this also runs from onTextChanged, the keyboard closes as soon as the typed
            // number becomes valid.
            binding.tilNumber.hideSoftKeyboard()
            true
        }
    }

    /**
     * Only emptiness is checked; trimming makes a password of spaces count as empty.
     */
    fun validatePassword(): Boolean {
        val password = binding.edtPassword.text.toString().trim()
        return if (password.isEmpty()) {
            binding.tilPassword.error = getString(R.string.empty_filed_password)
            false
        } else {
            binding.tilPassword.error = null
            binding.tilPassword.isErrorEnabled = false
            true
        }

    }

    /**
     * First login step: otpVerify is false and otp is "0", and the answer arrives on
     * loginResponse; forOtp repeats these fields with otpVerify true and the real code.
     */
    fun doLogin() {
        val params = JsonObject()
        params.addProperty("UserId", binding.edtNumber.text.toString().trim())
        params.addProperty("Password", binding.edtPassword.text.toString().trim())
        params.addProperty("otpVerify", false)
        params.addProperty("otp", "0")

        viewModel.loginRequest(params)
    }

    /**
     * Stores the session fields with the logged-in flag true, then starts DashboardActivity
     * through launchActivityWithNewTask.
     */
    private fun saveData(data: LoginData) {
        // launch returns at once, so the next line runs without waiting for the write to complete.
        lifecycleScope.launch {
            dataStoreManager.saveDataStore(
                true,
                data.token,
                data.msrNo,
                data.id,
                data.role,
                data.name,
                data.mobile,
                data.email
            )
        }

        activity?.launchActivityWithNewTask<DashboardActivity>()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The dialogs belong to this view, so their windows go with it.
        otpDialog?.dismiss()
        passwordDialog?.dismiss()
        // Releases the view tree; the dialogs were dismissed first, because their content was
        // inflated with this view's inflater.
        _binding = null
    }
}
