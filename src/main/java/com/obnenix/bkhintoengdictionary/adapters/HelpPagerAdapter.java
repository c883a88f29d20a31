/*
 * Builds ViewPager pages from three parallel arrays in Constants, indexed by position, and
 * forwards each page's Next button to one listener. The header array's length sets the page count,
 * so the text and image arrays need at least as many entries. Each page view is added to the
 * container on creation and removed in destroyItem. The view is also the page's key object, which
 * is what isViewFromObject compares.
 */
package com.obnenix.bkhintoengdictionary.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.obnenix.bkhintoengdictionary.R;
import com.obnenix.bkhintoengdictionary.interfaces.HelpNextBtnClickListener;
import com.obnenix.bkhintoengdictionary.utils.Constants;

/**
 * One help page per entry of Constants.helpPagesHeaderText, with the text and picture of the same
 * index. Next reports whether it was pressed on the last page.
 */
public class HelpPagerAdapter extends PagerAdapter {

    private final Context context;
    private HelpNextBtnClickListener mHelpNextBtnClickListener;

    public HelpPagerAdapter(Context context) {
        this.context = context;
    }

    public void setmHelpNextBtnClickListener(HelpNextBtnClickListener mHelpNextBtnClickListener) {
        this.mHelpNextBtnClickListener = mHelpNextBtnClickListener;
    }

    @Override
    public int getCount() {
        return Constants.helpPagesHeaderText.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.help_page_layout, container, false);
        ((TextView) page.findViewById(R.id.helpHeader)).setText(Constants.helpPagesHeaderText[position]);
        ((TextView) page.findViewById(R.id.helpText)).setText(Constants.helpPagesText[position]);
        ((ImageView) page.findViewById(R.id.helpImage)).setImageResource(Constants.helpPageImages[position]);
        page.findViewById(R.id.btnNext).setOnClickListener(v -> {
            if (mHelpNextBtnClickListener != null) {
                // The field is read at click time, so a listener set after the pages exist still
                // gets the click. Of five pages, only position 4 reports true.
                mHelpNextBtnClickListener.onNextClicked(position == getCount() - 1);
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
