package com.caldevan.cup.model;

/**
 * One row of the device-switch popup (PopWinShare): the device name, its kind (0 cup,
 * 1 water purifier, any other value tap) and whether it is the device shown now.
 */
public class PopModel {
	private String name;
	private int type;
	private boolean select;

	public PopModel(String name, int type, boolean select) {
		this.name = name;
		this.type = type;
		this.select = select;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public boolean isSelect() {
		return select;
	}
}
