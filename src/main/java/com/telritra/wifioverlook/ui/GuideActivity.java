package com.telritra.wifioverlook.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.ui.cases.ApScanController;
import com.telritra.wifioverlook.ui.ext.ViewPagerAdapter;
import com.mivivik.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages through a fixed set of guide images in a ViewPager, with a dot indicator that slides as
 * pages change, and leads the user on to the home screen. An intent extra says whether this is the
 * first launch. On first launch the bottom buttons can be shown and back goes home; otherwise back
 * only closes the screen. An optional "tag" extra chooses the starting page, and currentIndex is
 * synced to it so indicator animations start from that page.
 */
public class GuideActivity extends BaseActivity {

    private static final String TAG = "GuideActivity";

    private static final int MSG_SHOW_BUTTONS = 269488144;
    private static final int MSG_HIDE_BUTTONS = 269488145;

    private ViewPager pager;
    ImageView currentDot; // 指示点

    private Button leftButton;
    private Button maleButton;
    private View bottomButtons;

    private int[] FIRST_GUIDE_IMAGES = { R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3,
                    R.drawable.guide_4 };
    private int[] OLD_GUIDE_IMAGES = { R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3, R.drawable.guide_4 };

    int[] guideImages = null;

    private Map<String, Integer> tagToPage = new HashMap<String, Integer>();

    private List<View> pageViews = new ArrayList<View>();

    int pageWidth = 0;
    float pageOffset = 0.0f;
    int currentIndex = 0;
    boolean isFirstStarted = false;

    /**
     * Moves the dot horizontally by whole page widths, from currentIndex to newPos. For example,
     * with pageWidth 60, going from page 1 to 2 slides it from x 60 to 120 over 300 ms, and
     * fillAfter keeps it there. While pageWidth is still 0, the dot does not move.
     */
    void animateIndicator(int newPos) {
        TranslateAnimation animation = new TranslateAnimation(pageWidth * currentIndex, pageWidth * newPos, 0, 0);
        animation.setDuration(300);
        animation.setFillAfter(true);
        currentDot.startAnimation(animation);
    }

    @Override
    public void onBackPressed() {
        // On first launch there is no earlier screen to return to, so back goes forward to HomeAct
        // instead of only closing.
        if (isFirstStarted) {
            goHome();
        } else {
            finish();
            overridePendingTransition(R.anim.finish_activity_enter, R.anim.finish_activity_exit);
        }
    }

    private void goHome() {
        startActivity(new Intent(this, HomeAct.class));
        finish();
        overridePendingTransition(R.anim.start_activity_enter, R.anim.start_activity_exit);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.baidu.b.f.b(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.baidu.b.f.a(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_SHOW_BUTTONS) {
            // Show requests are ignored unless this is the first launch, while hide requests
            // always apply.
            if (isFirstStarted) {
                bottomButtons.setVisibility(View.VISIBLE);
            }
        } else if (msg.what == MSG_HIDE_BUTTONS) {
            bottomButtons.setVisibility(View.INVISIBLE);
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
        case R.id.btnMale: {
            // Stores a fixed value as the user's sex before going home.
            RouterManagerApplication.getInstance2().setUserSex("哥");
            goHome();
            break;
        }
        default: {
            break;
        }
        }
    }

    @Override
    protected void initViews() {

    }

    @SuppressWarnings("deprecation")
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setContentView(R.layout.activity_guide);

        isFirstStarted = getIntent().getBooleanExtra(InitAct.EXTRA_FIRST_STARTED, false);
        Logger.debug(TAG, "<func: onCreate> enter, isFirstStarted:" + isFirstStarted);
        if (isFirstStarted) {
            guideImages = FIRST_GUIDE_IMAGES;
        } else {
            guideImages = OLD_GUIDE_IMAGES;
        }

        // One ImageView per drawable, added in array order so page i shows guideImages[i].
        for (int i = 0; i < guideImages.length; ++i) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(guideImages[i]);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(getResources().getColor(R.color.common_grid_up));
            pageViews.add(imageView);
        }

        currentDot = (ImageView) findViewById(R.id.cur_dot);
        PreDrawListener listener = new PreDrawListener(this);
        currentDot.getViewTreeObserver().addOnPreDrawListener(listener);

        maleButton = (Button) findViewById(R.id.btnMale);
        maleButton.setOnClickListener(this);

        bottomButtons = findViewById(R.id.llBottomButtons);
        ViewPagerAdapter adapter = new ViewPagerAdapter(pageViews);
        pager = (ViewPager) findViewById(R.id.contentPager);
        pager.setAdapter(adapter);
        pager.setOnTouchListener(new GuideTouchListener(this));
        pager.setOnPageChangeListener(new GuidePageChangeListener(this));

        String tag = getIntent().getStringExtra("tag");

        Logger.info("GuideActivity", "<Func: initial> tag is " + tag);

        // HomeAct and AboutAct open on the first page; the scan controller's simple class name
        // opens on the second.
        tagToPage.put("HomeAct", 0);
        tagToPage.put("AboutAct", 0);
        tagToPage.put(ApScanController.class.getSimpleName(), 1);

        int page = 0;
        // With no tag extra, the guide starts on page 0.
        if (tag != null) {
            page = tagToPage.get(tag);
        }
        pager.setCurrentItem(page);

        // Keeps currentIndex equal to the shown page so the first animateIndicator call starts
        // from the right offset.
        currentIndex = page;
    }

}
