/*
 * Loads producer details and publishes the outcome as a read-only StateFlow of RemoteData. For a
 * null or empty id, getProducerDetails sets Success(NoData) at once. Otherwise it collects the use
 * case's flow on the IO dispatcher and wraps each ProducerResult in Success, so a flow that emits
 * several results replaces the state each time.
 */
package com.solnovo.productdetails.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solnovo.productdetails.domain.model.ProducerId
import com.solnovo.productdetails.domain.usecase.GetProducersUseCase
import com.solnovo.productdetails.domain.usecase.model.ProducerResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import remotedata.RemoteData

class ProducerDetailsViewModel(
    private val getProducersUseCase: GetProducersUseCase,
) : ViewModel() {
    internal val mutableViewState = MutableStateFlow<RemoteData<Unit, ProducerResult>>(RemoteData.NotAsked)
    val viewState: StateFlow<RemoteData<Unit, ProducerResult>>
        get() {
            return mutableViewState.asStateFlow()
        }

    fun getProducerDetails(id: String?) {
        // Once state has left NotAsked, further calls return at once, even with a different id.
        if (mutableViewState.value != RemoteData.NotAsked) return
        if (id.isNullOrEmpty()) {
            mutableViewState.value = RemoteData.Success(ProducerResult.NoData)
            return
        }
        // Runs in viewModelScope, so collection stops when the ViewModel is cleared.
        viewModelScope.launch(context = Dispatchers.IO) {
            getProducersUseCase(ProducerId(id))
                .flowOn(Dispatchers.IO)
                .map { producer -> RemoteData.Success(producer) }
                .collect { viewState ->
                    mutableViewState.value = viewState
                }
        }
    }
}
