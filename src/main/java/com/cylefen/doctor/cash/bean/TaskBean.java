/*
 * Holds a task list whose DataBean entries carry each task's type, content, id, message, point,
 * status and title as Strings.
 */
package com.cylefen.doctor.cash.bean;

import java.util.List;

// 任务大厅
public class TaskBean {

	public List<DataBean> list;

	public static class DataBean {

		public String task_type;
		public String content;

		public String id;
		public String message;
		public String point;
		public String status;
		public String title;

	}

}
