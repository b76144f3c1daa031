package ru.sollenix.vocalrangeapp.view.ui.custom.slider;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays cards out in a horizontal row. The active card is the first one fully in view, or the first
 * one partly in view when none fits whole.
 */
public class CardSliderLayoutManager extends LinearLayoutManager {

    public CardSliderLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public int getActiveCardPosition() {
        int position = findFirstCompletelyVisibleItemPosition();
        return position != RecyclerView.NO_POSITION ? position : findFirstVisibleItemPosition();
    }
}
