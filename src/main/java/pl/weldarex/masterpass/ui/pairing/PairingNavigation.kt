/*
 * Defines the pairing screen's only navigation event, which closes the screen.
 */
package pl.weldarex.masterpass.ui.pairing

sealed class PairingNavigation {
    object NavigateBack: PairingNavigation()
}
