/*
 * Plays the audio file whose path is the first argument. It uses the player stored in the shared
 * context, so the recording calls can stop it.
 */
package com.ralmemex.cl.zjy.extension.android;

import android.media.MediaPlayer;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class PlayRecord implements FREFunction {
	private AS3Context _context;
	
	public PlayRecord(AS3Context ctx){
		_context = ctx;
	}
	
	@Override
	public FREObject call(FREContext pContext, FREObject[] pParams) {
		FREObject object = null;
		// Any earlier playback is stopped and released first, so only one player exists at a time.
		if(_context.mPlayer != null){
	        _context.mPlayer.stop();
	        _context.mPlayer.release();
	        _context.mPlayer = null;
		}
		_context.mPlayer = new MediaPlayer();
		try{
			_context.mPlayer.setDataSource(pParams[0].getAsString()); 
			// prepare is synchronous, so a bad path or format throws here, and the catch then
			// releases the player and returns null.
			_context.mPlayer.prepare();    

			
			// On completion or error the player releases itself and clears the field, so the next
			// call finds null.
			_context.mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
				public void onCompletion(MediaPlayer mp){
					_context.mPlayer.release();
					_context.mPlayer = null;
				}
			});
	        
			_context.mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener(){
				public boolean onError(MediaPlayer mp, int what, int extra){
					_context.mPlayer.stop();
                    _context.mPlayer.release();
                    _context.mPlayer = null;
                    return true;
				}
			});
			
			_context.mPlayer.start();
			object = FREObject.newObject(true);
        } catch(Exception e){
			_context.mPlayer.release();
			_context.mPlayer = null;
		}
		return object;
	}
}
