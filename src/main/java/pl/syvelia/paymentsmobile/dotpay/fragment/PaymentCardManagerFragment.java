/*
 * Shows the user's saved payment cards and lets them be removed by swipe, made default by tapping,
 * or added through the registration screen. A CreditCardListPresenter drives the screen through
 * its View interface: onResume asks it for the channel list and the cards, and it calls back into
 * showCreditCard, startServiceForChannelList, showAddCreditCard and the other view methods.
 * Results from SyncService come back as EventBus events, handled on the main thread only between
 * onStart and onStop. The argument bundle built by newInstance is forwarded whole to the sync
 * service and to the card registration activity.
 */
package pl.syvelia.paymentsmobile.dotpay.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.Configuration;
import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.activity.CreditCardRegistrationActivity;
import pl.syvelia.paymentsmobile.dotpay.adapter.CreditCardsAdapter;
import pl.syvelia.paymentsmobile.dotpay.events.AvailableChannelEvent;
import pl.syvelia.paymentsmobile.dotpay.events.OnCreditCardListener;
import pl.syvelia.paymentsmobile.dotpay.events.RemoveEvent;
import pl.syvelia.paymentsmobile.dotpay.events.ResultEvent;
import pl.syvelia.paymentsmobile.dotpay.events.SyncEvent;
import pl.syvelia.paymentsmobile.dotpay.listener.SwipeableRecyclerViewTouchListener;
import pl.syvelia.paymentsmobile.dotpay.managers.PaymentManager;
import pl.syvelia.paymentsmobile.dotpay.model.Json.CreditCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentMethod;
import pl.syvelia.paymentsmobile.dotpay.presenter.CreditCardListPresenter;
import pl.syvelia.paymentsmobile.dotpay.service.SyncService;
import pl.syvelia.paymentsmobile.dotpay.utils.AnimationHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.DateHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.DialogFactory;
import pl.syvelia.paymentsmobile.dotpay.utils.ResourcesHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.ViewHelper;

public class PaymentCardManagerFragment extends BaseFragment implements
        CreditCardListPresenter.View, View.OnClickListener {
    /**
     * Orders cards by registration date, earliest first; sortAndReverse flips the result so the
     * newest card is on top.
     */
    private static final TransactionComparator METHOD_PAYMENTS_COMPARATOR = new TransactionComparator();
    /**
     * Keys of the argument bundle; because the bundle is passed on unchanged to SyncService and
     * the registration activity, those consumers read the same keys.
     */
    public static final String MERCHANT_ID = "merchant";
    public static final String CURRENCY = "currency";
    public static final String LANGUAGE = "language";
    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";
    public static final String EMAIL = "email";
    public static final String PHONE = "phone";
    public static final String CITY = "city";
    public static final String STREET = "street";
    public static final String BUILDING = "building";
    public static final String LOCAL = "local";
    public static final String POST_CODE = "postCode";
    RecyclerView recyclerView;
    TextView mCardInfoTv;
    View root;
    Button addCreditCardButton;
    private String TAG = getClass().getName();
    private CreditCardListPresenter presenter;
    private CreditCardsAdapter creditCardsAdapter;
    private RelativeLayout creditCardListContainer;


    /**
     * Shorter forms delegate with null for every omitted customer field, and Bundle keeps those
     * nulls under their keys.
     */
    public static PaymentCardManagerFragment newInstance(String merchant_id, String currency, String language) {
        return newInstance(merchant_id, currency, language, null, null, null, null, null,
                null, null, null, null);
    }

    public static PaymentCardManagerFragment newInstance(String merchant_id, String currency, String language,
                                                         String firstName, String lastName, String email) {
        return newInstance(merchant_id, currency, language, firstName, lastName, email, null, null,
                null, null, null, null);
    }

    public static PaymentCardManagerFragment newInstance(String merchant_id, String currency, String language,
                                                         String firstName, String lastName, String email, String phone,
                                                         String city, String street, String building, String local,
                                                         String postCode) {
        PaymentCardManagerFragment fragment = new PaymentCardManagerFragment();
        // The merchant id is written to preferences right away, before the fragment is attached,
        // as well as into the arguments.
        AppSDK.getInstance().getPreferencesManager().setMerchant_Id(merchant_id);
        Bundle data = new Bundle();
        data.putString(MERCHANT_ID, merchant_id);
        data.putString(CURRENCY, currency);
        data.putString(LANGUAGE, language);
        data.putString(FIRST_NAME, firstName);
        data.putString(LAST_NAME, lastName);
        data.putString(EMAIL, email);
        data.putString(PHONE, phone);
        data.putString(CITY, city);
        data.putString(STREET, street);
        data.putString(BUILDING, building);
        data.putString(LOCAL, local);
        data.putString(POST_CODE, postCode);
        fragment.setArguments(data);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter starts empty and is filled by showCreditCard; with setRetainInstance(true),
        // onCreate does not run again on a configuration change, so this adapter and presenter
        // outlive the views.
        creditCardsAdapter = new CreditCardsAdapter(getActivity(), onCreditCardListener, new ArrayList<PaymentCardInfo>(0));
        presenter = new CreditCardListPresenter();
        presenter.takeView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.dpsdk_fragment_credit_cards, container, false);
        creditCardListContainer = root.findViewById(R.id.credit_card_list_container);
        recyclerView = root.findViewById(R.id.creditCardsList);
        mCardInfoTv = root.findViewById(R.id.cardInfoTv);
        addCreditCardButton = root.findViewById(R.id.addCreditCardBtn);
        // The button stays disabled until showCardRegistrationButton(true) enables it, which
        // happens when an AvailableChannelEvent reports a usable channel.
        addCreditCardButton.setClickable(false);
        addCreditCardButton.setEnabled(false);
        addCreditCardButton.setOnClickListener(this);

        recyclerView.setAdapter(creditCardsAdapter);
        recyclerView.setHasFixedSize(true);
        SwipeableRecyclerViewTouchListener swipeTouchListener =
                new SwipeableRecyclerViewTouchListener(recyclerView,
                        new SwipeableRecyclerViewTouchListener.SwipeListener() {
                            // Every row can be swiped in both directions.
                            @Override
                            public boolean canSwipeLeft(int position) {
                                return true;
                            }

                            @Override
                            public boolean canSwipeRight(int position) {
                                return true;
                            }

                            @Override
                            public void onDismissedBySwipeLeft(RecyclerView recyclerView, int[] reverseSortedPositions) {
                                // Positions arrive in reverse order; the adapter is not changed
                                // here, and the list is reloaded when a RemoveEvent arrives.
                                for (int position : reverseSortedPositions) {
                                    dismissPaymentCardInfo(position);
                                }
                            }

                            @Override
                            public void onDismissedBySwipeRight(RecyclerView recyclerView, int[] reverseSortedPositions) {
                                for (int position : reverseSortedPositions) {
                                    dismissPaymentCardInfo(position);
                                }
                            }
                        });

        recyclerView.addOnItemTouchListener(swipeTouchListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        setUpStyle(getActivity());
        return root;
    }

    private void dismissPaymentCardInfo(int position) {
        // Looks the card up by adapter position, so this relies on the adapter holding the cards
        // in on-screen order.
        PaymentCardInfo paymentCard = creditCardsAdapter.getItem(position);
        presenter.removeFavoriteCreditCard(paymentCard);
    }

    private void setUpStyle(Context context) {
        // Colors and button style come from resource ids held in Configuration.
        creditCardListContainer.setBackgroundColor(
                ResourcesHelper.getColor(context,
                        Configuration.getPaymentCardManagerBackgroundColor()));

        addCreditCardButton.setTextColor(
                ResourcesHelper.getColor(getActivity(),
                        Configuration.getButtonTitleTextColor())
        );
        ResourcesHelper.setButtonStyle(addCreditCardButton, Configuration.getButtonBackgroundColorResource());
    }

    /**
     * The greenrobot EventBus convention for this method name delivers events on the main thread.
     * The three checks are independent, so a ResultEvent that matches none of them is ignored.
     */
    public void onEventMainThread(ResultEvent event) {
        if (event instanceof RemoveEvent) {
            // setProgressIndicator has an empty body in this class, so here only the reload has an
            // effect.
            setProgressIndicator(false);
            presenter.loadCreditCards();
        }

        if (event instanceof AvailableChannelEvent) {
            AvailableChannelEvent availableChannelEvent = (AvailableChannelEvent) event;
            showCardRegistrationButton(availableChannelEvent.isChannelAvailable());
            // Both lists are stored in the payment model held by AppSDK's data manager, replacing
            // what was there.
            AppSDK.getInstance().getDataManager().getPaymentModel().setChannels(availableChannelEvent.getChannelList());
            AppSDK.getInstance().getDataManager().getPaymentModel().setForms(availableChannelEvent.getForms());

        }

        if (event instanceof SyncEvent) {

            // Only ERROR_SERVER and ERROR_NETWORK lead to any action; other SyncEvent statuses
            // fall through the switch.
            handleErrorResult(event);
        }
    }

    private void handleErrorResult(ResultEvent event) {


        switch (event.getStatus()) {

            // Both error cases close the loader and toast the event's name as the message.
            case SyncEvent.ERROR_SERVER:
                hideSpinnerLoader();
                Toast.makeText(getContext(), ((SyncEvent) event).getName(), Toast.LENGTH_SHORT).show();
                break;
            case SyncEvent.ERROR_NETWORK:
                hideSpinnerLoader();
                Toast.makeText(getContext(), ((SyncEvent) event).getName(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the registration balanced and
        // limits delivery to the time the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, with one-click disabled the button is hidden and a snackbar is shown, yet
        // saved cards are still loaded below.
        if (PaymentManager.getInstance().isOneClickEnabled()) {
            presenter.getChannelList();
        } else {
            showCardRegistrationButton(false);
        }
        presenter.loadCreditCards();
        // checkDeletedCards also runs in onPause, so the presenter gets this call both when the
        // screen comes back and when it is left.
        presenter.checkDeletedCards();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps this instance, with its presenter and adapter, across configuration changes.
        this.setRetainInstance(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.checkDeletedCards();
    }

    @Override
    public void onClick(View v) {
        if (addCreditCardButton.getId() == R.id.addCreditCardBtn) {
            presenter.addNewCard();
        }
    }

    @Override
    public void showCreditCard(List<PaymentCardInfo> creditCardList) {
        // The empty-list message or the list is shown first, and the adapter data is replaced in
        // either case.
        if (creditCardList.isEmpty()) {
            showMessageForEmptyList();
        } else {
            showCardList();
        }
        replaceWithNewData(creditCardList);
    }

    private void replaceWithNewData(List<PaymentCardInfo> creditCardList) {
        // Sorts the caller's list in place and then reverses it. For example, cards A, B and C
        // registered in that order come out as C, B, A.
        sortAndReverse(creditCardList);
        creditCardsAdapter.replaceData(creditCardList);
    }

    @Override
    public void startServiceForChannelList() {
        // The whole argument bundle goes under "channelInputData" with sync type 3; startService
        // further down uses sync type 2 for card ids.
        Bundle bundle = getArguments();
        final Intent intent = new Intent(getActivity(), SyncService.class);
        intent.putExtra("channelInputData", bundle);
        intent.putExtra("pl.syvelia.dotpay.SYNC_TYPE", 3);
        getActivity().startService(intent);
    }

    @Override
    public void setProgressIndicator(boolean active) {
    }

    @Override
    public void showMessageForEmptyList() {
        ViewHelper.setVisible(mCardInfoTv, true);
        ViewHelper.setVisible(recyclerView, false);
    }

    @Override
    public void showCardRegistrationButton(boolean channelAvailable) {
        if (channelAvailable) {
            addCreditCardButton.setEnabled(true);
            addCreditCardButton.setClickable(true);
            ViewHelper.setVisible(addCreditCardButton, true);
        } else {
            // Each call with false, including every onResume while one-click is disabled, also
            // shows the snackbar on the root view.
            ViewHelper.setVisible(addCreditCardButton, false);
            addCreditCardButton.setVisibility(View.INVISIBLE);
            // mActivity is set in BaseFragment.onCreate, which always runs before the views exist.
            DialogFactory.createSimpleSnackBarInfo(root, mActivity.getString(R.string.dpsdk_one_click_option_deactiveted));
        }
    }

    private void showCardList() {

        ViewHelper.setVisible(mCardInfoTv, false);
        ViewHelper.setVisible(recyclerView, true);
    }

    @Override
    public void refreshList() {
        // Only rebinds the items the adapter already holds; it does not load new data.
        creditCardsAdapter.notifyDataSetChanged();
    }

    private void sortAndReverse(List<PaymentCardInfo> creditCardList) {
        Collections.sort(creditCardList, METHOD_PAYMENTS_COMPARATOR);
        Collections.reverse(creditCardList);
    }

    @Override
    public void showAddCreditCard() {
        Bundle bundle = getArguments();
        Intent paymentCardRegistrationIntent = new Intent(getActivity(), CreditCardRegistrationActivity.class);
        paymentCardRegistrationIntent.putExtra(CreditCardRegistrationActivity.REGISTRATION_DATA, bundle);
        // Tells the registration screen that the card is being added before any payment.
        paymentCardRegistrationIntent.putExtra("PAYMENT_EVENT_KEY", PaymentCardRegistrationFragment.CardRegistrationType.PRIOR_PAYMENT);
        startActivity(paymentCardRegistrationIntent);
        // The transition animation is applied after the activity is started.
        AnimationHelper.startAnimatedActivity(getActivity(),
                AnimationHelper.AnimationDirection.RIGHT_LEFT);
    }

    @Override
    public void showRemoveCreditCartCancellationMessage(PaymentCardInfo paymentCardInfo) {
        // The undo action of the snackbar calls changeCreditCardRemoveStatus for the same card.
        DialogFactory.createSnackBarWithAction(creditCardListContainer,
                getString(R.string.dpsdk_payment_method_cancellation),
                getString(R.string.dpsdk_undo), initPaymentCardInfoRemoveAction(paymentCardInfo));
    }

    @Override
    public void startService(List<CreditCardInfo> creditCardList) {
        final Intent intent = new Intent(getActivity(), SyncService.class);
        // Card ids are collected in list order and sent with sync type 2.
        intent.putStringArrayListExtra("credit_card_id", initCardIdsList(creditCardList));
        intent.putExtra("pl.syvelia.dotpay.SYNC_TYPE", 2);
        getActivity().startService(intent);
    }

    private ArrayList<String> initCardIdsList(List<CreditCardInfo> creditCardList) {
        ArrayList<String> cardIds = new ArrayList<>();
        for (CreditCardInfo creditCardInfo : creditCardList) {
            cardIds.add(creditCardInfo.getCreditCardId());
        }
        return cardIds;
    }

    private View.OnClickListener initPaymentCardInfoRemoveAction(final PaymentCardInfo paymentCardInfo) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.changeCreditCardRemoveStatus(paymentCardInfo);
            }
        };
    }

    /**
     * Works on PaymentMethod, so it can sort the PaymentCardInfo list passed to sortAndReverse;
     * each registration date goes through DateHelper.paymentMethodDate before the two results are
     * compared.
     */
    static class TransactionComparator implements Comparator<PaymentMethod> {

        @Override
        public int compare(PaymentMethod lhs, PaymentMethod rhs) {
            return DateHelper.paymentMethodDate(lhs.getRegistrationDate())
                    .compareTo(DateHelper.paymentMethodDate(rhs.getRegistrationDate()));
        }
    }

    /**
     * Tapping a card opens a confirmation dialog, and only its OK action makes the presenter set
     * that payment method as the default.
     */
    OnCreditCardListener onCreditCardListener = new OnCreditCardListener() {
        @Override
        public void selectPaymentMethod(PaymentMethod paymentMethod) {

            DialogFactory.createSimpleOkErrorDialog(
                    getActivity(),
                    getString(R.string.dpsdk_set_default_card),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.setDefaultPaymentMethod(paymentMethod);
                        }
                    }).show();

        }
    };
}
