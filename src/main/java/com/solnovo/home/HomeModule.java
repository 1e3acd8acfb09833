/*
 * Groups the home network and domain modules, so including this one module brings in both.
 */
package com.solnovo.home;

import dagger.Module;

@Module(includes = {
		HomeNetModule.class,
		HomeDomainModule.class
})
public class HomeModule {
}
