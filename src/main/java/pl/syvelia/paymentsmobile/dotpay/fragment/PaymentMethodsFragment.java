/*
 * Builds the payment channel list from three sources: channels from ChannelsLoader, favourites and
 * saved cards from PaymentManager filtered by the presenter, and Masterpass cards passed in by the
 * presenter. Each source fills its own list, and showRows merges them under headers into the one
 * list the adapter draws. The presenter is bound to this fragment in onCreate and released in
 * onDestroy; its callbacks arrive through the PaymentMethodPresenter.View methods. Picking a
 * method hands it to PaymentManager and finishes the activity. Cards marked deleted are passed on
 * to SyncService when the fragment pauses.
 */
package pl.syvelia.paymentsmobile.dotpay.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.List;

import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.Configuration;
import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.activity.CreditCardRegistrationActivity;
import pl.syvelia.paymentsmobile.dotpay.activity.PaymentMethodsActivity;
import pl.syvelia.paymentsmobile.dotpay.adapter.FavoritePaymentMethodsAdapter;
import pl.syvelia.paymentsmobile.dotpay.loader.AsyncResult;
import pl.syvelia.paymentsmobile.dotpay.loader.ChannelsLoader;
import pl.syvelia.paymentsmobile.dotpay.managers.MasterpassManager;
import pl.syvelia.paymentsmobile.dotpay.managers.PaymentManager;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Channel;
import pl.syvelia.paymentsmobile.dotpay.model.Json.CreditCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentMethod;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentMethodHeader;
import pl.syvelia.paymentsmobile.dotpay.presenter.PaymentMethodPresenter;
import pl.syvelia.paymentsmobile.dotpay.service.SyncService;
import pl.syvelia.paymentsmobile.dotpay.utils.DialogFactory;
import pl.syvelia.paymentsmobile.dotpay.utils.ResourcesHelper;

/**
 * The payment channel list: favourites and saved cards first, then Masterpass cards, then every
 * other channel. A tap opens the payer's form for it; a long tap adds a channel to or removes it
 * from the favourites, or removes a saved card (both with undo).
 */
public class PaymentMethodsFragment extends BaseFragment implements PaymentMethodPresenter.View,
        PaymentMethodsActivity.Callbacks, LoaderManager.LoaderCallbacks<AsyncResult<List<Channel>, Exception>> {

    /**
     * LoaderManager keys the channel loader by this id, so initLoader and restartLoader act on the
     * same loader.
     */
    private static final int CHANNELS_LOADER_ID = 1;

    private PaymentMethodPresenter presenter;
    private View root;
    private FavoritePaymentMethodsAdapter adapter;
    /**
     * The adapter's backing list. showRows refills it in place and then notifies the adapter, so
     * the instance must stay the same.
     */
    private final List<PaymentMethod> rows = new ArrayList<>();
    /**
     * Channels and non-Masterpass cards. removeOrAddFavorite checks this list to decide between
     * adding and removing a channel.
     */
    private final List<PaymentMethod> favoritePaymentMethods = new ArrayList<>();
    private final List<PaymentCardInfo> masterpassCards = new ArrayList<>();
    private final List<Channel> channels = new ArrayList<>();

    public static PaymentMethodsFragment newInstance() {
        return new PaymentMethodsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PaymentMethodPresenter();
        presenter.takeView(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept because each snackbar attaches to it.
        root = inflater.inflate(R.layout.dpsdk_fragment_payment_methods, container, false);
        root.setBackgroundColor(ResourcesHelper.getColor(getActivity(), Configuration.getPaymentFormBackgroundColor()));
        ListView paymentMethodsList = root.findViewById(R.id.paymentMethodsList);
        adapter = new FavoritePaymentMethodsAdapter(getActivity(), R.layout.dpsdk_favorite_payment_method_item, rows);
        paymentMethodsList.setAdapter(adapter);
        paymentMethodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index rows, headers included. A row that is neither a Channel nor a
                // PaymentCardInfo does nothing when tapped.
                selectPaymentMethod(rows.get(position));
            }
        });
        paymentMethodsList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true consumes the long press; false leaves it unhandled.
                return removeOrAddFavorite(rows.get(position));
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initLoader reuses an existing loader and its last result, so a recreated view gets the
        // channels back without a new download.
        LoaderManager.getInstance(this).initLoader(CHANNELS_LOADER_ID, null, this);
        presenter.checkMasterpassChannelAvailability(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The favourites are reread from PaymentManager on every resume, so cards added in the
        // registration activity show up on return.
        showFavoritePaymentMethods();
    }

    /**
     * Cards removed here leave the payment server when the payer leaves the list, so undo works
     * until then.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Runs on each pause, including the one caused by leaving for the payment form or the card
        // screens.
        presenter.checkDeletedCards();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.dpsdk_menu_payment_methods, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add-card item goes through the presenter, while the saved-cards item opens the
        // registration activity directly without an extra.
        if (item.getItemId() == R.id.actionAddCard) {
            presenter.addNewCard();
            return true;
        }
        if (item.getItemId() == R.id.actionSavedCards) {
            startActivity(new Intent(getActivity(), CreditCardRegistrationActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void selectPaymentMethod(PaymentMethod paymentMethod) {
        if (paymentMethod instanceof Channel) {
            showPaymentFormWithSelectedChannel(paymentMethod);
        } else if (paymentMethod instanceof PaymentCardInfo) {
            // Cards are first checked by the presenter, which may show the Masterpass form or the
            // unregistered-card message instead of a payment form.
            presenter.checkPaymentCard(paymentMethod);
        }
    }

    private boolean removeOrAddFavorite(PaymentMethod paymentMethod) {
        if (paymentMethod instanceof Channel) {
            // Membership uses the channel's equals, so the same channel from another source still
            // counts as a favourite.
            if (favoritePaymentMethods.contains(paymentMethod)) {
                presenter.removeFavoriteChannel((Channel) paymentMethod);
            } else {
                presenter.addFavoriteChannel((Channel) paymentMethod);
            }
            return true;
        }
        // Masterpass cards cannot be removed here, so a long press on one stays unhandled.
        if (paymentMethod instanceof PaymentCardInfo && !((PaymentCardInfo) paymentMethod).isMasterpassCard()) {
            presenter.removeFavoriteCreditCard((PaymentCardInfo) paymentMethod);
            return true;
        }
        return false;
    }

    private void showRows() {
        rows.clear();
        // Favourite and Masterpass sections appear only when non-empty, but the all-methods header
        // is always added. With two favourites, no Masterpass cards and ten channels, rows holds 1
        // + 2 + 1 + 10 = 14 entries.
        if (!favoritePaymentMethods.isEmpty()) {
            rows.add(new PaymentMethodHeader(getString(R.string.dpsdk_favorite_payment_methods), false));
            rows.addAll(favoritePaymentMethods);
        }
        if (!masterpassCards.isEmpty()) {
            rows.add(new PaymentMethodHeader(getString(R.string.dpsdk_masterpass_cards), true));
            rows.addAll(masterpassCards);
        }
        rows.add(new PaymentMethodHeader(getString(R.string.dpsdk_all_payment_methods), false));
        rows.addAll(channels);
        adapter.notifyDataSetChanged();
    }

    /**
     * The payer's way back: a channel with id 0 makes the activity cancel the payment.
     */
    @Override
    public void onBackPressedCallback() {
        AppSDK.getInstance().getDataManager().getPaymentModel().setLast_selected_channel(new Channel());
    }

    @Override
    public Loader<AsyncResult<List<Channel>, Exception>> onCreateLoader(int id, Bundle args) {
        return new ChannelsLoader(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<AsyncResult<List<Channel>, Exception>> loader, AsyncResult<List<Channel>, Exception> result) {
        channels.clear();
        // The downloaded channels replace the previous ones completely before the rows are
        // rebuilt.
        channels.addAll(result.getData());
        showRows();
    }

    @Override
    public void onLoaderReset(Loader<AsyncResult<List<Channel>, Exception>> loader) {
        channels.clear();
    }

    @Override
    public void showAddCreditCard() {
        Intent intent = new Intent(getActivity(), CreditCardRegistrationActivity.class);
        // PRIOR_PAYMENT tells the registration activity which card flow to run.
        intent.putExtra(CreditCardRegistrationActivity.PAYMENT_EVENT_KEY, PaymentCardRegistrationFragment.CardRegistrationType.PRIOR_PAYMENT);
        startActivity(intent);
    }

    @Override
    public void showFavoritePaymentMethods() {
        showCreditCard(PaymentManager.getInstance().getPaymentCardList());
    }

    @Override
    public void showChannels() {
        // Unlike initLoader, this drops any cached result and downloads the channels again.
        LoaderManager.getInstance(this).restartLoader(CHANNELS_LOADER_ID, null, this);
    }

    /**
     * The saved cards show among the favourites.
     */
    @Override
    public void showCreditCard(List<PaymentCardInfo> creditCards) {
        // Favourite channels come before saved cards, and the combined list passes through the
        // presenter's filter rather than straight into the rows.
        List<PaymentMethod> favorites = new ArrayList<PaymentMethod>(PaymentManager.getInstance().getListOfFavoriteChannels());
        favorites.addAll(creditCards);
        presenter.filterFavoritePaymentMethods(favorites);
    }

    @Override
    public void showFavoritePaymentMethods(List<PaymentMethod> favoritePaymentMethods) {
        this.favoritePaymentMethods.clear();
        this.favoritePaymentMethods.addAll(favoritePaymentMethods);
        showRows();
    }

    @Override
    public void startServiceForCardValidation() {
    }

    @Override
    public void startServiceForCardRemove(List<CreditCardInfo> listOfDeletedCards) {
        // Only card ids travel to SyncService, under the credit_card_id extra, together with the
        // remove-cards sync type.
        ArrayList<String> cardIds = new ArrayList<>();
        for (CreditCardInfo creditCardInfo : listOfDeletedCards) {
            cardIds.add(creditCardInfo.getCreditCardId());
        }
        Intent intent = new Intent(getActivity(), SyncService.class);
        intent.putStringArrayListExtra("credit_card_id", cardIds);
        intent.putExtra(SyncService.SYNC_TYPE, SyncService.SYNC_REMOVE_CARDS);
        getActivity().startService(intent);
    }

    @Override
    public void showRemoveChannelCancellationMessage(final Channel channel) {
        DialogFactory.createSnackBarWithAction(root, getString(R.string.dpsdk_payment_method_cancellation),
                getString(R.string.dpsdk_undo), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.addFavoriteChannel(channel);
                    }
                });
    }

    @Override
    public void showRemoveCreditCardCancellationMessage(final PaymentCardInfo paymentCardInfo) {
        // Rebuilding first takes the removed card off the list before the undo snackbar appears.
        showFavoritePaymentMethods();
        DialogFactory.createSnackBarWithAction(root, getString(R.string.dpsdk_payment_method_cancellation),
                getString(R.string.dpsdk_undo), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Undo goes back through the presenter, so the card's removal status is
                        // reset before the service sees it.
                        presenter.changeCreditCardRemoveStatus(paymentCardInfo);
                    }
                });
    }

    @Override
    public void showPaymentForm(PaymentMethod paymentMethod) {
        // The payment form is started from this activity before finish closes the list.
        PaymentManager.getInstance().initialPaymentForm(getActivity(), paymentMethod);
        getActivity().finish();
    }

    @Override
    public void showPaymentFormWithSelectedChannel(PaymentMethod paymentMethod) {
        showPaymentForm(paymentMethod);
    }

    @Override
    public void setProgressIndicator(boolean active) {
    }

    /**
     * A Masterpass card is paid through the Masterpass channel.
     */
    @Override
    public void showMasterpassPaymentForm(PaymentMethod paymentMethod) {
        // The chosen card is not passed on; the form opens for the Masterpass channel taken from
        // the current payment model.
        showPaymentForm(MasterpassManager.getInstance().getMasterpassChannel(AppSDK.getInstance().getDataManager().getPaymentModel()));
    }

    @Override
    public void showUnregisteredCardMessage(PaymentMethod paymentCard) {
        DialogFactory.createSimpleSnackBarInfo(root, getString(R.string.dpsdk_unregistered_card));
    }

    @Override
    public void showNetworkError(String errorMessage) {
        // A null message falls back to the generic connection error text.
        DialogFactory.createSimpleSnackBarInfo(root, errorMessage != null ? errorMessage : getString(R.string.dpsdk_error_connection_message));
    }

    @Override
    public void showMasterpassCreditCards(List<PaymentCardInfo> cards) {
        // Masterpass cards are kept in their own section, so they do not mix with favourites.
        masterpassCards.clear();
        masterpassCards.addAll(cards);
        showRows();
    }

    @Override
    public void showProgressDialog() {
        showSpinnerLoader(getString(R.string.dpsdk_progress_info));
    }

    @Override
    public void hideProgressDialog() {
        hideSpinnerLoader();
    }
}
