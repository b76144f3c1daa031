// Replaces the missing library ru.sollenix.vocaberry: the outcome of Billing.purchase.
package ru.sollenix.vocaberry.billing;

public interface OnPurchaseListener {

    void onSuccessPurchase();

    void onError(Exception e);
}
