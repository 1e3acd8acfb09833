/*
 * Logs the user out by clearing the analytics user id, the stored logs, the session, and the
 * cached product and product-type repositories.
 */
package com.garlaro.solnovo.domain.usecases

import com.solnovo.Repository
import com.solnovo.listing.ProductData
import com.solnovo.listing.ProductQualifier
import com.solnovo.listing.ProductTypeData
import com.solnovo.listing.ProductTypeQualifier
import com.garlaro.solnovo.data.analytics.Analytics
import com.garlaro.solnovo.domain.repository.LogRepository
import com.garlaro.solnovo.domain.repository.UserSession
import dagger.Reusable
import javax.inject.Inject

@Reusable
class LogoutUseCase @Inject internal constructor(
    private val analytics: Analytics,
    private val logs: LogRepository,
    private val session: UserSession,
    @ProductQualifier private val productRepo: Repository<ProductData>,
    @ProductTypeQualifier private val productTypeRepo: Repository<ProductTypeData>
) {
    /**
     * The steps run in sequence, so if one throws, the steps after it are not reached.
     */
    fun logout() {
        analytics.setUserId(null)
        logs.clearLogs()
        session.logOut()
        productRepo.clear()
        productTypeRepo.clear()
    }
}
