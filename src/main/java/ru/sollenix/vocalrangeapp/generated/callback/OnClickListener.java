/*
 * Adapts Android's View.OnClickListener to a Listener callback and passes along the source id
 * fixed at construction. One Listener can then serve several views and tell their clicks apart.
 */
package ru.sollenix.vocalrangeapp.generated.callback;

// Callback class for binding listeners
@SuppressWarnings({"unchecked"})
public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener; final int mSourceId;
    public OnClickListener(Listener listener, int sourceId ){
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
            // Forwards the clicked view together with the stored id; a null listener would fail
            // here on the first click.
            mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }


    // callbacks implemented
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
