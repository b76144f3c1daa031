// Replaces the missing library ru.sollenix.vocaberry: called by Billing.start once the store's
// inventory is known.
package ru.sollenix.vocaberry.billing;

public interface OnInventoryLoadedListener {

    void onInventoryLoaded();
}
