/*
 * Shared base for Moxy MVP fragments that sets up the view, billing, runtime permissions, screen
 * navigation and full-screen ads, and passes billing, permission and ad results to the presenter
 * from getPresenter(). onCreateView runs subclass injection, starts billing, creates the
 * permission helper, inflates the subclass layout and binds its views, so billing and
 * rxPermissions can be used only after it has run. Teardown is spread over the lifecycle: billing
 * stops in onStop, view bindings are released in onDestroyView, and Rx subscriptions are cleared
 * in onDestroy.
 */
package ru.sollenix.vocalrangeapp.view.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import moxy.MvpAppCompatFragment;

import ru.sollenix.vocaberry.billing.Billing;
import ru.sollenix.vocaberry.billing.OnPurchaseListener;
import ru.sollenix.vocaberry.billing.PaymentListener;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.ads.AdsController;
import ru.sollenix.vocalrangeapp.view.ads.LoadingAdDialog;
import ru.sollenix.vocalrangeapp.view.di.component.ApplicationComponent;
import ru.sollenix.vocalrangeapp.view.ui.custom.snackbar.CustomSnackbar;
import ru.sollenix.vocalrangeapp.view.ui.screens.artist_info.ArtistInfoFragmentDialog;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.song_filter.SongFilterFragmentDialog;
import ru.sollenix.vocalrangeapp.view.ui.screens.song_info.SongInfoFragmentDialog;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.range.RangeActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter.MultiSelectFilterFragmentDialog;
import ru.sollenix.vocalrangeapp.view.utils.SongFilterType;

public abstract class BaseFragment extends MvpAppCompatFragment implements BaseView {

  /**
   * Each dialog is shown under its own tag. For the artist, song and song-filter dialogs the tag
   * is also looked up first, so a repeat request while that dialog is attached is dropped.
   */
  private static final String ARTIST_DIALOG_TAG = "ARTIST_DIALOG_TAG";
  private static final String SONG_DIALOG_TAG = "SONG_DIALOG_TAG";
  private static final String SONG_FILTER_DIALOG_TAG = "SONG_FILTER_DIALOG_TAG";
  private static final String VOICE_FILTER_DIALOG_TAG = "VOICE_FILTER_DIALOG_TAG";
  private static final String GENDER_FILTER_DIALOG_TAG = "GENDER_FILTER_DIALOG_TAG";
  private static final String LANGUAGE_FILTER_DIALOG_TAG = "LANGUAGE_FILTER_DIALOG_TAG";

  /**
   * Holds the subscriptions passed to disposeOnDestroy, including permission requests, until
   * onDestroy clears them.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();

  private Billing billing;
  private RxPermissions rxPermissions;
  /**
   * Set in onCreateView and released in onDestroyView, so it is non-null only between those two
   * calls.
   */
  Unbinder unbinder;

  protected ApplicationComponent applicationComponent() {
    return App.instance().getApplicationComponent();
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    // This AppCompat switch is static and affects the whole process, not only this fragment.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    inject();
    initBilling();
    // A new helper is created on each view creation and tied to this fragment.
    rxPermissions = new RxPermissions(this);
    View view = inflater.inflate(provideLayoutResourceId(), container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  private void initBilling() {
    // A fresh Billing is built both here at view creation and after each successful purchase. Once
    // started, it tells the presenter that the inventory is loaded.
    billing = new Billing(this);
    billing.start(() -> getPresenter().handleInventoryLoaded());
  }

  protected abstract void inject();

  protected abstract int provideLayoutResourceId();

  public abstract BasePresenter getPresenter();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void showMessage(String message) {
    CustomSnackbar.show(this.getView(), message);
  }

  @Override
  public void showMessage(int resId) {
    String message = getString(resId);
    CustomSnackbar.show(this.getView(), message);
  }

  @Override
  public void showToast(String message) {
    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
  }

  @Override
  public void showToast(int resId) {
    Toast.makeText(getContext(), resId, Toast.LENGTH_LONG).show();
  }

  @Override
  public void checkPurchase(String purchaseId, Boolean isPurchased) {
    // The purchase id is captured by both callbacks, so the presenter learns which product the
    // paid or unpaid answer belongs to.
    billing.checkIsPurchased(new PaymentListener() {
      @Override
      public void paid() {
        getPresenter().handlePurchasePaid(purchaseId);
      }

      @Override
      public void unpaid() {
        getPresenter().handlePurchaseUnpaid(purchaseId);
      }
    }, isPurchased);
  }

  @Override
  public void purchase(String purchaseId, String type) {
    billing.purchase(purchaseId, type, new OnPurchaseListener() {
      @Override
      public void onSuccessPurchase() {
        getPresenter().handlePurchaseSuccess(purchaseId);
        // Rebuilding billing after a purchase starts a new instance, whose start callback calls
        // handleInventoryLoaded again.
        initBilling();
      }

      @Override
      public void onError(Exception e) {
        getPresenter().handlePurchaseError(purchaseId, e);
      }
    });
  }


  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onStop() {
    // Billing is stopped before the superclass handles the stop.
    billing.stop();
    super.onStop();
  }

  @Override
  public void addScreen(BaseActivity.Screen screen, Object data) {
    // This can be null while the fragment is detached. The first three dialog branches show a
    // dialog only when the manager exists and no fragment already carries the same tag.
    FragmentManager fragmentManager = getFragmentManager();
    switch (screen) {
      case ARTIST_DIALOG:
        // For ARTIST_DIALOG, data must be a List holding an Integer artist id at index 0 and a
        // VbVocalRange at index 1. Any other shape throws a ClassCastException or an
        // IndexOutOfBoundsException.
        List artistData = (List) data;
        Integer artistId = (Integer) artistData.get(0);
        VbVocalRange userVocalRange = (VbVocalRange) artistData.get(1);
        if (fragmentManager != null && fragmentManager.findFragmentByTag(ARTIST_DIALOG_TAG) == null) {
          ArtistInfoFragmentDialog.newInstance(artistId, userVocalRange)
              .show(fragmentManager, ARTIST_DIALOG_TAG);
        }
        break;
      case SONG_DIALOG:
        // For SONG_DIALOG, data is the Integer song id. For SONG_FILTER, data is a SongFilterType.
        Integer songId = (Integer) data;
        if (fragmentManager != null && fragmentManager.findFragmentByTag(SONG_DIALOG_TAG) == null) {
          SongInfoFragmentDialog.newInstance(songId).show(fragmentManager, SONG_DIALOG_TAG);
        }
        break;
      case SONG_FILTER:
        SongFilterType type = (SongFilterType) data;
        if (fragmentManager != null && fragmentManager.findFragmentByTag(SONG_FILTER_DIALOG_TAG) == null) {
          SongFilterFragmentDialog.newInstance(type).show(fragmentManager, SONG_FILTER_DIALOG_TAG);
        }
        break;
      case VOICE_FILTER:
        // The three multi-select filters take a List as data and are shown on each call, with no
        // lookup by tag.
        MultiSelectFilterFragmentDialog
            .typeOfVoiceInstance(getContext(), (List) data)
            .show(getFragmentManager(), VOICE_FILTER_DIALOG_TAG);
        break;
      case GENDER_FILTER:
        MultiSelectFilterFragmentDialog
            .genderInstance(getContext(), (List) data)
            .show(getFragmentManager(), GENDER_FILTER_DIALOG_TAG);
        break;
      case LANGUAGE_FILTER:
        MultiSelectFilterFragmentDialog
            .languageInstance((List) data)
            .show(getFragmentManager(), LANGUAGE_FILTER_DIALOG_TAG);
        break;
      case MAIN:
        // The current activity is finished before the next one starts. finishActivity does nothing
        // while detached. MAIN and MANUALLY pass on data as a VbVocalRange, while START ignores
        // data.
        finishActivity();
        MainActivity.start(getContext(), (VbVocalRange) data);
        break;
      case MANUALLY:
        finishActivity();
        SetRangeManuallyActivity.start(getContext(), (VbVocalRange) data);
        break;
      case START:
        finishActivity();
        RangeActivity.start(getContext());
        break;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the bindings made in onCreateView, so bound views are not used after the view is
    // gone.
    unbinder.unbind();
  }

  @Override
  public void requestPermissions(String... permissions) {
    // RxPermissions emits one boolean for the whole set, and it is true only when every requested
    // permission was granted. The subscription is kept until onDestroy.
    disposeOnDestroy(rxPermissions
        .request(permissions)
        .subscribe(granted -> {
          if (granted) {
            getPresenter().handlePermissionsGrantedSuccessfully(permissions);
          } else {
            getPresenter().handlePermissionsDenied();
          }
        }, e -> getPresenter().handlePermissionsGrantedError(e)));
  }

  protected void disposeOnDestroy(Disposable disposable) {
    compositeDisposable.add(disposable);
  }

  @Override
  public void onDestroy() {
    // clear disposes every held subscription but leaves the container usable for later additions.
    compositeDisposable.clear();
    super.onDestroy();
  }

  @Override
  public void finishActivity() {
    Activity activity = getActivity();
    if (activity != null) {
      activity.finish();
    }
  }


  @Override
  public void showFullScreenAds() {
    // The loading dialog is shown first and handed to AdsController. When the ad finishes loading,
    // the presenter is told through handleAdsLoaded.
    LoadingAdDialog loadingAdDialog = new LoadingAdDialog(getContext());
    loadingAdDialog.show();
    AdsController.getAdsController(getContext(), loadingAdDialog)
        .showFullScreenAds(() -> getPresenter().handleAdsLoaded());
  }
}
