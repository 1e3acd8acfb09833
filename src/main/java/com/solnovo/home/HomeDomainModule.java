/*
 * Serves every ProductTypeAdapter request with LegacyProductTypeAdapter, and allows that instance
 * to be reused.
 */
package com.solnovo.home;

import dagger.Binds;
import dagger.Module;
import dagger.Reusable;

@Module
public abstract class HomeDomainModule {
	@Reusable
	@Binds
	abstract ProductTypeAdapter productTypeAdapter(LegacyProductTypeAdapter adapter);
}
