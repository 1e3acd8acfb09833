/*
 * Maps each previous flow step to a string resource id for a toast message. The when is
 * exhaustive, so any new constant needs a branch here.
 */
@file:JvmName("MCWFlowPreviousStepKt")

package pl.weldarex.masterpass.model.cardlist

import pl.weldarex.masterpass.R

val MCWFlowPreviousStep.toToastMessageString: Int
    get() = when (this) {
        MCWFlowPreviousStep.INIT_WITH_EXTERNAL_CARD_DATA,
        MCWFlowPreviousStep.ADD_CARD -> R.string.card_list_successfully_added_info
        MCWFlowPreviousStep.REGISTRATION -> R.string.card_list_wallet_activated_info
        MCWFlowPreviousStep.LOGIN -> R.string.card_list_successfully_logged_in_info
    }
