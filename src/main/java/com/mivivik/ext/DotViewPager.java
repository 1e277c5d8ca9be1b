/*
 * Wraps a ViewPager inflated from ext_dotpager together with a row of indicator dots: one empty
 * dot per page, plus one filled dot that sits in the current page's slot. Call setFragments after
 * construction; it installs the adapter, builds the dots and positions them. Dots are placed
 * through the LayoutParams objects in dotParams. updateDotMargins rewrites their left margins, and
 * PageChangeListener moves the filled dot by giving it the params of the selected page.
 * LayoutChangeListener recomputes the margins after each layout pass, once widths are known.
 */
package com.mivivik.ext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivivik.R;
import com.mivivik.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class DotViewPager extends RelativeLayout{
	private static String TAG = "DotViewPager";
	private List<Fragment> fragments;
	private ViewPager pager;
	private RelativeLayout dotLayout;
	private List<ImageView> dots = new ArrayList<ImageView>();
	/**
	 * Index i holds the params of empty dot i. The filled dot takes the same object when page i is
	 * selected, so a margin change moves both.
	 */
	List<RelativeLayout.LayoutParams> dotParams = new ArrayList<RelativeLayout.LayoutParams>();
	ImageView currentDot;

	
	public DotViewPager(Context context){
		super(context);
		initView();
	}
	public DotViewPager(Context context, AttributeSet attrs){
		super(context, attrs);
		initView();
	}
	
	@SuppressLint("NewApi") 
	public DotViewPager(Context context, AttributeSet attrs, int defStyle) {  
	    super(context, attrs, defStyle);  
	    initView();
	}

	/**
	 * Serves fragments from the given list by position; a null list gives zero pages and getItem
	 * returns null.
	 */
	public class DotPagerAdapter extends FragmentPagerAdapter{
		private List<Fragment> items;
		public DotPagerAdapter(FragmentManager fm, List<Fragment> list){
			super(fm);
			items = list;
		}
		@Override
		public int getCount(){
			int size = 0;
			if(null != items){
				size = items.size();
			}
			return size;
		}

		@Override
		public Fragment getItem(int position){
			Fragment item = null;
			if(null != items){
				item = items.get(position);
			}
			return item;
		}
	}

	public void setFragments(FragmentManager fm, List<Fragment> inFragments){
		fragments = inFragments;
		pager.setAdapter(new DotPagerAdapter(fm, fragments));
		// fragments must not be null here, since size() is called on it; the fragment count sets
		// the number of dots.
		initDotLayout(fragments.size());
		updateDotMargins();
		invalidate();
	}
	
	private void initView(){
		Logger.debug(TAG, "<func: initView> enter");
		LayoutInflater.from(getContext()).inflate(R.layout.ext_dotpager, this, true);
		initPagerLayout();
	}
	
	private void initPagerLayout(){
		Logger.debug(TAG, "<func: initPagerLayout> enter");
		pager = ((ViewPager)findViewById(R.id.ext_pager));
		pager.setOnPageChangeListener(new PageChangeListener(this));
	}

	private void initDotLayout(int amount){
		Logger.debug(TAG, "<func: initDotLayout> enter");
		// With zero or one page, no dots are added and dots keeps its old contents, so on a first
		// call updateDotMargins returns early too.
		if(amount <= 1){
			return;
		}
		dotLayout = (RelativeLayout)findViewById(R.id.ext_dots);
		ViewTreeObserver vto = dotLayout.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new LayoutChangeListener(this));
		dots.clear();
		dotParams.clear();
		for(int i = 0; i < amount; i++){
			ImageView dot = new ImageView(getContext());
			dot.setImageResource(R.drawable.dot_empty);
			dots.add(dot);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			dotParams.add(params);
			dotLayout.addView(dots.get(i), dotParams.get(i));

		}
		// The filled dot is added last so RelativeLayout draws it over the empty dots; it starts
		// in page 0's slot.
		currentDot = new ImageView(getContext());
		currentDot.setImageResource(R.drawable.dot_full);
		dotLayout.addView(currentDot, dotParams.get(0));

		Logger.debug(TAG, "<func: initDotLayout> mDotLayout.height" + dotLayout.getHeight());
	}

	final void updateDotMargins(){
		if(dots.size() <= 1){
			return;
		}
		int layoutWidth = getWidth();
		int dotWidth = dots.get(0).getWidth();
		int dotsAmount = dots.size();
		// The gap between dots is two thirds of a dot width, and the row is centred on this view's
		// width. E.g. width 300, dotWidth 12, 3 dots: margin 8, leftMargin (300-36-16)/2 = 124, so
		// the dots sit at 124, 144 and 164.
		int margin = dotWidth * 2 / 3;
		int leftMargin = (layoutWidth - dotWidth * dotsAmount - (dotsAmount - 1) * margin) / 2;
		for(int i = 0; i < dotsAmount; ++i){
			dotParams.get(i).setMargins(leftMargin + i * (dotWidth + margin), 0, 0, 0);
		}

		Logger.debug(TAG, "<func: initDotLayout> mDotLayout.height" + dotLayout.getHeight());
	}
}
