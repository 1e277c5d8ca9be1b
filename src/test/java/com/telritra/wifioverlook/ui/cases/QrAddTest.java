package com.telritra.wifioverlook.ui.cases;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

import com.mivivik.ResourceIds;
import com.mivivik.module.zxing.view.MipcaActivityCapture;
import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.StartApp;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The white list's QR add: the camera looks at the QR code of the phone's MAC that home's slide
 * menu shows; the decoded MAC goes back to the list and onto the router's white list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrAddTest {
	private StartApp phone;

	@After
	public void tearDown() {
		phone.stop();
	}

	/** The camera stand-in: one NV21 preview frame of the picture, centred on a white ground. */
	static void showToCamera(MipcaActivityCapture capture, Bitmap picture) throws Exception {
		// The capture screen keeps its Camera in a private field, which is read by reflection to
		// reach Robolectric's shadow camera.
		Field field = MipcaActivityCapture.class.getDeclaredField("camera");
		field.setAccessible(true);
		Camera camera = (Camera) field.get(capture);
		Camera.Size size = camera.getParameters().getPreviewSize();
		// NV21 is a full-size luma plane followed by half as many chroma bytes: a 640x480 preview
		// needs 307200 + 153600 = 460800 bytes.
		byte[] frame = new byte[size.width * size.height * 3 / 2];
		// Every byte is set to 255, so the luma plane starts out white.
		java.util.Arrays.fill(frame, (byte) 255);
		// Centres the picture; it must fit inside the preview, or the offsets go negative and the
		// writes fall outside the luma rows.
		int left = (size.width - picture.getWidth()) / 2, top = (size.height - picture.getHeight()) / 2;
		for (int y = 0; y < picture.getHeight(); y++) {
			for (int x = 0; x < picture.getWidth(); x++) {
				int c = picture.getPixel(x, y);
				// Only luma is written, as the mean of red, green and blue: black 0x000000 gives
				// 0, and white 0xFFFFFF gives (255·3)/3 = 255.
				frame[(top + y) * size.width + left + x] = (byte) ((((c >> 16) & 255) + ((c >> 8) & 255) + (c & 255)) / 3);
			}
		}
		// The frame goes straight to the registered preview callback; the finish checked right
		// after this call relies on the decode having run by then.
		shadowOf(camera).invokePreviewCallback(frame);
	}

	@Test
	public void qrCodeOfHomeMenuAddsThePhoneToTheWhiteList() throws Exception {
		phone = new StartApp();
		phone.router.filterMode = "white";
		phone.router.filterEnabled = true;
		Activity home = StationDetailTest.loggedInHome(phone);
		Bitmap qr = ((BitmapDrawable) ((ImageView) home.findViewById(R.id.qr_code_image)).getDrawable()).getBitmap();
		Activity manager = StationDetailTest.routerStations(phone, home);
		manager.findViewById(R.id.whiteBlack).performClick();
		manager.findViewById(R.id.btnSweep).performClick();
		// peek leaves the request queued and keeps its intent, so the result can be delivered to
		// manager at the end.
		ShadowActivity.IntentForResult request = shadowOf(manager).peekNextStartedActivityForResult();
		shadowOf(phone.app).grantPermissions(Manifest.permission.CAMERA);
		MipcaActivityCapture capture = (MipcaActivityCapture) phone.follow(manager, 5000);
		SurfaceView preview = (SurfaceView) capture.findViewById(ResourceIds.Id.qrcode_capture_preview_view);
		// The fake surface holder never calls its callbacks itself, so surfaceCreated is fired
		// here to let the capture screen start its camera.
		for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(preview.getHolder());
		}
		showToCamera(capture, qr);
		assertEquals(true, capture.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
		String mac = shadowOf(capture).getResultIntent().getStringExtra("result");
		assertEquals(phone.app.getMacAddress(), mac);

		// The result is handed to manager by hand, since the capture screen's finish does not
		// reach it in this environment.
		shadowOf(manager).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
		StationDetailTest.idleUntil(() -> {
			synchronized (phone.router) {
				return phone.router.filter.size() == 1;
			}
		});
		// The filter stores the MAC in upper case, whatever case the decoded text had.
		assertEquals(mac.toUpperCase(), phone.router.filter.get(0)[0]);
	}
}
