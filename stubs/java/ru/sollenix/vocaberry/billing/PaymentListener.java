// Replaces the missing library ru.sollenix.vocaberry: the answer to Billing.checkIsPurchased.
package ru.sollenix.vocaberry.billing;

public interface PaymentListener {

    void paid();

    void unpaid();
}
