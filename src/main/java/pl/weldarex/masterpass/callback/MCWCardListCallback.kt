package pl.weldarex.masterpass.callback

import pl.weldarex.masterpass.model.sdk.MCWCardDetails

/**
 * Interface representing callback with result
 *  of fetched card list from the merchant wallet
 */
interface MCWCardListCallback {

    /**
     * Method which handles success fetching card list action
     *
     * @param cardDetailsList - list of fetched masterpass cards
     */
    fun onCardListFetchedSuccess(cardDetailsList: List<MCWCardDetails>)

    /**
     * Method which handles failure fetching card list action
     */
    fun onCardListFetchedFailure()
}
