package ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.drateno.militaryskin.MainActivity;
import com.drateno.militaryskin.OnBoardingActivity;

/**
 * Hilt's injection step, run once the activity has a context (kind 0 MainActivity, 1
 * OnBoardingActivity): builds the activity's component once; the activities have nothing to inject.
 */
public final class InjectionListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public InjectionListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Any kind other than 0 is cast to OnBoardingActivity; a wrong activity throws
        // ClassCastException.
        if (kind == 0) {
            MainActivity main = (MainActivity) activity;
            // The flag is set before the component is built, so each activity instance builds it
            // at most once.
            if (!main.injected) {
                main.injected = true;
                main.generatedComponent();
            }
        } else {
            OnBoardingActivity onBoarding = (OnBoardingActivity) activity;
            if (!onBoarding.injected) {
                onBoarding.injected = true;
                onBoarding.generatedComponent();
            }
        }
    }
}
