package com.tordania.photo.collages;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Count-down that calls onTick every countDownInterval and onFinish when the time is up, like the
 * framework's, but can also be paused and resumed from the time that was left.
 */
public abstract class CountDownTimer {

	private final long mMillisInFuture;
	private final long mCountdownInterval;
	private long mStopTimeInFuture;
	private long mMillisLeftWhenPaused;
	private boolean mRunning = false;
	private boolean mPaused = false;
	/**
	 * Uses the main looper, so onTick and onFinish run on the UI thread whichever thread built the
	 * timer.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			// elapsedRealtime is not moved by changes to the wall clock.
			long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
			if (millisLeft <= 0) {
				// Cleared before onFinish, so onFinish may call start again.
				mRunning = false;
				onFinish();
				return;
			}
			onTick(millisLeft);
			// Waits at most the time left, so onFinish is not late by up to a whole interval.
			mHandler.postDelayed(this, Math.min(millisLeft, mCountdownInterval));
		}
	};

	public CountDownTimer(long millisInFuture, long countDownInterval) {
		mMillisInFuture = millisInFuture;
		mCountdownInterval = countDownInterval;
	}

	public abstract void onTick(long millisUntilFinished);

	public abstract void onFinish();

	public CountDownTimer start() {
		// Drops any pending tick first, so a restart never runs two tick chains.
		mHandler.removeCallbacks(mTick);
		mPaused = false;
		mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
		mRunning = true;
		mHandler.post(mTick);
		return this;
	}

	public void cancel() {
		mHandler.removeCallbacks(mTick);
		mRunning = false;
		mPaused = false;
	}

	/**
	 * Keeps the time left; does nothing unless the timer is running.
	 */
	public void pause() {
		if (mRunning) {
			mHandler.removeCallbacks(mTick);
			// If the time ran out before the next tick, this is 0 or less, and resume then
			// finishes at once.
			mMillisLeftWhenPaused = mStopTimeInFuture - SystemClock.elapsedRealtime();
			mRunning = false;
			mPaused = true;
		}
	}

	/**
	 * Goes on from the time kept by pause; does nothing after the timer finished or was cancelled.
	 */
	public void resume() {
		if (mPaused) {
			mPaused = false;
			mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisLeftWhenPaused;
			mRunning = true;
			// Posting at once gives an immediate onTick with the time that was left.
			mHandler.post(mTick);
		}
	}
}
