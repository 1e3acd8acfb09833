/*
 * Holds session state: the user and anonymous tokens, email, product and collection times,
 * app-start counts for the rate dialog, and stored photo ids.
 */
package com.garlaro.solnovo.domain.repository;

public interface UserSession {
    void setToken(String token);

    boolean isLoggedIn();

    String getToken();

    void logOut();

    Long getProductTime();

    void setProductTime(Long productTime);

    Long getCollectionTime();

    void setCollectionTime(Long collectionTime);

    void setEmail(String email);

    String getEmail();

    void setAnonymousToken(String anonymousToken);

    String getAnonymousToken();

    /**
     * A third token accessor, separate from getToken and getAnonymousToken.
     */
    String getCurrentToken();

    boolean isSecondOrMoreAppStart();

    /**
     * Both this check and increaseAppStarts take the app version name, so start counts are tied to
     * a version.
     */
    boolean shouldShowRateDialog(String versionName);

    void increaseAppStarts(String versionName);

    void clearPhotosId();
}
