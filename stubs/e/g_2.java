package e;

import androidx.activity.result.ActivityResultLauncher;

/** Stands for the ActivityResultLauncher that registering for a result makes (R8 name e.g): hands on to it; P launches. */
public final class g_2 {
    private final ActivityResultLauncher<String> launcher;

    public g_2(ActivityResultLauncher<String> launcher) {
        this.launcher = launcher;
    }

    public void P(String input) {
        launcher.launch(input);
    }
}
