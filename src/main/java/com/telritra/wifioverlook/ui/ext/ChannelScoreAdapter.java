/*
 * Feeds an ExpandableListView of Wi-Fi channel scores from a list of maps, one map per group row.
 * A map whose channel is 0 or 100 becomes the 2.4G or 5G header row with no children. Any other
 * map is a channel row that shows its AP counts, score and progress bar, and expands to the child
 * maps in its childData list. getGroupView records each header's position as it draws it, and
 * getChildrenCount and getChildView read those positions to tell which groups have no children.
 */
package com.telritra.wifioverlook.ui.ext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.mivivik.util.Logger;
import com.mivivik.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChannelScoreAdapter extends BaseExpandableListAdapter
{
	private static final String TAG = ChannelScoreAdapter.class.getSimpleName();
	
	/**
	 * Map keys shared with the code that builds channelScoreInfo; the KEY_TAG value of a child map
	 * is compared against KEY_SAME and KEY_ADJACENT.
	 */
	public static final String KEY_CHANNEL = "channel", 
								KEY_AP_COUNT = "apCount",
								KEY_OVERLAPPING_AP_COUNT = "overlappingAPCount"
								, KEY_SCORE = "score"
								, KEY_TAG = "tag"
								, KEY_SAME = "same"
								, KEY_ADJACENT = "adjacent"
								, KEY_SSID = "ssid"
								, KEY_SIGNAL = "signal"
								, KEY_CHILD_DATA = "childData"
								;
	
	public static final int TAG_GROUP_KEY = 0x00030601;
	public static final int TAG_CHILD_KEY = 0x00030602;
	
	private Context context;
	private List<Map<String, Object>> groups = new ArrayList<Map<String, Object>>();
	
	private LayoutInflater inflater;
	private ExpandableListView listView;
	/**
	 * Both start at 0 and are set only when getGroupView binds a header, so until then group 0
	 * counts as a header in the child methods.
	 */
	private int band24Position, band5Position;
	
	public ChannelScoreAdapter(Context context, ExpandableListView listView, 
			List<Map<String, Object>> channelScoreInfo)
	{
		super();
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.listView = listView;
		
		// The caller's list is kept by reference, so later edits by the caller change what the
		// adapter reports.
		this.groups = channelScoreInfo;
	}
	
	/*
	 * childs
	 */
	private List<Map<String, Object>> childItems = new ArrayList<Map<String, Object>>();
	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		return childPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent)
	{
		Logger.e(TAG, "<func: getChildView> childPosition is " + childPosition);
		ChildViewHolder holder;
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.item_channel_total_aps, null);
			holder = new ChildViewHolder();
			holder.styleText = (TextView) convertView.findViewById(R.id.tv_channel_ap_style);
			holder.ssidText = (TextView) convertView.findViewById(R.id.tv_channel_ap_ssid);
			holder.signalText = (TextView) convertView.findViewById(R.id.tv_channel_ap_signal);
			holder.signalUnitText = (TextView) convertView.findViewById(R.id.tv_channel_ap_signal_unit);
			
			convertView.setTag(holder);
		}
		// band header groups have no children
		if (groupPosition == band24Position || groupPosition == band5Position)
			return convertView;

		Map<String, Object> info = groups.get(groupPosition);
		holder = (ChildViewHolder) convertView.getTag();
		// Refills childItems from the group map as a copy, so that getChildrenCount's clear never empties the group's own list.
		childItems = new ArrayList<Map<String, Object>>((List<Map<String, Object>>) info.get(KEY_CHILD_DATA));
		// A position past the copied list returns the view unchanged, showing whatever a recycled
		// row last held.
		if (childPosition < childItems.size())
		{
			Map<String, Object> child = childItems.get(childPosition);
			String tag = (String) child.get(KEY_TAG);
			String ssid = (String) child.get(KEY_SSID);
			// Every child map needs a non-null Integer signal, or unboxing throws a
			// NullPointerException.
			int signal = (Integer) child.get(KEY_SIGNAL);
			// Reset first because a recycled row may still carry the 20dp top or bottom padding
			// set below.
			convertView.setPadding(0, 0, 0, 0);
			// A child with an empty ssid and zero signal is a section label, not an AP: tag
			// KEY_SAME shows "同频AP", KEY_ADJACENT shows "邻频AP" with 20dp above it, and the AP
			// fields are hidden.
			if (ssid.equals("") && signal == 0)
			{
				convertView.setBackgroundResource(R.drawable.item_bg_nomorl);
				holder.styleText.setVisibility(View.VISIBLE);
				if (tag.equals(KEY_SAME))
				{
					holder.styleText.setText("同频AP");
				}
				else if (tag.equals(KEY_ADJACENT))
				{
					convertView.setPadding(0, ImageUtil.dp2px(context, 20), 0, 0);
					holder.styleText.setText("邻频AP");
				}
				if (childPosition == 0)
					convertView.setBackgroundResource(R.drawable.item_bg_first_white);
				holder.ssidText.setVisibility(View.GONE);
				holder.signalText.setVisibility(View.GONE);
				holder.signalUnitText.setVisibility(View.GONE);
			}
			else
			{
				convertView.setBackgroundResource(R.drawable.item_bg_nomorl);
				holder.styleText.setVisibility(View.GONE);
				holder.ssidText.setVisibility(View.VISIBLE);
				holder.signalText.setVisibility(View.VISIBLE);
				holder.signalUnitText.setVisibility(View.VISIBLE);
				holder.ssidText.setText("" + child.get(KEY_SSID));
				holder.signalText.setText("" + child.get(KEY_SIGNAL));
			}
			
			// Each setPadding call replaces all four sides, so these later calls win: a first
			// child keeps only 20dp on top, and a sole child (size 1, so position 0 is also size -
			// 1) ends with only 20dp at the bottom.
			if (childPosition == 0)
				convertView.setPadding(0, ImageUtil.dp2px(context, 20), 0, 0);
			if (childPosition == childItems.size() - 1)
				convertView.setPadding(0, 0, 0, ImageUtil.dp2px(context, 20));
			
			Logger.info("gxfgxf", "groupPosition : " + groupPosition + "  childPosition : " + childPosition + "  convertView : " + convertView);
		}

		return convertView;
	}
	
	class ChildViewHolder
	{
		TextView styleText;
		TextView ssidText;
		TextView signalText;
		TextView signalUnitText;
	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		// Header groups report no children, judged by the positions recorded in getGroupView.
		if (groupPosition == band24Position || groupPosition == band5Position)
			return 0;
		// Refills the shared childItems from this group; a null childData list gives a count of 0.
		childItems.clear();
		Map<String, Object> info = groups.get(groupPosition);
		List<Map<String, Object>> childs = (List<Map<String, Object>>) info.get(KEY_CHILD_DATA);
		if (childs != null)
			childItems.addAll(childs);
		return childItems.size();
	}

	/*
	 * groups
	 */
	@Override
	public Object getGroup(int groupPosition)
	{
		return null;
	}

	@Override
	public int getGroupCount()
	{
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		return 0;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		Logger.e(TAG, "<func: getGroupView> groupPosition is " + groupPosition);
		GroupViewHolder holder;
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.item_channel_score_listview, null);
			holder = new GroupViewHolder();
			holder.starIcon = (ImageView) convertView.findViewById(R.id.iv_channel_star);
			holder.channelName = (TextView) convertView.findViewById(R.id.tv_channel);
			holder.channelSubtitle = (TextView) convertView.findViewById(R.id.tv_channel1);
			holder.apCountText = (TextView) convertView.findViewById(R.id.tv_ap_count);
			holder.scoreText = (TextView) convertView.findViewById(R.id.tv_channel_score);
			holder.scoreBar = (ProgressBar) convertView.findViewById(R.id.pb_channel_score);
			holder.expandIcon = (ImageView) convertView.findViewById(R.id.iv_channel_expande);
			holder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.ll_item_channel_content);
			holder.scoreLayout = convertView.findViewById(R.id.ll_item_channel_score);
			
			convertView.setTag(holder);
		}
		
		Map<String, Object> info = groups.get(groupPosition);
		holder = (GroupViewHolder) convertView.getTag();
		// Every group map, headers included, needs a non-null Integer channel.
		int channel = (Integer) info.get(KEY_CHANNEL);
		// the star marks the first channel after each band header
		if ((band24Position + 1 != band5Position && groupPosition == band24Position + 1) 
				|| groupPosition == band5Position + 1)
		{
			// If the 5G header directly follows the 2.4G header, the 2.4G section has no channel
			// to star; with headers at 0 and 1, only group 2 gets the star.
			holder.starIcon.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.starIcon.setVisibility(View.GONE);
		}
		
		// Hidden by default and shown again only for headers, since convertView may be a recycled
		// row of either kind.
		holder.channelSubtitle.setVisibility(View.GONE);
		if (channel == 0)
		{
			// Recording the position here is what makes the child methods treat this group as
			// childless.
			band24Position = groupPosition;

			holder.channelSubtitle.setVisibility(View.VISIBLE);
			holder.contentLayout.setVisibility(View.GONE);
			holder.expandIcon.setVisibility(View.GONE);
			holder.scoreBar.setVisibility(View.GONE);
			holder.channelName.setVisibility(View.GONE);
			holder.scoreLayout.setVisibility(View.GONE);
			
			holder.channelSubtitle.setText("2.4G");
			holder.channelSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ImageUtil.dp2px(context, 11));
			holder.channelSubtitle.setTextColor(context.getResources().getColor(R.color.common_tab_text_unselect_bg));
			convertView.setBackgroundColor(Color.TRANSPARENT);
			// Both color and resource are cleared so no background from a recycled channel row
			// remains.
			convertView.setBackgroundResource(0);
			
			convertView.setEnabled(false);
		}
		else if (channel == 100)
		{
			band5Position = groupPosition;
			
			holder.channelSubtitle.setVisibility(View.VISIBLE);
			holder.contentLayout.setVisibility(View.GONE);
			holder.expandIcon.setVisibility(View.GONE);
			holder.scoreBar.setVisibility(View.GONE);
			holder.channelName.setVisibility(View.GONE);
			holder.scoreLayout.setVisibility(View.GONE);
			
			holder.channelSubtitle.setText("5G");
			holder.channelSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ImageUtil.dp2px(context, 11));
			holder.channelSubtitle.setTextColor(context.getResources().getColor(R.color.common_tab_text_unselect_bg));
			convertView.setBackgroundColor(Color.TRANSPARENT);
			convertView.setBackgroundResource(0);
			
			convertView.setEnabled(false);
		}
		else
		{
			// Every attribute a header binding hid, disabled or changed is restored, because the
			// recycled view may come from a header.
			holder.channelName.setVisibility(View.VISIBLE);
			holder.scoreBar.setVisibility(View.VISIBLE);
			holder.scoreLayout.setVisibility(View.VISIBLE);
			convertView.setBackgroundResource(R.drawable.btn_vender_item_selector);
			convertView.setEnabled(true);
			
			holder.channelName.setTextSize(TypedValue.COMPLEX_UNIT_PX, ImageUtil.dp2px(context, 10));
			holder.channelName.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
			holder.channelName.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
			holder.channelName.setBackgroundResource(0);
			holder.channelName.setTextColor(context.getResources().getColor(R.color.common_up_green));
			
			String strChannel = formatCount(channel);
			holder.contentLayout.setVisibility(View.VISIBLE);
			holder.expandIcon.setVisibility(View.VISIBLE);
			holder.channelName.setText("信道" + strChannel);
			// Both counts must be Integers; the first goes before "个同频AP" and the second before
			// "个邻频AP".
			int apCount = (Integer) info.get(KEY_AP_COUNT);
			String strApCount = formatCount(apCount);
			int theApCount = (Integer) info.get(KEY_OVERLAPPING_AP_COUNT);
			String strOverlappingApCount = formatCount(theApCount);
			holder.apCountText.setText(strApCount + "个同频AP, " + strOverlappingApCount + "个邻频AP");
			
			holder.scoreText.setText("" + info.get(KEY_SCORE));
			// The score is parsed from its printed form, so it must print as a plain integer: an
			// Integer 72 gives progress 72, but a Double 72.0 prints "72.0" and throws
			// NumberFormatException.
			holder.scoreBar.setProgress(Integer.parseInt("" + info.get(KEY_SCORE)));
			
			if (isExpanded)
				holder.expandIcon.setImageResource(R.drawable.horizontal_unexpanded_arrowhead);
			else
				holder.expandIcon.setImageResource(R.drawable.horizontal_expanded_arrowhead);
			
			Drawable drawable = context.getResources().getDrawable(R.drawable.btn_vender_item_selector);
			holder.scoreLayout.setBackgroundDrawable(drawable);
		}
		
		return convertView;
	}

	// pads counts below 100 with spaces so they line up
	private String formatCount(int count)
	{
		Logger.e(TAG, "<func: formatCountTo3> count is " + count);
		// Worked values: 6 gives "  6  ", 36 gives " 36 ", 149 gives "149"; below 0 or above 999
		// the digits come back unpadded after logging, so -1 gives "-1".
		String ret = "" + count;
		if (count < 10 && count >= 0)
		{
			ret = "  " + count + "  ";
		}
		else if (count >= 10 && count < 100)
		{
			ret = " " + count + " ";
		}
		else if (count >= 100 && count < 1000)
		{
			ret = "" + count;
		}
		else
		{
			Logger.e(TAG, "<func: formatCountToStr3> count is bigger than 999 of smaller than 0.");
		}
		return ret;
	}

	class GroupViewHolder
	{
		ImageView starIcon;
		TextView channelName;
		TextView channelSubtitle;
		TextView apCountText;
		TextView extraText;
		TextView scoreText;
		ProgressBar scoreBar;
		ImageView expandIcon;
		
		RelativeLayout contentLayout;
		View scoreLayout;
	}
	
	
	
	/*
	 * others
	 */
	@Override
	public boolean hasStableIds()
	{
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return true;
	}
	
	/**
	 * True unless a group from index 1 up, other than band5Position, is collapsed in the list
	 * view; index 0 is taken to be the 2.4G header. With one group or none the loop never runs and
	 * the result is true.
	 */
	public boolean areAllGroupsExpanded()
	{
		boolean ret = true;
		for (int i=1; i<groups.size(); i++)
		{
			if (i != band5Position)
			{
				//判断组是否展开。true：展开；false：未展开；
				if (!listView.isGroupExpanded(i))
				{
					ret = false;
					break;
				}
			}
		}
		return ret;
	}
	
	/**
	 * Mirror of areAllGroupsExpanded, returning false once a checked group is expanded; with one
	 * group or none, both methods return true.
	 */
	public boolean areAllGroupsCollapsed()
	{
		boolean ret = true;
		for (int i=1; i<groups.size(); i++)
		{
			if (i != band5Position)
			{
				//判断组是否展开。true：展开；false：未展开；
				if (listView.isGroupExpanded(i))
				{
					ret = false;
					break;
				}
			}
		}
		return ret;
	}
	
}
