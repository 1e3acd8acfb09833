/*
 * Dagger module binding RetrofitPlaygroundHomeSource as PlaygroundHomeSource, with NetModule's
 * bindings included.
 */
package com.solnovo.home

import com.solnovo.net.NetModule
import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module(
    includes = [NetModule::class]
)
internal abstract class HomeNetModule {
    /**
     * Reusable lets Dagger share one instance across injections.
     */
    @Binds
    @Reusable
    internal abstract fun source(source: RetrofitPlaygroundHomeSource): PlaygroundHomeSource
}
