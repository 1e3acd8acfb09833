/*
 * Callbacks the presenter uses to deliver results: one success method per request, plus one
 * onDownloadFailed shared by the errors of every request.
 */
package com.garlaro.solnovo.ui.profile.recommend;

import com.garlaro.solnovo.data.repository.invitation.InvitationCode;
import com.garlaro.solnovo.domain.model.StaticPage;

import java.util.List;

public interface RecommendView {
    void onInvitationCodeSuccess(String response);
    void onRewardCodesSuccess(List<InvitationCode> response);
    void onNoPromoSuccess(StaticPage response);
    void onPromoSuccess(StaticPage response);
    void onShareMessageSuccess(StaticPage response);
    void onDownloadFailed(Throwable throwable);
}
