package com.solnovo.productdetails.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StatefulViewModel<Model, Message>(
    initialModel: Model,
    private val update: suspend (Message, Model) -> Model
) : ViewModel() {
    /**
     * When nothing can be done it's OK to leave the state as is. Then you can return the current
     * model immediately and no updates will be published. There is no need to use a "DoNothing"
     * message in such scenario.
     */
    private val model: MutableStateFlow<Model> = MutableStateFlow(initialModel)
    fun model(): StateFlow<Model> = model.asStateFlow()

    fun accept(message: Message) {
        // Each message gets its own coroutine, so messages sent close together may be applied in
        // any order.
        viewModelScope.launch {
            // The update function may run more than once for one message, because update retries
            // when another message changed the model first.
            model.update { model ->
                update(message, model)
            }
        }
    }
}
