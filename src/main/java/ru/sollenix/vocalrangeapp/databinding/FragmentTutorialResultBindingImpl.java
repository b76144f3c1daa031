/*
 * Implements the result-screen binding: it locates the layout's views by slot index, attaches one
 * click listener to the market button, and turns clicks into ResultViewModel.learnSing calls.
 * State lives in mDirtyFlags and is guarded by synchronized(this). invalidateAll and setViewModel
 * set bits and request a rebind, and executeBindings reads and clears them. Only the
 * full-invalidation bit 0x2 leads to any view work, namely attaching the listener after
 * construction. Setting the view model updates no views, because the click handler reads
 * mViewModel at click time.
 */
package ru.sollenix.vocalrangeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.sollenix.vocalrangeapp.R;

public class FragmentTutorialResultBindingImpl extends FragmentTutorialResultBinding implements ru.sollenix.vocalrangeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array given to the private constructor.
        // Slots 0 to 2 (root, linearLayout3, market) are absent because they are found through
        // their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.youtube_player_view, 3);
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.tvPerformerName, 5);
        sViewsWithIds.put(R.id.tvVoiceType, 6);
        sViewsWithIds.put(R.id.tvUpperBound, 7);
        sViewsWithIds.put(R.id.tvBottomBound, 8);
        sViewsWithIds.put(R.id.tvOctave, 9);
        sViewsWithIds.put(R.id.tvHalftone, 10);
        sViewsWithIds.put(R.id.btnDisableAds, 11);
        sViewsWithIds.put(R.id.listenProIv, 12);
        sViewsWithIds.put(R.id.btnCompareWithPerformers, 13);
        sViewsWithIds.put(R.id.insideButtonBar, 14);
        sViewsWithIds.put(R.id.restart, 15);
        sViewsWithIds.put(R.id.manual, 16);
        sViewsWithIds.put(R.id.bird, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentTutorialResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 through 17 as assigned above and
        // through the tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, not slot order. For
        // example, the first argument is slot 17 (bird) and the second is slot 13
        // (btnCompareWithPerformers).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[3]
            );
        // Clears the binding tags that were used to find these tagged views during mapping.
        this.linearLayout3.setTag(null);
        this.market.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.sollenix.vocalrangeapp.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings pass attaches the market listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the bit executeBindings checks for a
                // full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns false
     * to report that the variable was not accepted, and a value of the wrong type fails in the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.ResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x1 (viewModel), though executeBindings acts only on 0x2, so this rebind
            // changes no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change made while
            // bindings run sets new bits and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.ResultViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.market.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.ResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read when the click happens. With no model set the click is ignored, and a
        // newly set model takes effect on the next click without a rebind.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.learnSing();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
