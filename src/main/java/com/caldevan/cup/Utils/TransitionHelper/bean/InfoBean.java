package com.caldevan.cup.Utils.TransitionHelper.bean;

/**
 * What a circle transition starts from; RenderView.startCircleAnim takes it.
 */
public class InfoBean {
}
