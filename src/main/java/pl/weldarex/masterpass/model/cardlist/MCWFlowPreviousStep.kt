/*
 * Names the flow step that came before; parcels carry it by constant name.
 */
package pl.weldarex.masterpass.model.cardlist

enum class MCWFlowPreviousStep {
    ADD_CARD,
    REGISTRATION,
    LOGIN,
    INIT_WITH_EXTERNAL_CARD_DATA
}
