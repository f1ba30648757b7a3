package com.caldevan.cup;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Template of the older screens: onCreate sets the layout of getLayoutId(), then calls initView(),
 * setListener() and initData() in that order, so the views exist once super.onCreate returns.
 * Screens register themselves as the click listener of their views.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

	/** The screen itself, for dialogs, intents and resources. Set before the layout is made. */
	protected Activity c;
	/** The process-wide image loader UILApplication initialises. */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/** Image options of user pictures (the same as UILApplication.options). */
	protected DisplayImageOptions options = UILApplication.options;
	/** Screen density in dpi (DisplayMetrics.DENSITY_*). */
	protected int mDensity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		c = this;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		mDensity = metrics.densityDpi;
		setContentView(getLayoutId());
		initView();
		setListener();
		initData();
	}

	/** Layout resource of the screen. */
	public abstract int getLayoutId();

	/** Looks up the views. */
	public abstract void initView();

	/** Sets the listeners of the views. */
	public abstract void setListener();

	/** Fills the views. */
	public abstract void initData();
}
