/*
 * Splash screen that, when it is the root of its task, initializes the database and starts a
 * SplashTask. A handler message with what 0 then opens ChooseLanguageActivity. When launched on
 * top of an existing task, it finishes at once.
 */
package fr.telrobex.apps.nve.phallaina.fresque;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;

import unnamed.AppLog;
import unnamed.DatabaseHelper;
import unnamed.SplashTask;

public class SplashscreenActivity extends SmartAbstractActivity {

	
	/**
	 * Created during field initialization, so the handler is bound to the looper of the thread
	 * that builds the activity; getHandler lets code that holds the activity send messages to it.
	 */
	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 0: {

					Intent intent = new Intent(SplashscreenActivity.this,
							ChooseLanguageActivity.class);

					startActivity(intent);
				
				break;
			}
			default:
				break;
			}
			super.handleMessage(msg);
		}

	};

	public static Handler getHandler(SplashscreenActivity s) {
		return s.handler;
	}


	@Override
	public void onBackPressed() {
		// killProcess ends the whole process, so the call to super is not expected to run.
		Process.killProcess(Process.myPid());
		super.onBackPressed();
	}

	@Override
	protected void onResumed() {
		
	}

	@Override
	protected void initialize(Bundle savedInstanceState) {
		setContentView(R.layout.splashscreen_activity);
		if (!isTaskRoot()){
			finish();
		} else {
	DatabaseHelper.getInstance().initDatabase();
		 new SplashTask(SplashscreenActivity.this).execute();

        }
		
		
	}

	@Override
	public void onPaused() {
	}

	@Override
	protected SmartAbstractActivity getThis() {
		return this;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AppLog.logDebug(
                SmartAbstractActivity.getCurrentActivity().getClass().getName(), "destroyed");
		
	}
}
