/*
 * Bundles the deep-link, listing port and listing network modules into one include.
 */
package com.solnovo.listing;

import com.solnovo.deeplinks.DeepLinkNetModule;

@dagger.Module(includes = {DeepLinkNetModule.class, ListingPortModule.class, ListingNetModule.class})
public class ListingModule {
}
