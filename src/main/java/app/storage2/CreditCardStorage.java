/*
 * Keeps each user's credit cards as a list in a Paper book named after the user id. The same book
 * also holds a counter of the last card id handed out.
 */
package app.storage2;

import br.com.velrerix.models.CreditCard;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public abstract class CreditCardStorage {
    public static Book getCreditCardBook(String userId) {
        return Paper.book(String.format("book_credit_card_%s", userId));
    }

    public static List getCreditCards(Long userId) {
        Book bookCreditCard = getCreditCardBook(String.valueOf(userId));

        return bookCreditCard.read("key_credit_card", new ArrayList());
    }

    // Remove a credit card with a given id
    public static void removeCreditCard(Long userId, Integer cardId) {
        Book bookCreditCard = getCreditCardBook(String.valueOf(userId));

        // Only the first card whose id equals cardId is removed. If none matches, the unchanged
        // list is written back.
        List<CreditCard> listCreditCard = bookCreditCard.read("key_credit_card", new ArrayList<CreditCard>());

        for (int i = 0; i < listCreditCard.size(); i++) {
            if (listCreditCard.get(i).getId().equals(cardId)) {
                listCreditCard.remove(i);
                break;
            }
        }

        bookCreditCard.write("key_credit_card", listCreditCard);
    }

    // Add a credit card
    public static CreditCard addCreditCard(Long userId, CreditCard creditCard) {
        Book bookCreditCard = getCreditCardBook(String.valueOf(userId));

        // The counter is stored apart from the list, so ids are not reused after a removal: add
        // cards 1 and 2, remove 2, and the next card still gets 3. With no counter stored it
        // starts at 0, giving the first card id 1.
        Integer lastId = bookCreditCard.read("key_last_id_credit_card", 0);
        Integer newId = lastId + 1;

        creditCard.setId(newId);

        List<CreditCard> listCreditCard = bookCreditCard.read("key_credit_card", new ArrayList<CreditCard>());

        listCreditCard.add(creditCard);

        bookCreditCard.write("key_credit_card", listCreditCard);
        bookCreditCard.write("key_last_id_credit_card", newId);

        return creditCard;
    }
}
