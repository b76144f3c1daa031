// Replaces the missing library ru.sollenix.vocaberry: shared constants.
package ru.sollenix.vocaberry.domain;

public final class C {

    public static final class ADS {
        /** The one in-app product: the app's full version. */
        public static final String ALL_PURCHASE_IN_VOCALRANGE = "vocalrange_pro";
    }

    public static final class RANGE {
        /** Corner radius, in px, of the range bars. */
        public static final float RECTANGLE_CORNER_RADIUS = 8f;
    }
}
