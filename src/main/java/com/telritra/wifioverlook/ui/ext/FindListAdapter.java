/*
 * Binds a list of DiscoverMessage articles to rows that show two titles, a day label, a read
 * marker, and delete, collect and share buttons. Each button carries its article in its tag and
 * gets a fresh listener bound to this adapter. Those listeners read the adapter's context as a
 * HomeAct, change the message store or share the message, and the collect and delete ones then ask
 * HomeAct to refresh the list. Row views are recycled through a FindViewHolder kept in the plain
 * view tag.
 */
package com.telritra.wifioverlook.ui.ext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.data.DiscoverMessage;
import com.mivivik.util.DateUtil;

import java.util.List;

public class FindListAdapter extends BaseAdapter
{
	private List<DiscoverMessage> articles;
    /**
     * Package-visible because the click listeners read it; it must be a HomeAct, since each
     * listener casts it.
     */
    Context context;  // 上下文对象
	

	public FindListAdapter(Context context, List<DiscoverMessage> articles)
	{
		super();
		this.articles = articles;
		this.context = context;
	}

	@Override
	public int getCount()
	{
		return articles.size();
	}

	@Override
	public Object getItem(int position)
	{
		return articles.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Ids are row positions, so an item's id changes when items before it are removed.
		return position;
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {  
        if (convertView == null) {  
        	convertView = LayoutInflater.from(context).inflate(R.layout.item_find_list, null); 
        	
        	FindViewHolder holder = new FindViewHolder();
        	holder.mainInfoText = (TextView) convertView.findViewById(R.id.tvMainInfo);
        	holder.secondInfoText = (TextView) convertView.findViewById(R.id.tvSecondInfo);
        	holder.timeText = (TextView) convertView.findViewById(R.id.tvTime);
        	holder.readText = (TextView) convertView.findViewById(R.id.tvRead);
        	holder.deleteButton = convertView.findViewById(R.id.find_item_delete);
        	holder.collectButton = convertView.findViewById(R.id.find_item_collect);
        	holder.collectIcon = (ImageView) convertView.findViewById(R.id.find_item_collect_image);
        	holder.collectText = (TextView) convertView.findViewById(R.id.find_item_collect_text);
        	holder.shareButton = convertView.findViewById(R.id.find_item_share);
        	
        	convertView.setTag(holder);
        }
        
        // By now the plain tag holds the holder, whether the view was just inflated or recycled.
        FindViewHolder holder = (FindViewHolder) convertView.getTag();
        DiscoverMessage article = articles.get(position);
        holder.mainInfoText.setText(article.mainTitle);
        holder.secondInfoText.setText(article.secondTitle);
        
        // Other days, yesterday included, fall through to the yy-MM-dd form.
        String thatDay = DateUtil.formatMillis("yyyy-MM-dd", article.date);
        String today = DateUtil.formatMillis("yyyy-MM-dd", System.currentTimeMillis());
        // Full calendar dates are compared, so only a message from the current day is shown as
        // 今天.
        if (thatDay.equals(today))
        	holder.timeText.setText("今天");
        else
        	holder.timeText.setText(DateUtil.formatMillis("yy-MM-dd", article.date));
        	
        // A hasRead of 0 or less counts as unread and gets a bold green title; both branches set
        // every attribute so a recycled row keeps nothing from the other state.
        if (article.hasRead > 0)
        {
        	holder.mainInfoText.setTextColor(context.getResources().getColor(R.color.common_tab_text_select_bg));
        	holder.mainInfoText.getPaint().setFakeBoldText(false);
        	holder.readText.setText("已读");
        	holder.readText.setTextColor(context.getResources().getColor(R.color.common_tab_text_select_bg));
        }
        else
        {
        	holder.mainInfoText.setTextColor(context.getResources().getColor(R.color.common_up_green));
        	holder.mainInfoText.getPaint().setFakeBoldText(true);
        	holder.readText.setText("未读");
        	holder.readText.setTextColor(context.getResources().getColor(R.color.common_up_green));
        }

        // delete button
        holder.deleteButton.setTag(article);
        // A new listener is attached on each bind; the article rides in the button tag, so a click
        // always acts on the row's current message.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this));
        
        // collect button
        if (article.flag1 > 0)
        {
        	// A flag1 above 0 marks a collected message, whose button offers 取消 to undo it;
        	// CollectClickListener flips the state by testing flag1 == 0.
        	holder.collectText.setText("取消");
        	holder.collectIcon.setImageResource(R.drawable.find_icon_collect);
        	holder.collectText.setTextColor(context.getResources().getColor(R.color.common_up_green));
        }
        else
        {
        	holder.collectText.setText("收藏");
        	holder.collectIcon.setImageResource(R.drawable.find_icon_not_collect);
        	holder.collectText.setTextColor(context.getResources().getColor(R.color.common_tab_text_select_bg));
        }
        holder.collectButton.setTag(article);
        holder.collectButton.setOnClickListener(new CollectClickListener(this));
		
        
        // share button
        holder.shareButton.setTag(article);
        holder.shareButton.setOnClickListener(new ShareClickListener(this));
        
        // Stored under a resource key, so it sits beside the holder in the plain tag instead of
        // replacing it.
        convertView.setTag(R.id.tag_apinfo, article);
        
		return convertView;
	}
	
	class FindViewHolder
	{
		public TextView mainInfoText, secondInfoText, timeText, readText;
		public View deleteButton, collectButton;
		public ImageView collectIcon;
		public TextView  collectText;
		public View shareButton;
	}

}
