/*
 * Calls the Android extension's functions by name through AirHost and checks their effects on
 * Robolectric shadows: started intents, sent SMS, and the recorder and player held in the
 * context's fields. The context is cast from host.context so the tests can read mediaRecorder and
 * mPlayer directly and see them set to null once released.
 */
package com.ralmemex.cl.zjy.extension.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.telephony.SmsManager;

import host.AirHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AndroidExtensionTest {
	private final AirHost host;
	private final AS3Context context;

	public AndroidExtensionTest() throws Exception {
		host = new AirHost("com.ralmemex.cl.zjy.extension.android.AS3Context");
		context = (AS3Context) host.context;
	}

	/**
	 * Each call removes one intent from the shadow's queue of started activities and returns null
	 * once it is empty.
	 */
	private Intent nextStarted() {
		return shadowOf(context.getActivity()).getNextStartedActivity();
	}

	@Test
	public void deviceInfo() throws Exception {
		assertTrue(host.call("deviceInfo", "tempPath").toString().endsWith("/zjy"));
		// An unknown key gives null rather than an error.
		assertNull(host.call("deviceInfo", "Unknown"));
	}

	@Test
	public void callPhoneStartsACall() throws Exception {
		assertEquals("true", host.call("callPhone", "10086").toString());
		Intent intent = nextStarted();
		assertEquals(Intent.ACTION_CALL, intent.getAction());
		assertEquals("tel:10086", intent.getDataString());
	}

	@Test
	public void intentStartStartsTheGivenIntent() throws Exception {
		assertEquals("true", host.call("intentStart", Intent.ACTION_VIEW, "https://example.com/a").toString());
		Intent intent = nextStarted();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/a", intent.getDataString());
		// Without the data URI argument the call returns null, and the next assertion shows that
		// no activity was started.
		assertNull(host.call("intentStart", Intent.ACTION_VIEW));
		assertNull(nextStarted());
	}

	@Test
	public void recordStopAndPlay() throws Exception {
		File file = File.createTempFile("record", ".amr");
		// The arguments are the sampling rate in Hz and the output path; the following assertions
		// show the recorder running with AMR narrowband at that rate, writing to that path.
		assertEquals("true", host.call("startRecord", 8000, file.getPath()).toString());
		ShadowMediaRecorder recorder = shadowOf(context.mediaRecorder);
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
		assertEquals(8000, recorder.getAudioSamplingRate());
		assertEquals(MediaRecorder.AudioEncoder.AMR_NB, recorder.getAudioEncoder());
		assertEquals(file.getPath(), recorder.getOutputPath());

		// The shadow fetched before stopping still reports the released state after the context's
		// field is cleared.
		assertEquals("true", host.call("stopRecord").toString());
		assertNull(context.mediaRecorder);
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());

		// AirHost registers one second of media info for any existing file path, which lets the
		// player prepare and start.
		assertEquals("true", host.call("playRecord", file.getPath()).toString());
		assertTrue(context.mPlayer.isPlaying());
		// Recording again stops the player; a missing path fails the setup, which leaves no recorder.
		assertEquals("false", host.call("startRecord", 8000).toString());
		assertNull(context.mPlayer);
		assertNull(context.mediaRecorder);
		// No media info exists for the missing path, so the call returns null and no player is
		// kept.
		assertNull(host.call("playRecord", file.getPath() + ".missing"));
		assertNull(context.mPlayer);
		// A media error while playing releases the player.
		assertEquals("true", host.call("playRecord", file.getPath()).toString());
		// This fires the player's error listener as if playback had failed.
		shadowOf(context.mPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		assertNull(context.mPlayer);
	}

	@Test
	public void sendSmsHandsTheMessageOn() throws Exception {
		assertEquals("true", host.call("sendSms", "10086", "hello").toString());
		assertEquals("10086", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
		assertEquals("hello", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
	}

	@Test
	public void wxPaySendsOnlyForItsOwnIds() throws Exception {
		assertEquals("ok", host.call("wxPay", wxPay.APP_ID, wxPay.MCH_ID, "prepay", "Sign=WXPay", "nonce", "1", "sign").toString());
		// Only the first argument differs from the call above, and that alone turns "ok" into
		// "no".
		assertEquals("no", host.call("wxPay", "other", wxPay.MCH_ID, "prepay", "Sign=WXPay", "nonce", "1", "sign").toString());
	}
}
