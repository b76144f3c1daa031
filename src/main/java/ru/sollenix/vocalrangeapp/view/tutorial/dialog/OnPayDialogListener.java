/*
 * Callback contract through which a pay dialog reports its close and pay actions.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.dialog;

public interface OnPayDialogListener {
    void onClose();
    void onPay();
}
