/*
 * Holds picking sessions keyed by id, so adding a session replaces any stored session with the
 * same id.
 */
package com.garlaro.solnovo.data.repository.googlephotos

class PickingSessions(
    val sessions: HashMap<String, PickingSession> = hashMapOf()
) {
    constructor(sessions: Map<String, PickingSession>) : this(hashMapOf(*sessions.toList().toTypedArray()))

    /**
     * Returns a filtered copy, so expired or timed-out entries stay stored.
     */
    fun activeSessions(): Map<String, PickingSession> = sessions.filter { !it.value.isExpired() && !it.value.isTimedOut() }

    fun add(session: PickingSession) = sessions.put(session.id, session)
}
