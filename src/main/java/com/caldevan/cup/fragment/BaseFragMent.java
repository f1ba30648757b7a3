package com.caldevan.cup.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Template of the older tab and home pages: onCreateView inflates getLayoutId() and calls
 * initView(root) and setListener(); initData() runs once the host activity is created. Pages
 * register themselves as the click listener of their views.
 */
public abstract class BaseFragMent extends Fragment implements View.OnClickListener {

	/** The host activity, set when the page is attached. */
	protected Activity activity;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof Activity) {
			activity = (Activity) context;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(getLayoutId(), container, false);
		initView(root);
		setListener();
		return root;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
	}

	/** Layout resource of the page. */
	public abstract int getLayoutId();

	/** Looks up the views in the inflated root. */
	public abstract void initView(View root);

	/** Sets the listeners of the views. */
	public abstract void setListener();

	/** Fills the views. */
	public abstract void initData();
}
