/*
 * Gson-mapped response wrapping a list of MCWLink entries under links.
 */
package pl.weldarex.masterpass.model.network

import pl.weldarex.masterpass.model.MCWLink

data class MCWLinksResponse(val links: List<MCWLink>)
