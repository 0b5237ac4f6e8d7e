/*
 * Feeds the four tutorial steps to a ViewPager2: getItemCount fixes the count at 4, and
 * createFragment builds a new step fragment for each position the pager asks for.
 * FragmentStateAdapter keeps their saved state when pages leave the screen.
 */
package app.features.tutorial;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import co.garlano.features.tutorial.TutorialStep1Fragment;
import co.garlano.features.tutorial.TutorialStep2Fragment;
import co.garlano.features.tutorial.TutorialStep3Fragment;
import co.garlano.features.tutorial.TutorialStep4Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import n.p.c.i_2;

public final class MainPagerAdapter extends FragmentStateAdapter {
   @Override
   public Fragment createFragment(int position) {
      switch (position) {
         case 0: return new TutorialStep1Fragment();
         case 1: return new TutorialStep2Fragment();
         case 2: return new TutorialStep3Fragment();
         // Position 3 and any other value outside 0 to 2 fall through to step 4.
         default: return new TutorialStep4Fragment();
      }
   }

   @Override
   public int getItemCount() {
      return 4;
   }

   public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);
      i_2.e(fragmentManager, "fragmentManager");
      i_2.e(lifecycle, "lifecycle");
   }
}
