/*
 * Lists TimeRecord entries as rows with a 1-based order number and their start time. The time is
 * labelled today or yesterday when month and day match, otherwise with the month-day text. Views
 * are recycled through a RecordViewHolder.
 */
package com.telritra.wifioverlook.ui.ext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.data.TimeRecord;
import com.mivivik.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class OnlineRecordAdapter extends BaseAdapter  
{
	private static final String MONTH_DAY_PATTERN = "MM月dd日", TIME_PATTERN = "HH:mm";
	List<TimeRecord> records = null;
	Context context = null;
	
    LayoutInflater inflater; 
	

	public OnlineRecordAdapter(Context context, List<TimeRecord> records)
	{
		super();
		this.records = records;
		this.context = context;
		
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount()
	{
		return records.size();
	}

	@Override
	public Object getItem(int position)
	{
		return records.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
        if (convertView == null) 
        {  
	    	convertView = inflater.inflate(R.layout.item_detail_online_record_info, null);
	    	RecordViewHolder holder = new RecordViewHolder();
	    	holder.orderText = (TextView) convertView.findViewById(R.id.order);
	    	holder.timeText = (TextView) convertView.findViewById(R.id.time);
	    	
	    	convertView.setTag(holder);
		}

        RecordViewHolder holder = (RecordViewHolder) convertView.getTag();
        TimeRecord record = records.get(position);
        // Integer addition runs before string concatenation, so position 0 shows "1".
        holder.orderText.setText(1 + position + "");

        String strMonthDay = DateUtil.formatMillis(MONTH_DAY_PATTERN, record.startTime);
        String strHourMinute = DateUtil.formatMillis(TIME_PATTERN, record.startTime);
        // Only the MM月dd日 strings are compared, so the year plays no part in choosing the today or
        // yesterday label.
        if (strMonthDay.equals(DateUtil.formatNow(MONTH_DAY_PATTERN)))
        	holder.timeText.setText("今天    " + strHourMinute);
        else
        {
        	if (strMonthDay.equals(formatYesterday(MONTH_DAY_PATTERN)))
        		holder.timeText.setText("昨天    " + strHourMinute);
        	else
        		holder.timeText.setText(strMonthDay + "    " + strHourMinute);
        }
        
		return convertView;
	}
	
	class RecordViewHolder
	{
		public TextView orderText, timeText;
	}
	
	/**
	 * Steps a Calendar back one day so month and year boundaries roll over; on the first of a
	 * month this yields the previous month's last day, formatted with the default locale.
	 */
	private String formatYesterday(String pattern)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -1);  
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.format(calendar.getTime());
	}

}
