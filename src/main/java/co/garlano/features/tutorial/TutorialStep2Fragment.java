/*
 * A fragment that only inflates tutorial_step2_body, passed by ID to Fragment's constructor.
 */
package co.garlano.features.tutorial;

import androidx.fragment.app.Fragment;

public final class TutorialStep2Fragment extends Fragment {

    public TutorialStep2Fragment() {
        super(com.tapdllc.tapd.android.R.layout.tutorial_step2_body);
    }
}
