/*
 * Dagger qualifier that marks the Retrofit variant configured with the kotlinx JSON converter.
 */
package com.solnovo.net

import javax.inject.Qualifier

@Qualifier
annotation class SupportsKotlinxSerialization
