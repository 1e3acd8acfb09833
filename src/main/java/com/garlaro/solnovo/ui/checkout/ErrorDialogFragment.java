/*
 * Shows a bottom sheet listing basket items whose photos are damaged or removed; the hosting
 * activity supplies the data and actions through ErrorDialogInterface. On first view creation the
 * current basket is copied into initialBasketItems, which Bridge saves and restores, so each
 * rebuild compares that snapshot with the current basket. A replace click registers the fragment
 * for activity results, and an EDIT_REQUEST_CODE result with RESULT_OK rebuilds the adapter and
 * the next button state. Next scrolls to the first unfixed product until none is left; then it
 * clears the error lists and either restarts the upload or goes back.
 */
package com.garlaro.solnovo.ui.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.livefront.bridge.Bridge;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ErrorDialogFragment extends BottomSheetDialogFragment implements BaseActivity.OnActivityResultHandler, ErrorDialogAdapter.ErrorAdapterInterface {

    public static final int EDIT_REQUEST_CODE = 1456;
    @BindView(R.id.content) RecyclerView recyclerView;
    @BindView(R.id.next) Button next;

    private ErrorDialogAdapter adapter;
    ArrayList<BasketItem> initialBasketItems = null;

    /**
     * Fails fast when the activity does not implement ErrorDialogInterface, because
     * getDialogInterface later casts getActivity() to it without checking.
     */
    public static ErrorDialogFragment createFragment(Activity activity) {
        if (!(activity instanceof ErrorDialogInterface))
            throw new RuntimeException("!(targetFragment instanceof ErrorDialogInterface)");
        return new ErrorDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).setLanguage();
        // Restores initialBasketItems before onCreateView reads it, so a recreated fragment keeps
        // its earlier snapshot.
        Bridge.restoreInstanceState(this, savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.error_upload_dialog, container, false);
        ButterKnife.bind(this, view);

        // expand the bottom sheet once the list has been laid out
        recyclerView.post(() -> BottomSheetDialog.class.cast(getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED));

        // Null only on first creation, so the snapshot is taken once and later rebuilds do not
        // refresh it.
        if (initialBasketItems == null)
            initialBasketItems = new ArrayList<>(getDialogInterface().getBasketItems());

        setAdapter();
        setNextButtonState();

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == EDIT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setAdapter();
            setNextButtonState();
        }
        // Unregisters after any result, undoing the registration that each replace click makes.
        unregisterOnActivityResultHandler();
    }

    private void setNextButtonState() {
        int notFixedProductPosition = adapter.getFirstNotFixedProductPosition();
        // Unfixed products only dim the button to half alpha. It stays clickable, and onNextClick
        // then scrolls to the product.
        next.setAlpha(notFixedProductPosition == -1 ? 1f : 0.5f);
    }

    /**
     * Runs again after each successful edit and creates a fresh adapter and layout manager from
     * the latest lists.
     */
    private void setAdapter() {
        List<Photo> damagedPhotosList = getDialogInterface().getDamagedPhotosList();
        List<Photo> removedPhotosList = getDialogInterface().getRemovedPhotosList();
        List<BasketItem> updatedBasketItems = getDialogInterface().getBasketItems();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new ErrorDialogAdapter(this, damagedPhotosList, removedPhotosList, initialBasketItems, updatedBasketItems);

        boolean basketItemsIsEmpty = getDialogInterface().isBasketEmpty();
        boolean listIsEmpty = adapter.getItemCount() == 0;
        // With no rows and an empty basket, the activity's back press closes the flow. With no
        // rows otherwise, nothing is left to fix, so the upload restarts. Only a non-empty list is
        // attached.
        if (listIsEmpty && basketItemsIsEmpty) {
            getActivity().onBackPressed();
        } else if (listIsEmpty) {
            getDialogInterface().restartUpload();
        } else {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bridge.saveInstanceState(this, outState);
    }

    @OnClick(R.id.next)
    void onNextClick() {
        int notFixedProductPosition = adapter.getFirstNotFixedProductPosition();
        // -1 equals ErrorDialogAdapter.NOT_FOUND, meaning no unfixed product remains.
        if (notFixedProductPosition != -1) {
            recyclerView.smoothScrollToPosition(notFixedProductPosition);
        } else {
            getDialogInterface().clearDamagedRemovedList();
            if (getDialogInterface().isBasketEmpty()) {
                getActivity().onBackPressed();
            } else {
                getDialogInterface().restartUpload();
            }
            dismiss();
        }
    }

    @Override
    public View.OnClickListener getOnReplaceClickListener(BasketItem basketItem, int position) {
        return view -> {
            // Registration happens on every click, and onActivityResult undoes it.
            registerOnActivityResultHandler();
            getDialogInterface().onBasketItemReplaceClick(basketItem, position);
        };
    }

    private void registerOnActivityResultHandler() {
        if (getActivity() == null) return;
        ((BaseActivity) getActivity()).registerOnActivityResultHandler(this);
    }

    private void unregisterOnActivityResultHandler() {
        if (getActivity() == null) return;
        ((BaseActivity) getActivity()).unregisterOnActivityResultHandler(this);
    }

    @NonNull
    private ErrorDialogInterface getDialogInterface() {
        return ((ErrorDialogInterface) getActivity());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back presses in the sheet go to goBack without calling super, so the dialog's default
        // back handling does not run.
        return new BottomSheetDialog(getContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                getDialogInterface().goBack();
            }
        };
    }

    /**
     * Implemented by the hosting activity, as createFragment requires.
     */
    public interface ErrorDialogInterface {
        void goBack();

        void restartUpload();

        List<Photo> getDamagedPhotosList();

        void onBasketItemReplaceClick(BasketItem basketItem, int position);

        List<Photo> getRemovedPhotosList();

        void clearDamagedRemovedList();

        List<BasketItem> getBasketItems();

        boolean isBasketEmpty();
    }
}
