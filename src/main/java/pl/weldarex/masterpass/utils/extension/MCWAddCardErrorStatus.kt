/*
 * Error status for adding a card, with an optional card id.
 */
package pl.weldarex.masterpass.utils.extension

import pl.weldarex.masterpass.error.MCWErrorStatus

data class MCWAddCardErrorStatus(
  val errorStatus: MCWErrorStatus,
  val cardId: Long? = null
)
