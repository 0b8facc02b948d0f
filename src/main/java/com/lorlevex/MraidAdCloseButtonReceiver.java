/*
 * Forwards each broadcast's customClose flag to the CloseCallback given at construction, so the
 * listener learns whether a custom close is wanted.
 */
package com.lorlevex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MraidAdCloseButtonReceiver extends BroadcastReceiver{
	
	private CloseCallback callback;

	interface CloseCallback{
		
		public void onCustomClose(boolean show);
	}
	
	public MraidAdCloseButtonReceiver(CloseCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		// With no callback or no extras, the broadcast is ignored.
		if(callback !=null && intent.getExtras()!=null) {

			// A missing customClose extra reads as false, Bundle's default.
			final boolean show = intent.getExtras().getBoolean("customClose");	
			callback.onCustomClose(show);
		}
	}
	
	
}
