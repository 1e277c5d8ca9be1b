/*
 * Title bar for child screens. It inflates titlebar_child_act into itself and shows a back area, a
 * centered title and a set of right-side controls chosen by a type constant. Every constructor
 * runs initViews, so the child views are found and the back click is bound before any setter can
 * be called. The bar can also drop a prompt popup below itself. That popup is built on first use,
 * reused afterwards, and closed by hidePrompt.
 */
package com.telritra.wifioverlook.ui.ext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.mivivik.util.ImageUtil;
import com.mivivik.util.Logger;

/**
 * 子页面的标题栏
 */
public class ChildTitleBar  extends  RelativeLayout{
    public static final int  TYPE_NONE = 0x1000;
    public static final int  TYPE_RIGHT_AND_MORE = 0x1001;
    /**
     * TYPE_RIGHT and TYPE_RIGHT_ALT currently produce the same visibility: only the right button
     * is shown.
     */
    public static final int  TYPE_RIGHT  = 0x1002;
    public static final int  TYPE_RIGHT_ALT  = 0x1003;
    public static final int  TYPE_CHECKBOX  = 0x1004;
    private static final String TAG = "ChildTitleBar";

	private	RelativeLayout goBackLayout = null;
	private	ImageView goBackIcon = null;
	private	TextView titleText = null;
	
	private	RelativeLayout rightLayout = null;
	private	Button rightBtn = null;
	private	Button moreBtn = null;
	private CheckBox soundCheckBox = null; 
	private RouterManagerApplication app;
	Context context;
	 private PopupWindow popupWindow;
	    private TextView promptText;
	
	public ChildTitleBar(Context context) {
		super(context);
		this.context = context;
		initViews();
	}	
	public ChildTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}
	
	public ChildTitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initViews();
	}
	
	private void initViews(){
		LayoutInflater.from(getContext()).inflate(R.layout.titlebar_child_act, this, true);
    	app = RouterManagerApplication.getInstance2();
		goBackLayout = (RelativeLayout) findViewById(R.id.rlGoBack);
		goBackIcon = (ImageView) findViewById(R.id.btnGoBack);
		titleText = (TextView) findViewById(R.id.title_center_content);
		rightLayout = (RelativeLayout) findViewById(R.id.titlebar_right);
		rightBtn = (Button) findViewById(R.id.btnRight);
		moreBtn = (Button) findViewById(R.id.btnRightMore);
		soundCheckBox = (CheckBox) findViewById(R.id.cb_sound);
		bindListeners();
	}
	
	private void bindListeners(){
		// The listener is handed this bar, so the back behaviour lives in BackClickListener rather
		// than here.
		goBackLayout.setOnClickListener(new BackClickListener(this));
	}
	
	public void setBackVisible(boolean visible){
	    if(visible){
	        goBackLayout.setVisibility(View.VISIBLE);
	        titleText.setCompoundDrawables(null, null, null, null);
	    }else{
	        // Hiding the back area with GONE frees its space, and a logo is placed left of the
	        // title in its stead.
	        goBackLayout.setVisibility(View.GONE);
	        
	        Drawable drawable= context.getResources().getDrawable(R.drawable.logo);
	        // setCompoundDrawables draws using the drawable's own bounds, so without this 30dp by
	        // 30dp box the logo would not appear.
	        drawable.setBounds(0,0,ImageUtil.dp2px(context, 30),ImageUtil.dp2px(context, 30));
	        titleText.setCompoundDrawables(drawable, null, null, null);
	    }
	}
	
	public void setTitle(String title){
		// Strips every double quote, e.g. "\"HomeNet\"" shows as HomeNet. A null title throws
		// here.
		titleText.setText(title.replaceAll("\"", ""));
	}
	
	public void setRightShowType(int type){
		switch (type) {
		case TYPE_NONE:
			soundCheckBox.setVisibility(View.GONE);
			rightBtn.setVisibility(View.GONE);
			moreBtn.setVisibility(View.GONE);
			break;
			
		case TYPE_RIGHT_ALT:
			soundCheckBox.setVisibility(View.GONE);
			rightBtn.setVisibility(View.VISIBLE);
			moreBtn.setVisibility(View.GONE);
			break;
			
		case TYPE_RIGHT_AND_MORE:
			soundCheckBox.setVisibility(View.GONE);
			rightBtn.setVisibility(View.VISIBLE);
			moreBtn.setVisibility(View.VISIBLE);
			break;
			
		case TYPE_CHECKBOX:
		    soundCheckBox.setVisibility(View.VISIBLE);
		    rightBtn.setVisibility(View.GONE);
		    moreBtn.setVisibility(View.GONE);
		    break;
			
		case TYPE_RIGHT:
			soundCheckBox.setVisibility(View.GONE);
			rightBtn.setVisibility(View.VISIBLE);
			moreBtn.setVisibility(View.GONE);
			break;

		// An unknown type only logs and leaves all three right-side controls as they were.
		default:
			Logger.d(TAG, "<func: setRightShowType> unknown type:" + type);
			break;
		}
	}
	
	public Button getRightBtn(){
		return rightBtn;
	}
	
	public Button getMoreBtn(){
		return moreBtn;
	}
	
	public CheckBox getRightCheckBox(){
		return soundCheckBox;
	}
	
	public void setLeftBtnVisible(boolean visible){
		if(visible){
			goBackIcon.setVisibility(View.VISIBLE);
			goBackLayout.setVisibility(View.VISIBLE);
		}else{
			// INVISIBLE keeps the space of the back area, so the title does not shift, unlike
			// setBackVisible(false), which uses GONE.
			goBackIcon.setVisibility(View.INVISIBLE);
			goBackLayout.setVisibility(View.INVISIBLE);
		}
	}
	
	 public void showPrompt(String content) {
	        // The popup and its text view are created once. Later calls only change the text and
	        // show it again.
	        if (popupWindow == null) {
	            View popView = LayoutInflater.from(context).inflate(R.layout.dialog_prompt, null);
	            promptText = (TextView) popView.findViewById(R.id.prompt_info);
	            popupWindow = new PopupWindow(context);
	            popupWindow.setContentView(popView);
	            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
	            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	            // Clipping is turned off so the popup may extend past the screen edges.
	            popupWindow.setClippingEnabled(false);
	            popupWindow.setOutsideTouchable(true);
	            popupWindow.setTouchable(true);
	            popupWindow.setBackgroundDrawable(null);
	            popupWindow.setAnimationStyle(R.style.home_prompt_popup_animation);
	        }
	        promptText.setText(content);
	        // Anchored to this bar, so the prompt appears directly below the title bar.
	        popupWindow.showAsDropDown(this);
	    }

	    public void hidePrompt() {
	        // Dismisses only a popup that exists and is showing, so calling it before any prompt,
	        // or twice in a row, does nothing.
	        if (popupWindow != null && popupWindow.isShowing()) {
	            popupWindow.dismiss();
	        }
	    }
}
