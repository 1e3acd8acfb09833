/*
 * Collects payer data for the selected payment channel or saved card and starts the payment,
 * including the Masterpass, Visa Checkout and Google Pay wallet flows. onCreateView binds the
 * views and asks UserDataPresenter to load forms. The presenter then calls back into
 * showAppropriateFormSection, showChannelView or showMasterpassView, which set up each form view
 * from server-supplied Form and Field definitions. Every edit runs through DotPayTextWatcher to
 * checkForEmptyFields and setButtonState. On proceed, checkAllRequiredData rebuilds the shared
 * senderInformation map from the forms before the presenter saves the transaction. Wallet outcomes
 * are written to the preferences manager and acted on later in onStart or onActivityResult.
 */
package pl.syvelia.paymentsmobile.dotpay.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvinex.checkout.CheckoutButton;
import com.pelvinex.checkout.Profile;
import com.pelvinex.checkout.PurchaseInfo;
import com.pelvinex.checkout.VisaCheckoutSdk;
import com.pelvinex.checkout.VisaPaymentSummary;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.weldarex.masterpass.MCWMasterpassSdk;
import pl.weldarex.masterpass.callback.MCWPaymentResultCallback;
import pl.weldarex.masterpass.model.sdk.MCWCard;
import pl.weldarex.masterpass.model.sdk.MCWCardDetails;
import pl.weldarex.masterpass.model.sdk.MCWPaymentData;
import pl.weldarex.masterpass.model.sdk.MCWPaymentResult;
import pl.weldarex.masterpass.model.sdk.MCWPaymentResultData;
import pl.weldarex.masterpass.model.sdk.MCWPaymentStatus;
import pl.weldarex.masterpass.ui.common.activity.MCWMvvmActivity;
import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.BuildConfig;
import pl.syvelia.paymentsmobile.dotpay.Configuration;
import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.enums.PaymentForm;
import pl.syvelia.paymentsmobile.dotpay.events.CheckUserDataEvent;
import pl.syvelia.paymentsmobile.dotpay.events.OnSelectedPaymentWalletListener;
import pl.syvelia.paymentsmobile.dotpay.events.PaymentEndedEventArgs;
import pl.syvelia.paymentsmobile.dotpay.events.SyncEvent;
import pl.syvelia.paymentsmobile.dotpay.exeptions.ConnectionAnAvailableException;
import pl.syvelia.paymentsmobile.dotpay.managers.ExternalCreditCardsManager;
import pl.syvelia.paymentsmobile.dotpay.managers.GooglePayManager;
import pl.syvelia.paymentsmobile.dotpay.managers.MasterpassManager;
import pl.syvelia.paymentsmobile.dotpay.managers.PaymentManager;
import pl.syvelia.paymentsmobile.dotpay.model.ChannelConfigData;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Channel;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Choice;
import pl.syvelia.paymentsmobile.dotpay.model.Json.CreditCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Field;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Form;
import pl.syvelia.paymentsmobile.dotpay.model.Json.PaymentDetails;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentMethod;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentModel;
import pl.syvelia.paymentsmobile.dotpay.model.ProcessResult;
import pl.syvelia.paymentsmobile.dotpay.presenter.UserDataPresenter;
import pl.syvelia.paymentsmobile.dotpay.utils.ConnectivityHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.KeyboardHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.L;
import pl.syvelia.paymentsmobile.dotpay.utils.ResourcesHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.ViewHelper;
import pl.syvelia.paymentsmobile.dotpay.view.AgreementFormView;
import pl.syvelia.paymentsmobile.dotpay.view.ChannelFormView;
import pl.syvelia.paymentsmobile.dotpay.view.CreditCardView;
import pl.syvelia.paymentsmobile.dotpay.view.PaymentWalletView;
import pl.syvelia.paymentsmobile.dotpay.view.PersonalDataFormView;
import pl.syvelia.paymentsmobile.dotpay.view.PhoneAddressFormView;
import pl.syvelia.paymentsmobile.dotpay.view.UkashFormView;

/**
 * Serves as the presenter's view and hides the soft keyboard on touch. CreditCardView reports
 * empty-field changes to it through checkForEmptyFields, which recomputes whether the proceed
 * button is enabled.
 */
public class UserDataFragment extends BaseFragment
    implements View.OnTouchListener, UserDataPresenter.View, CreditCardView.EmptyFieldsEvent {

  private static final String TAG = "UserDataFragment";
  //==========================================================================================
  // Constants
  //==========================================================================================
  private static final int CREDIT_CARDS_ID = 248;
  /**
   * Compared with Channel.id to find the Visa Checkout channel and to pick it out for the wallet
   * list. setUpView also compares it with the last selected payment method id.
   */
  private static final int VISA_CHECKOUT_ID = 249;
  /**
   * Log tag used only for the Visa Checkout result messages in onResult.
   */
  private static final String VISA_CHECKOUT_TAG = "VisaCheckout";
  /**
   * Config type that marks a channel as a custom Visa Checkout channel. It is tested in
   * isPaymentCustomVcoType and used as a case label in setupPaymentWalletView.
   */
  private static final String VISA_CHECKOUT_CONFIG_TYPE = "vco";
  /**
   * Config type that routes a wallet selection to setupGooglePayPaymentWalletView.
   */
  private static final String GOOGLE_PAY_CONFIG_TYPE = "google_pay";

  private ScrollView scrollView;
  private ChannelFormView mChannelFormView;
  private PersonalDataFormView personalDataFormView;
  private PhoneAddressFormView phoneAddressFormView;
  private UkashFormView ukashFormView;
  private CreditCardView creditCardView;
  private AgreementFormView agreementFormView;
  private TextView receiverTv;
  private TextView descriptionTv;
  private TextView amountTv;
  private Button button;
  private UserDataPresenter presenter;
  private PaymentModel paymentModel;
  private TextView currencyTv;
  private TextView exchangeRatesTv;
  /**
   * One watcher instance is shared by every form view, so an edit in any field re-evaluates the
   * proceed button.
   */
  private DotPayTextWatcher mDotPayTextWatcher;
  private LinearLayout paymentInfoHolder;
  private RelativeLayout relativeLayoutUserData;
  /**
   * Host activity, cast and stored in onAttach; it is notified after the typed data has been
   * copied into the shared PaymentModel.
   */
  private OnChannelClickedListener channelCalback;
  private PaymentWalletView paymentWalletsView;
  /**
   * Stays null until setVisaCheckoutView inflates its stub, which is why hidePaymentButtons checks
   * it before hiding.
   */
  private CheckoutButton visaCheckoutButton;
  private ViewGroup root;
  private GooglePayManager googlePayManager;
  /**
   * Guard against repeated proceed taps. It is set only after validation passes, and reset by
   * payWithMasterpass or by a connection exception.
   */
  private boolean proceedButtonClicked;

  /**
   * Card details from the Masterpass default-card lookup, received through showMasterpassCardView.
   * They are passed into MCWPaymentData and cleared when the user switches back to the plain card
   * form.
   */
  private MCWCardDetails masterpassCreditCardDetails = null;
  /**
   * Field name to value map sent to the presenter. checkAllRequiredData clears and refills it, the
   * Masterpass result adds the payer names, and saveSenderInformation strips the raw card fields
   * before handing it over.
   */
  private Map<String, String> senderInformation = new HashMap<>();

  /**
   * Receives taps from the wallet list. A wallet entry switches the form to that wallet's flow;
   * the non-wallet entry restores the plain credit card form.
   */
  OnSelectedPaymentWalletListener onSelectedPaymentWalletListener =
      new OnSelectedPaymentWalletListener() {
        @Override
        public void selectPaymentWallet(Channel item, Boolean isPaymentWallet) {
          if (isPaymentWallet) {
            setupPaymentWalletView(item);
          } else {
            setupCreditCardsView();
          }
        }
      };

  private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener =
      new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
          personalDataFormView.onScrollEvent();
        }
      };

  /**
   * Before the host activity is told that a channel was picked, copies whatever the user has typed
   * into the shared PaymentModel. This keeps personal, address and voucher values when the form is
   * rebuilt for another channel.
   */
  ChannelFormView.OnPaymentMethodClickListener onPaymentMethodClickListener =
      new ChannelFormView.OnPaymentMethodClickListener() {
        @Override public void onChannelClick(String methodId, String methodName, boolean isExternal) {

          AppSDK.getInstance()
              .getDataManager()
              .getPaymentModel()
              .setRecipientName(personalDataFormView.getName());
          AppSDK.getInstance()
              .getDataManager()
              .getPaymentModel()
              .setRecipientLatName(personalDataFormView.getSurname());
          AppSDK.getInstance()
              .getDataManager()
              .getPaymentModel()
              .setRecipientEmail(personalDataFormView.getEmail());

          // The address and voucher views may be absent from the layout, so each group is copied
          // only when its view exists. An empty phone is skipped so it does not overwrite a stored
          // number, while the address fields are copied even when empty.
          if (phoneAddressFormView != null) {
            if (!phoneAddressFormView.getPhone().isEmpty()) {
              AppSDK.getInstance()
                  .getDataManager()
                  .getPaymentModel()
                  .setPhone(phoneAddressFormView.getPhone());
            }

            AppSDK.getInstance()
                .getDataManager()
                .getPaymentModel()
                .setStreet(phoneAddressFormView.getStreet());
            AppSDK.getInstance()
                .getDataManager()
                .getPaymentModel()
                .setBuildingNum(phoneAddressFormView.getBuildingNum());
            AppSDK.getInstance()
                .getDataManager()
                .getPaymentModel()
                .setFlatNum(phoneAddressFormView.getFlatNum());
            AppSDK.getInstance()
                .getDataManager()
                .getPaymentModel()
                .setCity(phoneAddressFormView.getCity());
            AppSDK.getInstance()
                .getDataManager()
                .getPaymentModel()
                .setPostalCode(phoneAddressFormView.getPostalCode());
            AppSDK.getInstance()
                .getDataManager()
                .getPaymentModel()
                .setCountry(phoneAddressFormView.getCountry());
          }

          if (ukashFormView != null) {
            AppSDK.getInstance()
                .getDataManager()
                .getPaymentModel()
                .setVoucherNumb(ukashFormView.getVoucherNumb());
            AppSDK.getInstance()
                .getDataManager()
                .getPaymentModel()
                .setVoucherValue(ukashFormView.getVoucherValue());
          }
          // Called last, so the host sees a model that already holds the copied values.
          channelCalback.onChannelClicked();
        }
      };

  /**
   * Proceed button handler. It validates, then either hands off to Masterpass or saves the
   * transaction and posts CheckUserDataEvent for the next step.
   */
  View.OnClickListener onClickListener = new View.OnClickListener() {
    @Override public void onClick(View view) {
      if (!proceedButtonClicked) {
        // Validation also rebuilds senderInformation, so it must run before the map is read below.
        // If it fails, the flag stays false and the user can correct the form and tap again.
        if (checkAllRequiredData()) {
          proceedButtonClicked = true;
          try {
            // Sticky SyncEvents with codes 15 and 16 bracket the work. Code 16 is posted on normal
            // exit and in the catch block, but not on the Masterpass early return.
            EventBus.getDefault().postSticky(new SyncEvent("", 15));
            // When the connectivity check returns false without throwing, nothing is saved and no
            // CheckUserDataEvent is posted; only SyncEvent 16 follows.
            if (ConnectivityHelper.isConnected(getActivity())) {
              if (senderInformation != null) {
                // The Masterpass path is taken when the selected channel is itself Masterpass, or
                // when the plain card channel has the store-in-Masterpass box ticked. The model's
                // channel is swapped for the Masterpass channel before saving, so the transaction
                // is saved against it.
                if (presenter.checkIfChannelIsMasterpass(paymentModel.getLastSelectedChannel())
                    || isMasterpassCreditCardStoreChecked()) {
                  paymentModel.setLast_selected_channel(MasterpassManager.getInstance().getMasterpassChannel(paymentModel));
                  presenter.saveTransaction(getActivity());
                  payWithMasterpass();
                  // Returning here skips CheckUserDataEvent; the payment result arrives later
                  // through paymentResultCallback and onActivityResult.
                  return;
                }

                // Non-Masterpass path: the freshly validated map goes to the presenter before the
                // transaction is saved.
                presenter.initSenderInformation(senderInformation);
                presenter.saveTransaction(getActivity());
              }
              EventBus.getDefault().post(new CheckUserDataEvent());
            }
            EventBus.getDefault().postSticky(new SyncEvent("", 16));
          } catch (ConnectionAnAvailableException e) {
            EventBus.getDefault().postSticky(new SyncEvent("", 16));
            EventBus.getDefault()
                    .post(new PaymentEndedEventArgs(null, new ProcessResult(
                            "CONNECTION_ERROR",
                            getActivity().getString(R.string.dpsdk_error_connection_message))));
            proceedButtonClicked = false;
            e.printStackTrace();
          }
        }
      }
    }
  };

  /**
   * Only records the outcome string in preferences; handleMasterpassResult reads it when
   * onActivityResult fires for the Masterpass request code. On success it also prepares the model
   * for Masterpass and copies the token and payer names.
   */
  private MCWPaymentResultCallback paymentResultCallback =
      new MCWPaymentResultCallback() {
        @Override
        public void onPaymentResult(MCWPaymentResult mcwPaymentResult) {
          if (mcwPaymentResult.getStatus() == MCWPaymentStatus.SUCCESS) {
            AppSDK.getInstance().getPreferencesManager().setMasterpassPaymentResult("SUCCESS");
            PaymentManager.getInstance().setupPaymentModelWithMasterpass();
            getMasterpassPaymentResultData(mcwPaymentResult.getData());
          } else if (mcwPaymentResult.getStatus() == MCWPaymentStatus.CANCELED) {
            AppSDK.getInstance().getPreferencesManager().setMasterpassPaymentResult("CANCELED");
          } else {
            AppSDK.getInstance().getPreferencesManager().setMasterpassPaymentResult("FAILURE");
          }
        }
      };

  /**
   * The host activity must implement OnChannelClickedListener. Otherwise the cast fails and a
   * ClassCastException with a descriptive message is thrown, stopping the attach.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    try {
      channelCalback = (OnChannelClickedListener) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
    }
  }

  /**
   * The presenter is created and bound here, before onCreateView calls loadForms, and is unbound
   * in onDestroy. The text watcher is also created before any form view can register it.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new UserDataPresenter();
    presenter.takeView(this);
    mDotPayTextWatcher = new DotPayTextWatcher();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without a parent; the returned root is also kept in a field for the Visa Checkout
    // setup that runs later from the wallet list.
    root = (ViewGroup) inflater.inflate(R.layout.dpsdk_fragment_user_data, null);
    // The model and Google Pay manager must exist before setUpView, which reads the model's
    // channels. loadForms runs last because its callbacks touch the bound views.
    paymentModel = AppSDK.getInstance().getDataManager().getPaymentModel();
    googlePayManager = new GooglePayManager(this);
    setUpView(root);
    Context context = getActivity();
    setStyle(context);
    presenter.loadForms();

    return root;
  }

  /**
   * Binds every view, wires the proceed button and the scroll-to-bottom keyboard hiding, and
   * re-creates the Visa Checkout button when Visa Checkout was the last chosen method.
   */
  private void setUpView(ViewGroup root) {
    mChannelFormView = (ChannelFormView) root.findViewById(R.id.channelForm);
    phoneAddressFormView = (PhoneAddressFormView) root.findViewById(R.id.phoneAddressView);
    personalDataFormView = (PersonalDataFormView) root.findViewById(R.id.udf_personalDataView);
    agreementFormView = (AgreementFormView) root.findViewById(R.id.udf_agreementView);
    ukashFormView = (UkashFormView) root.findViewById(R.id.udf_ukashView);
    creditCardView = (CreditCardView) root.findViewById(R.id.udf_credit_card_view);
    paymentWalletsView = (PaymentWalletView) root.findViewById(R.id.paymentWalletsView);
    paymentInfoHolder = (LinearLayout) root.findViewById(R.id.holder);
    receiverTv = (TextView) root.findViewById(R.id.receiverTv);
    descriptionTv = (TextView) root.findViewById(R.id.descriptionTitleTv);
    amountTv = (TextView) root.findViewById(R.id.amountTv);
    currencyTv = (TextView) root.findViewById(R.id.currencyTv);
    exchangeRatesTv = (TextView) root.findViewById(R.id.exchangeRatesTv);
    relativeLayoutUserData = (RelativeLayout) root.findViewById(R.id.main_user_data);
    button = (Button) root.findViewById(R.id.nextBt);
    button.setOnClickListener(onClickListener);
    button.setTextColor(
        ResourcesHelper.getColor(getActivity(), Configuration.getButtonTitleTextColor()));
    scrollView = (ScrollView) root.findViewById(R.id.scrollView);
    scrollView.getViewTreeObserver()
        .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
          @Override public void onScrollChanged() {
            // The distance between the last child's bottom and the visible bottom edge. For
            // example, child bottom 1800, height 1200 and scrollY 600 give 0, meaning the user has
            // scrolled to the very end, so the keyboard is hidden.
            View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
            int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));

            if (diff == 0) {
              KeyboardHelper.hideKeyboard(getActivity());
            }
          }
        });

    // The Visa Checkout button appears directly only when the stored last method id parses to
    // VISA_CHECKOUT_ID and that channel is a "vco" custom type. A non-numeric id is caught, leaves
    // methodId null and skips the step.
    Channel visaCheckoutChannel = getVisaCheckoutChannel(paymentModel.getChannels());
    Integer methodId = null;
    try {
      methodId = Integer.parseInt(AppSDK.getInstance().getPreferencesManager().getLastSelectedPaymentMethodId());
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }

    if (visaCheckoutChannel != null && methodId != null) {
      if (methodId == VISA_CHECKOUT_ID && isPaymentCustomVcoType(visaCheckoutChannel)) {
        setVisaCheckoutView(root, visaCheckoutChannel);
      }
    }
  }

  /**
   * Google Pay is set up after the view exists, and only in builds whose BuildConfig flag enables
   * it.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (BuildConfig.HAS_GOOGLE_PAY) {
      setGooglePayView();
    }
  }

  /**
   * Linear scan that returns the first channel whose id equals VISA_CHECKOUT_ID, or null when none
   * does. The list itself must not be null.
   */
  private Channel getVisaCheckoutChannel(List<Channel> channels) {
    for (Channel channel : channels) {
      if (channel.id == VISA_CHECKOUT_ID) {
        return channel;
      }
    }
    return null;
  }

  /**
   * False when the channel has no config; otherwise it compares the config type with "vco".
   */
  private boolean isPaymentCustomVcoType(Channel channel) {
    return channel.getConfig() != null && channel.getConfig().getType().equals(VISA_CHECKOUT_CONFIG_TYPE);
  }

  /**
   * Only runs on API level 19 and above; on older devices nothing changes and the normal proceed
   * button stays visible. Otherwise the proceed button is made invisible and replaced by the SDK's
   * checkout button, built from the channel's config data.
   */
  private void setVisaCheckoutView(final ViewGroup root, final Channel visaCheckoutChannel) {
    if (Build.VERSION.SDK_INT >= 19) {
      button.setVisibility(View.INVISIBLE);
      ChannelConfigData visaCheckoutChannelConfigData = visaCheckoutChannel.getConfig().getData();

      // API key, client id and display name all come from the channel config, while the
      // environment endpoint comes from getVisaEnvironmentFlavor.
      Profile profile =
          new Profile.ProfileBuilder(
              visaCheckoutChannelConfigData.getVco_api_key(), getVisaEnvironmentFlavor())
              .setExternalClientId(visaCheckoutChannelConfigData.getVco_external_client_id())
              .setDisplayName(visaCheckoutChannelConfigData.getVco_display_name())
              .build();

      // The amount comes from the channel config's vco subtotal, not from the payment details. new
      // BigDecimal throws NumberFormatException if that string is not a plain decimal.
      PurchaseInfo purchaseInfo =
          new PurchaseInfo.PurchaseInfoBuilder(
              new BigDecimal(visaCheckoutChannelConfigData.getVco_subtotal()),
              visaCheckoutChannelConfigData.getVco_currency())
              .setUserReviewAction("Pay")
              .setDescription(paymentModel.getDescription())
              .build();

      // A ViewStub can inflate only once and is then removed from the hierarchy. On a second call
      // the lookup returns null, so the existing inflated button is reused.
      ViewStub visaCheckoutButtonStub = (ViewStub) root.findViewById(R.id.btn_visa_checkout_stub);
      if (visaCheckoutButtonStub != null) {
        visaCheckoutButtonStub.inflate();
      }
      visaCheckoutButton = (CheckoutButton) root.findViewById(R.id.btn_visa_checkout);
      visaCheckoutButton.setVisibility(View.VISIBLE);

      visaCheckoutButton.init(profile, purchaseInfo, new VisaCheckoutSdk.VisaCheckoutResultListener() {

        // Runs validation first; if it fails, launch is never called and the SDK flow does not
        // start. When validation passes and no exception is thrown, launch runs. The transaction
        // is saved beforehand only when the device is connected.
        @Override public void onButtonClick(final LaunchReadyHandler launchReadyHandler) {
          if(checkAllRequiredData()){
            try {
              if (ConnectivityHelper.isConnected(getActivity()) && senderInformation != null) {
                presenter.initSenderInformation(senderInformation);
                presenter.saveTransaction(getActivity());
              }

              launchReadyHandler.launch();
            } catch (ConnectionAnAvailableException e) {
              EventBus.getDefault()
                  .post(new PaymentEndedEventArgs(null,
                      new ProcessResult("CONNECTION_ERROR",
                          getActivity().getString(R.string.dpsdk_error_connection_message))));
              e.printStackTrace();
            }
          }
        }

        // Only stores the status name in preferences, and onStart turns it into an event later.
        // Unrecognised status names are ignored. On success the call id is also stored in the
        // model.
        @Override public void onResult(VisaPaymentSummary visaPaymentSummary) {
          String evt = visaPaymentSummary.getStatusName();
          if ("payment.success".equalsIgnoreCase(evt)) {
            Log.d(VISA_CHECKOUT_TAG, "Success");
            AppSDK.getInstance().getPreferencesManager().setVisaCheckoutPaymentResult(evt);
            paymentModel.setVisaCheckoutCallId(visaPaymentSummary.getCallId());
          } else if ("payment.cancel".equalsIgnoreCase(evt)) {
            Log.d(VISA_CHECKOUT_TAG, "Canceled");
            AppSDK.getInstance().getPreferencesManager().setVisaCheckoutPaymentResult(evt);
          } else if ("payment.error".equalsIgnoreCase(evt)) {
            Log.d(VISA_CHECKOUT_TAG, "Error");
            AppSDK.getInstance().getPreferencesManager().setVisaCheckoutPaymentResult(evt);
          } else if ("payment.failure".equalsIgnoreCase(evt)) {
            Log.d(VISA_CHECKOUT_TAG, "Generic Unknown failure");
            AppSDK.getInstance().getPreferencesManager().setVisaCheckoutPaymentResult(evt);
          }
        }
      });
    }
  }

  /**
   * Chooses the production endpoint when the stored application version equals the release marker
   * string, and the sandbox endpoint otherwise. The stored version must not be null.
   */
  private String getVisaEnvironmentFlavor() {
    String applicationVersion =
        AppSDK.getInstance().getPreferencesManager().getApplicationVersion();
    if (applicationVersion.equals("Release version")) {
      return "https://secure.checkout.pelvinex.com";
    } else {
      return "https://sandbox.secure.checkout.pelvinex.com";
    }
  }

  /**
   * Hands GooglePayManager three hooks: a validation gate run when its button is clicked, a way to
   * hide the proceed button, and a save of the transaction once validation has passed. Called from
   * onViewCreated and again when Google Pay is chosen in the wallet list.
   */
  private void setGooglePayView() {
    OnGooglePayButtonClicked onGooglePayButtonClicked = new OnGooglePayButtonClicked() {
      @Override public boolean invoke() {
        return checkAllRequiredData();
      }
    };
    OnVisaCheckoutButtonHid onVisaCheckoutButtonHid = new OnVisaCheckoutButtonHid() {
      @Override public void invoke() {
        button.setVisibility(View.INVISIBLE);
      }
    };
    OnAllRequiredDataChecked onAllRequiredDataChecked = new OnAllRequiredDataChecked() {
      @Override public void invoke() {
        allRequiredDataCorrect();
      }
    };
    googlePayManager.setGooglePayChannel(onGooglePayButtonClicked, onVisaCheckoutButtonHid,
        onAllRequiredDataChecked, paymentModel);
  }

  /**
   * Consumes a Visa Checkout outcome left by onResult. Each recognised status is reset to "" so it
   * is handled only once. Success posts sticky SyncEvent 17; cancel, error and failure end the
   * payment with a matching message. Any other non-empty value is left in place.
   */
  @Override public void onStart() {
    super.onStart();
    String paymentResult = AppSDK.getInstance().getPreferencesManager().getVisaCheckoutPaymentResult();
    if (!paymentResult.equals("")) {
      if ("payment.success".equalsIgnoreCase(paymentResult)) {
        AppSDK.getInstance().getPreferencesManager().setVisaCheckoutPaymentResult("");
        EventBus.getDefault().postSticky(new SyncEvent("", 17));
      } else if ("payment.cancel".equalsIgnoreCase(paymentResult)) {
        AppSDK.getInstance().getPreferencesManager().setVisaCheckoutPaymentResult("");
        EventBus.getDefault()
            .post(new PaymentEndedEventArgs(null,
                new ProcessResult("CANCELLED",
                    getActivity().getString(R.string.visa_checkout_payment_cancelled))));
      } else if ("payment.error".equalsIgnoreCase(paymentResult)) {
        AppSDK.getInstance().getPreferencesManager().setVisaCheckoutPaymentResult("");
        EventBus.getDefault().post(new PaymentEndedEventArgs(null,
            new ProcessResult(null, getActivity().getString(R.string.visa_checkout_payment_error))));
      } else if ("payment.failure".equalsIgnoreCase(paymentResult)) {
        AppSDK.getInstance().getPreferencesManager().setVisaCheckoutPaymentResult("");
        EventBus.getDefault().post(new PaymentEndedEventArgs(null,
            new ProcessResult(null, getActivity().getString(R.string.dpsdk_unknown_error))));
      }
    }
  }

  /**
   * Every activity result first goes to GooglePayManager. For the Masterpass request code, the
   * status stored by paymentResultCallback is read and the default Masterpass card id is cleared
   * before the result is handled.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    googlePayManager.onActivityResult(requestCode, resultCode, data, paymentModel);
    if (requestCode == MCWMvvmActivity.MASTERPASS_PAYMENT_REQUEST_CODE) {
      String paymentResult = AppSDK.getInstance().getPreferencesManager().getMasterpassPaymentResult();
      AppSDK.getInstance().getPreferencesManager().setMasterpassDefaultCardId("");
      handleMasterpassResult(paymentResult);
    }
  }

  /**
   * Strips the card data before branching. "SUCCESS" and "CANCELED" match the strings written by
   * paymentResultCallback; any other value, including an empty string, takes the failure branch.
   */
  private void handleMasterpassResult(String paymentResult) {
    saveSenderInformation();
    switch (paymentResult) {
      case "SUCCESS":
        handleMasterpassSuccessResult();
        break;
      case "CANCELED":
        handleMasterpassCanceledResult(paymentResult);
        break;
      default:
        handleMasterpassFailureResult(paymentResult);
        break;
    }
  }

  /**
   * Removes the raw card number, expiry, security code and store flag from the map before giving
   * it to the presenter, so a Masterpass payment does not carry them. Keys such as the names from
   * getMasterpassPaymentResultData stay in the map.
   */
  private void saveSenderInformation() {
    senderInformation.remove("credit_card_number");
    senderInformation.remove("credit_card_expiration_date_month");
    senderInformation.remove("credit_card_expiration_date_year");
    senderInformation.remove("credit_card_security_code");
    senderInformation.remove("credit_card_store");
    presenter.initSenderInformation(senderInformation);
  }

  /**
   * Clearing the stored status keeps a later activity result from replaying it; sticky SyncEvent
   * 20 then signals the outcome.
   */
  private void handleMasterpassSuccessResult() {
    AppSDK.getInstance().getPreferencesManager().setMasterpassPaymentResult("");
    EventBus.getDefault().postSticky(new SyncEvent("", 20));
  }

  /**
   * When the wallet list is showing, the user is on the card form, so the form falls back to plain
   * card entry. Otherwise only a toast is shown.
   */
  private void handleMasterpassCanceledResult(String paymentResult) {
    AppSDK.getInstance().getPreferencesManager().setMasterpassPaymentResult("");
    EventBus.getDefault().postSticky(new SyncEvent("", 19));
    if (paymentWalletsView.getVisibility() == View.VISIBLE) {
      onMasterpassPaymentWalletCanceled(paymentResult);
    } else {
      onMasterpassCanceled();
    }
  }

  /**
   * Same fallback rule as the cancel case, but it shows the failure toast when the wallet list is
   * hidden.
   */
  private void handleMasterpassFailureResult(String paymentResult) {
    AppSDK.getInstance().getPreferencesManager().setMasterpassPaymentResult("");
    EventBus.getDefault().postSticky(new SyncEvent("", 19));
    if (paymentWalletsView.getVisibility() == View.VISIBLE) {
      onMasterpassPaymentWalletCanceled(paymentResult);
    } else {
      onMasterpassFailed();
    }
  }

  /**
   * Applies the colours from Configuration to the background, header texts and proceed button.
   */
  private void setStyle(Context context) {
    setBackgroundColor(context);
    setAmountToPayStyle(context);
    setPaymentInfoHolderColor(context);
    setPaymentDescriptionStyle(context);
    setReceiverStyle(context);
    ResourcesHelper.setButtonStyle(button, Configuration.getButtonBackgroundColorResource());
  }

  private void setBackgroundColor(Context context) {
    relativeLayoutUserData.setBackgroundColor(
        ResourcesHelper.getColor(context, Configuration.getPaymentFormBackgroundColor()));
  }

  private void setPaymentInfoHolderColor(Context context) {
    paymentInfoHolder.setBackgroundColor(
        ResourcesHelper.getColor(context, Configuration.getPaymentInfoBackgroundColor()));
  }

  private void setPaymentDescriptionStyle(Context context) {
    descriptionTv.setTextColor(
        ResourcesHelper.getColor(context, Configuration.getPaymentDescriptionTextColor()));
  }

  private void setReceiverStyle(Context context) {
    receiverTv.setTextColor(
        ResourcesHelper.getColor(context, Configuration.getPaymentReceiverTextColor()));
  }

  /**
   * Amount, currency and exchange-rate texts share one colour setting.
   */
  private void setAmountToPayStyle(Context context) {
    amountTv.setTextColor(
        ResourcesHelper.getColor(context, Configuration.getPaymentAmountTextColor()));
    currencyTv.setTextColor(
        ResourcesHelper.getColor(context, Configuration.getPaymentAmountTextColor()));
    exchangeRatesTv.setTextColor(
        ResourcesHelper.getColor(context, Configuration.getPaymentAmountTextColor()));
  }

  /**
   * Hides the soft keyboard for any touched view. It returns false so the touch still reaches the
   * view's normal handling.
   */
  @Override public boolean onTouch(View v, MotionEvent event) {
    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    return false;
  }

  /**
   * Unbinding the presenter keeps late presenter callbacks from reaching views that are being torn
   * down.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    presenter.dropView();
    googlePayManager = null;
  }

  /**
   * Amount and currency are set in both branches. When is_exchanged equals "true" (ignoring case),
   * an extra line such as "100.00 * 4.32156PLN" is made visible, built from the original amount
   * and the truncated rate from getString.
   */
  @Override public void showHeaderSection(PaymentDetails paymentDetails, String string) {
    receiverTv.setText(paymentDetails.getReceiver());
    descriptionTv.setText(paymentModel.getDescription());
    if (!paymentDetails.getIs_exchanged().equalsIgnoreCase("true")) {
      amountTv.setText(paymentDetails.getAmount());
      currencyTv.setText(paymentDetails.getCurrency());
    } else {
      amountTv.setText(paymentDetails.getAmount());
      currencyTv.setText(paymentDetails.getCurrency());
      ViewHelper.setVisible(exchangeRatesTv, true);

      String convertedText =
          paymentDetails.getOriginal_money() + " * " + getString(paymentDetails);
      exchangeRatesTv.setText(convertedText);
    }
  }

  /**
   * Binds the form views to the model first, then builds either the saved-card or the channel form
   * according to the last method type stored in preferences. Any other type only binds the views.
   */
  @Override public void showAppropriateFormSection(PaymentModel paymentModel) {
    Log.d(TAG, "showAppropriateFormSection: ");
    PaymentMethod.PaymentMethodType lastSelectedMethodType = AppSDK.getInstance().getPreferencesManager().getLastSelectedMethodType();
    setViews(paymentModel);
      switch (lastSelectedMethodType) {
          case CARD:
              Log.d(TAG, "showAppropriateFormSection: Card");
              showAppropriateCreditCardView();
              break;
          case CHANNEL:
              Log.d(TAG, "showAppropriateFormSection: channel");
              showAppropriateChannelView();
              break;
      }
  }

  private void setViews(PaymentModel paymentModel) {
    mChannelFormView.setChannelItemListener(onPaymentMethodClickListener);
    personalDataFormView.setViewData(paymentModel);
    phoneAddressFormView.setViewData(paymentModel);
    ukashFormView.setPaymentModel(paymentModel);
  }

  /**
   * Saved-card path. The customer id and card info are set for the chosen method id, and then the
   * channel is forced to CREDIT_CARDS_ID. This order matters because determineView reads the form
   * names from the last selected channel.
   */
  public void showAppropriateCreditCardView() {
    String paymentId = paymentModel.getPaymentMethod().getMethodId();
    PaymentManager.getInstance().setupPaymentModelWithProperCreditCardCustomerId(paymentId);
    CreditCardInfo creditCardInfo = getCreditCardInfo(paymentId);
    paymentModel.setCredit_cardInfo(creditCardInfo);
    initCreditCardPaymentModelWithChannel();
    initSelectedPaymentMethodLogo();
    determineView(paymentModel, PaymentMethod.PaymentMethodType.CARD);
  }

  /**
   * Channel path: keeps the channel already selected in the model and only refreshes the customer
   * id and the logo.
   */
  public void showAppropriateChannelView() {
    PaymentManager.getInstance().setupPaymentModelWithProperCreditCardCustomerId();
    initSelectedPaymentMethodLogo();
    determineView(paymentModel, PaymentMethod.PaymentMethodType.CHANNEL);
  }

  /**
   * The presenter decides which show method to call back for this channel's form names. The button
   * state is then computed once, before the user types anything.
   */
  private void determineView(PaymentModel paymentModel, PaymentMethod.PaymentMethodType paymentMethodType) {
    Channel channel = paymentModel.getLastSelectedChannel();
    List<String> formNames = channel.getForm_names();
    Collection<Form> forms = paymentModel.getForms();

    presenter.checkChannel(formNames, forms, paymentMethodType, getActivity());
    checkForEmptyFields();
  }

  /**
   * Requires the channel list to contain CREDIT_CARDS_ID; get(0) throws IndexOutOfBoundsException
   * if the lookup returns an empty list.
   */
  private void initCreditCardPaymentModelWithChannel() {
    int[] ids = { CREDIT_CARDS_ID };
    List<Channel> channels = PaymentManager.getInstance().getChannels(ids);
    Channel channel = channels.get(0);
    paymentModel.setLast_selected_channel(channel);
  }

  private void initSelectedPaymentMethodLogo() {
    mChannelFormView.setChannelForm(paymentModel);
  }

  /**
   * Card info comes from ExternalCreditCardsManager for external cards and from the local database
   * otherwise. It can be null when the database read fails.
   */
  protected CreditCardInfo getCreditCardInfo(String paymentId) {
    CreditCardInfo creditCardInfo = null;
    if (ExternalCreditCardsManager.getInstance().isCreditCardExternal(paymentId)) {
      creditCardInfo = getExternalCreditCardInfo(paymentId);
    } else {
      creditCardInfo = getSavedCreditCardInfo(paymentId);
    }
    return creditCardInfo;
  }

  private CreditCardInfo getExternalCreditCardInfo(String paymentId) {
    return ExternalCreditCardsManager.getInstance().getCreditCardInfo(paymentId);
  }

  /**
   * A SQLException is printed and null is returned, so callers must handle a missing card.
   */
  private CreditCardInfo getSavedCreditCardInfo(String paymentId) {
    try {
      return AppSDK.getInstance().getDBHelper().getCreditCardInfo(paymentId);
    } catch (SQLException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Every form name is passed to every init method, and each method only acts on the one name it
   * recognises. The order of names is therefore the order in which forms are set up.
   */
  @Override
  public void showChannelView(List<String> formNames, Collection<Form> forms, PaymentMethod paymentMethod, PaymentMethod.PaymentMethodType paymentMethodType) {
    for (String name : formNames) {
      initPersonalDataForm(forms, name);
      initPhoneDataForm(forms, name);
      initAddressDataForm(forms, name);
      initCreditCardDataForm(forms, name, paymentMethod, paymentMethodType);
      initAgreementDataForm(forms, name);
      initWarrantyDataForm(forms, name);
      initUkashVoucherDataForm(forms, name);
    }
  }

  /**
   * Keeps the details for payWithMasterpass and shows the card form with the stored Masterpass
   * card data.
   */
  @Override public void showMasterpassCardView(PaymentCardInfo paymentCardInfo,
      MCWCardDetails masterpassCreditCardDetails) {
    this.masterpassCreditCardDetails = masterpassCreditCardDetails;
    creditCardView.setVisibility(View.VISIBLE);
    creditCardView.setMasterpassCardStoredData(paymentCardInfo);
  }

  /**
   * Masterpass needs only the personal data and agreement forms. The personal form is hidden again
   * as soon as all its required values are already filled, for example from the model.
   */
  @Override public void showMasterpassView(List<String> formNames, Collection<Form> forms) {
    for (String name : formNames) {
      initPersonalDataForm(forms, name);
      initAgreementDataForm(forms, name);

      if (personalDataFormView.isAllRequiredData()) {
        personalDataFormView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Names match ignoring case, and every Form with a matching name is applied, not just the first.
   */
  private void initUkashVoucherDataForm(Collection<Form> forms, String name) {
    if ("ukash_voucher_number".equalsIgnoreCase(name)) {
      for (Form currentForm : forms) {
        if (currentForm.getForm_name().equalsIgnoreCase(name)) {
          setUkashViewLabels(currentForm.getFields());
          ukashFormView.setVisibility(View.VISIBLE);
          ukashFormView.setUpTextListener(mDotPayTextWatcher);
        }
      }
    }
  }

  /**
   * Makes the agreement view visible and lets setWarrantyViewLabels decide whether the warranty
   * block itself shows.
   */
  private void initWarrantyDataForm(Collection<Form> forms, String name) {
    if ("warranty".equalsIgnoreCase(name)) {
      for (Form currentForm : forms) {
        if (currentForm.getForm_name().equalsIgnoreCase(name)) {
          Collection<Field> fields = currentForm.getFields();
          agreementFormView.setVisibility(View.VISIBLE);
          setWarrantyViewLabels(fields);
        }
      }
    }
  }

  private void initAgreementDataForm(Collection<Form> forms, String name) {
    if ("agreement".equalsIgnoreCase(name)) {
      for (Form currentForm : forms) {
        if (currentForm.getForm_name().equalsIgnoreCase(name)) {
          setAgreementViewLabels(currentForm.getFields());
          agreementFormView.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  /**
   * The card form's fields are also fed to setAddressViewLabels, so address rules carried by a
   * card form reach the address view. The wallet list and the Masterpass store label are set up
   * here too, so they appear only for card forms.
   */
  private void initCreditCardDataForm(Collection<Form> forms, String name, PaymentMethod paymentMethod,
      PaymentMethod.PaymentMethodType paymentMethodType) {
    if ("credit_card".equalsIgnoreCase(name)) {
      for (Form currentForm : forms) {
        if (currentForm.getForm_name().equalsIgnoreCase(name)) {
          creditCardView.setVisibility(View.VISIBLE);
          creditCardView.setUpEmptyFieldsEvent(this);
          Collection<Field> fields = currentForm.getFields();
          setAddressViewLabels(fields);
          setCreditCardViewLabels(fields, paymentMethod, paymentMethodType);
          creditCardView.setUpTextListener(mDotPayTextWatcher);

          paymentWalletsView.setVisibility(View.VISIBLE);
          List<Channel> paymentWalletsChannels = getPaymentWalletsChannels();
          paymentWalletsView.setRecyclerViewAdapter(paymentWalletsChannels,
              onSelectedPaymentWalletListener);
          boolean masterpassChannelAvailability =
              MasterpassManager.getInstance().checkMasterpassChannelAvailability(paymentModel);

          setRestoreCreditCardLabel(masterpassChannelAvailability);
        }
      }
    }
  }

  /**
   * Keeps Masterpass channels and the VISA_CHECKOUT_ID channel in model order and appends Google
   * Pay last when it is enabled and found. For example, channels [card, masterpass, visa] give
   * [masterpass, visa, googlepay].
   */
  private List<Channel> getPaymentWalletsChannels() {
    List<Channel> channels = paymentModel.getChannels();
    List<Channel> paymentWalletChannels = new ArrayList<>();
    for (Channel channel : channels) {
      if (presenter.checkIfChannelIsMasterpass(channel)) {
        paymentWalletChannels.add(channel);
      } else if (channel.id == VISA_CHECKOUT_ID) {
        paymentWalletChannels.add(channel);
      }
    }
    if (BuildConfig.HAS_GOOGLE_PAY) {
      Channel googlePayChannel = googlePayManager.getGooglePayChannel(channels);
      if (googlePayChannel != null) {
        paymentWalletChannels.add(googlePayChannel);
      }
    }
    return paymentWalletChannels;
  }

  /**
   * Dispatches on the channel's config type; "mpchw" goes to the Masterpass setup, and unknown
   * types change nothing. The channel must have a config, or getType cannot be called.
   */
  private void setupPaymentWalletView(Channel item) {
    String paymentType = item.getConfig().getType();

    switch (paymentType) {
      case "mpchw":
        setupMasterpassPaymentWalletView(item);
        break;
      case VISA_CHECKOUT_CONFIG_TYPE:
        setupVisaCheckoutPaymentWalletView(item);
        break;
      case GOOGLE_PAY_CONFIG_TYPE:
        setupGooglePayPaymentWalletView(item);
        break;
    }
  }

  /**
   * Visa Checkout needs the personal data but not the card form. The channel is stored before the
   * checkout button is built from it.
   */
  private void setupVisaCheckoutPaymentWalletView(Channel item) {
    hidePaymentButtons();
    creditCardView.setVisibility(View.GONE);
    personalDataFormView.setVisibility(View.VISIBLE);
    paymentModel.setLast_selected_channel(item);
    setVisaCheckoutView(root, item);
  }

  /**
   * Masterpass collects card and personal data itself, so both forms are hidden and the proceed
   * button is shown enabled. The presenter's default-card check may call back
   * showMasterpassCardView.
   */
  private void setupMasterpassPaymentWalletView(Channel item) {
    hidePaymentButtons();
    personalDataFormView.setVisibility(View.GONE);
    creditCardView.setVisibility(View.GONE);
    button.setVisibility(View.VISIBLE);
    paymentModel.setLast_selected_channel(item);
    presenter.checkMasterPassDefaultCard(getContext());
    setMasterpassPaymentButtonState(true);
  }

  /**
   * Google Pay supplies its own button, so the proceed button and card form are hidden while the
   * personal data form stays.
   */
  private void setupGooglePayPaymentWalletView(Channel item) {
    hidePaymentButtons();
    creditCardView.hideMasterpassCardStoreData();
    personalDataFormView.setVisibility(View.VISIBLE);
    creditCardView.setVisibility(View.GONE);
    button.setVisibility(View.GONE);
    paymentModel.setLast_selected_channel(item);
    setGooglePayView();
  }

  /**
   * Returns to plain card entry: clears any Masterpass selection and details, resets the channel
   * to CREDIT_CARDS_ID, and recomputes the button from the visible forms.
   */
  private void setupCreditCardsView() {
    hidePaymentButtons();
    creditCardView.hideMasterpassCardStoreData();
    creditCardView.setVisibility(View.VISIBLE);
    personalDataFormView.setVisibility(View.VISIBLE);
    button.setVisibility(View.VISIBLE);
    paymentWalletsView.deselectAllPaymentWallets();
    masterpassCreditCardDetails = null;
    initCreditCardPaymentModelWithChannel();
    List<Boolean> allRequiredDataState = verifyViewsState();
    setButtonState(allRequiredDataState);
  }

  /**
   * Hides both wallet buttons; the Visa one may not exist yet.
   */
  private void hidePaymentButtons() {
    if (visaCheckoutButton != null) {
      visaCheckoutButton.setVisibility(View.GONE);
    }
    googlePayManager.hideGooglePayButton();
  }

  /**
   * When Masterpass is available, the store box gets a fixed label and starts unticked, so it acts
   * as the store-in-Masterpass opt-in that isMasterpassCreditCardStoreChecked reads. Otherwise the
   * view's own store text is put back.
   */
  private void setRestoreCreditCardLabel(boolean masterpassChannelAvailability) {
    if (masterpassChannelAvailability) {
      creditCardView.setCredit_card_view_card_store_info_tv("Zapami\u0119taj dane tej karty w Masterpass");
      creditCardView.getCredit_card_store_check_box().setChecked(false);
    } else {
      String creditCardStoreTextView =
          creditCardView.getCreditCardStoreTextView();

      creditCardView.setCredit_card_view_card_store_info_tv(creditCardStoreTextView);
    }
  }

  /**
   * Registers the shared watcher so address edits update the button.
   */
  private void initAddressDataForm(Collection<Form> forms, String name) {
    if ("address".equalsIgnoreCase(name)) {
      for (Form currentForm : forms) {
        if (currentForm.getForm_name().equalsIgnoreCase(name)) {
          setAddressViewLabels(currentForm.getFields());
          phoneAddressFormView.setVisibility(View.VISIBLE);
          phoneAddressFormView.setUpTextListener(mDotPayTextWatcher);
        }
      }
    }
  }

  /**
   * Phone and address share one view, so either form name makes it visible.
   */
  private void initPhoneDataForm(Collection<Form> forms, String name) {
    if ("phone".equalsIgnoreCase(name)) {
      for (Form currentForm : forms) {
        if (currentForm.getForm_name().equalsIgnoreCase(name)) {
          setPhoneViewLabels(currentForm.getFields());
          phoneAddressFormView.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  /**
   * The personal data view receives the shared watcher here, so its edits re-run
   * checkForEmptyFields.
   */
  private void initPersonalDataForm(Collection<Form> forms, String name) {
    if ("personal_data".equalsIgnoreCase(name)) {
      for (Form currentForm : forms) {
        if (currentForm.getForm_name().equalsIgnoreCase(name)) {
          setPersonalDataViewLabels(currentForm.getFields());
          personalDataFormView.setVisibility(View.VISIBLE);
          personalDataFormView.setUpTextListener(mDotPayTextWatcher);
        }
      }
    }
  }

  /**
   * True when the channel's forms include none of credit_card, ukash_voucher_number or phone. The
   * result decides whether the email field gets the keyboard Done action.
   */
  private boolean checkOnlyPersonalDate() {

    List<String> channelList = paymentModel.getLastSelectedChannel().getForm_names();
    for (String currentName : channelList) {
      if ("credit_card".equalsIgnoreCase(currentName)) {
        return false;
      } else if ("ukash_voucher_number".equalsIgnoreCase(currentName)) {
        return false;
      } else if ("phone".equalsIgnoreCase(currentName)) {
        return false;
      }
    }
    return true;
  }

  /**
   * max_len must be a numeric string, or Integer.parseInt throws NumberFormatException.
   * Boolean.parseBoolean treats only "true" (any case) as required, so null or other values mean
   * optional.
   */
  private void setPersonalDataViewLabels(Collection<Field> fields) {
    for (Field currentField : fields) {
      if (currentField.getName().equals("firstname")) {
        personalDataFormView.setNameTv(currentField.getLabel());
        personalDataFormView.setNameMaxLength(Integer.parseInt(currentField.getMax_len()));
        personalDataFormView.setFirstNameRegex(currentField.getRegex());
        personalDataFormView.setNameRequired(Boolean.parseBoolean(currentField.getRequired()));
      }
      if (currentField.getName().equals("lastname")) {
        personalDataFormView.setSurnameTv(currentField.getLabel());
        personalDataFormView.setLastNameRegex(currentField.getRegex());
        personalDataFormView.setLastNameMaxLength(Integer.parseInt(currentField.getMax_len()));
        personalDataFormView.setSurnameRequired(Boolean.parseBoolean(currentField.getRequired()));
      }
      if (currentField.getName().equals("email")) {
        personalDataFormView.setEmailTv(currentField.getLabel());
        personalDataFormView.setEmailMaxLength(Integer.parseInt(currentField.getMax_len()));
        personalDataFormView.setEmailRequired(Boolean.parseBoolean(currentField.getRequired()));
        personalDataFormView.setEmailKeyboardDone(checkOnlyPersonalDate());
      }
    }
  }

  /**
   * The choices of every field are gathered into one list that feeds the country spinner after the
   * loop. Each field's getChoices must be non-null.
   */
  private void setAddressViewLabels(Collection<Field> fields) {
    List<Choice> choices = new ArrayList<>();
    for (Field currentField : fields) {
      for (Choice choice : currentField.getChoices()) {
        choices.add(choice);
      }
      if (currentField.getName().equals("street")) {
        phoneAddressFormView.setStreetTv(currentField.getLabel());
        phoneAddressFormView.setStreetRegex(currentField.getRegex());
        phoneAddressFormView.setStreetMaxLen(Integer.parseInt(currentField.getMax_len()));
        phoneAddressFormView.setStreetRequired(Boolean.parseBoolean(currentField.getRequired()));
      }
      if (currentField.getName().equals("street_n1")) {
        phoneAddressFormView.setBuildingNoTv(currentField.getLabel());
        phoneAddressFormView.setBuildingNumRegex(currentField.getRegex());
        phoneAddressFormView.setBuildingMaxLen(Integer.parseInt(currentField.getMax_len()));
        phoneAddressFormView.setBuildingNumRequired(Boolean.parseBoolean(currentField.getRequired()));
      }
      if (currentField.getName().equals("street_n2")) {
        phoneAddressFormView.setFlatTv(currentField.getLabel());
        phoneAddressFormView.setFlatNumRegex(currentField.getRegex());
        phoneAddressFormView.setFlatMaxLen(Integer.parseInt(currentField.getMax_len()));
        phoneAddressFormView.setFlatRequired(Boolean.parseBoolean(currentField.getRequired()));
      }
      if (currentField.getName().equals("city")) {
        phoneAddressFormView.setCityTv(currentField.getLabel());
        phoneAddressFormView.setCityRegex(currentField.getRegex());
        phoneAddressFormView.setCityMaxLen(Integer.parseInt(currentField.getMax_len()));
        phoneAddressFormView.setCityRequired(Boolean.parseBoolean(currentField.getRequired()));
      }
      if (currentField.getName().equals("postcode")) {
        phoneAddressFormView.setPostCodeTv(currentField.getLabel());
        phoneAddressFormView.setPostalCodeRegex(currentField.getRegex());
        phoneAddressFormView.setPostCodeMaxLen(Integer.parseInt(currentField.getMax_len()));
        phoneAddressFormView.setPostalCodeRequired(Boolean.parseBoolean(currentField.getRequired()));
        // The postcode field is given the keyboard Done action.
        phoneAddressFormView.setPostalCodeKeyboardDone();
      }
      if (currentField.getName().equals("country")) {
        phoneAddressFormView.setCountryTv(currentField.getLabel());
        phoneAddressFormView.setCountrySelected(currentField.getType());
        phoneAddressFormView.setCountryDefault(currentField.getDefaultValue());
        phoneAddressFormView.setCountryRequired(Boolean.parseBoolean(currentField.getRequired()));
      }
    }
    phoneAddressFormView.setSpinner(choices);
  }

  /**
   * Configures the card form from four flags. showCardView means the server offers card storing,
   * and showCvvView means it offers CVV storing. showCardViewLabel is the one-click setting, also
   * requiring showCardView on channels. showCardViewCvv is the CVV-store preference. Stored-card
   * data, pay-again and CVV visibility follow from these flags.
   */
  private void setCreditCardViewLabels(Collection<Field> fields, PaymentMethod paymentMethod,
      PaymentMethod.PaymentMethodType paymentMethodType) {
    L.i("UserDataFragment.setCreditCardViewLabels() ");
    boolean showCardView = false;
    boolean showCvvView = false;
    List<Choice> choices = new ArrayList<>();
    for (Field currentField : fields) {
      for (Choice choice : currentField.getChoices()) {
        choices.add(choice);
      }

      initBaseCardFields(currentField);
      if (currentField.getName().equals("credit_card_store")) {
        L.w("setCreditCardViewLabels CREDIT_CARD_STORE_CHECKBOX - wy\u015bwietlamy zapami\u0119tywanie karty");
        creditCardView.getCredit_card_store_check_box_relative().setVisibility(View.VISIBLE);
        creditCardView.setCredit_card_view_store_card_data_header(currentField.getLabel());
        String descriptionHtml = currentField.getDescriptionHtml();
        creditCardView.setCredit_card_view_card_store_info_tv(descriptionHtml);
        creditCardView.setCreditCardStore(
            Boolean.parseBoolean(currentField.getRequired()));
        String defaultValue = currentField.getDefaultValue();
        // A server default of "1" pre-ticks the store-card box; anything else, including null,
        // leaves it unticked.
        if (defaultValue != null
            && defaultValue.equalsIgnoreCase("1")) {
          creditCardView.getCredit_card_store_check_box().setChecked(true);
        } else {
          creditCardView.getCredit_card_store_check_box().setChecked(false);
        }
        showCardView = true;
      }
      if (currentField.getName().equals("credit_card_store_security_code")) {
        L.w("setCreditCardViewLabels CREDIT_CARD_STORE_SECURITY_CODE_CHECKBOX - wy\u015bwietlamy zapisywanie cvv" +
                    Boolean.parseBoolean(currentField.getRequired()));
        creditCardView.getCredit_card_store_security_code_relative().setVisibility(View.VISIBLE);
        creditCardView.setCredit_card_view_store_cvv_header(currentField.getLabel());
        String descriptionHtml = currentField.getDescriptionHtml();
        creditCardView.setCredit_card_view_card_store_cvv_info_tv(descriptionHtml);
        String defaultValue = currentField.getDefaultValue();
        boolean enabled =
            AppSDK.getInstance().getPreferencesManager().isOneClickCVVStoreEnabled();
        // The stored-CVV box starts ticked only when the server default is "1" and the preference
        // enables CVV storing. Otherwise CVV entry is marked required.
        if (defaultValue != null
            && defaultValue.equalsIgnoreCase("1")
            && enabled) {
          creditCardView.getCredit_card_store_cvv_code_check_box().setChecked(true);
        } else {
          L.d("setCreditCardViewLabels - jest w\u0142\u0105czony wymaganie wpisania CVV");
          creditCardView.getCredit_card_store_cvv_code_check_box().setChecked(false);
          creditCardView.setCCVRequired(true);
        }
        showCvvView = true;
      }
    }

    boolean showCardViewLabel = PaymentManager.getInstance().isOneClickEnabled();
    boolean showCardViewCvv =
        AppSDK.getInstance().getPreferencesManager().isOneClickCVVStoreEnabled();
    L.d("UserDataFragment -> Setting enabled oneClickEnabled = [" + showCardViewLabel + "]");
    L.d("UserDataFragment -> Setting enabled oneClickCVVStoreEnabled = [" + showCardViewCvv + "]");

    // For a channel, one-click shows only if the server also offers the store field; the CARD type
    // keeps the one-click setting alone.
    switch (paymentMethodType) {
      case CHANNEL:
        showCardViewLabel = showCardViewLabel && showCardView;
        break;
    }

    // Without a CVV-store field the preference is saved as false. This persists, so
    // checkAllRequiredData later sends the typed CVV instead of a stored one.
    if (!showCvvView) {
      showCardViewCvv = false;
      AppSDK.getInstance().getPreferencesManager().setOneClickCVVStoreEnabled(showCardViewCvv);
      hideCVVViewCheckBox(creditCardView);
    }

    L.d("UserDataFragment -> Dotpay change enabled showCreditCardNumber = [" + showCardView + "]");
    L.d("UserDataFragment -> Dotpay change enabled showSecurityCode = [" + showCvvView + "]");

    L.d("UserDataFragment -> Available NUMBER   = [" + PaymentManager.getInstance()
            .isOneClickDataAvailable() + "]");
    L.d("UserDataFragment -> Available CVV    = [" + AppSDK.getInstance()
        .getPreferencesManager()
            .isOneClickCVVDataAvailable() + "]");
    String creditCardSecurityCode =
            AppSDK.getInstance().getPreferencesManager().getCreditStoreSecurityCode();
    Log.d(TAG, "setCreditCardViewLabels: paymentMethodType " + paymentMethodType);
    Log.d(TAG, "setCreditCardViewLabels: oneClickEnabled " + showCardViewLabel);

    // A stored card counts as available only for the saved-card path with one-click shown. For
    // example, on a CHANNEL it is always false.
    boolean oneClickDataAvailable;
    if (showCardViewLabel) {
      switch (paymentMethodType) {
        case CARD:
          oneClickDataAvailable = PaymentManager.getInstance().isOneClickDataAvailable();
          break;
        default:
          oneClickDataAvailable = false;
          break;
      }
    } else {
      oneClickDataAvailable = false;
    }

    boolean cvvDataAvailable;
    if (showCardViewCvv) {
      cvvDataAvailable =
          AppSDK.getInstance().getPreferencesManager().isOneClickCVVDataAvailable();
    } else {
      cvvDataAvailable = false;
      hideCVVViewCheckBox(creditCardView);
    }

    L.d("UserDataFragment -> Wy\u015bwietlane CheckBox oneClickDataAvailable = ["
        + oneClickDataAvailable
        + "]");
    L.d("UserDataFragment -> Wy\u015bwietlane CheckBox cvvDataAvailable = [" + cvvDataAvailable + "]");
    L.i("UserDataFragment -> Wy\u015bwietlane CreditStoreSecurityCode = [" +
            (creditCardSecurityCode == null || creditCardSecurityCode.isEmpty() ? "" : "***") + "]");

    // Saved card with one-click: number, expiry and brand inputs are hidden, the masked number and
    // stored data are shown, and the store-card controls are removed.
    switch (paymentMethodType) {
      case CARD:
        if (showCardViewLabel) {
          creditCardView.getCredit_card_expiration_date_month_linear().setVisibility(View.GONE);
          creditCardView.getCredit_card_expiration_date_year_linear().setVisibility(View.GONE);
          creditCardView.getCredit_card_number_linear().setVisibility(View.GONE);
          creditCardView.getCredit_card_brand_linear().setVisibility(View.GONE);
          creditCardView.setCardStoredData(creditCardSecurityCode, paymentMethod);
          hideStoreCreditCardView(creditCardView);
          creditCardView.showMaskNumber();
        } else {
          creditCardView.hidePayAgainLayout();
        }
        break;
      default:
        creditCardView.hidePayAgainLayout();
        break;
    }

    L.d("UserDataFragment wyswietlamy labeli date date   -> oneClickDataAvailable "
          + oneClickDataAvailable);

    // Pay again is pre-ticked only when both the stored card and a stored CVV are available.
    if (oneClickDataAvailable && cvvDataAvailable) {
      L.d("setCreditCardViewLabels - Ustawia ponown\u0105 p\u0142atno\u015b\u0107");
      creditCardView.getCredit_card_view_check_box_pay_again().setChecked(true);
    }
    if (creditCardSecurityCode == null || creditCardSecurityCode.isEmpty()) {
      creditCardView.getCredit_card_security_code_linear().setVisibility(View.VISIBLE);
    }

    // && binds tighter than ||, so CVV entry hides when a stored CVV exists, or when CVV storing
    // is off, a stored card is available and CVV is not required. For example, false || (true &&
    // true && true) hides it.
    if (cvvDataAvailable || !showCardViewCvv && oneClickDataAvailable && !creditCardView.isCCVRequired()) {
      L.d("setCreditCardViewLabels cvvDataAvailable - ukrywanie CVV View");
      creditCardView.getCredit_card_security_code_linear().setVisibility(View.GONE);
      hideCVVViewCheckBox(creditCardView);
    } else {
      creditCardView.getCredit_card_security_code_linear().setVisibility(View.VISIBLE);
    }

    // With neither one-click nor stored data, the store box is forced unticked.
    if (!oneClickDataAvailable && !showCardViewLabel) {
      creditCardView.getCredit_card_store_check_box().setChecked(false);
    }

    if (!showCardViewLabel) {
      hideStoreCreditCardView(creditCardView);
      hideCVVViewCheckBox(creditCardView);
    }

    // A known saved card's own cvvRequired flag has the final say on CVV visibility and
    // requirement, overriding the decisions above.
    if (getCreditCardInfo(paymentModel.getPaymentMethod().getMethodId()) != null) {
      boolean ccvRequired = getCreditCardInfo(paymentModel.getPaymentMethod().getMethodId()).isCvvRequired();
      creditCardView.setCCVRequired(ccvRequired);
      creditCardView.setHideCvvNnChackboxChange(!ccvRequired);
      creditCardView.getcredit_card_security_codeEvVIEW().setVisibility(ccvRequired ? View.VISIBLE :
              View.GONE);
    }
    L.d("UserDataFragment -> user enabled oneClickEnabled = [" + showCardViewLabel + "]");
    L.d("UserDataFragment -> user enabled oneClickCVVStoreEnabled = [" + showCardViewCvv + "]");
  }

  /**
   * Each recognised field name sets the label, validation regex and required flag of one card
   * input. The spinners are filled from that field's choices with its default value.
   */
  private void initBaseCardFields(Field currentField) {
    if (currentField.getName().equals("credit_card_number")) {
      L.w("setCreditCardViewLabels CREDIT_CARD_NUMBER - wy\u015bwietlamy nr karty");
      creditCardView.setCredit_card_numberTv(currentField.getLabel());
      creditCardView.setCredit_card_numberRegex(currentField.getRegex());
      creditCardView.setCreditCardNumRequired(Boolean.parseBoolean(currentField.getRequired()));
    }
    if (currentField.getName().equals("credit_card_expiration_date_month")) {
      L.w("setCreditCardViewLabels CREDIT_CARD_EXPIRATION_DATE_MONTH - wy\u015bwietlamy pale Month");
      creditCardView.setCredit_card_expiration_date_monthTv(currentField.getLabel());
      ArrayList<Choice> monthCode = new ArrayList<>(currentField.getChoices());
      String defaultValue = currentField.getDefaultValue();
      creditCardView.setSpinnerExpireMonth(defaultValue,
          creditCardView.getCredit_card_expiration_date_monthSpinner(), monthCode,
          creditCardView.getOnMonthSelectedListener(monthCode));
      creditCardView.setCredit_card_month_codeRegex(currentField.getRegex());
      creditCardView.setMonthRequired(Boolean.parseBoolean(currentField.getRequired()));
    }
    if (currentField.getName().equals("credit_card_expiration_date_year")) {
      L.w("setCreditCardViewLabels CREDIT_CARD_EXPIRATION_DATE_YEAR - wy\u015bwietlamy pale Year");
      creditCardView.setCredit_card_expiration_date_yearTv(currentField.getLabel());
      ArrayList<Choice> yearCode = new ArrayList<>(currentField.getChoices());
      String defaultValue = currentField.getDefaultValue();
      creditCardView.setSpinnerExpireYear(defaultValue,
          creditCardView.getCredit_card_expiration_date_yearSpinner(), yearCode,
          creditCardView.getOnYearSelectedListener(yearCode));
      creditCardView.setCredit_card_year_codeRegex(currentField.getRegex());
      creditCardView.setYearRequired(Boolean.parseBoolean(currentField.getRequired()));
    }
    if (currentField.getName().equals("credit_card_security_code")) {
      L.w("setCreditCardViewLabels CREDIT_CARD_SECURITY_CODE - wy\u015bwietlamy cvv   " + currentField.toString());
      creditCardView.setCredit_card_security_codeTv(currentField.getLabel());
      creditCardView.setCredit_card_security_code(currentField.getRegex());
      // Security code max_len must be numeric, or parseInt throws.
      creditCardView.setCredit_card_security_codeMaxLen(Integer.parseInt(currentField.getMax_len()));
      creditCardView.setCCVRequired(Boolean.parseBoolean(currentField.getRequired()));
    }
    if (currentField.getName().equals("credit_card_brand")) {
      L.w("setCreditCardViewLabels CREDIT_CARD_BRAND - wy\u015bwietlamy rodzaj karty");
      creditCardView.setCredit_card_brandTv(currentField.getLabel());
      ArrayList<Choice> brandCode = new ArrayList<>(currentField.getChoices());
      String defaultValue = currentField.getDefaultValue();
      creditCardView.setSpinnerBrand(defaultValue,
          creditCardView.getCredit_card_brandSpinner(), brandCode,
          creditCardView.getOnBrandSelectedListener(brandCode));
      creditCardView.setCredit_card_brand(currentField.getRegex());
      creditCardView.setBrandRequired(Boolean.parseBoolean(currentField.getRequired()));
    }
  }

  /**
   * Removes both the CVV-store checkbox row and its header.
   */
  private void hideCVVViewCheckBox(CreditCardView creditCardView) {
    creditCardView.getCredit_card_store_security_code_linear().setVisibility(View.GONE);
    creditCardView.getCredit_card_view_store_cvv_header().setVisibility(View.GONE);
  }

  private void showCvvView(CreditCardView creditCardView) {
    creditCardView.getCredit_card_store_security_code_linear().setVisibility(View.VISIBLE);
    creditCardView.getCredit_card_view_store_cvv_header().setVisibility(View.VISIBLE);
  }

  /**
   * Removes both the store-card checkbox row and its header.
   */
  private void hideStoreCreditCardView(CreditCardView creditCardView) {
    creditCardView.getCredit_card_store_check_box_linear().setVisibility(View.GONE);
    creditCardView.getCredit_card_view_store_card_data_header().setVisibility(View.GONE);
  }

  /**
   * Only a field named "phone" is applied; any other field in the form is ignored.
   */
  private void setPhoneViewLabels(Collection<Field> fields) {
    for (Field currentField : fields) {
      if (currentField.getName().equals("phone")) {
        phoneAddressFormView.setPhoneTv(currentField.getLabel());
        phoneAddressFormView.setPhoneRegex(currentField.getRegex());
        phoneAddressFormView.setPhoneMaxLen(Integer.parseInt(currentField.getMax_len()));
        phoneAddressFormView.setPhoneRequired(Boolean.parseBoolean(currentField.getRequired()));
      }
    }
  }

  /**
   * Both agreement descriptions are rendered from HTML with LinkMovementMethod, so links in them
   * can be tapped. The Field object is handed to the view for its checkbox.
   */
  private void setAgreementViewLabels(Collection<Field> fields) {
    for (Field currentField : fields) {
      if (currentField.getName().equals("bylaw")) {
        agreementFormView.setRegulationTv(currentField.getLabel());
        agreementFormView.getRegulationDescripTv().setMovementMethod(LinkMovementMethod.getInstance());
        String descriptionHtml = currentField.getDescriptionHtml();
        agreementFormView.getRegulationDescripTv().setText(Html.fromHtml(descriptionHtml));
        agreementFormView.setRegulationCheck(currentField);
      }
      if (currentField.getName().equals("personal_data")) {
        agreementFormView.setPersonalDataTv(currentField.getLabel());
        agreementFormView.getAcceptPersonalDescripTv().setMovementMethod(LinkMovementMethod.getInstance());
        String descriptionHtml = currentField.getDescriptionHtml();
        agreementFormView.getAcceptPersonalDescripTv().setText(Html.fromHtml(descriptionHtml));
        agreementFormView.setPersonalDataCheck(currentField);
      }
    }
  }

  /**
   * The warranty block's visibility follows the channel's warranty flag, re-applied for each
   * field. With an empty field list it is left unchanged. INVISIBLE keeps the block's space in the
   * layout.
   */
  private void setWarrantyViewLabels(Collection<Field> fields) {
    for (Field currentField : fields) {
      if (paymentModel.getLastSelectedChannel().getWarranty_available()) {
        agreementFormView.getWarrantyRelativeLayout().setVisibility(View.VISIBLE);
        agreementFormView.getWarrantyHeaderTv().setText(currentField.getLabel());
        agreementFormView.getWarrantyDescriptTv().setText(Html.fromHtml(currentField.getDescriptionHtml()));
        agreementFormView.setWarrantyCheck(currentField);
      } else {
        agreementFormView.getWarrantyRelativeLayout().setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * Voucher fields set hints, regexes, lengths and required flags; the value field also gets the
   * keyboard Done action.
   */
  private void setUkashViewLabels(Collection<Field> fields) {
    for (Field currentField : fields) {
      if (currentField.getName().equals("voucher_number")) {
        ukashFormView.setVoucherNumberHint(currentField.getLabel());
        ukashFormView.setVoucherNumberRegex(currentField.getRegex());
        ukashFormView.setVoucherNumberMaxLen(Integer.parseInt(currentField.getMax_len()));
        ukashFormView.setVoucherNumbRequired(
            Boolean.parseBoolean(currentField.getRequired()));
      }
      if (currentField.getName().equals("voucher_value")) {
        ukashFormView.setVoucherValueHint(currentField.getLabel());
        ukashFormView.setVoucherValueRegex(currentField.getRegex());
        ukashFormView.setVoucherValueMaxLen(Integer.parseInt(currentField.getMax_len()));
        ukashFormView.setVoucherValueRequired(
            Boolean.parseBoolean(currentField.getRequired()));
        ukashFormView.setvoucherValueKeyboardDone();
      }
    }
  }

  /**
   * Rebuilds senderInformation from scratch for the current channel's forms. Every form is checked
   * even after one fails, so the valid forms still add their values. The result is true only if
   * all pass, and also when the channel lists no forms.
   */
  private boolean checkAllRequiredData() {
    senderInformation.clear();
    boolean fullData = true;

    L.i("UserDataFragment.checkAllRequiredData() ");
    List<PaymentForm> paymentFormList = new ArrayList<>();
    List<String> channelList = paymentModel.getLastSelectedChannel().getForm_names();
    for (String currentName : channelList) {
      PaymentForm statusByName = PaymentForm.getStatusByName(currentName);
      paymentFormList.add(statusByName);
    }

    for (PaymentForm currentForm : paymentFormList) {
      switch (currentForm) {
        case personal_data:
          if (personalDataFormView.isAllRequiredData()) {
            senderInformation.put("firstname", personalDataFormView.getName());
            senderInformation.put("lastname", personalDataFormView.getSurname());
            senderInformation.put("email", personalDataFormView.getEmail());
          } else {
            fullData = false;
          }
          break;
        // Phone and address both validate through the same phoneAddressFormView.isAllRequiredData
        // call.
        case phone:
          if (phoneAddressFormView.isAllRequiredData()) {
            senderInformation.put("phone", phoneAddressFormView.getPhone());
          } else {
            fullData = false;
          }
          break;
        case address:
          if (phoneAddressFormView.isAllRequiredData()) {
            senderInformation.put("street", phoneAddressFormView.getStreet());
            senderInformation.put("street_n1", phoneAddressFormView.getBuildingNum());
            senderInformation.put("street_n2", phoneAddressFormView.getFlatNum());
            senderInformation.put("city", phoneAddressFormView.getCity());
            senderInformation.put("postcode", phoneAddressFormView.getPostalCode());
            senderInformation.put("country", phoneAddressFormView.getCountry());
          } else {
            fullData = false;
          }
          break;
        case ukash:
          if (ukashFormView.isAllRequiredData()) {
            senderInformation.put("voucher_value", ukashFormView.getVoucherValue());
            senderInformation.put("voucher_number", ukashFormView.getVoucherNumb());
          } else {
            fullData = false;
          }
          break;
        case credit_card:
          // Logs the map as built so far by the earlier forms in the list.
          for (Map.Entry<String, String> entry : senderInformation.entrySet()) {
            L.w("key before :" + entry.getKey() + " value : " + entry.getValue());
          }
          if (creditCardView.isAllRequiredData()) {
            L.i("UserDataFragment.checkAllRequiredData()  Pay again = "
                    + creditCardView.getCredit_card_view_check_box_pay_again().isChecked());

            // New card: raw card fields and store flags are added, and empty month, year or brand
            // values are left out. Any credit_card_id is removed from the map and from the model's
            // additional information, so the card is not treated as a stored one.
            if (!creditCardView.getCredit_card_view_check_box_pay_again().isChecked()) {
              L.i("senderInformation p\u0142atno\u015bc nowa karta   = brak credit card id ");
              senderInformation.put("credit_card_number", creditCardView.getCredit_card_number());
              L.i("senderInformation CREDIT_CARD_NUMBER =  ***");

              String credit_card_expiration_date_month = creditCardView.getCredit_card_expiration_date_month();
              if (credit_card_expiration_date_month != null && !credit_card_expiration_date_month.equalsIgnoreCase("")) {
                senderInformation.put("credit_card_expiration_date_month", credit_card_expiration_date_month);
              }
              String credit_card_expiration_date_year = creditCardView.getCredit_card_expiration_date_year();
              if (credit_card_expiration_date_year != null && !credit_card_expiration_date_year.equalsIgnoreCase("")) {
                senderInformation.put("credit_card_expiration_date_year", credit_card_expiration_date_year);
              }
              senderInformation.put("credit_card_security_code",
                  creditCardView.getCredit_card_security_codeEv());
              String credit_card_brand = creditCardView.getCredit_card_brand();
              if (credit_card_brand != null && !credit_card_brand.equalsIgnoreCase("")) {
                senderInformation.put("credit_card_brand", credit_card_brand);
              }
              senderInformation.put("credit_card_store", creditCardView.isCreditCardStore());
              senderInformation.put("credit_card_store_security_code", creditCardView.isStoreCvv());
              L.i("senderInformation CREDIT_CARD_STORE_SECURITY_CODE_CHECKBOX =  " + creditCardView.isStoreCvv());
              senderInformation.put("credit_card_store", creditCardView.isCreditCardStore());
              senderInformation.remove("credit_card_id");
              AppSDK.getInstance().getDataManager().getPaymentModel().getAdditionalInformation().remove("credit_card_id");
              L.i("senderInformation CREDIT_CARD_STORE_CHECKBOX =  " + creditCardView.isCreditCardStore());
            } else {
              L.i("senderInformation p\u0142atno\u015bc t\u0105 sama kart\u0105  = ustwiamy credit card id ");
              AppSDK.getInstance().getDataManager().getPaymentModel().setIsNextPaymentDone(true);
              String creditCardId = paymentModel.getCredit_cardInfo().getCreditCardId();
              senderInformation.put("credit_card_id", creditCardId);
              String creditStoreSecurityCode =
                      AppSDK.getInstance().getPreferencesManager().getCreditStoreSecurityCode();
              L.d("checkAllRequiredData cVV = ***");
              if (creditStoreSecurityCode != null
                      && !creditStoreSecurityCode.equals("")
                      && AppSDK.getInstance()
                      .getPreferencesManager()
                      .isOneClickCVVStoreEnabled()) {
                senderInformation.put("credit_card_store_security_code",
                    creditCardView.isStoreCvv());
                senderInformation.put("credit_card_security_code", creditStoreSecurityCode);
                L.i("senderInformation CREDIT_CARD_STORE_SECURITY_CODE_CHECKBOX =  " +
                        creditCardView.isStoreCvv());
                L.i("senderInformation CREDIT_CARD_SECURITY_CODE =  ***");
              } else {
                senderInformation.put("credit_card_store_security_code",
                    creditCardView.isStoreCvv());
                senderInformation.put("credit_card_security_code",
                    creditCardView.getCredit_card_security_codeEv());
                L.i("senderInformation CREDIT_CARD_STORE_SECURITY_CODE_CHECKBOX =  " +
                        creditCardView.isStoreCvv());
                L.i("senderInformation CREDIT_CARD_SECURITY_CODE =  ***");
              }
            }
            // Set in both branches: the customer id, and whether this payment reuses the same
            // card.
            senderInformation.put("credit_card_customer_id",
                paymentModel.getCredit_card_customer_id());
            paymentModel.setThis_same_card_payment(
                creditCardView.getCredit_card_view_check_box_pay_again().isChecked());
          } else {
            fullData = false;
          }
          break;
        case agreement:
          if (agreementFormView.isAllRequiredData()) {
            senderInformation.put("bylaw", agreementFormView.isBylaw());
            senderInformation.put("personal_data", agreementFormView.isPersonalData());

            // Warranty is sent as "1" only when the channel offers it and the box is ticked;
            // otherwise the key is absent.
            if (paymentModel.getLastSelectedChannel().getWarranty_available()) {
              if (agreementFormView.isWarranty()) {
                senderInformation.put("warranty", Integer.toString(1));
              }
            }
          } else {
            fullData = false;
          }
          break;
      }
    }
    return fullData;
  }

  /**
   * Used by the Google Pay hook. It saves with whatever checkAllRequiredData last put into the
   * map.
   */
  private void allRequiredDataCorrect() {
    if (senderInformation != null) {
      presenter.initSenderInformation(senderInformation);
      presenter.saveTransaction(getActivity());
    }
  }

  /**
   * Keeps at most the first 7 characters of the rate and appends "PLN". For example, "4.3215678"
   * becomes "4.32156PLN" and "4.3" becomes "4.3PLN".
   */
  private String getString(PaymentDetails paymentDetails) {
    String exchange_rate = paymentDetails.getExchange_rate();
    StringBuffer exchange_ratesSB = new StringBuffer();
    char[] chars = exchange_rate.toCharArray();
    for (int i = 0; i < Math.min(7, chars.length); i++) {
      char c = chars[i];
      exchange_ratesSB.append(c);
    }
    return exchange_ratesSB.append("PLN").toString();
  }

  /**
   * The store-in-Masterpass path applies only on the plain card channel (CREDIT_CARDS_ID), when
   * Masterpass is available and its store option is chosen in the card view.
   */
  private boolean isMasterpassCreditCardStoreChecked() {
    int id = paymentModel.getLast_selected_channel().getId();
    boolean masterpassChannelAvailability =
        MasterpassManager.getInstance().checkMasterpassChannelAvailability(paymentModel);
    boolean masterpassCreditCardStore = creditCardView.isMasterpassCreditCardStore();

    return id == CREDIT_CARDS_ID && masterpassChannelAvailability && masterpassCreditCardStore;
  }

  /**
   * Builds MCWPaymentData and opens the Masterpass flow. Names, email and phone come from the
   * model's sender information, and missing keys become empty strings. The amount comes from the
   * channel's Masterpass config when present, otherwise from the payment details.
   */
  private void payWithMasterpass() {
    Channel selectedChannel = paymentModel.getLastSelectedChannel();
    String receiver = paymentModel.getPaymentDetails().getReceiver();

    String firstName = "";
    String lastName = "";
    String email = "";
    String phone = "";

    if (paymentModel.getSenderInformation() != null) {
      firstName = (paymentModel.getSenderInformation().get("firstname") != null)
              ? (paymentModel.getSenderInformation().get("firstname")) : "";
      lastName = (paymentModel.getSenderInformation().get("lastname") != null)
              ? (paymentModel.getSenderInformation().get("lastname")) : "";
      email = (paymentModel.getSenderInformation().get("email") != null)
              ? (paymentModel.getSenderInformation().get("email")) : "";
      phone = (paymentModel.getSenderInformation().get("phone") != null)
              ? (paymentModel.getSenderInformation().get("phone")) : "";
    }

    String amount;
    String currency;

    if (selectedChannel.getConfig() != null) {
      amount = selectedChannel.getConfig().getData().getMp_amount();
      currency = selectedChannel.getConfig().getData().getMp_currency();
    } else {
      amount = paymentModel.getPaymentDetails().getAmount();
      currency = paymentModel.getPaymentDetails().getCurrency();
    }

    MCWCard card = null;

    // Card data is passed only when the card form is visible and the store-in-Masterpass option is
    // chosen; otherwise card stays null.
    if (creditCardView.getVisibility() == View.VISIBLE
        && creditCardView.isMasterpassCreditCardStore()) {
      card = getCreditCardForMasterpass();
    }

    // Reset before handing off so the proceed button works again after the Masterpass flow
    // returns.
    proceedButtonClicked = false;
    MCWPaymentData data = new MCWPaymentData(receiver, phone, firstName, lastName, email, card,
        masterpassCreditCardDetails, amount, currency);

    MCWMasterpassSdk.initializePayment(getActivity(), paymentResultCallback, data);
  }

  /**
   * Keeps the token on the model and puts the payer names Masterpass returns into the map.
   * saveSenderInformation later passes them to the presenter.
   */
  private void getMasterpassPaymentResultData(MCWPaymentResultData result) {
    String token = result.getToken();

    paymentModel.setMpchwToken(token);

    senderInformation.put("firstname", result.getFirstName());
    senderInformation.put("lastname", result.getLastName());
    senderInformation.put("email", result.getEmail());
  }

  /**
   * For a Masterpass channel only the personal data form counts, because the card form is hidden
   * there.
   */
  @Override public void checkForEmptyFields() {
    boolean lastSelectedChannelId = presenter.checkIfChannelIsMasterpass(paymentModel.getLastSelectedChannel());

    List<Boolean> allRequiredDataState;
    if (lastSelectedChannelId) {
      allRequiredDataState = verifyMasterpassViewsState();
    } else {
      allRequiredDataState = verifyViewsState();
    }

    setButtonState(allRequiredDataState);
  }

  /**
   * Empty when the personal form is hidden, which setButtonState treats as all valid.
   */
  private List<Boolean> verifyMasterpassViewsState() {
    List<Boolean> states = new ArrayList();

    if (personalDataFormView.getVisibility() == View.VISIBLE) {
      states.add(personalDataFormView.checkFieldsForEmptyValues());
    }

    return states;
  }

  /**
   * Only visible views count toward the button state; the agreement form is not checked here.
   */
  private List<Boolean> verifyViewsState() {
    List<Boolean> states = new ArrayList();

    if (personalDataFormView.getVisibility() == View.VISIBLE) {
      states.add(personalDataFormView.checkFieldsForEmptyValues());
    }
    if (phoneAddressFormView.getVisibility() == View.VISIBLE) {
      states.add(phoneAddressFormView.checkFieldsForEmptyValues());
    }
    if (ukashFormView.getVisibility() == View.VISIBLE) {
      states.add(ukashFormView.checkFieldsForEmptyValues());
    }
    if (creditCardView.getVisibility() == View.VISIBLE) {
      states.add(creditCardView.checkFieldsForEmptyValues());
    }

    return states;
  }

  /**
   * Enables the button only when every entry is true. For example, [true, false] gives 1 of 2 and
   * disables it, while an empty list gives 0 of 0 and enables it.
   */
  private void setButtonState(List<Boolean> stateList) {
    Boolean[] booleans = stateList.toArray(new Boolean[stateList.size()]);
    int countOfTrues = 0;
    for (int i = 0; i < booleans.length; i++) {
      if (booleans[i]) {
        countOfTrues++;
      }
    }
    if (countOfTrues == booleans.length) {
      button.setEnabled(true);
    } else {
      button.setEnabled(false);
    }
  }

  /**
   * Used by the Masterpass wallet setup to force the button state without checking any form.
   */
  private void setMasterpassPaymentButtonState(Boolean state) {
    button.setEnabled(state);
  }

  @Override public void setButtonEnabled(boolean enabled) {
    button.setEnabled(enabled);
  }

  /**
   * Builds an MM/YY expiry from the spinner values: month "3" becomes "03", and year "2027"
   * becomes "27", giving "03/27". The month must parse as an integer and the year must have at
   * least two characters.
   */
  public MCWCard getCreditCardForMasterpass() {
    String number = creditCardView.getCredit_card_number();
    String cvc = creditCardView.getCredit_card_security_codeEv();
    String monthText = creditCardView.getCredit_card_expiration_date_month();
    String yearText = creditCardView.getCredit_card_expiration_date_year();

    int monthLength = Integer.parseInt(monthText);
    if (monthLength < 10) {
      monthText = "0" + monthText;
    }
    String expiryDate = monthText + "/" + yearText.substring(2);
    return new MCWCard(number, expiryDate, cvc);
  }

  private void onMasterpassCanceled() {
    String message = "Masterpass payment CANCELED";
    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
  }

  private void onMasterpassFailed() {
    String message = "Masterpass payment FAILURE";
    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
  }

  /**
   * Shows the status in a toast, then restores plain card entry with the store-in-Masterpass box
   * unticked.
   */
  private void onMasterpassPaymentWalletCanceled(String status) {
    String message = "Masterpass payment" + status;
    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

    initCreditCardPaymentModelWithChannel();
    setupCreditCardsView();
    creditCardView.getCredit_card_store_check_box().setChecked(false);
  }

  /**
   * Shows the shared spinner loader with the progress text.
   */
  @Override public void showProgressDialog() {
    showSpinnerLoader(getResources().getString(R.string.dpsdk_progress_info));
  }

  @Override public void hideProgressDialog() {
    hideSpinnerLoader();
  }

  /**
   * Implemented by the host activity and checked in onAttach.
   */
  public interface OnChannelClickedListener {
    void onChannelClicked();
  }

  /**
   * Only afterTextChanged acts: after every edit it recomputes whether the proceed button is
   * enabled.
   */
  public class DotPayTextWatcher implements TextWatcher {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override public void afterTextChanged(Editable s) {
      checkForEmptyFields();
    }
  }
}
