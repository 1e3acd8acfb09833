/*
 * Dagger module that exposes the application's data coroutine scope under the qualifier "data".
 */
package com.solnovo;

import com.garlaro.solnovo.EmpikApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineScope;

@Module
public class DataModule {

    @Provides @Named("data")
    CoroutineScope dataScope(EmpikApplication app) {
        return app.dataScope();
    }
}
