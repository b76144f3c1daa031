/*
 * A dialog that shows a prepared picture of the user's vocal range and passes its Close and Share
 * taps to SharePresenter. The range travels in the fragment arguments from newInstance to
 * providePresenter, which builds the presenter from it. The presenter later pushes the finished
 * picture back through initShareView and closes the dialog through closeDialog.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.share;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.base.BaseDialogFragment;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.ui.custom.SquareImageView;

public class ShareFragmentDialog extends BaseDialogFragment implements ShareView {
    private static final String VOCAL_RANGE = "VOCAL_RANGE";

    @InjectPresenter
    SharePresenter presenter;

    @BindView(R.id.ivShareSource)
    SquareImageView ivShareSource;

    /**
     * The range is stored as a Serializable argument so it survives when the system re-creates the
     * fragment through its empty constructor.
     */
    public static ShareFragmentDialog newInstance(VbVocalRange vbVocalRange) {
        Bundle args = new Bundle();
        args.putSerializable(VOCAL_RANGE, vbVocalRange);
        ShareFragmentDialog fragment = new ShareFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        applicationComponent().inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @ProvidePresenter
    SharePresenter providePresenter() {
        // Expects the dialog to have been made by newInstance; without arguments getArguments()
        // returns null and this line throws.
        VbVocalRange vbVocalRange = (VbVocalRange) getArguments().getSerializable(VOCAL_RANGE);
        return new SharePresenter(vbVocalRange);
    }

    @Override
    public void initShareView(Bitmap bitmap) {
        ivShareSource.setImageBitmap(bitmap);
    }

    @Override
    public void closeDialog() {
        dismiss();
    }

    @Override
    protected int provideLayoutResourceId() {
        return R.layout.fragment_dialog_share;
    }

    @OnClick({R.id.btnClose, R.id.btnShare})
    public void onViewClicked(View view) {
        // Both buttons share one handler, so the view id picks the presenter action; any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.btnClose:
                presenter.handleButtonCloseClicked();
                break;
            case R.id.btnShare:
                presenter.handleButtonShareClicked();
                break;
        }
    }
}
