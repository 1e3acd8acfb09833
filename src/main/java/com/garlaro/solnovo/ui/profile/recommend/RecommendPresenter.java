/*
 * Loads the data for the recommend screen: the user's invitation code, the list of reward codes
 * and three static pages. Each load is a restartable registered in onCreate under its own integer
 * id. The start methods below only pass an id to start. The matching factory builds an observable
 * from one of the injected repositories, runs it on the io scheduler and delivers its single
 * result on the main thread to one RecommendView callback. Since the registrations happen in
 * onCreate, the start methods rely on it having run first.
 */
package com.garlaro.solnovo.ui.profile.recommend;

import android.os.Bundle;

import com.garlaro.solnovo.data.repository.invitation.InvitationCode;
import com.garlaro.solnovo.domain.model.StaticPage;
import com.garlaro.solnovo.domain.repository.DiscountRepository;
import com.garlaro.solnovo.domain.repository.ProfileStaticPage;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecommendPresenter extends BasePresenter<RecommendView> {

    /**
     * Five distinct ids, each pairing one start method below with one registration in onCreate and
     * the stop calls in its callbacks.
     */
    public static final int INVITING_CODE_RESTARTABLE_ID = 1;
    public static final int REWARDS_RESTARTABLE_ID = 2;
    public static final int LABELS_NO_PROMO_RESTARTABLE_ID = 3;
    public static final int LABELS_PROMO_RESTARTABLE_ID = 4;
    public static final int LABELS_CODE_INFO_RESTARTABLE_ID = 5;

    /**
     * Keys passed to getStaticPage, whose results go to onNoPromoSuccess, onPromoSuccess and
     * onShareMessageSuccess respectively; the strings are used only as lookup keys here.
     */
    private static final String TYPE_NO_PROMO = "pr_brak";
    private static final String TYPE_PROMO = "pr_info_v2";
    private static final String TYPE_CODE_INFO = "pr_codeinfo";

    /**
     * Package-private so RecommendPresenter_MembersInjector can assign it directly; it stays null
     * until injection has run, so the factories below need injection to happen before any start.
     */
    @Inject
    DiscountRepository discountRepository;

    @Inject
    ProfileStaticPage mProfileStaticPage;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The invitation code arrives as a plain String; both the success and the error callback
        // call stop on the same id, so the id ends up stopped whatever the outcome.
        restartableFirst(INVITING_CODE_RESTARTABLE_ID,
                () -> discountRepository.getInvitationCode()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                ,
                (RecommendView view, String response) -> {
                    view.onInvitationCodeSuccess(response);
                    stop(INVITING_CODE_RESTARTABLE_ID);
                },
                (view, throwable) -> {
                    view.onDownloadFailed(throwable);
                    stop(INVITING_CODE_RESTARTABLE_ID);
                }
        );

        // Same shape as the invitation code request, but the result is the list of InvitationCode
        // passed whole to onRewardCodesSuccess.
        restartableFirst(REWARDS_RESTARTABLE_ID,
                () -> discountRepository.getInvitationRewards()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                ,
                (RecommendView view, List<InvitationCode> response) -> {
                    view.onRewardCodesSuccess(response);
                    stop(REWARDS_RESTARTABLE_ID);
                },
                (view, throwable) -> {
                    view.onDownloadFailed(throwable);
                    stop(REWARDS_RESTARTABLE_ID);
                }
        );

        // getStaticPage's result is turned into an Observable with toObservable for
        // restartableFirst; subscribeOn and observeOn come in the other order than above, but the
        // work still runs on io and delivery still happens on the main thread.
        restartableFirst(LABELS_NO_PROMO_RESTARTABLE_ID,
                () -> mProfileStaticPage.getStaticPage(TYPE_NO_PROMO)
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (RecommendView view, StaticPage response) -> {
                    view.onNoPromoSuccess(response);
                    stop(LABELS_NO_PROMO_RESTARTABLE_ID);
                },
                (view, throwable) -> {
                    view.onDownloadFailed(throwable);
                    stop(LABELS_NO_PROMO_RESTARTABLE_ID);
                }
        );

        restartableFirst(LABELS_PROMO_RESTARTABLE_ID,
                () -> mProfileStaticPage.getStaticPage(TYPE_PROMO)
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (RecommendView view, StaticPage response) -> {
                    view.onPromoSuccess(response);
                    stop(LABELS_PROMO_RESTARTABLE_ID);
                },
                (view, throwable) -> {
                    view.onDownloadFailed(throwable);
                    stop(LABELS_PROMO_RESTARTABLE_ID);
                }
        );

        restartableFirst(LABELS_CODE_INFO_RESTARTABLE_ID,
                () -> mProfileStaticPage.getStaticPage(TYPE_CODE_INFO)
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (RecommendView view, StaticPage response) -> {
                    view.onShareMessageSuccess(response);
                    stop(LABELS_CODE_INFO_RESTARTABLE_ID);
                },
                (view, throwable) -> {
                    view.onDownloadFailed(throwable);
                    stop(LABELS_CODE_INFO_RESTARTABLE_ID);
                }
        );
    }


    /**
     * Starts the invitation code restartable; the result reaches the view only through the
     * callbacks registered in onCreate.
     */
    public void getInvitationCode() {
        start(INVITING_CODE_RESTARTABLE_ID);
    }

    public void getRewards() {
        start(REWARDS_RESTARTABLE_ID);
    }

    void startStaticPromo() {
        start(LABELS_PROMO_RESTARTABLE_ID);
    }

    void startStaticNoPromo(){
        start(LABELS_NO_PROMO_RESTARTABLE_ID);
    }

    /**
     * Calls the repository directly instead of going through a restartable, so nothing about this
     * call is reported back to the view.
     */
    void saveViewedCodes(ArrayList<InvitationCode> codes){
        discountRepository.saveViewedCodes(codes);

    }

    /**
     * Starts the LABELS_CODE_INFO request, whose page is delivered through onShareMessageSuccess.
     */
    public void startShareStatic() {
        start(LABELS_CODE_INFO_RESTARTABLE_ID);
    }
}
