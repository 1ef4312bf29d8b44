/*
 * Records mono AMR-NB audio from the microphone into the file named by the second argument, at the
 * sample rate given by the first. Playback and any earlier recording in the shared context are
 * stopped first. It returns true on success and false if setup fails.
 */
package com.ralmemex.cl.zjy.extension.android;

import android.media.MediaRecorder;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class StartRecord implements FREFunction{
	private AS3Context _context;
	
	public StartRecord(AS3Context ctx){
		_context = ctx;
	}
	
	@Override
	public FREObject call(FREContext pContext, FREObject[] pParams) {
		FREObject object = null;
		if(_context.mPlayer != null){
	        _context.mPlayer.stop();
	        _context.mPlayer.release();
	        _context.mPlayer = null;
		}
		if(_context.mediaRecorder != null){
			try {
				// Stopping right after start, before any data was recorded, throws.
				_context.mediaRecorder.stop();
			} catch (RuntimeException e) {}
			_context.mediaRecorder.release();
			_context.mediaRecorder = null;
		}

		// The setter order follows MediaRecorder's state rules: the source comes before the output
		// format, the encoder and output file come after the format, and prepare comes before
		// start.
		try {
			_context.mediaRecorder = new MediaRecorder();
			_context.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			_context.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			_context.mediaRecorder.setAudioChannels(1);
			_context.mediaRecorder.setAudioSamplingRate(pParams[0].getAsInt());
			_context.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			_context.mediaRecorder.setOutputFile(pParams[1].getAsString());
			_context.mediaRecorder.prepare();
			_context.mediaRecorder.start();
			 
			object = FREObject.newObject(true);
		} catch (Exception e) {
			// A recorder that failed to set up is released and the field cleared, so StopRecord
			// finds nothing to stop.
			_context.mediaRecorder.release();
			_context.mediaRecorder = null;
			try {
				object = FREObject.newObject(false);
			} catch (FREWrongThreadException e1) {
				e1.printStackTrace();
			}
		}
		
		
		
		return object;
	}
}
