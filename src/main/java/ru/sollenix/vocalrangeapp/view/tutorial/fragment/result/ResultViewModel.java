/*
 * Holds the vocal range shown on the result screen and turns the screen's actions into callbacks
 * that the screen registers. restart hands the restart callback to ResultModel. manual passes a
 * new VbVocalRange built from the current value to the manual callback. learnSing passes a view
 * intent for the model's store URL to its callback. The callbacks start out null, so each setter
 * must run before its matching action.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment.result;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;

public class ResultViewModel extends AndroidViewModel {

    /**
     * Empty until setVocalRange is called, so getVocalRange and voiceType can see null.
     */
    private MutableLiveData<VbVocalRange> vocalRange = new MutableLiveData<>();

    private RestartCallback restartCallback;
    private ManualCallback manualCallback;
    private LearnSingCallback learnSingCallback;

    private ResultModel resultModel;

    public ResultViewModel(Application application) {
        super(application);
        this.resultModel = new ResultModel(application);
    }

    public void restart() {
        resultModel.restart(restartCallback);
    }

    public void manual() {
        manualCallback.callback(new VbVocalRange((vocalRange.getValue())));
    }

    public void learnSing() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(resultModel.marketUrl()));
            learnSingCallback.callback(intent);
        } catch (ActivityNotFoundException anfe) {
            Log.d(this.getClass().getSimpleName(), "Play market is not installed");
            // fall back to the browser version of the store page
            Intent browseIntent = new Intent(Intent.ACTION_VIEW);
            browseIntent.setData(Uri.parse(resultModel.browseUrl()));
            learnSingCallback.callback(browseIntent);
        }
    }

    /**
     * Returns null when no range is set, without asking the model.
     */
    public String voiceType() {
        if (vocalRange.getValue() != null) {
            return resultModel.getVoiceType(vocalRange.getValue());
        } else {
            return null;
        }
    }

    void setRestartCallback(RestartCallback restartCallback) {
        this.restartCallback = restartCallback;
    }

    void setManualCallback(ManualCallback manualCallback) {
        this.manualCallback = manualCallback;
    }

    void setLearnSingCallback(LearnSingCallback learnSingCallback) {
        this.learnSingCallback = learnSingCallback;
    }

    public VbVocalRange getVocalRange() {
        return vocalRange.getValue();
    }

    void setVocalRange(VbVocalRange vocalRange) {
        this.vocalRange.setValue(vocalRange);
    }

    /**
     * Replaces the model built in the constructor; later restart, learnSing and voiceType calls
     * use the new one.
     */
    void setResultModel(ResultModel resultModel) {
        this.resultModel = resultModel;
    }
}
