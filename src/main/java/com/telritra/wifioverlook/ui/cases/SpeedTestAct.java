/*
 * Runs a phone network speed test screen in three phases: latency, download, then upload. It first
 * fetches the public IP, and only on a valid answer does it show the test panel and start button.
 * Each engine listener turns its callbacks into Messages tagged with a result view id, and
 * handleMessage sends them to a per-phase handler. Live samples are posted at once, but each
 * phase's final result is parked in pendingMessage. The spinning indicator delivers it at the end
 * of its next one-second turn, and the handler then starts the next phase.
 */
package com.telritra.wifioverlook.ui.cases;

import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.tracking.BaiduLocationHelper;
import com.telritra.wifioverlook.data.TrafficStats;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.mivivik.animation.Rotate3dAnimation;
import com.telritra.wifioverlook.util.ShareUtil;
import com.mivivik.module.wifi.WifiManagerHelper;
import com.mivivik.util.EmptyUtil;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;

import app.speedtest.BandThreadPool;
import app.speedtest.StatListener;
import net.alletec.InternetIpFetcher;
import net.alletec.LatencyListener;
import net.alletec.LatencyTester;

import java.util.Random;

public class SpeedTestAct extends BaseActivity{
	
    /**
     * Download average in KB/s as a decimal string, set when the download phase finishes; it is
     * static, so it outlives this activity instance.
     */
    public static String lastSpeedText = null;
	
    View speedTestPanel = null;
    View testCheckPanel = null;
    
    RelativeLayout meterAndResultLayout = null;
    View speedMeter = null;
    ImageView speedNeedle = null;
    TextView currentSpeedText = null;
    View resultPanel = null;
    ImageView resultImage = null;
	TextView resultSpeedInfo = null;
	TextView resultVideoInfo = null;
	Button startTestButton = null;
	View testFinishLayout = null;
	Button reStartTestButton = null;
	Button shareResultButton = null;

	View testingInfoLayout = null;
	ProgressBar progressBar = null;
	TextView testStatusText = null;
	
    TextView testCheckText = null;
    Button reCheckButton = null;
    
	ChildTitleBar titleBar = null;
	Button spareButton = null;
	CheckBox rightCheckBox = null;
	ImageView bhuIcon = null;
	
	SoundPool soundPool = null;
	int turtleSoundId = 0;
	int bicycleSoundId = 0;
	int carSoundId = 0;
	int airplaneSoundId = 0;
	int trainSoundId = 0;
	int rocketSoundId = 0;
	int coverSoundId = 0;

	/**
	 * Single listener registered once with BandThreadPool and shared by download and upload; its
	 * msgWhat is switched between phases, so the same callbacks reach a different handler.
	 */
	BandwidthResultListener bandwidthListener = null;
	
	View contentLayout = null;
	
	ImageView downloadIndicator = null;
	TextView downloadResultText = null;
	
	ImageView uploadIndicator = null;
	TextView uploadResultText = null;
	
	ImageView latencyIndicator = null;
	TextView latencyResultText = null;
	
	TextView internetIpText = null;
	TextView locationText = null;
	ImageView netTypeIcon = null;
	
	final String TAG = "SpeedTestAct";
	final String unknownLocation = "未知地点";
	/**
	 * Number of pings requested per latency test; at 20 progress points per ping-progress message,
	 * five reports add up to 100.
	 */
	final int maxTestCount = 5;
	/**
	 * Passed to startDownload and startUpload; each live speed sample adds 12 progress points, so
	 * eight samples reach 96.
	 */
	final int bandTestCount = 8;
	   
	/**
	 * Tier limits in bytes per second, compared with strict less-than in showResultPanel, so a
	 * value equal to a limit falls into the next tier up.
	 */
	final long turtleSpeedLimit = 20 * 1024;     // 20 KB, 0.1M
	final long bicycleSpeedLimit = 128 * 1024;   // 128KB, 1.0M
	final long broadbandSpeedLimit = 256 * 1024; // 256KB, 2.0M
	final long carSpeedLimit = 640 * 1024;       // 640KB, 5.0M
	final long trainSpeedLimit = 1280 * 1024;    // 1280KB, 10M
	final long airplaneSpeedLimit = 6400 * 1024; // 6400KB, 50M
	
	Animation rotateAnimation = null;
	
	/**
	 * Final-result message of the running phase, shared between the engine listeners,
	 * SpeedAnimationListener and the handlers. It must be null while a phase runs, so the
	 * indicator keeps spinning. Once it is set, the next animation end sends it instead of
	 * restarting the spin.
	 */
	Message pendingMessage = null;
	
	CheckBox disguiseCheckBox = null;
	
	/**
	 * Display-only names, one of which shareResult may write into the location line while sharing;
	 * this list is used when the user's sex string equals "哥" ignoring case.
	 */
	final String[] disguiseLocationsOne = new String[]{
			"美国FBI华盛顿总部",
			"珠穆朗玛峰一号营地",
			"北京市中南海府邸",
			"瑞士日内瓦联合国总部",
			"月球三号陨石坑",
			"东莞市莞式服务中心"
	};
	
	/**
	 * The other list, used for any other getUserSex value.
	 */
	final String[] disguiseLocationsTwo = new String[]{
			"美国洛杉矶市奥特莱斯",
			"北京市新天地购物中心",
			"香港市铜锣湾",
			"巴黎香榭丽舍大道",
			"北京市动物园批发市场",
			"阿联酋迪拜七星帆船酒店"
	};
	
	/**
	 * Loads all seven sound ids into a pool sized for seven streams. Each id stays 0 until its
	 * load call returns, and showResultPanel and shareResult play them by id.
	 */
	void loadSounds()
	{
		soundPool = new SoundPool(7, AudioManager.STREAM_MUSIC, 0);
		turtleSoundId = soundPool.load(this, R.raw.turtle, 1);
		bicycleSoundId = soundPool.load(this, R.raw.bicycle, 1);
		carSoundId = soundPool.load(this, R.raw.car, 1);
		trainSoundId = soundPool.load(this, R.raw.train, 1);
		airplaneSoundId = soundPool.load(this, R.raw.airplane, 1);
		coverSoundId = soundPool.load(this, R.raw.gaizhan, 1);
		rocketSoundId = soundPool.load(this, R.raw.rocket, 1);
		return; 
	}
	
	
	/**
	 * Moves the needle from needleAngle, the last target, to toAngle about its own centre over 500
	 * ms. setFillAfter keeps it drawn at the end angle, and storing toAngle makes the next call
	 * start from there rather than jumping back to 0.
	 */
	public void rotateImage(ImageView view, float toAngle)
	{
		Logger.info(TAG, "RotateImage toAngle:" + toAngle + " and preAngle:" + needleAngle);
		
		// speedToAngle returns -1 for a negative speed; using the current angle as the target
		// makes this a zero-length animation that leaves the needle where it is.
		if (toAngle < 0)
			toAngle = needleAngle;
	
		RotateAnimation rotateAnimation = new RotateAnimation(needleAngle, toAngle,
			Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setDuration(500);
		rotateAnimation.setFillAfter(true);
		view.startAnimation(rotateAnimation);
	
		needleAngle = toAngle;
		return;
	}

	
	/**
	 * Maps a speed in bytes per second onto the dial's piecewise-linear scale, compressing higher
	 * speeds into fewer degrees.
	 */
	public float speedToAngle(long bps)
	{
		float fKBps = (float)bps / 1024;
		// Each band starts where the previous one ends. For example, 100 KB/s gives 30 degrees,
		// 300 KB/s gives 60 + 100 × 0.1 = 70, 800 KB/s gives 90 + 300 × 0.06 = 108, and 1500 KB/s
		// gives 120 + 500 × 0.03 = 135. Values outside the listed ranges get 210.
		float fAngle = fKBps < 0 ? -1 : (fKBps <= 200 ? (fKBps * 0.3f) : 
						(fKBps > 200 && fKBps <= 500 ? (60  + (fKBps - 200) * 0.1f) : 
						(fKBps > 500 && fKBps <= 1000 ? (90  + (fKBps - 500) * 0.06f) : 
						(fKBps > 1000 && fKBps <= 2000 ? (120 + (fKBps - 1000) * 0.03f) : 
						(fKBps > 2000 && fKBps < 3000 ? (150 + (fKBps - 2000)* 0.03f) : 
						(fKBps > 3000 && fKBps < 5000 ? (180 + (fKBps - 3000)* 0.015f) :210))))));
					
		return fAngle;
	}

	
	@Override
	public void onBackPressed()
	{
		// These panels are visible only when no test is running (checking the server, ready to
		// start, or finished), so back leaves at once.
		if (testCheckPanel.getVisibility() == View.VISIBLE || startTestButton.getVisibility() == View.VISIBLE ||
		    testFinishLayout.getVisibility() == View.VISIBLE)
		{
			super.onBackPressed();
			return;
		}
		else
		{
			// During a test a single back press only warns; a second press within 1500 ms of the
			// recorded one stops both engines and leaves.
			long session = System.currentTimeMillis();
			if ((session - sessionStart) <= 1500)
			{
				LatencyTester.getInstance().stopTest();
				BandThreadPool.getInstance().stop();
				// the stopped phase's result must not start the next one
				pendingMessage = null;
				super.onBackPressed();
			}
			else
			{
				ToastUtil.showCentered(SpeedTestAct.this, "测试中，再次点击返回", Toast.LENGTH_SHORT);
				// Records this press as the reference for the next one, so the 1500 ms window
				// restarts at every warning.
				sessionStart = session;
			}
			
			return;
		}
	}
	
	
	@Override
	public boolean handleMessage(Message msg)
	{
		Logger.info(TAG, "<func: handleMessage> recv msg, msg.what: 0x" + 
				Integer.toHexString(msg.what));

		switch (msg.what)
		{
		// location refresh
		case -323292461:
			// Location updates are shown only while idle or finished, and only when the helper has
			// a non-empty address; during a test the location line is left alone.
			if ((testFinishLayout.getVisibility() == View.VISIBLE || startTestButton.getVisibility() == View.VISIBLE) 
				&& BaiduLocationHelper.getInstance(null).getLastLocation() != null 
				&& !EmptyUtil.isEmpty(BaiduLocationHelper.getInstance(null).getLastLocation().getAddress())
				)
			{
				locationText.setText("位置: " + BaiduLocationHelper.getInstance(null).getLastLocation().getAddress());
			}
			
			break;
			
		// Result view ids double as message codes. The latency, IP, download and upload paths are
		// told apart by msg.what, and the phase handlers use arg1 (1 for final, 2 for progress).
		case R.id.tvLatencyResult:
			handleLatencyMessage(msg);
			break;
			
		case R.id.tvInternetIp:
			handleIpMessage(msg);
			break;
			
		case R.id.tvDownloadResult:
			handleDownloadMessage(msg);
			break;
			
		case R.id.tvUploadResult:
			handleUploadMessage(msg);
			break;
			
		// Captures contentLayout with ShareUtil, then restores the finished-state controls. If
		// disguise was on, it puts back the real address (or the unknown-location text) in place
		// of the fake one that shareResult wrote.
		case R.id.btnShareResult:
			contentLayout.invalidate();
			String imgURL = null;
			String shareContent = getString(R.string.share_content);
			ShareUtil.getInstance().shareFactoriesPic(this, contentLayout, shareContent, imgURL);
			bhuIcon.setVisibility(View.INVISIBLE);
			testFinishLayout.setVisibility(View.VISIBLE);
			
			if (disguiseCheckBox.isChecked())
			{
				if (BaiduLocationHelper.getInstance(null).getLastLocation() != null && !EmptyUtil.isEmpty(BaiduLocationHelper.getInstance(null).getLastLocation().getAddress()))
					locationText.setText("位置: " + BaiduLocationHelper.getInstance(null).getLastLocation().getAddress());
				else
					locationText.setText("位置: " + unknownLocation);
			}
			
			break;
			
		default:
			break;
		}
		
		return false;
	}
	
	
	/**
	 * Packs the IP fetch result into a tvInternetIp message; the 500 ms delay holds back the panel
	 * switch in handleIpMessage by that long after each answer, including retries.
	 */
	class IpResultListener implements net.alletec.IpResultListener
	{
		public static final String KEY_INTERNET_IP = "InternetIP";
		public static final String KEY_LOCATION = "Location";
		public static final String KEY_HTTP_RET = "HttpRet";
		
		public static final String CARRIER_UNICOM = "联通";
		public static final String CARRIER_MOBILE = "移动";
		public static final String CARRIER_TELECOM = "电信";
		public static final String CARRIER_RAILCOM = "铁通";

		@Override
		public void onResult(String strIP, String strLocaction, int nHttpRet )
		{
			Logger.info(TAG, "<func: GetIpListener.onFinished> enter, ip:" + strIP + " belongTo:" + strLocaction +
				    " nHttpRet:" + nHttpRet);
			
			Message msg = new Message();
			msg.what = R.id.tvInternetIp;
			Bundle data = new Bundle();
			data.putString(KEY_INTERNET_IP, strIP);
			data.putString(KEY_LOCATION, strLocaction);
			data.putInt(KEY_HTTP_RET, nHttpRet);
			msg.setData(data);
			getHandler().sendMessageDelayed(msg, 500);
		}
	}
	
	
	/**
	 * Bridges BandThreadPool callbacks to the handler under the current msgWhat. Final averages
	 * are stored as pendingMessage with arg1 1, and live samples are sent at once with arg1 2. A
	 * listener made with the no-argument constructor has msgWhat 0 until setMsgWhat is called,
	 * which handleLatencyMessage does before starting the download.
	 */
	class BandwidthResultListener implements StatListener
	{
		public static final String KEY_SPEED_AVR = "KEY_SPEED_AVR";
		public static final String KEY_SPEED_MAX = "KEY_SPEED_MAX";
		public static final String KEY_SPEED_CURR = "KEY_SPEED_CURR";
		
		int msgWhat = 0;
		
		public BandwidthResultListener()
		{
		}
		
		public BandwidthResultListener(int what)
		{
			Logger.info(TAG, "<func: MyBandListner> msgWhat:" + what);
			msgWhat = what;
		}
		
		@Override
		public void onMessage(String strMsg) 
		{
		}

		public void setMsgWhat(int what)
		{
			Logger.info(TAG, "<func: MyBandListner.setMsgWhat> msgWhat:" + what);
			msgWhat = what;
		}
		
		@Override
		public void onFinished(long lSpeedAvr, long lSpeedMax) 
		{
			Logger.info(TAG, "<func: MyBandListner.onFinished> lSpeedAvr:" + lSpeedAvr + 
				" lSpeedMax:" + lSpeedMax);
			
			// Not sent here; the indicator's SpeedAnimationListener sends it when its current turn
			// ends, so the final result appears after the spin completes.
			pendingMessage = new Message();
			pendingMessage.what = msgWhat;
			pendingMessage.arg1 = 1;
			Bundle data = new Bundle();
			data.putLong(KEY_SPEED_AVR, lSpeedAvr);
			data.putLong(KEY_SPEED_MAX, lSpeedMax);
			pendingMessage.setData(data);
			
			return;
		}
		
		
		@Override
		public void onSpeed(long lSpeedCurr) 
		{
			Logger.info(TAG, "<func: MyBandListner.onProgress> lSpeedCurr:" + lSpeedCurr);
			
			// Live samples skip the animation gating, so the needle and progress bar update as
			// each sample arrives.
			Message msg = new Message();
			msg.what = msgWhat;
			msg.arg1 = 2;
			Bundle data = new Bundle();
			data.putLong(KEY_SPEED_CURR, lSpeedCurr);
			msg.setData(data);
			getHandler().sendMessage(msg);
		}
	}
	
	
	/**
	 * Keeps a phase indicator spinning by restarting its own animation at every end. Once
	 * pendingMessage is set, it sends that message instead and does not restart, which both stops
	 * the spin and starts the next phase.
	 */
	class SpeedAnimationListener implements AnimationListener
	{
		View view = null;
		Animation animation = null;
		
		public SpeedAnimationListener(View view, Animation animation)
		{
			this.view = view;
			this.animation = animation;
		}
		
		@Override
		public void onAnimationEnd(Animation animation) 
		{
			// The same Message object may be sent only once; every phase start clears
			// pendingMessage, so each phase's final message is sent by its own indicator.
			if (pendingMessage == null)
				view.startAnimation(this.animation);
			else
				getHandler().sendMessage(pendingMessage);
			
			return;
		}

		@Override
		public void onAnimationRepeat(Animation animation) 
		{
		}

		@Override
		public void onAnimationStart(Animation animation) 
		{
		}
	}
	
	
	//滚圈动画
	Animation buildIndicatorAnimation(View view)
	{
		// Builds one full 3D turn about the view's current centre lasting 1000 ms; the listener it
		// attaches holds this same animation so it can restart it.
		Logger.info(TAG, "<func: buildIndRoateAnim> build anim, viewId:" + view.getId());
		
		float centerX = view.getWidth() / 2.0f;
		float centerY = view.getHeight() / 2.0f;
		
		Rotate3dAnimation rotation = new Rotate3dAnimation(0, 360, centerX, centerY, 0.0f, true);
		rotation.setDuration(1000);
		rotation.setInterpolator(new AccelerateInterpolator());
		rotation.setAnimationListener(new SpeedAnimationListener(view, rotation));
		
		return rotation;
	}
	
	
	//打开隐藏面板动画
	Animation buildPanelAnimation(View view, boolean bToHide)
	{
		// Builds a 250 ms quarter turn: 0 to 90 degrees to hide, or -90 to 0 degrees to bring a
		// panel in edge-on; setFillAfter(false) keeps no transform after it ends.
		Logger.info(TAG, "<func: buildPanelRotateAnim> build anim, viewId:" + view.getId());
		
		Animation rotation = null;
		float centerX = view.getWidth() / 2.0f;
		float centerY = view.getHeight() / 2.0f;
		
		if (bToHide)
			rotation = new Rotate3dAnimation(0, 90, centerX, centerY, 0.0f, true);
		else
			rotation = new Rotate3dAnimation(-90, 0, centerX, centerY, 0.0f, true);

		rotation.setFillAfter(false);
		rotation.setDuration(250);
		rotation.setInterpolator(new AccelerateInterpolator());
		
		return rotation;
	}
	
	
	/**
	 * Resets every panel to its testing state and starts the latency phase. Progress and
	 * pendingMessage are cleared and speedResult is reset first, so no value or parked result from
	 * an earlier run carries over.
	 */
	void startSpeedTest()
	{
		Logger.info(TAG, "<func: onTestButton> enter.");
		startTestButton.setVisibility(View.INVISIBLE);
		resultPanel.setVisibility(View.INVISIBLE);
		// The meter is flipped in only when hidden, since after an upload it is left invisible
		// while on the first run it may already be showing.
		if (speedMeter.getVisibility() != View.VISIBLE)
		{
			speedMeter.setVisibility(View.VISIBLE);
			speedMeter.startAnimation(buildPanelAnimation(speedMeter, false));
		}
		testFinishLayout.setVisibility(View.INVISIBLE);
		testingInfoLayout.setVisibility(View.VISIBLE);
		downloadResultText.setVisibility(View.GONE);
		downloadIndicator.setVisibility(View.VISIBLE);
		uploadResultText.setVisibility(View.GONE);
		uploadIndicator.setVisibility(View.VISIBLE);
		latencyResultText.setVisibility(View.GONE);
		latencyIndicator.setVisibility(View.VISIBLE);
		currentSpeedText.setText("--:--");
		testStatusText.setText("正在进行网络时延测试...");
		progressValue = 0;
		progressBar.setProgress(progressValue);
		pendingMessage = null;
		speedResult.reset();
		
		// The spin starts before the test, so the listener that delivers the latency result is
		// attached when onStatsReady parks it.
		Animation rotation = buildIndicatorAnimation(latencyIndicator);
		latencyIndicator.startAnimation(rotation);
		LatencyTester.getInstance().setListener(new LatencyResultListener());
		LatencyTester.getInstance().startTest(maxTestCount);
		
		return;
	}
	
	
	@Override
	public void onClick(View view) 
	{
		switch (view.getId())
		{
		// Retries the IP check; the answer comes back through the IpResultListener set in initData
		// and handleIpMessage.
		case R.id.btnReCheck:
			testCheckText.setText("正在连接服务器...");
			reCheckButton.setVisibility(View.INVISIBLE);
			InternetIpFetcher.getInstance().getInternetIp();
			break;
			
		case R.id.btnStartTest:
		case R.id.btnReStartTest:
			startSpeedTest();
			break;
			
		case R.id.btnShareResult:
			shareResult();
			break;
			
		default:
			break;
		}
		
		return;
	}
	

	public void handleIpMessage(Message msg)
	{
		Logger.info(TAG, "<func: onHandleGetIpMsg> enter.");
		
        // Accepts only tvInternetIp messages; anything else is logged and ignored.
        if (msg != null && msg.what == R.id.tvInternetIp)
		{
            Bundle data = msg.getData();
            int httpRet = data.getInt(IpResultListener.KEY_HTTP_RET);
            
            if (200 == httpRet && 
            	!data.getString(IpResultListener.KEY_INTERNET_IP).equalsIgnoreCase("0.0.0.0"))
            {
            	speedTestPanel.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.start_activity_enter);
            	speedTestPanel.startAnimation(animation);
            	testCheckPanel.setVisibility(View.GONE);
            	
            	String info = "外网IP: " + data.getString(IpResultListener.KEY_INTERNET_IP) + 
	                          "    运营商: ";
            	String carrier = data.getString(IpResultListener.KEY_LOCATION);
            	
            	// The carrier is found by substring in the location text, checked in this order.
            	// For example, text containing both 移动 and 联通 shows 移动, and text with none of the
            	// four shows 未知.
            	if (carrier.contains(IpResultListener.CARRIER_MOBILE))
            		info += IpResultListener.CARRIER_MOBILE;
            	else if (carrier.contains(IpResultListener.CARRIER_UNICOM))
            		info += IpResultListener.CARRIER_UNICOM;
            	else if (carrier.contains(IpResultListener.CARRIER_TELECOM))
            		info += IpResultListener.CARRIER_TELECOM;
            	else if (carrier.contains(IpResultListener.CARRIER_RAILCOM))
            		info += IpResultListener.CARRIER_RAILCOM;
            	else
            		info += "未知";
            	
        		Logger.info(TAG, "<func: onHandleGetIpMsg> get ip ok, info:" + info);
        		internetIpText.setText(info);
	    
        		ConnectivityManager connectionManager = (ConnectivityManager)
        						(SpeedTestAct.this.getSystemService(CONNECTIVITY_SERVICE));
        		NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
        		// The network icon changes only on an active mobile connection: LTE shows the 4G
        		// image and any other mobile type shows the 3G image. On Wi-Fi the layout's image
        		// stays.
        		if(networkInfo !=null && networkInfo.isConnected() && (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE))
        		{
        			TelephonyManager teleManager = (TelephonyManager)
        								(SpeedTestAct.this.getSystemService(TELEPHONY_SERVICE));
        			int dataNetworkType = teleManager.getNetworkType();
        			Logger.info(TAG, "<func: onHandleGetIpMsg> get networkType:" + dataNetworkType);
        			
        			if (dataNetworkType == TelephonyManager.NETWORK_TYPE_LTE)
        			{
        				netTypeIcon.setImageResource(R.drawable.nettype_4g);
        			}
        			else
        			{
        				//置为3g图片
        				netTypeIcon.setImageResource(R.drawable.nettype_3g);
        			}
        		}
        		if (BaiduLocationHelper.getInstance(null).getLastLocation() != null && !EmptyUtil.isEmpty(BaiduLocationHelper.getInstance(null).getLastLocation().getAddress()))
				{
					locationText.setText("位置: " + BaiduLocationHelper.getInstance(null).getLastLocation().getAddress());
				}
				else
				{
					locationText.setText("位置: " + unknownLocation);
				}
        	    // The start button appears only on this success path, so no test can begin before
        	    // a valid IP check.
        	    startTestButton.setVisibility(View.VISIBLE);
            }
            else
            {
            	Logger.warn(TAG, "<func: onHandleGetIpMsg> can not get internet ip.");
            	testCheckText.setText("无法连接服务器，请检查网络!");
            	reCheckButton.setVisibility(View.VISIBLE);
            }
		}
		else
		{
			Logger.warn(TAG, "<func: onHandleGetIpMsg> recv illegal msg, just return.");
	        return;
		}
		
        return;
	}
	
	
	/**
	 * Runs the download phase. On the final message it records the results and hands the shared
	 * listener over to the upload phase; on a live sample it moves the needle and progress bar.
	 */
	public void handleDownloadMessage(Message msg)
	{
		Bundle bundle = msg.getData();
		
		switch (msg.arg1)
		{
		case 1:
			
			long lSpeedAvr = bundle.getLong(BandwidthResultListener.KEY_SPEED_AVR);
			
			// The download maximum is stored in totalRx and the average in totalTx;
			// showResultPanel grades the result on totalTx, so the tier follows the download
			// average.
			speedResult.totalRx = bundle.getLong(BandwidthResultListener.KEY_SPEED_MAX);
			speedResult.totalTx = bundle.getLong(BandwidthResultListener.KEY_SPEED_AVR);
			
			downloadResultText.setText(lSpeedAvr / 1024 + " KB/s");
			lastSpeedText = String.valueOf(lSpeedAvr / 1024);
			downloadResultText.setVisibility(View.VISIBLE);
			downloadIndicator.setVisibility(View.GONE);
			// Retargets the shared listener before startUpload, so upload callbacks arrive as
			// tvUploadResult messages rather than download ones.
			bandwidthListener.setMsgWhat(R.id.tvUploadResult);
			
			testStatusText.setText("正在进行上传速度测试...");
			progressValue = 0;
			progressBar.setProgress(progressValue);
			// Cleared before the new indicator spins, so the download result just handled is not
			// sent again at the end of the upload indicator's first turn.
			pendingMessage = null;
			Animation rotation = buildIndicatorAnimation(uploadIndicator);
			uploadIndicator.startAnimation(rotation);
			
			BandThreadPool.getInstance().startUpload(bandTestCount);
			break;
			
		case 2:
			
			long lSpeedCurr = bundle.getLong(BandwidthResultListener.KEY_SPEED_CURR);
			// Integer division truncates; for example 153600 B/s shows "150 KB/s" and 1500 B/s
			// shows "1 KB/s".
			currentSpeedText.setText(lSpeedCurr / 1024 + " KB/s");
			rotateImage(speedNeedle, speedToAngle(lSpeedCurr));
			progressValue += 12;
			progressBar.setProgress(progressValue);
			
			break;
			
		default:
			break;
		}
		
		return;
	}
	
	
	/**
	 * Runs the upload phase. The final message ends the test and shows the result panel; live
	 * samples move the needle like the download phase.
	 */
	public void handleUploadMessage(Message msg)
	{
		Bundle bundle = msg.getData();
		
		switch (msg.arg1)
		{
		case 1:
			long lSpeedAvr = bundle.getLong(BandwidthResultListener.KEY_SPEED_AVR);

			// The upload maximum goes into startTime and the average into endTime; the grading in
			// showResultPanel does not read either.
			speedResult.startTime = bundle.getLong(BandwidthResultListener.KEY_SPEED_MAX);
			speedResult.endTime = bundle.getLong(BandwidthResultListener.KEY_SPEED_AVR);

			uploadResultText.setText(lSpeedAvr / 1024 + " KB/s");
			uploadResultText.setVisibility(View.VISIBLE);
			uploadIndicator.setVisibility(View.GONE);
			
			testFinishLayout.setVisibility(View.VISIBLE);
			testingInfoLayout.setVisibility(View.INVISIBLE);
			pendingMessage = null;
			// Animates the needle from its last sample angle back to 0, so the next run starts
			// with needleAngle at rest.
			rotateImage(speedNeedle, 0);
			currentSpeedText.setText("--:--");
			speedMeter.setVisibility(View.INVISIBLE);
			
			showResultPanel(speedResult);
			
			break;
			
		case 2:
			long lSpeedCurr = bundle.getLong(BandwidthResultListener.KEY_SPEED_CURR);
			currentSpeedText.setText(lSpeedCurr / 1024 + " KB/s");
			rotateImage(speedNeedle, speedToAngle(lSpeedCurr));
			progressValue += 12;
			progressBar.setProgress(progressValue);
			break;
			
		default:
			break;
		}
		
		return;
	}
	
	
	/**
	 * Runs the latency phase. Each ping report adds 20 progress points, and the final message
	 * shows the average and then starts the download phase.
	 */
	public void handleLatencyMessage(Message msg)
	{
		Bundle bundle = msg.getData();
		
		switch (msg.arg1)
		{
		case LatencyResultListener.ARG_PING_FINISH:
			Logger.info(TAG, "<func: onHandleLatencyMsg> ping finish");
			
			// The average goes into peakRate and the maximum into avgRate; only the average is
			// displayed.
			float fAvrTimeInMs = bundle.getFloat(LatencyResultListener.KEY_AVR_TIME);
			speedResult.peakRate = fAvrTimeInMs;
			speedResult.avgRate = bundle.getFloat(LatencyResultListener.KEY_MAX_TIME);

			// Formats to one decimal place, for example 23.46 becomes "23.5 ms".
			String timeText = String.format("%1$.1f ms", fAvrTimeInMs);
			latencyResultText.setText(timeText);
			latencyResultText.setVisibility(View.VISIBLE);
			latencyIndicator.setVisibility(View.INVISIBLE);
			// Points the shared bandwidth listener at the download handler before the download
			// starts, so its first samples are routed correctly.
			bandwidthListener.setMsgWhat(R.id.tvDownloadResult);
			
			progressValue = 0;
			progressBar.setProgress(progressValue);
			pendingMessage = null;
			Animation latencyAnimation = buildIndicatorAnimation(downloadIndicator);
			downloadIndicator.startAnimation(latencyAnimation);
			testStatusText.setText("正在进行下载速度测试...");
			
			BandThreadPool.getInstance().startDownload(bandTestCount);
			
			break;
			
		case LatencyResultListener.ARG_PING_PROGRESS:
			progressValue += 20;
			progressBar.setProgress(progressValue);
			break;
			
		default:
			break;
		}
		
		return;
	}
	
	
	/**
	 * Turns LatencyTester callbacks into tvLatencyResult messages. The final statistics are parked
	 * in pendingMessage with ARG_PING_FINISH, and each ping is sent at once with
	 * ARG_PING_PROGRESS.
	 */
	class LatencyResultListener implements LatencyListener
	{
		public static final int ARG_PING_FINISH = 1;
		public static final int ARG_PING_PROGRESS = 2;
		
		public static final String KEY_IS_SUCCESS = "KEY_ISSUCCESS";
		public static final String KEY_AVR_TIME = "KEY_AVR_TIME";
		public static final String KEY_TIME_COST = "KEY_TIME_COST";
		public static final String KEY_MAX_TIME = "KEY_MAX_TIME";
		
		@Override
		public void onHostChecked(String hostname)
		{
			
		}
		
		@Override
		public void onStatsReady( float fAvrTimeInMs, float fMaxTimeInMs )
		{
			Logger.info(TAG, "<func: MyLatencyListener.onFinished> avrTime:" + fAvrTimeInMs + 
				" maxTime:" + fMaxTimeInMs);
			
			pendingMessage = new Message();
			pendingMessage.what = R.id.tvLatencyResult;
			pendingMessage.arg1 = ARG_PING_FINISH;
			Bundle data = new Bundle();
			data.putFloat(KEY_AVR_TIME, fAvrTimeInMs);
			data.putFloat(KEY_MAX_TIME, fMaxTimeInMs);
			pendingMessage.setData(data);
			
			return;
		}
		
		
		@Override
		public void onPingResult( boolean isSuccess , float fTimeCostInMs )
		{
			Logger.info(TAG, "<func: MyLatencyListener.onProgress> isSuccess:" + isSuccess + 
				" fTimeCostInMs:" + fTimeCostInMs);
			
			Message msg = new Message();
			msg.what = R.id.tvLatencyResult;
			msg.arg1 = ARG_PING_PROGRESS;
			Bundle data = new Bundle();
			// The per-ping success flag and cost are bundled, but handleLatencyMessage only counts
			// the message for progress.
			data.putBoolean(KEY_IS_SUCCESS, isSuccess);
			data.putFloat(KEY_TIME_COST, fTimeCostInMs);
			msg.setData(data);
			getHandler().sendMessage(msg);
		}
	}
	
	
	/**
	 * Chooses one of seven tiers from totalTx, the download average in bytes per second, then
	 * flips the result panel in and plays the tier's sound.
	 */
	void showResultPanel(TrafficStats speedResult)
	{
		int soundId = 0;
		float floatVolume = 0.8f;
		
		// Tiers are tested from slowest up, so the first limit above the speed wins. For example,
		// 300 KB/s = 307200 B/s passes the 256 KB limit but not 640 KB, so it gets the car tier.
		if (speedResult.totalTx < turtleSpeedLimit)
		{
			resultImage.setImageResource(R.drawable.speed_turtle);
			resultSpeedInfo.setText("相当于远古时期网速");
			resultVideoInfo.setText("完全无法忍受，还能不能上网了？");
			soundId = turtleSoundId;
			// The three slowest tiers play at full volume; the others keep the 0.8 default.
			floatVolume = 1.0f;
			shareResultButton.setText("分享");
		}
		else if (speedResult.totalTx < bicycleSpeedLimit)
		{
			resultImage.setImageResource(R.drawable.speed_bicycle);
			resultSpeedInfo.setText("相当于传统拨号上网速度");
			resultVideoInfo.setText("无法流畅观看视频，赶紧升级吧！");
			soundId = bicycleSoundId;
			floatVolume = 1.0f;
			shareResultButton.setText("分享");
		}
		else if (speedResult.totalTx < broadbandSpeedLimit)
		{
			resultImage.setImageResource(R.drawable.speed_bicycle);
			resultSpeedInfo.setText("相当于  1-2M  宽带");
			resultVideoInfo.setText("能够流畅的观看标清视频，建议升级！");
			soundId = bicycleSoundId;
			floatVolume = 1.0f;
			shareResultButton.setText("分享");
		}
		else if (speedResult.totalTx < carSpeedLimit)
		{
			resultImage.setImageResource(R.drawable.speed_car);
			resultSpeedInfo.setText("相当于2-5M宽带");
			resultVideoInfo.setText("能够流畅的观看高清视频，不错哦！");
			soundId = carSoundId;
			shareResultButton.setText("分享");
		}
		else if (speedResult.totalTx < trainSpeedLimit)
		{
			resultImage.setImageResource(R.drawable.speed_train);
			resultSpeedInfo.setText("相当于  5-10M  宽带");
			resultVideoInfo.setText("能够流畅观看超清视频，相当不错！");
			soundId = trainSoundId;
			shareResultButton.setText("分享");
		}
		else if (speedResult.totalTx < airplaneSpeedLimit)
		{
			resultImage.setImageResource(R.drawable.speed_airplane);
			resultSpeedInfo.setText("相当于  光纤  接入");
			resultVideoInfo.setText("您的网速已经逆天了，赶紧炫耀下！");
			soundId = airplaneSoundId;
			shareResultButton.setText("炫耀");
		}
		else
		{
			resultImage.setImageResource(R.drawable.speed_rocket);
			resultSpeedInfo.setText("快，很快，非常快！");
			resultVideoInfo.setText("太快了，" + RouterManagerApplication.getInstance2().getUserSex() + "，我能跟你混吗？");
			soundId = rocketSoundId;
			shareResultButton.setText("炫耀");
		}
		resultPanel.setVisibility(View.VISIBLE);
		resultPanel.startAnimation(buildPanelAnimation(resultPanel, false));
		soundPool.play(soundId, floatVolume, floatVolume, 1, 0, 1.0f);
	}
	
	
	//分享时的覆盖动画
	void shareResult()
	{
		// Hides the finish controls and pops the icon in from double size over 250 ms with the
		// cover sound. SpeedTestIconAnimListener is attached to run after the scale animation.
		Logger.info(TAG, "<func: onClickShareResult> enter.");
		testFinishLayout.setVisibility(View.INVISIBLE);
		soundPool.play(coverSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
		Animation animation2 = new ScaleAnimation(2f, 1f, 2f, 1f, 0.5f, 0.5f);
		animation2.setDuration(250);
		animation2.setInterpolator(new AccelerateInterpolator());
		animation2.setFillAfter(false);
		animation2.setAnimationListener(new SpeedTestIconAnimListener(this));
		bhuIcon.setVisibility(View.VISIBLE);
		bhuIcon.startAnimation(animation2);
		
		//伪装地点
		if (disguiseCheckBox.isChecked())
		{
			// baseNum is 0 to 99 and the modulo picks an entry; for example, 47 % 6 = 5 selects
			// the last of six names. With 100 values over six entries, the first four entries come
			// up slightly more often.
			Random rand = new Random(System.currentTimeMillis());
			int baseNum = rand.nextInt(100);
			String destNewLoc = "";
			if (RouterManagerApplication.getInstance2().getUserSex().equalsIgnoreCase("哥"))
				destNewLoc = disguiseLocationsOne[baseNum%disguiseLocationsOne.length];
			else
				destNewLoc = disguiseLocationsTwo[baseNum%disguiseLocationsTwo.length];
			locationText.setText("位置: " + destNewLoc);
		}
		return;			
	}
	
	
	@Override
	protected void initData(Bundle savedInstanceState)
	{
		// Builds the screen, looks up every view, and starts the IP check. The bandwidth listener
		// is registered up front, but its phase target is set only when the latency phase ends.
		Logger.info(TAG, "<func: initial> enter.");

		super.initData(savedInstanceState);
		setContentView(R.layout.activity_speed_test);

		// Sounds load first so their ids are set before any result can call play.
		loadSounds();
		
		initTitleBar();

		contentLayout = findViewById(R.id.llActivitySpeedTest);
		
		downloadIndicator = (ImageView)findViewById(R.id.ivDownloadInd);
		downloadResultText = (TextView)findViewById(R.id.tvDownloadResult);
		
		uploadIndicator = (ImageView)findViewById(R.id.ivUploadInd);
		uploadResultText = (TextView)findViewById(R.id.tvUploadResult);
		
		latencyIndicator = (ImageView)findViewById(R.id.ivLatencyInd);
		latencyResultText = (TextView)findViewById(R.id.tvLatencyResult);
		
		locationText = (TextView)findViewById(R.id.tvLocation);
		internetIpText = (TextView)findViewById(R.id.tvInternetIp);
		netTypeIcon = (ImageView)findViewById(R.id.ivNetType);
		
		meterAndResultLayout = (RelativeLayout)findViewById(R.id.rlMeterAndResultImg);
		speedMeter = findViewById(R.id.ts_meter);
		speedNeedle = (ImageView)findViewById(R.id.ts_needle);
		resultPanel = findViewById(R.id.rlResultPanel);
		resultImage = (ImageView)findViewById(R.id.ivResultImg);
		resultSpeedInfo = (TextView)findViewById(R.id.tvResultSpeedInfo);
		resultVideoInfo = (TextView)findViewById(R.id.tvResultVideoInfo);
		currentSpeedText = (TextView)findViewById(R.id.tvCurrSpeed);
		
		speedTestPanel = findViewById(R.id.rlSpeedTest);
		testCheckPanel = findViewById(R.id.rlTestCheck);
		
	    testCheckText = (TextView)findViewById(R.id.tvTestCheck);
	    reCheckButton = (Button)findViewById(R.id.btnReCheck);
	    reCheckButton.setOnClickListener(this);
		
		startTestButton = (Button)findViewById(R.id.btnStartTest);
		
		disguiseCheckBox = (CheckBox)findViewById(R.id.cbDisguide);
		
		testingInfoLayout = findViewById(R.id.llTestingInfo);
		testStatusText = (TextView)findViewById(R.id.tvTestStatus);
		progressBar = (ProgressBar)findViewById(R.id.pbRunning);
		
		testFinishLayout = findViewById(R.id.llTestFinish);
		shareResultButton = (Button)findViewById(R.id.btnShareResult);
		shareResultButton.setOnClickListener(this);
		reStartTestButton = (Button)findViewById(R.id.btnReStartTest);
		reStartTestButton.setOnClickListener(this);
		
		bhuIcon = (ImageView)findViewById(R.id.ivBhuIcon);
		
		testCheckText.setText("正在连接服务器...");
		// The listener is set before the fetch starts, so the result reaches this activity; the
		// handler it posts to is made here, as the fetch may end before the first onResume.
		handler = new Handler(this);
		InternetIpFetcher.getInstance().setListener(new IpResultListener());
		InternetIpFetcher.getInstance().getInternetIp();
		// One listener instance serves the whole activity; each test retargets it with setMsgWhat
		// instead of registering a new one.
		bandwidthListener = new BandwidthResultListener();
		BandThreadPool.getInstance().setEventListener(bandwidthListener);
	}

	void initTitleBar()
	{
		// The right-side check box on the title bar gets a SpeedTestMuteListener bound to this
		// activity.
		titleBar = (ChildTitleBar)findViewById(R.id.titleBar_speedTest);
		titleBar.setTitle("网速测试");
		titleBar.setRightShowType(4100);
		rightCheckBox = titleBar.getRightCheckBox();
		rightCheckBox.setOnCheckedChangeListener(new SpeedTestMuteListener(this));
	}

	@Override
	protected void initViews() 
	{
		// Only the start button's click is wired here; the others are wired in initData, as they
		// are needed before this runs.
		startTestButton.setOnClickListener(this);
	}
	
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Sets the Wi-Fi scan manager's run status again on every return to this screen.
		WifiManagerHelper.getInstance(this).getScanManager().setRunStatus(22);
		return;
	}
	
	/**
	 * Phase progress; each phase start sets it back to 0, and samples add 12 per bandwidth report
	 * or 20 per ping report.
	 */
	int progressValue = 0;
	/**
	 * Last angle the needle was sent to; rotateImage uses it as the start of the next rotation.
	 */
	float needleAngle = 0;
	/**
	 * Holds one run's results, cleared by startSpeedTest. Only totalTx feeds the tier choice, and
	 * the other fields are filled by the phase handlers.
	 */
	TrafficStats speedResult = new TrafficStats();
}
