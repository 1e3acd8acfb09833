/*
 * Sets RecommendFragment's navigator field. injectMembers reads a Navigator from the stored
 * provider each time it runs. The two create overloads differ only in that the second first adapts
 * a javax.inject provider into a Dagger provider.
 */
package com.garlaro.solnovo.ui.profile.recommend;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
  private final Provider<Navigator> navigatorProvider;

  public RecommendFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RecommendFragment> create(Provider<Navigator> navigatorProvider) {
    return new RecommendFragment_MembersInjector(navigatorProvider);
  }

  public static MembersInjector<RecommendFragment> create(javax.inject.Provider<Navigator> navigatorProvider) {
    return new RecommendFragment_MembersInjector(Providers.asDaggerProvider(navigatorProvider));
  }

  @Override
  public void injectMembers(RecommendFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Lets a caller set the navigator directly, with no provider involved.
   */
  public static void injectNavigator(RecommendFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
