/*
 * Lists the two outcomes this screen publishes: changes accepted or canceled.
 */
package pl.weldarex.masterpass.ui.regulationschangeinfo

sealed class RegulationsChangeInfoNavigation {
    object RegulationChangesAccepted : RegulationsChangeInfoNavigation()
    object RegulationChangesCanceled : RegulationsChangeInfoNavigation()
}
