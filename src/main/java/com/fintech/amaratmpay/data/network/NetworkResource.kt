package com.fintech.amaratmpay.data.network

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * State of one request as the screens observe it: Loading while it runs, then Success with the
 * server's answer, Error with the failure's message, or Connectivity when there is no network.
 */
sealed class NetworkResource<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : NetworkResource<T>(data)
    class Error<T>(message: String?) : NetworkResource<T>(message = message)
    class Loading<T> : NetworkResource<T>()
    class Connectivity<T> : NetworkResource<T>()
}

/** Posts Loading to [target], then the result of [call]. */
fun <T> ViewModel.request(
    target: MutableLiveData<NetworkResource<T>>,
    call: suspend () -> NetworkResource<T>
) {
    target.value = NetworkResource.Loading()
    viewModelScope.launch { target.value = call() }
}
