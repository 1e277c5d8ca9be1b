/*
 * Lazily created singleton that forwards to DiscoverMsgDbUtil. It holds no list itself, so every
 * read goes to the database.
 */
package com.telritra.wifioverlook.model;

import com.telritra.wifioverlook.data.DiscoverMessage;

import java.util.List;

/**
 * The discover list: the stored articles, newest first.
 */
public class DiscoverManager {
	private static DiscoverManager instance;

	public static synchronized DiscoverManager getInstance() {
		if (instance == null) {
			instance = new DiscoverManager();
		}
		return instance;
	}

	/**
	 * A fresh list on every call; callers may sort and remove.
	 */
	public List<DiscoverMessage> getMessages() {
		return DiscoverMsgDbUtil.getInstance().getMsgList();
	}
}
