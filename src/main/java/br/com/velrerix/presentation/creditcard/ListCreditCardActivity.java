/*
 * Shows the session user's stored credit cards in a PowerfulRecyclerView through
 * CreditCardAdapter. onCreate reads the user id and builds the adapter. onResume reloads the cards
 * from storage and logs a screen view, so returning from the add screen refreshes the list. A
 * delete tap runs from the adapter's listener through a confirmation dialog to confirmRemove,
 * which updates storage and then the adapter. The new-card button opens AddCreditCardActivity.
 */
package br.com.velrerix.presentation.creditcard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.velrerix.ColorResources;
import br.com.velrerix.DimenResources;
import br.com.velrerix.DrawableResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.models.CreditCard;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.Strings;

import app.recyclerview.decoration.BottomEdgeSpacing;
import app.recyclerview.decoration.GridLastRowSpacing;
import app.recyclerview.decoration.HorizontalSpacing;

import analytics.AnalyticsEvent;
import analytics.UserSession;
import app.storage2.CreditCardStorage;

import app.ui.helpers.AlertDialogFactory;

public class ListCreditCardActivity extends BaseOldActivity {

    public PowerfulRecyclerView cardList;
    public Button newCardButton;

    /**
     * Read once from the session in onCreate and used both to load cards and to remove them.
     */
    public Long userId;
    public CreditCardAdapter adapter;

    private void bindViews() {
        this.cardList = findViewById(ViewIds.list_credit_card_rcv_cards);
        this.newCardButton = findViewById(ViewIds.list_credit_card_btn_new_card);
    }

    private void onNewCardClicked(View view) {
        openAddCard();
    }

    private void trackScreenView() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.putString("screen_name", "my_credit_cards");
        event.logEvent(this, "screen_view");
    }

    private void bindListeners() {
        this.newCardButton.setOnClickListener(view -> onNewCardClicked(view));
    }

    private void setupList() {
        // Delete taps in a row go to askRemoveCard, which asks for confirmation before anything is
        // removed.
        this.adapter = new CreditCardAdapter((position, creditCard) -> askRemoveCard(position, creditCard));
        this.cardList.setLayoutManager(new LinearLayoutManager(this));
        this.cardList.setAdapter(this.adapter);
        // Sets the message shown by the empty-state view when the user has no cards.
        this.cardList.setOnEmptyInflate(view -> {
            TextView txtEmpty = view.findViewById(ViewIds.txt_empty);
            txtEmpty.setText(Strings.list_credit_card_msg_empty);
        });
        // Dimension resources resolve to pixel floats, and the int cast drops any fraction.
        this.cardList.getRecyclerView().addItemDecoration(new BottomEdgeSpacing(
                (int) getResources().getDimension(DimenResources.padding_or_margin_medium),
                false));

        this.cardList.getRecyclerView().addItemDecoration(new GridLastRowSpacing(
                (int) getResources().getDimension(DimenResources.padding_or_margin_normal)));

        this.cardList.getRecyclerView().addItemDecoration(new HorizontalSpacing(
                (int) getResources().getDimension(DimenResources.padding_or_margin_medium),
                true));
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ListCreditCardActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_list_credit_card;
    }

    @Override
    public String getToolbarTitle() {
        // A caller-supplied EXTRA_TITLE overrides the default toolbar title.
        if (getIntent().hasExtra("EXTRA_TITLE")) {
            return getIntent().getStringExtra("EXTRA_TITLE");
        } else {
            return getString(Strings.list_credit_card_title_toolbar);
        }
    }

    /**
     * The nok-labelled button only dismisses the dialog. The ok-labelled button passes the same
     * card and position to confirmRemove.
     */
    public final void askRemoveCard(int position, CreditCard card) {
        AlertDialogFactory.createDialog(
                this,
                getString(Strings.list_credit_card_remove_card_title),
                getString(Strings.list_credit_card_remove_card_msg),
                (dialog, which) -> dialog.dismiss(),
                getString(Strings.list_credit_card_remove_card_btn_nok),
                (dialog, which) -> confirmRemove(card, position, dialog, which),
                getString(Strings.list_credit_card_remove_card_btn_ok)).show();
    }

    /**
     * Removes the card from storage first and then from the adapter, so the rows on screen match
     * what storage holds. The position is the one captured when the row was bound.
     */
    public final void confirmRemove(CreditCard card, int position, DialogInterface dialog, int which) {
        CreditCardStorage.removeCreditCard(this.userId, card.getId());
        this.adapter.removeCardAt(position);
        dialog.dismiss();
    }

    /**
     * Runs on every resume, so a card added in AddCreditCardActivity appears once the user comes
     * back to this screen.
     */
    public final void reloadCards() {
        this.cardList.showLoading();
        this.cardList.hideLoading();
        this.adapter.setCards(CreditCardStorage.getCreditCards(this.userId));
    }

    public final void loadUserId() {
        this.userId = UserSession.getInstance().getUser().getId();
    }

    public void openAddCard() {
        AddCreditCardActivity.launch(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // userId and the adapter are set up here because reloadCards, called from onResume after
        // onCreate, needs both.
        super.onCreate(savedInstanceState);

        bindViews();
        bindListeners();
        enableHomeButton();

        loadUserId();
        setupList();

        applyNewCardIcon();
    }

    @Override
    public void onResume() {
        super.onResume();

        reloadCards();
        // Logs screen_view with screen_name my_credit_cards on each resume, including returns from
        // the add screen.
        trackScreenView();
    }

    /**
     * Tints the plus icon with the on_secondary color in SRC_IN mode, which keeps the icon's shape
     * but replaces its colors. The icon is placed in the left slot of the button.
     */
    public final void applyNewCardIcon() {
        Drawable drawable = AppCompatResources.getDrawable(this, DrawableResources.ic_credit_card_plus);
        drawable.setColorFilter(ContextCompat.getColor(this, ColorResources.on_secondary), PorterDuff.Mode.SRC_IN);
        this.newCardButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
