/*
 * Wraps a set of dashboard counts in a single Result object alongside a status and a message
 * string. Every count is kept as a String, so callers must parse before doing arithmetic and must
 * handle null when a count was never set. The outer bean and its inner Result are filled and read
 * only through plain accessors.
 */
package com.zennolia.bean;

public class DashboardBean {

	private Result Result;
	private String Status;
	private String Message;

	public Result getResult() {
		return Result;
	}

	public void setResult(Result result) {
		this.Result = result;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		this.Status = status;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		this.Message = message;
	}

	/**
	 * Inner, not static, so a Result can only be built through an existing DashboardBean, for
	 * example bean.new Result(); the field type Result above refers to this inner class.
	 */
	public class Result {
		private String tomrrowScheduleCount;
		/**
		 * Counts stay text: Integer.parseInt("12") gives 12, while parsing a null or empty count
		 * throws NumberFormatException, so readers must guard for both.
		 */
		private String allScheduleCount;
		private String allBooking;
		private String todayScheduleCount;
		private String todayBooking;
		private String todayAssignCount;
		private String allAssignCount;
		private String yesterdayBookingCount;
		private String yesterdayAssignCount;
		/**
		 * monthlyBookingCount is independent of the daily and all-time counts; nothing here checks
		 * that today's figure is at most the monthly or all-time one.
		 */
		private String monthlyBookingCount;

		public String getMonthlyBookingCount() {
			return monthlyBookingCount;
		}

		public void setMonthlyBookingCount(String monthlyBookingCount) {
			this.monthlyBookingCount = monthlyBookingCount;
		}

		public String getYesterdayAssignCount() {
			return yesterdayAssignCount;
		}

		public void setYesterdayAssignCount(String yesterdayAssignCount) {
			this.yesterdayAssignCount = yesterdayAssignCount;
		}

		public String getYesterdayBookingCount() {
			return yesterdayBookingCount;
		}

		public void setYesterdayBookingCount(String yesterdayBookingCount) {
			this.yesterdayBookingCount = yesterdayBookingCount;
		}

		public String getTodayAssignCount() {
			return todayAssignCount;
		}

		public void setTodayAssignCount(String todayAssignCount) {
			this.todayAssignCount = todayAssignCount;
		}

		public String getAllAssignCount() {
			return allAssignCount;
		}

		public void setAllAssignCount(String allAssignCount) {
			this.allAssignCount = allAssignCount;
		}

		public String getTodayScheduleCount() {
			return todayScheduleCount;
		}

		public void setTodayScheduleCount(String todayScheduleCount) {
			this.todayScheduleCount = todayScheduleCount;
		}

		public String getTomrrowScheduleCount() {
			return tomrrowScheduleCount;
		}

		public void setTomrrowScheduleCount(String tomrrowScheduleCount) {
			this.tomrrowScheduleCount = tomrrowScheduleCount;
		}

		public String getAllScheduleCount() {
			return allScheduleCount;
		}

		public void setAllScheduleCount(String allScheduleCount) {
			this.allScheduleCount = allScheduleCount;
		}

		public String getTodayBooking() {
			return todayBooking;
		}

		public void setTodayBooking(String todayBooking) {
			this.todayBooking = todayBooking;
		}

		public String getAllBooking() {
			return allBooking;
		}

		public void setAllBooking(String allBooking) {
			this.allBooking = allBooking;
		}

	}

}
