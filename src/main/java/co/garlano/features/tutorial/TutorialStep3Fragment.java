/*
 * A fragment that only inflates tutorial_step3_body, passed by ID to Fragment's constructor.
 */
package co.garlano.features.tutorial;

import androidx.fragment.app.Fragment;

public final class TutorialStep3Fragment extends Fragment {

  public TutorialStep3Fragment() {
    super(com.tapdllc.tapd.android.R.layout.tutorial_step3_body);
  }
}
