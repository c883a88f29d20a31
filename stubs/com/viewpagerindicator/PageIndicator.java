// Replacement for the page indicator library, whose served builds take the old support ViewPager:
// an indicator bound to an androidx ViewPager.
package com.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator {

    void setViewPager(ViewPager viewPager);

    void notifyDataSetChanged();
}
