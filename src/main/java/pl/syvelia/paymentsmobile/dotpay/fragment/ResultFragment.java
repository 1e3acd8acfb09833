/*
 * Fetches the payment's result from the payment server with the token held in the payment model,
 * then fills the status, amount, description and operation number views. The finish button stays
 * disabled until the request ends. On success paymentResult is set; on an error response or a
 * failed call processResult is set instead, so whichever outcome arrived is ready when
 * finishPayment runs. Finishing posts a PaymentEndedEventArgs on the EventBus, clears the data
 * manager and closes the activity.
 */
package pl.syvelia.paymentsmobile.dotpay.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import java.sql.SQLException;

import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.Configuration;
import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.communication.DotPayInvoker;
import pl.syvelia.paymentsmobile.dotpay.events.PaymentEndedEventArgs;
import pl.syvelia.paymentsmobile.dotpay.model.Json.PaymentResult;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentModel;
import pl.syvelia.paymentsmobile.dotpay.model.ProcessResult;
import pl.syvelia.paymentsmobile.dotpay.utils.ResourcesHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the payment server for the payment's result and shows it; the finish button hands the
 * result to the app (PaymentEndedEventArgs) and ends the payment.
 */
public class ResultFragment extends BaseFragment {

    private TextView statusTv;
    private TextView amountTv;
    private TextView descriptionTv;
    private TextView operationNumberTv;
    private Button finishButton;
    private PaymentResult paymentResult;
    private ProcessResult processResult;

    public static ResultFragment newInstance() {
        return new ResultFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dpsdk_fragment_result, container, false);
        statusTv = root.findViewById(R.id.resultStatusTv);
        amountTv = root.findViewById(R.id.resultAmountTv);
        descriptionTv = root.findViewById(R.id.resultDescriptionTv);
        operationNumberTv = root.findViewById(R.id.resultOperationNumberTv);
        finishButton = root.findViewById(R.id.resultFinishBtn);
        finishButton.setTextColor(ResourcesHelper.getColor(getActivity(), Configuration.getButtonTitleTextColor()));
        ResourcesHelper.setButtonStyle(finishButton, Configuration.getButtonBackgroundColorResource());
        // Enabled only once the request has ended, so finishPayment never runs with both
        // paymentResult and processResult still null.
        finishButton.setEnabled(false);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPayment();
            }
        });
        loadPaymentResult();
        return root;
    }

    private void loadPaymentResult() {
        final PaymentModel paymentModel = AppSDK.getInstance().getDataManager().getPaymentModel();
        statusTv.setText(R.string.dpsdk_progress_info);
        // Retrofit's enqueue runs the request off the main thread and, on Android, calls back on
        // the main thread, so the callbacks may touch the views.
        DotPayInvoker.getInstance().getPaymentResult(paymentModel.getPaymentInstructionResult().getToken())
                .enqueue(new Callback<PaymentResult>() {
                    @Override
                    public void onResponse(Call<PaymentResult> call, Response<PaymentResult> response) {
                        // An HTTP error or an empty body counts as an unknown error rather than a
                        // result.
                        if (response.isSuccessful() && response.body() != null) {
                            showPaymentResult(response.body(), paymentModel);
                        } else {
                            showProcessResult(new ProcessResult("ERROR", getString(R.string.dpsdk_unknown_error)));
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentResult> call, Throwable t) {
                        showProcessResult(new ProcessResult("CONNECTION_ERROR", getString(R.string.dpsdk_error_connection_message)));
                    }
                });
    }

    /**
     * The result is also kept in the data manager and, when Configuration says so, the database.
     */
    private void showPaymentResult(PaymentResult result, PaymentModel paymentModel) {
        paymentResult = result;
        // The recipient id comes from the payment model, because the server's result is stored
        // together with it.
        paymentResult.setRecipientId(paymentModel.getRecipientId());
        AppSDK.getInstance().getDataManager().setPaymentResult(paymentResult);
        if (Configuration.isSaveTransactionResultsMethod()) {
            try {
                AppSDK.getInstance().getDBHelper().updatePaymentResult(paymentResult);
            } catch (SQLException e) {
                // A database failure is only logged; the result is still shown and handed on.
                e.printStackTrace();
            }
        }
        // The localized status is preferred, and the raw status is shown when the server gave
        // none.
        statusTv.setText(result.getStatus_i18n() != null ? result.getStatus_i18n() : result.getStatus());
        // For example, amount 10.00 with currency PLN shows as "10.00 PLN".
        amountTv.setText(result.getAmount() + " " + result.getCurrency());
        descriptionTv.setText(result.getDescription());
        operationNumberTv.setText(result.getOperation_number());
        finishButton.setEnabled(true);
    }

    private void showProcessResult(ProcessResult result) {
        processResult = result;
        statusTv.setText(result.getMessage());
        finishButton.setEnabled(true);
    }

    private void finishPayment() {
        // A server result wins: its status and localized status become the ProcessResult. Only
        // without one is the error ProcessResult from the failed request sent.
        EventBus.getDefault().post(new PaymentEndedEventArgs(paymentResult, paymentResult != null
                ? new ProcessResult(paymentResult.getStatus(), paymentResult.getStatus_i18n()) : processResult));
        // The event holds its own references, so clearing the data manager after posting does not
        // empty it.
        AppSDK.getInstance().getDataManager().clear();
        getActivity().finish();
    }
}
