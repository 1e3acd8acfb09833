/*
 * Holds the values for one checkout session: the API key, environment and profile name copied from
 * a Profile, a session id, auth code and reference fixed at construction, and a token set later.
 */
package com.pelvinex.checkout;

/**
 * Class to hold configuration parameters for Visa Checkout session.
 * 
 *
 */
class SessionParams {

	String profileName;
	
	String apiKey;
	
	String environment;
	
	private final String authCode;
	
	private final String sessionId;
	private String token;
	private final String reference;
	
	SessionParams(Profile profile, String sessionId,String authCode,String reference) {
		// A null profile leaves all three fields null, so isConfigured returns false.
		if(profile!=null){
			this.apiKey = profile.getApiKey();
			this.environment = profile.getEnvironment();
			this.profileName = profile.getProfileName();
		}else{
			this.apiKey = null; this.environment = null; this.profileName = null;
		}
		this.sessionId = sessionId;
		this.authCode = authCode;
		this.reference = reference;
	}	
	
	final void setToken(String token) {
		this.token = token;
	}

	final boolean isConfigured() {
		return apiKey != null && environment != null && profileName != null;
	}

	/**
	 * These getters turn null into "", so callers never receive null from them.
	 */
	final String getSessionId() {
		return sessionId != null ? sessionId : "";
	}

	final String getAuthCode() {
		return authCode != null ? authCode : "";
	}
	
	final String getReference() {
		return reference != null ? reference : "";
	}

	final String getToken() {
		return token!= null ? token : "";
	}
}
