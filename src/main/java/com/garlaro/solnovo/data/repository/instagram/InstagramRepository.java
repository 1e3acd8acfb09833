package com.garlaro.solnovo.data.repository.instagram;

import javax.inject.Inject;

/**
 * Instagram photo access held by the Instagram login dialog; the dialog keeps the account token in
 * the user settings itself.
 */
public class InstagramRepository {

    @Inject
    public InstagramRepository() {
    }
}
