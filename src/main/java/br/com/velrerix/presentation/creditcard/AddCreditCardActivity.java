/*
 * Lets the user enter a card and save it. Save validates the card view and hides the keyboard. In
 * normal mode it stores the card for the session user and closes, opening the card list first when
 * PARAM_OPEN_LIST was set. In just-to-use mode, set by PARAM_JUST_TO_USE, a dialog asks whether to
 * also store the card. Either way the card comes back as a RESULT_OK result, with
 * PARAM_CREDIT_CARD_ADDED telling the caller whether it was stored.
 */
package br.com.velrerix.presentation.creditcard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.velrerix.ViewIds;
import br.com.velrerix.models.CreditCard;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.base.components.CreditCardView;
import br.com.velrerix.Strings;

import analytics.UserSession;
import app.storage2.CreditCardStorage;

import app.ui.helpers.AlertDialogFactory;
import utils.KeyboardUtils;

public class AddCreditCardActivity extends BaseOldActivity {

    public CreditCardView cardView;
    public TextView alertText;
    public Button saveButton;

    public boolean openList;
    public boolean justToUse;

    /**
     * Must run before anything touches cardView, alertText or saveButton, which is why onCreate
     * calls it first.
     */
    private void bindViews() {
        this.cardView = findViewById(ViewIds.add_credit_card_view_card);
        this.alertText = findViewById(ViewIds.add_credit_card_txt_alert);
        this.saveButton = findViewById(ViewIds.add_credit_card_btn_save);
    }

    private void readIntentExtras() {
        this.openList = getIntent().getBooleanExtra("PARAM_OPEN_LIST", false);
        this.justToUse = getIntent().getBooleanExtra("PARAM_JUST_TO_USE", false);
    }

    /**
     * In just-to-use mode the alert text is hidden and the save button shows the continue label,
     * because the card is handed back to the caller instead of only being stored.
     */
    private void applyJustToUseMode() {
        if (this.justToUse) {
            this.alertText.setVisibility(View.GONE);
            this.saveButton.setText(Strings.add_credit_card_btn_continue);
        }
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, AddCreditCardActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_add_credit_card;
    }

    @Override
    public String getToolbarTitle() {
        return getString(Strings.add_credit_card_title_toolbar);
    }

    public final void onSaveClicked(View view) {
        saveCard();
    }

    /**
     * A card the view reports as invalid stops here, with nothing stored, no result set and the
     * screen left open.
     */
    public void saveCard() {
        if (!this.cardView.isValid()) {
            return;
        }

        KeyboardUtils.hideKeyboard(this);

        if (!this.justToUse) {
            persistCard();
            finish();
            return;
        }

        // The button labelled with the nok string returns the card without storing it. The
        // ok-labelled button stores the card first. Both set RESULT_OK and finish.
        AlertDialogFactory.createDialog(
                this,
                getString(Strings.add_credit_card_dialog_insert_title),
                getString(Strings.add_credit_card_dialog_insert_message),
                (dialog, which) -> returnWithoutAdding(dialog, which),
                getString(Strings.add_credit_card_dialog_insert_btn_nok),
                (dialog, which) -> returnWithNewCard(dialog, which),
                getString(Strings.add_credit_card_dialog_insert_btn_ok)).show();
    }

    /**
     * Stores the view's card under the current session user's id and returns what storage hands
     * back. When openList is set, the list screen is launched; it reloads from storage on resume,
     * so the new card appears there.
     */
    public final CreditCard persistCard() {
        CreditCard creditCard = CreditCardStorage.addCreditCard(UserSession.getInstance().getUser().getId(), this.cardView.getCreditCard());
        if (this.openList) {
            ListCreditCardActivity.launch(this);
        }
        return creditCard;
    }

    public final void returnWithoutAdding(DialogInterface dialog, int which) {
        dialog.dismiss();

        // The launching intent is reused as the result, so extras the caller sent come back
        // together with the unsaved card and PARAM_CREDIT_CARD_ADDED set to false.
        Intent intent = getIntent();
        intent.putExtra("PARAM_CREDIT_CARD_RESPONSE", this.cardView.getCreditCard());
        intent.putExtra("PARAM_CREDIT_CARD_ADDED", false);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void returnWithNewCard(DialogInterface dialog, int which) {
        dialog.dismiss();

        Intent intent = getIntent();
        // persistCard can also open the list screen here when PARAM_OPEN_LIST was passed together
        // with PARAM_JUST_TO_USE.
        intent.putExtra("PARAM_CREDIT_CARD_RESPONSE", persistCard());
        intent.putExtra("PARAM_CREDIT_CARD_ADDED", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void bindSaveListener() {
        this.saveButton.setOnClickListener(view -> onSaveClicked(view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();
        bindSaveListener();

        enableHomeButton();

        // Extras are read before applyJustToUseMode, which depends on justToUse being set.
        readIntentExtras();
        applyJustToUseMode();
    }
}
