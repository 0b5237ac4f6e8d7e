/*
 * Shows the tutorial as a full-screen dialog whose view is a ViewPager2 holding pages from
 * MainPagerAdapter. The view is inflated in onCreateView, and the binding reads it lazily once
 * onViewCreated runs.
 */
package app.features.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.R
import app.ui.binding.TutorialBodyBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class TutorialBodyFragment : DialogFragment() {
    /**
     * Bound to the fragment's view, so it is valid only while that view exists.
     */
    private val binding by viewBinding(TutorialBodyBinding::bind)

    override fun getTheme() = R.style.DialogStyle_FullScreen

    // The layout's root view is the pager itself
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.tutorial_body, container, false) as ViewPager2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.firstPager) {
            // The child fragment manager and the view lifecycle tie the pages to this dialog's
            // view, so they are removed together with it.
            adapter = MainPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle
            )
        }
    }
}
