/*
 * Holds one page of records: page counters, a total, and entries with change, created_at, id and
 * remarks.
 */
package com.cylefen.doctor.cash.bean;

import java.util.List;

public class TaskRecordBean {

	public int current_page;
	public int last_page;
	public int total;
	public List<DataBean> list;

	public static class DataBean {

		public String change;
		public String created_at;
		public String id;
		public String remarks;

	}
}
