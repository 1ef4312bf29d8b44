/*
 * Ends any playback and recording held in the shared context, releasing each one and clearing its
 * field so that StartRecord or PlayRecord can begin again.
 */
package com.ralmemex.cl.zjy.extension.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class StopRecord implements FREFunction{
	private AS3Context _context;
	
	public StopRecord(AS3Context ctx){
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
		// Stopping the recorder is what finishes the output file that StartRecord opened.
		if(_context.mediaRecorder != null){
			try {
				// Stopping right after start, before any data was recorded, throws.
				_context.mediaRecorder.stop();
			} catch (RuntimeException e) {}
			_context.mediaRecorder.release(); 
			_context.mediaRecorder = null;
		}
		
		// Returns true even when nothing was playing or recording.
		try {
			object = FREObject.newObject(true);
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		
		return object;
	}
}
