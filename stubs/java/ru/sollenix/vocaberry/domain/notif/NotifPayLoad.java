// Replaces the missing library ru.sollenix.vocaberry: the data of a push notification that
// launched the app. A notification's data keys arrive as the launch intent's extras: "url" opens
// a link, "sku" starts the purchase of that product. A plain launch carries neither.
package ru.sollenix.vocaberry.domain.notif;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import ru.sollenix.vocaberry.billing.Billing;
import ru.sollenix.vocaberry.billing.OnPurchaseListener;

public class NotifPayLoad {

    public static final String KEY_URL = "url";
    public static final String KEY_SKU = "sku";

    private final String url;
    private final String sku;

    private NotifPayLoad(String url, String sku) {
        this.url = url;
        this.sku = sku;
    }

    public static NotifPayLoad createPayload(Intent launchIntent) {
        Bundle extras = launchIntent == null ? null : launchIntent.getExtras();
        if (extras == null) return new NotifPayLoad(null, null);
        return new NotifPayLoad(extras.getString(KEY_URL), extras.getString(KEY_SKU));
    }

    public void action(Activity activity, Billing billing) {
        if (url != null) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                Log.e("NotifPayLoad", "no app opens " + url, e);
            }
        }
        if (sku != null) {
            billing.purchase(sku, "inapp", new OnPurchaseListener() {
                @Override
                public void onSuccessPurchase() {
                }

                @Override
                public void onError(Exception e) {
                    Toast.makeText(activity, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
