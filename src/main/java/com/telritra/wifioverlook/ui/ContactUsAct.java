/*
 * Shows a contact screen with a support email address. The address becomes a tappable mailto link
 * when some activity can handle a mailto send intent. With no such handler, it stays a plain
 * label, and tapping it shows a toast saying no mail program was found. initData probes with
 * hasMailApp and picks one of these behaviours before setting the text.
 */
package com.telritra.wifioverlook.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.mivivik.util.ToastUtil;

import java.util.List;

public class ContactUsAct extends BaseActivity {

    ChildTitleBar titleBar;
    TextView emailView;
    
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    /**
     * Asks the package manager for activities matching the intent as default handlers. A null or
     * empty list gives false; any match gives true.
     */
    boolean hasMailApp(Intent intent) {
        PackageManager pm = getPackageManager();
        List<ResolveInfo> resovles = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resovles == null || resovles.size() <= 0) {
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        
        switch (id) {
            // Reached only when hasMailApp found no handler, because the click listener is
            // attached only in that branch.
            case R.id.tvURouter:
                ToastUtil.showCentered(this, "未找到邮件程序！", Toast.LENGTH_SHORT);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        
        titleBar = (ChildTitleBar) findViewById(R.id.contact_us_frame);
        titleBar.setTitle("联系我们");
        
        emailView = (TextView) findViewById(R.id.tvURouter);
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:support@mail.example"));
        if (hasMailApp(intent)) {
            // The link mask is set before setText, so Linkify turns the address into a link when
            // the text is applied.
            emailView.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
        } else {
            emailView.setOnClickListener(this);
        }
        emailView.setText("support@mail.example");
        
    }
    
    @Override
    protected void initViews() {
        
    }

}
