package com.mivivik.module.zxing.view;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mivivik.ResourceIds;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;

/**
 * QR code scanner. The camera's preview frames are decoded one at a time with zxing; the text of
 * the first QR code found goes back to the caller with RESULT_OK in the extra "result". The back
 * button or a camera that can't be opened ends it with RESULT_CANCELED.
 */
public class MipcaActivityCapture extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback,
        View.OnClickListener {
    private static final String TAG = "MipcaActivityCapture";
    public static final String KEY_RESULT = "result";

    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
    static {
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    private final QRCodeReader reader = new QRCodeReader();
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private boolean hasSurface = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.activity_qrcode_capture);
        ((TextView) findViewById(ResourceIds.Id.qrscan_textview_title)).setText(ResourceIds.StringIds.qr_scan_text);
        findViewById(ResourceIds.Id.qrscan_button_back).setOnClickListener(this);
        surfaceHolder = ((SurfaceView) findViewById(ResourceIds.Id.qrcode_capture_preview_view)).getHolder();
        surfaceHolder.addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The permission dialog pauses this screen; it resumes here once the user has answered.
        if (!cameraAllowed()) {
            requestPermissions(new String[] {Manifest.permission.CAMERA}, 0);
        } else if (hasSurface) {
            openCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        closeCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (cameraAllowed()) {
            openCamera();
        }
    }

    private boolean cameraAllowed() {
        return Build.VERSION.SDK_INT < 23
                || checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.debug(TAG, "<func: surfaceChanged> " + width + "x" + height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        closeCamera();
    }

    private void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(surfaceHolder);
        } catch (RuntimeException | IOException e) {
            Logger.error(TAG, "<func: openCamera> " + e);
            closeCamera();
            ToastUtil.show(this, "无法打开摄像头", 0);
            finish();
            return;
        }
        camera.setOneShotPreviewCallback(this);
        camera.startPreview();
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Decodes one preview frame (NV21, its first width x height bytes are the luminance). A frame
     * without a QR code asks for the next one.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        Camera.Size size = cam.getParameters().getPreviewSize();
        String text = null;
        if (data != null && data.length >= size.width * size.height) {
            text = decode(data, size.width, size.height);
        }
        if (text == null) {
            cam.setOneShotPreviewCallback(this);
            return;
        }
        Logger.info(TAG, "<func: onPreviewFrame> decoded: " + text);
        setResult(RESULT_OK, new Intent().putExtra(KEY_RESULT, text));
        finish();
    }

    private String decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.Id.qrscan_button_back) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
