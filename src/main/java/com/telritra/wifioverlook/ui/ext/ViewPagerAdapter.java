/*
 * Serves a fixed list of prebuilt views as ViewPager pages, and each page object is the view
 * itself. Pages are added to and removed from the pager by their position in the list. destroyItem
 * looks the view up by position again, so it removes whatever view the list holds at that position
 * at that moment. No state is saved or restored.
 */
package com.telritra.wifioverlook.ui.ext;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
	private List<View> views;
	
	public ViewPagerAdapter(List<View> views){
		this.views = views;
	}
	@Override
    public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public void finishUpdate(View container) {

    }

    @Override
    public int getCount() {
            return views.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position), 0);
            return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View container, Object object) {
            // Comparing by identity works because instantiateItem returns the page view itself as
            // its key.
            return container == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader arg1) {

    }

    @Override
    public Parcelable saveState() {

            return null;
    }

    @Override
    public void startUpdate(View container) {

    }
	
}
