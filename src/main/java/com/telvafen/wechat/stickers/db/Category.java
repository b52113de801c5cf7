/*
 * Plain holder for one recently used table row: an image id, a long timestamp, and a separate Date
 * that only its setter fills.
 */
package com.telvafen.wechat.stickers.db;

import java.util.Date;

public class Category {

	private int img_id;
	private long date;

	public Date getDateUsed() {
		return dateUsed;
	}

	public void setDateUsed(Date dateUsed) {
		this.dateUsed = dateUsed;
	}

	private Date dateUsed;
	public int getImg_id() {
		return img_id;
	}

	public void setImg_id(int img_id) {
		this.img_id = img_id;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

}
