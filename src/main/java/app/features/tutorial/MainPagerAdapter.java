package app.features.tutorial;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import i.m.b.q_2;
import i.o.g;

import n.p.c.i_2;

public final class MainPagerAdapter extends FragmentStateAdapter {
   @Override
   public int getItemCount() {
      return 4;
   }

   public MainPagerAdapter(q_2 fragmentManager, g lifecycle) {
      super(fragmentManager, lifecycle);
      i_2.e(fragmentManager, "fragmentManager");
      i_2.e(lifecycle, "lifecycle");
   }
}
